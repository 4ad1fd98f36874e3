/*
 * Value type bundling scene strings, an identifier, nullable metadata, a timestamp and a debounce.
 */
package app.scene

data class UIState(
    val name: String?,
    val evaluatedScene: Set<String>,
    val instanceIdentifier: String,
    val metadata: Map<String, String?>,
    val timestamp: Long, val debounce: Int
)
