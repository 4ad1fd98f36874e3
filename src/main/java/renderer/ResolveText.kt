/*
 * Turns each kind of TextContent into an AnnotatedString and draws it with ClickableText. When the
 * style leaves the color unspecified, it falls back to the theme's primary content color. Rich
 * text is built by richTextWithLinks, which tags each link span with its url. A tap looks up that
 * tag at the tapped offset and passes the url to onLinkClicked, which only annotated and rich
 * content can supply.
 */
package renderer

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.illustration.TextContent
import app.theme.BaseTheme
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Shows a [TextContent] in the given style. Links of a rich text are underlined, and a tap on one
 * hands its url to the content's onLinkClicked.
 */
@Composable
fun ResolveText(
  description: TextContent,
  textStyle: TextStyle,
  modifier: Modifier = Modifier,
) {
  val style = textStyle.copy(color = textStyle.color.takeOrElse { BaseTheme.colors.contentPrimary })
  val text = when (description) {
    is TextContent.Text -> AnnotatedString(description.charSequence)
    is TextContent.Resource -> AnnotatedString(stringResource(description.stringRes))
    is TextContent.AnnotatedText -> description.annotatedText
    is TextContent.Rich -> richTextWithLinks(description.richText)
  }
  val onLinkClicked = when (description) {
    is TextContent.AnnotatedText -> description.onLinkClicked
    is TextContent.Rich -> description.onLinkClicked
    else -> null
  }
  // A tap outside any link, or on content without a handler, does nothing.
  ClickableText(text = text, modifier = modifier, style = style) { offset ->
    text.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { onLinkClicked?.invoke(it.item) }
  }
}

private const val LINK_TAG = "link"

private fun richTextWithLinks(richText: RichText): AnnotatedString = buildAnnotatedString {
  richText.richTextElements.orEmpty().forEach { element ->
    element.text?.text?.text?.let { append(it) }
    // Each element adds its plain text first and then its link text, if it has one. Calling pop
    // after the underlined link text closes the annotation, so the text that follows is not
    // clickable.
    element.link?.let { link ->
      pushStringAnnotation(LINK_TAG, link.url.orEmpty())
      withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(link.text?.text.orEmpty()) }
      pop()
    }
  }
}
