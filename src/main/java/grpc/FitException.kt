package grpc

import app.rpc.toStatusCode
import bmm.bd_2
import io.grpc.Status

/** An exception that represents a failed gRPC call.  */
class FitException private constructor(
    private val statusException: StatusException,
    private val meta: ErrorMeta,
) : Exception(statusException.cause) {

  fun getMetaText() = meta.text()

  fun status() = statusException.status

  /**
   * Retryable only when the status code equals one of two fixed codes; every other code is not
   * retryable.
   */
  val isRetryable: Boolean
    get() = status().code == Status.e.code || status().code == Status.p.code

  val statusCode: Int
    get() = toStatusCode(status())

  /**
   * Comes from the wrapped status exception, so it includes the status and any cause message.
   */
  override val message: String?
    get() = statusException.message

  companion object {
    @JvmStatic
    fun create(
        exception: bd_2,
        meta: ErrorMeta,
    ) = FitException(
        StatusException(exception.status, exception.trailers, exception.cause),
        meta
    )
  }
}
