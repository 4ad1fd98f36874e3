/*
 * Shows a full-screen list of typography styles, where each row draws a style's label in the theme
 * text style it maps to. ComposeStyleGuideUI takes the title resource and the ordered style list
 * from its state. It places them inside a collapsing header on a background-coloured surface and
 * passes each entry to TextStyleItem, with dividers between rows.
 */
package com.uber.composestyleguide

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appbar.BaseCollapsingHeader
import app.divider.SpacerDivider
import app.text.Text
import app.text.TextModel
import app.theme.BaseTheme

@Composable
fun ComposeStyleGuideUI(state: ComposeStyleGuideState) {
  Surface(
      modifier = Modifier
          .fillMaxSize(),
      color = BaseTheme.colors.background
  ) {
    BaseCollapsingHeader(
        title = TextModel.Resource(state.titleStringRes)
    ) {
      LazyColumn {
        // itemsIndexed supplies the position so the divider check can compare it with the last
        // index, and rows appear in the same order as state.styles.
        itemsIndexed(state.styles) { index, style ->
          TextStyleItem(baseTextStyle = style)
          // No divider after the last item
          if (index < state.styles.lastIndex) {
            // With three styles, lastIndex is 2, so dividers follow items 0 and 1 only, and an
            // empty list draws neither rows nor dividers.
            SpacerDivider(color = BaseTheme.colors.divider)
          }
        }
      }
    }
  }
}

@Composable
fun TextStyleItem(baseTextStyle: TypographyStyle) {
  // This when has no else branch, so adding a TypographyStyle value stops compilation until a
  // matching branch is added here.
  val style = when (baseTextStyle) {
    TypographyStyle.DISPLAY_LARGE -> BaseTheme.typography.displayLarge
    TypographyStyle.DISPLAY_DEFAULT -> BaseTheme.typography.displayDefault
    TypographyStyle.DISPLAY_SMALL -> BaseTheme.typography.displaySmall
    TypographyStyle.DISPLAY_X_SMALL -> BaseTheme.typography.displayXSmall
    TypographyStyle.HEADING_XX_LARGE -> BaseTheme.typography.headingXXLarge
    TypographyStyle.HEADING_X_LARGE -> BaseTheme.typography.headingXLarge
    TypographyStyle.HEADING_LARGE -> BaseTheme.typography.headingLarge
    TypographyStyle.HEADING_DEFAULT -> BaseTheme.typography.headingDefault
    TypographyStyle.HEADING_SMALL -> BaseTheme.typography.headingSmall
    TypographyStyle.HEADING_X_SMALL -> BaseTheme.typography.headingXSmall
    TypographyStyle.LABEL_LARGE -> BaseTheme.typography.labelLarge
    TypographyStyle.LABEL_DEFAULT -> BaseTheme.typography.labelDefault
    TypographyStyle.LABEL_SMALL -> BaseTheme.typography.labelSmall
    TypographyStyle.LABEL_X_SMALL -> BaseTheme.typography.labelXSmall
    TypographyStyle.PARAGRAPH_LARGE -> BaseTheme.typography.paragraphLarge
    TypographyStyle.PARAGRAPH_DEFAULT -> BaseTheme.typography.paragraphDefault
    TypographyStyle.PARAGRAPH_SMALL -> BaseTheme.typography.paragraphSmall
    TypographyStyle.PARAGRAPH_X_SMALL -> BaseTheme.typography.paragraphXSmall
  }
  // (2 * 8).dp evaluates to 16 dp of padding on every side of the row.
  Row(modifier = Modifier.wrapContentHeight()
      .padding((2 * 8).dp)) {
    // Drawing the label in its own style lets each row preview the style by its name.
    Text(style = style, text = baseTextStyle.label)
  }
}
