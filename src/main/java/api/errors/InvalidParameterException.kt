/*
 * Sealed exceptions for a rejected header or URL parameter name, each building its message from
 * that name.
 */
package api.errors

sealed class InvalidParameterException(override val message: String) : Exception(message) {
    class InvalidHeader(private val headerName: String) : InvalidParameterException("invalid header $headerName")
    class InvalidUrlParameter(private val urlParam: String) : InvalidParameterException("invalid url parameter $urlParam")
}
