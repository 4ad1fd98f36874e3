/*
 * Renders the trailing slot of a section header from an Actionable, split into a heading-row part
 * and a subheading-row part. The heading function turns button models into BaseButton or
 * baseButtonFromModel and text models into a one-line title. The subheading function shows only
 * the TwoTexts subtitle. Both read the section_header_updates experiment to pick updated or
 * original styles, and any unmatched model renders nothing.
 */
package app.compact.list

import analytics.experimentAmbient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import button.BaseButton
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import button.baseButtonFromModel
import cw.j_2
import app.ui.model.Actionable
import app.ui.model.ComponentModel
import app.ui.model.Text
import app.theme.BaseTheme

/**
 * Composes the trailing [Actionable] of a header based on its type, aligned with the heading text.
 */
@Composable
internal fun HeaderTrailingContentHeadingAligned(trailingContent: Actionable) {
  val experimentClient = experimentAmbient.current
  // remember with no keys runs the experiment check once, on first composition, and keeps the
  // result while this call stays composed, so later flag changes are not picked up here.
  val isSectionHeaderUpdates = remember {
    experimentClient.isEnabled(
      clientName = "platform_ui_mobile",
      experimentName = "section_header_updates"
    )
  }
  // Models not listed below, such as other Actionable types, fall to else and emit nothing.
  when (trailingContent) {
    is ComponentModel.ActionButton2 -> {
      // The button type comes from the model, while shape and size are fixed to pill and small.
      BaseButton(
        onClick = trailingContent.onClick,
        text = trailingContent.buttonText,
        type = trailingContent.type,
        shape = ButtonShape.Pill,
        size = ButtonSize.Small,
      )
    }
    is ComponentModel.ImageButton -> {
      // Icon-only button whose type is always Secondary, whatever the model holds.
      BaseButton(
        onClick = trailingContent.onClick,
        icon = trailingContent.buttonIcon,
        type = ButtonType.Secondary,
        shape = ButtonShape.Circle,
        size = ButtonSize.Small,
      )
    }
    is ComponentModel.Text -> {
      Text(
        textContent = trailingContent.title,
        style = BaseTheme.typography.run {
          // An enabled experiment selects headingTrailingUpdated, otherwise headingTrailing; the
          // TwoTexts branch makes the same choice.
          if(isSectionHeaderUpdates) headingTrailingUpdated else headingTrailing
               },
        maxLines = 1,
        icon = j_2.a.f(),
      )
    }
    is ComponentModel.TwoTexts -> {
      // TwoTexts shows only its title here; its subtitle is drawn by
      // HeaderTrailingContentSubheadingAligned.
      Text(
        textContent = trailingContent.title,
        style = BaseTheme.typography.run {
          if(isSectionHeaderUpdates) headingTrailingUpdated else headingTrailing
        },
        maxLines = 1,
        icon = j_2.a.f()
      )
    }
    is ComponentModel.ButtonFromViewModel -> {
      baseButtonFromModel(
        onClick = trailingContent.onClick,
        viewModel = trailingContent.buttonViewModel
      )
    }
    else -> {}
  }
}

// Trailing content aligned with the subheading; only [ComponentModel.TwoTexts] shows its subtitle.
@Composable
internal fun HeaderTrailingContentSubheadingAligned(trailingContent: Actionable) {
  // ActionButton2 and Text produce nothing in the subheading row, the same as the else branch.
  when (trailingContent) {
    is ComponentModel.ActionButton2 -> {}
    is ComponentModel.Text -> {}
    is ComponentModel.TwoTexts -> {
      // The flag is read inside this branch, so the remembered check exists only while a TwoTexts
      // model is shown.
      val experimentClient = experimentAmbient.current
      val isSectionHeaderUpdates = remember {
        experimentClient.isEnabled(
          clientName = "platform_ui_mobile",
          experimentName = "section_header_updates"
        )
      }
      Text(
        textContent = trailingContent.subtitle,
        style = BaseTheme.typography.run {
          if(isSectionHeaderUpdates) subheadingTrailingUpdated else subheadingTrailing
        },
        textColor = BaseTheme.colors.run {
          // Text colour follows the same flag, using the like-named members of BaseTheme.colors.
          if(isSectionHeaderUpdates) subheadingTrailingUpdated else subheadingTrailing
        },
        maxLines = 1,
        icon = j_2.a.f()
      )
    }
    else -> {}
  }
}
