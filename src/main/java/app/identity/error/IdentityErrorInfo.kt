package app.identity.error

/**
 * POJO that represents an Error shown in USL
 *
 * @property title - optional header
 * @property message - the body of the Error
 * @property extrasMap - extra values attached to the Error
 */
data class IdentityErrorInfo(
    val title: String? = null,
    val message: String,
    val extrasMap: Map<String, Any?> = emptyMap(),
)
