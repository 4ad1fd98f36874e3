package add

/**
 * What a failed call reported before its body is read: an HTTP status code or an RPC code.
 */
class ErrorResponse private constructor(
    private val errorCodeType: ErrorCodeType,
    private val statusCode: Int,
    private val rpcCode: String?
) {
    enum class ErrorCodeType {
        RPC_CODE,
        STATUS_CODE
    }

    fun errorCodeType(): ErrorCodeType = errorCodeType

    fun statusCode(): Int = statusCode

    fun rpcCode(): String? = rpcCode

    override fun toString(): String = "ErrorResponse(errorCodeType=$errorCodeType, statusCode=$statusCode, rpcCode=$rpcCode)"

    companion object {
        @JvmStatic
        fun ofStatusCode(statusCode: Int): ErrorResponse = ErrorResponse(ErrorCodeType.STATUS_CODE, statusCode, null)

        @JvmStatic
        fun ofRpcCode(rpcCode: String): ErrorResponse = ErrorResponse(ErrorCodeType.RPC_CODE, 0, rpcCode)
    }
}
