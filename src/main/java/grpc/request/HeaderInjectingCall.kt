/*
 * Wraps a client call so that every configured HeaderOption is written into the outgoing metadata
 * at start, then passes start and every other call unchanged to the delegate.
 */
package grpc.request

import app.rpc.CallListener
import app.rpc.CallMetadata
import app.rpc.CallMetadataImpl
import app.rpc.ClientCall
import io.grpc.Metadata

class HeaderInjectingCall<ReqT, RespT>(
    private val delegate: ClientCall<ReqT, RespT>,
    private val headerOptions: HeaderOptions,
) : ClientCall<ReqT, RespT> {

  override fun start(responseListener: CallListener<RespT>, headers: CallMetadata<*>) {
    // The cast throws ClassCastException unless the caller's metadata is an io.grpc Metadata.
    // Headers are put into this same object, so the caller's metadata changes too.
    val metadata: Metadata = headers.metadata as Metadata

    // Add headers to metadata
    for (option in headerOptions.headerOptions) {
      applyHeader(option, metadata)
    }
    delegate.start(responseListener, CallMetadataImpl(metadata))
  }

  /**
   * The type parameter keeps the key and value types matched. Metadata.put adds a value, so a key
   * that is already present ends up with several values instead of being replaced.
   */
  private fun <T> applyHeader(option: HeaderOption<T>, metadata: Metadata) {
    metadata.put(option.key, option.value)
  }

  override fun halfClose() {
    delegate.halfClose()
  }

  override fun request(numMessages: Int) {
    delegate.request(numMessages)
  }

  override fun sendMessage(message: ReqT) {
    delegate.sendMessage(message)
  }

  override fun cancel(message: String?, cause: Throwable?) {
    delegate.cancel(message, cause)
  }
}
