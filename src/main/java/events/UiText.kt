/*
 * Holds a message resource id, optionally paired with one format argument.
 */
package events

sealed class UiText {
    data class BasicString(val messageRes: Int) : UiText()
    data class FormattedString(val messageRes: Int, val formatArg: String) : UiText()
}
