package app.rpc

import io.grpc.Metadata
import io.grpc.stub.ClientCalls

/** Runs a [ClientCall] as one unary call, on io.grpc's blocking stub. */
object RpcCaller {
    /** Blocks until the answer comes; a call closing with an error throws StatusRuntimeException. */
    @JvmStatic
    fun <ReqT, RespT> call(call: ClientCall<ReqT, RespT>, request: ReqT): RespT =
        ClientCalls.blockingUnaryCall(GrpcCall(call), request)

    /** Drives the app's call through io.grpc's call interface. */
    private class GrpcCall<ReqT, RespT>(private val call: ClientCall<ReqT, RespT>) : io.grpc.ClientCall<ReqT, RespT>() {
        override fun start(responseListener: Listener<RespT>, headers: Metadata) {
            call.start(object : CallListener<RespT> {
                override fun onHeaders(headers: CallMetadata<*>) = responseListener.onHeaders(headers.asMetadata())

                override fun onMessage(message: RespT) = responseListener.onMessage(message)

                override fun onClose(closeReason: StatusCloseReason, trailers: CallMetadata<*>) =
                    responseListener.onClose(closeReason.status, trailers.asMetadata())

                override fun onReady() = responseListener.onReady()
            }, CallMetadataImpl(headers))
        }

        override fun request(numMessages: Int) = call.request(numMessages)

        override fun cancel(message: String?, cause: Throwable?) = call.cancel(message, cause)

        override fun halfClose() = call.halfClose()

        override fun sendMessage(message: ReqT) = call.sendMessage(message)
    }

    private fun CallMetadata<*>.asMetadata(): Metadata = metadata as? Metadata ?: Metadata()
}
