package com.uber.identity.commons.model

/**
 * Extra query parameters added to the sign-in page's URL.
 */
data class IdentityQueryParameters(val parameters: Map<String, String> = emptyMap())
