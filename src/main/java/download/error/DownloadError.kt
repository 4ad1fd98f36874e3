package download.error

/**
 * Errors can occur during downloads. These are all of the errors
 * that we know about
 */
sealed class DownloadError protected constructor(val code: Int, open val message: String) {
    /**
     * An error to report integrity check failures
     */
    data class DeviceIntegrityFailure(override val message: String) :
        DownloadError(code = ErrorCode.DEVICE_INTEGRITY_FAILURE.code, message)

    /**
     * An error for wrapping internal errors
     */
    data class InternalError(override val message: String) :
        DownloadError(code = ErrorCode.INTERNAL_ERROR.code, message)

    /**
     * An error for wrapping unknown errors
     */
    data class Unknown(override val message: String) :
        DownloadError(code = ErrorCode.UNKNOWN.code, message)

    /**
     * An error for wrapping network errors that occur during getSignedURl()
     */
    data class GetSignedURLNetworkError(override val message: String) :
        DownloadError(code = ErrorCode.GET_SIGNED_URL_NETWORK_ERROR.code, message)

    /**
     * An error for wrapping network errors that occur during downloadBinary()
     */
    data class DownloadBinaryNetworkError(override val message: String) :
        DownloadError(code = ErrorCode.DOWNLOAD_BINARY_NETWORK_ERROR.code, message)

    /**
     * An error for wrapping invalid args errors
     */
    data class InvalidArgumentError(override val message: String) :
        DownloadError(code = ErrorCode.INVALID_ARGUMENT_ERROR.code, message)

    /**
     * An error for wrapping unauthorized errors
     */
    data class Unauthorized(override val message: String) :
        DownloadError(code = ErrorCode.UNAUTHORIZED.code, message)

    /**
     * An error for rate limiting
     */
    data class RateLimited(override val message: String) :
        DownloadError(code = ErrorCode.RATE_LIMITED.code, message)

    /**
     * An error for not found models
     */
    data class NotFoundError(override val message: String) :
        DownloadError(code = ErrorCode.NOT_FOUND_ERROR.code, message)

    /**
     * An error for wrapping IO exceptions
     */
    data class IOError(override val message: String) :
        DownloadError(code = ErrorCode.IO_ERROR.code, message)

    /**
     * Private, so callers see only DownloadError.code, and each subclass has one fixed code.
     * Values from 400 up match the HTTP status codes of the same meaning. Values 1 to 3 are local
     * network and IO codes.
     */
    private enum class ErrorCode(
        val code: Int,
    ) {
        /**
         * Negative, so it stays apart from the local codes and the HTTP-range ones.
         */
        UNKNOWN(-1),
        GET_SIGNED_URL_NETWORK_ERROR(1),
        DOWNLOAD_BINARY_NETWORK_ERROR(2),
        IO_ERROR(3),
        INVALID_ARGUMENT_ERROR(400),
        UNAUTHORIZED(401),
        DEVICE_INTEGRITY_FAILURE(403),
        NOT_FOUND_ERROR(404),
        RATE_LIMITED(429),
        INTERNAL_ERROR(500),
    }
}
