package app.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.components.RichTextStyle
import com.uber.model.core.generated.types.common.ui_component.RichText

/** A rich text laid out as one annotated string in the style given. */
class RememberedRichText(val annotatedString: AnnotatedString)

/**
 * The plain text of the source is coloured as one span in the style's color. The result is
 * remembered across recompositions until the source or the style changes.
 */
@Composable
fun rememberRichText(source: RichText, style: RichTextStyle): RememberedRichText = remember(source, style) {
    /**
     * A null plain text becomes empty, which gives a zero-length span from 0 to 0.
     */
    val text = RichTextUtils.toPlainText(source).orEmpty()
    RememberedRichText(
        AnnotatedString(text, listOf(AnnotatedString.Range(SpanStyle(color = style.color), 0, text.length)))
    )
}
