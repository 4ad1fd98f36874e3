/*
 * Holds the image, text, action (RETRY by default) and flow values for a custom error view.
 */
package act

data class CustomErrorConfig(
    val imageResId: Int? = null,
    val title: String = "",
    val description: String = "",
    val actionButton: ErrorAction? = ErrorAction.RETRY,
    val errorFLow: Int? = 0
)
