package app.rpc

/**
 * One call of a gRPC method as the app's call layer drives it: started with a listener and the
 * request headers, then fed messages, half-closed or cancelled ([RpcCaller] runs it as a unary
 * call on io.grpc's stub).
 */
interface ClientCall<ReqT, RespT> {
    fun start(responseListener: CallListener<RespT>, headers: CallMetadata<*>)

    fun request(numMessages: Int)

    fun cancel(message: String?, cause: Throwable?)

    fun halfClose()

    fun sendMessage(message: ReqT)
}
