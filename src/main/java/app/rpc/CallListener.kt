package app.rpc

/** Receives what a [ClientCall] answers: headers, messages, and once the closing status. */
interface CallListener<T> {
    fun onHeaders(headers: CallMetadata<*>) {}

    fun onMessage(message: T) {}

    fun onClose(closeReason: StatusCloseReason, trailers: CallMetadata<*>)

    fun onReady() {}
}
