/*
 * Converts between RichText and plain strings, keeping only TEXT elements when flattening and
 * wrapping a string as a single TEXT element.
 */
package app.richtext

import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.google.common.collect.ImmutableList

object RichTextUtils {
    /**
     * Skips non-text elements and missing text, then joins what remains with spaces, so [TEXT
     * "Hi", other, TEXT "there"] gives "Hi there", a null input or element list gives null, and no
     * text gives "".
     */
    fun toPlainText(str: RichText?): String? =
        str?.richTextElements
            ?.mapNotNull { element ->
                if (element.type == RichTextElementUnionType.TEXT) element.text?.text?.text else null
            }
            ?.joinToString(" ")

    /**
     * Goes through String so both receivers build the same one-element RichText.
     */
    fun CharSequence.toRichText(): RichText = toString().toRichText()

    fun String.toRichText(): RichText =
        RichText(
            ImmutableList.of(
                RichTextElement(
                    text = TextElement(StyledText(this)),
                    type = RichTextElementUnionType.TEXT
                )
            )
        )
}
