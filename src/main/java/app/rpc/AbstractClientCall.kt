package app.rpc

/**
 * A [ClientCall] that ignores what it is sent; subclasses answer in [start]. [methodRef] is the
 * method the call was made for, when the one making it says so.
 */
abstract class AbstractClientCall<ReqT, RespT>(val name: String) : ClientCall<ReqT, RespT> {
    var methodRef: MethodRef<*>? = null

    override fun request(numMessages: Int) {}

    override fun cancel(message: String?, cause: Throwable?) {}

    override fun halfClose() {}

    override fun sendMessage(message: ReqT) {}
}
