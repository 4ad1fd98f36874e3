/*
 * Pairs a drawable resource id with a resolved description string.
 */
package safety.identity.content

data class IllustrationContent(
    val resId: Int,
    val description: String,
)
