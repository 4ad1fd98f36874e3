/*
 * Carries a gRPC Status with its trailers and cause. Its message is the formatted status, followed
 * by " : " and the cause's message when the cause has one.
 */
package grpc

import io.grpc.Metadata
import io.grpc.Status

class StatusException(
    val status: Status,
    private val metadata: Metadata?,
    cause: Throwable?,
) : Exception(cause) {
  override val message: String?
    get() = if (cause?.message == null) ErrorFormatter.format(status) else ErrorFormatter.format(status) + " : " + cause?.message
}
