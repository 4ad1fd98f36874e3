/*
 * Draws one ListContentViewModel as a full-width clickable column, with an optional inset divider
 * below. listItemText turns each TextContent variant into an AnnotatedString. Plain, resource and
 * annotated text pass through unstyled, while rich text is rebuilt element by element, and only
 * elements marked CONTENT_NEGATIVE get the theme's negative color.
 */
package app.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.illustration.TextContent
import app.theme.BaseTheme
import app.ui.model.ListContentViewModel
import com.uber.model.core.generated.types.common.ui.SemanticTextColor

/** One tappable row of a list with its text and, unless it is the last, a divider below. */
@Composable
fun BaseListItem(
    listItem: ListContentViewModel,
    onClick: () -> Unit,
    hasDivider: Boolean = false
) {
    // The click modifier is on the whole column, so a tap on the divider's space also counts.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // This when is a statement, so it need not be exhaustive; any other subtype would draw no
        // text but would still be clickable.
        when (listItem) {
            is ListContentViewModel.ListItem -> Text(
                text = listItemText(listItem.text),
                style = BaseTheme.typography.labelDefault,
                color = BaseTheme.colors.contentPrimary,
                modifier = Modifier.heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 18.dp)
            )
        }
        // Drawn only when the caller passes true; the default is no divider.
        if (hasDivider) {
            // The 16.dp start inset lines the divider up with the text's horizontal padding.
            Divider(color = BaseTheme.colors.divider, modifier = Modifier.padding(start = 16.dp))
        }
    }
}

/**
 * Composable because the resource case calls stringResource and the rich case reads theme colors.
 */
@Composable
private fun listItemText(text: TextContent): AnnotatedString = when (text) {
    is TextContent.Text -> AnnotatedString(text.charSequence)
    is TextContent.Resource -> AnnotatedString(stringResource(text.stringRes))
    is TextContent.AnnotatedText -> text.annotatedText
    is TextContent.Rich -> {
        // Read once and reused for every negative element.
        val negative = BaseTheme.colors.contentNegative
        buildAnnotatedString {
            // A null element list gives an empty string.
            text.richText.richTextElements.orEmpty().forEach { element ->
                val styled = element.text?.text ?: return@forEach
                // Any other color, including none, is appended in the Text's default color; the
                // sample "Book within 15 min" would come out wholly in the negative color.
                if (styled.color == SemanticTextColor.CONTENT_NEGATIVE) {
                    withStyle(SpanStyle(color = negative)) { append(styled.text.orEmpty()) }
                } else {
                    append(styled.text.orEmpty())
                }
            }
        }
    }
}
