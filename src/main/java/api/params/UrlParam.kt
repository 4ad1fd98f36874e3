/*
 * Maps URL parameter names to enum constants by exact, case-sensitive match. fromParamName throws
 * InvalidUrlParameter for any unmatched name; "test" here is also HeaderName.DEV_TEST's header
 * name.
 */
package api.params

import api.errors.InvalidParameterException

enum class UrlParam(val paramName: String) {
    QR_CODE_UUID("qrUuid"),
    TYPE("type"),
    DEV_TEST("test"),
    RENDER_CONTEXT("renderContext"),
    KNOWN_USER("known_user");

    companion object {
        fun fromParamName(paramName: String): UrlParam {
            return values().find { it.paramName == paramName }
                ?: throw InvalidParameterException.InvalidUrlParameter(paramName)
        }
    }
}
