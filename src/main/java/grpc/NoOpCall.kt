/*
 * Fails every call as soon as it starts by closing the listener with UNAVAILABLE and a setup
 * message, so no request ever reaches a server. One shared object serves all methods.
 */
package grpc

import app.rpc.AbstractClientCall
import app.rpc.CallListener
import app.rpc.CallMetadata
import app.rpc.CallMetadataImpl
import app.rpc.StatusCloseReason
import io.grpc.Status

internal object NoOpCall : AbstractClientCall<Any?, Any?>("NoOpGrpcCallFactory") {
  override fun start(responseListener: CallListener<Any?>, headers: CallMetadata<*>) {
    // Uses the method-specific message when methodRef is set; otherwise uses the same text without
    // the URL and method ending.
    val message =
        methodRef?.describe()
            ?: "No Instance of gRPCFit is sent to RealTimeClient. Follow the instructions" +
                " in https://docs.example/android-grpc-integration to set up gRPCFit."

    // The close carries empty trailers because no server replied.
    responseListener.onClose(StatusCloseReason(Status.UNAVAILABLE.withDescription(message)), CallMetadataImpl())
  }
}
