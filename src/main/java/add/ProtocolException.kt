package add

sealed class ProtocolException {
    /**
     * HTTP protocol
     */
    data class HttpException(val statusCode: Int) : ProtocolException()

    /**
     * RPC protocol error carrying an rpc code.
     */
    data class RpcException(val rpcCode: String) : ProtocolException()

    /**
     * GRPC protocol error carrying metadata as a list of strings.
     */
    class GrpcException protected constructor() : ProtocolException() {
        /**
         * Reading this before it is set throws, and equals and hashCode both read it.
         */
        internal lateinit var metadata: List<String>

        /**
         * Two instances are equal only when their metadata lists are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GrpcException) return false
            return metadata == other.metadata
        }

        override fun hashCode(): Int = metadata.hashCode()
    }

    companion object {
        /**
         * Only HTTP and RPC errors can be built here.
         */
        @JvmStatic
        fun fromStatusCode(statusCode: Int): ProtocolException = HttpException(statusCode)

        @JvmStatic
        fun fromRpcCode(rpcCode: String): ProtocolException = RpcException(rpcCode)
    }
}
