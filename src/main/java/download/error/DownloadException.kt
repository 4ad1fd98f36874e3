package download.error

/**
 * Wraps a DownloadError's code and message in an exception.
 */
class DownloadException(errorCode: DownloadError, cause: Throwable? = null) :
    CodedException(errorCode.code, errorCode.message, cause)
