/*
 * Maps header name strings to enum constants. fromHeaderName scans values() for an exact,
 * case-sensitive match and throws InvalidHeader when none matches.
 */
package api.params

import api.errors.InvalidParameterException

enum class HeaderName(val headerName: String) {
    DEVICE_DATA("x-uber-device-data"),
    DEV_TEST("test");

    companion object {
        fun fromHeaderName(headerName: String): HeaderName {
            return values().find { it.headerName == headerName }
                ?: throw InvalidParameterException.InvalidHeader(headerName)
        }
    }
}
