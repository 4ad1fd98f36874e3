package com.uber.identity.commons.model

/**
 * Extra headers sent with the sign-in page's requests.
 */
data class IdentityHeaderParameters(val headers: Map<String, String> = emptyMap())
