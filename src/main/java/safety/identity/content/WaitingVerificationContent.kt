/*
 * Texts for a waiting-verification screen; the illustration and button titles are optional.
 */
package safety.identity.content

data class WaitingVerificationContent(
    val title: String,
    val message: String,
    val illustrationContent: IllustrationContent? = null,
    val primaryButtonTitle: String? = null,
    val secondaryButtonTitle: String? = null,
)
