package auth.dynamicflow

/**
 * Details of a Bearer challenge indicating that more authentication is required by the user.
 */
data class DynamicAuthenticatedFlowsResponse(
    val challenges: List<String> = emptyList(),
    val maxAge: Long = -1,
    val scopes: List<String> = emptyList(),
    val errorDescription: String? = null,
    val ctaOption: CtaOption = CtaOption.DEFAULT,
    val origin: String? = null
)
