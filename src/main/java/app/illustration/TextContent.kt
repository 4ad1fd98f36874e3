/*
 * Sealed set of text sources: a plain string, an integer string resource, an AnnotatedString, or a
 * RichText model.
 */
package app.illustration

import com.uber.model.core.generated.types.common.ui_component.RichText
import androidx.compose.ui.text.AnnotatedString

sealed class TextContent {

    data class Text(
        val charSequence: String,
    ) : TextContent()

    data class Resource(
        val stringRes: Int
    ) : TextContent()

    /**
     * Unlike Rich, onLinkClicked has no default here, so callers must pass it explicitly, even as
     * null.
     */
    data class AnnotatedText(
        val annotatedText: AnnotatedString,
        val onLinkClicked: ((String) -> Unit)?
    ) : TextContent()

    data class Rich(
        val richText: RichText,
        val onLinkClicked: ((String) -> Unit)? = null
    ) : TextContent()
}
