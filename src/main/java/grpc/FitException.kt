/*
 * Wraps the StatusRuntimeException from a failed gRPC call together with an ErrorMeta, and exposes
 * the status, whether the call can be retried, and a numeric status code. Instances come only from
 * create, which copies the status, trailers and cause into a StatusException; that StatusException
 * then supplies the message.
 */
package grpc

import app.rpc.toStatusCode
import io.grpc.Status
import io.grpc.StatusRuntimeException

/** An exception that represents a failed gRPC call.  */
class FitException private constructor(
    private val statusException: StatusException,
    private val meta: ErrorMeta,
) : Exception(statusException.cause) {

  fun getMetaText() = meta.text()

  fun status() = statusException.status

  /**
   * Only DEADLINE_EXCEEDED and UNAVAILABLE count as retryable. Comparing codes ignores any
   * description or cause attached to the status.
   */
  val isRetryable: Boolean
    get() = status().code == Status.DEADLINE_EXCEEDED.code || status().code == Status.UNAVAILABLE.code

  val statusCode: Int
    get() = toStatusCode(status())

  override val message: String?
    get() = statusException.message

  companion object {
    @JvmStatic
    fun create(
        exception: StatusRuntimeException,
        meta: ErrorMeta,
    ) = FitException(
        StatusException(exception.status, exception.trailers, exception.cause),
        meta
    )
  }
}
