/*
 * Turns the TextContent variants into a plain string for checks, or renders them through MText.
 * resolve branches over four variants, and notBlankOrNull builds on it. ResolveText branches over
 * the same variants and forwards its shared arguments to MText. For RichText2 it first converts
 * the rich text into a pair of annotated text and inline content. It also adds a
 * content-description modifier when the rich text carries non-blank accessibility text.
 */
package ui.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.compose.text.MText
import app.compose.util.RichTextOptions
import app.compose.util.toRichText
import app.illustration.TextContent
import app.theme.BaseTheme

/**
 * Resolve TextContent to a string
 */
@Composable
fun TextContent.resolve(): String = when (val text = this) {
    is TextContent.PlainText -> text.text

    is TextContent.AnnotatedText -> text.annotatedText.text

    is TextContent.ResourceText -> stringResource(text.stringRes)

    is TextContent.RichText2 -> {
        // The theme's default typography and color serve only as the conversion fallback here,
        // since the styling is thrown away once the string is read out.
        val annotated = text.richText.toRichText(
            fallbackStyle = FallbackTextStyle(
                textStyle = BaseTheme.typography.defaultText(),
                color = BaseTheme.colors.defaultText(),
            ),
        )
        // Only the characters of the annotated text are returned; the inline content held in
        // second is ignored.
        annotated.first.text
    }
}

/**
 * Resolves the text on every call, so a ResourceText triggers a string lookup each time; e.g. "  "
 * yields null while " a " yields the receiver itself.
 */
@Composable
fun TextContent.notBlankOrNull(): TextContent? = if (resolve().isNotBlank()) this else null

/**
 * Renders TextContent using the provided style
 */
@Composable
fun ResolveText(
    text: TextContent,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = BaseTheme.colors.defaultText(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    semanticDescription: String? = null,
    onTextLayout: (TextLayoutResult) -> Unit = EmptyAction,
    fallbackStyle: RichTextOptions? = null,
) {
    // Each branch passes the same layout, overflow, semantics and callback arguments to MText; the
    // branches differ in the text source, and the annotated and rich variants also pass their
    // link-click handler.
    when (text) {
        is TextContent.ResourceText -> MText(
            text = stringResource(text.stringRes),
            modifier = modifier,
            style = style,
            color = color,
            textDecoration = textDecoration,
            semanticsDescription = semanticDescription,
            maxLines = maxLines,
            overflow = overflow,
            fallbackStyle = fallbackStyle,
            onTextLayout = onTextLayout,
        )

        is TextContent.PlainText -> MText(
            text = text.text,
            modifier = modifier,
            style = style,
            color = color,
            textDecoration = textDecoration,
            semanticsDescription = semanticDescription,
            maxLines = maxLines,
            overflow = overflow,
            fallbackStyle = fallbackStyle,
            onTextLayout = onTextLayout,
        )

        is TextContent.AnnotatedText -> MText(
            text = text.annotatedText,
            modifier = modifier,
            style = style,
            color = color,
            textDecoration = textDecoration,
            semanticsDescription = semanticDescription,
            maxLines = maxLines,
            overflow = overflow,
            fallbackStyle = fallbackStyle,
            onTextLayout = onTextLayout,
            onLinkClicked = text.onLinkClicked,
        )

        is TextContent.RichText2 -> {
            // The caller's style and color become the fallback for spans the rich text leaves
            // unstyled; MText is not given them as separate style and color arguments.
            val annotated = text.richText.toRichText(
                fallbackStyle = FallbackTextStyle(
                    color = color,
                    textStyle = style,
                ),
            )

            // A null accessibility text becomes empty, so the blank check below leaves the
            // caller's modifier untouched.
            val semantics = text.richText.accessibilityText().orEmpty()

            // The remember runs inside a composable lambda and is keyed on the string, so one
            // TextSemantics instance is reused until the accessibility text changes.
            MText(
                text = annotated.first,
                modifier = modifier.conditionalModifier(
                    condition = semantics.isNotBlank(),
                    modifier = {
                        val semanticsFunction = remember(semantics) { TextSemantics(semantics) }
                        this.semantics(properties = semanticsFunction)
                    },
                ),
                semanticsDescription = semanticDescription,
                overflow = overflow,
                maxLines = maxLines,
                textDecoration = textDecoration,
                fallbackStyle = fallbackStyle,
                onTextLayout = onTextLayout,
                onLinkClicked = text.onLinkClicked,
                inlineContent = annotated.second,
            )
        }
    }
}
