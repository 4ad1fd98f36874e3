/*
 * Lays out a full-width dock with an optional top gap, a row holding the caller's content between
 * accessory paddings, up to four buttons and a bottom gap. The value from
 * rememberHorizontalButtonLayout decides whether the buttons go in one horizontal row sorted by
 * contentIndex or are stacked in the column sorted by backgroundIndex. That value also widens the
 * paddings and the bottom gap. A non-null analyticsLabel sends one start event through the
 * analytics ambient.
 */
package button

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import app.analytics2.analyticsAmbient
import button.model.ButtonStyle
import layoutmode.rememberHorizontalButtonLayout
import ui.compose.text.conditionalModifier
import shadow.ShadowEdge
import shadow.edgeShadow
import app.theme.BaseTheme

@Composable
fun BaseButtonDock(
  buttons: ImmutableList<ButtonStyle>,
  modifier: Modifier = Modifier,
  showAccessory: Boolean = true,
  scrollState: ScrollState? = null,
  content: (@Composable () -> Unit)? = null,
  showAccessoryIcon: Boolean = true,
  analyticsLabel: String? = null
) {
  val analytics = analyticsAmbient.current
  val shouldShow3ButtonLayout = rememberHorizontalButtonLayout()
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      // Top edge shadow while the scrolled content has not reached its end.
      .conditionalModifier(scrollState != null && scrollState.value < scrollState.maxValue) {
        edgeShadow(ShadowEdge.Top, 0.dp * 8)
      }
      .background(BaseTheme.colors.backgroundPrimary)
  ) {
    if (showAccessory) {
      Spacer(modifier = Modifier.height(2.dp * 8))
    }
    Row {
      // The spacer appears only when showAccessoryIcon is true. Its width comes from the layout
      // flag: 24dp in the horizontal layout, otherwise 16dp.
      AccessoryItemPadding(
        showAccessory = showAccessoryIcon,
        showAccessoryIcon = shouldShow3ButtonLayout.value
      )

      // The weight without fill lets the content take at most the width left between the two
      // paddings, without being stretched to fill it.
      Box(modifier = Modifier.weight(1f, fill = false)) {
        content?.invoke()
      }

      AccessoryItemPadding(
        showAccessory = showAccessoryIcon,
        showAccessoryIcon = shouldShow3ButtonLayout.value
      )
    }
    // Inside the Row, PlaceButtons resolves to the RowScope overload. In the else branch the
    // Column scope selects the stacked overload.
    if (shouldShow3ButtonLayout.value) {
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 3.dp * 8),
        horizontalArrangement = Arrangement.aligned(Alignment.End),
        verticalAlignment = Alignment.CenterVertically
      ) {
        PlaceButtons(buttons)
      }
    } else {
      PlaceButtons(buttons)
    }
    // The gap is 24dp below a horizontal row and 8dp below stacked buttons.
    Spacer(
      modifier = Modifier.height((if (shouldShow3ButtonLayout.value) 3 else 1).dp * 8)
    )
  }
  // The effect key is constant, so the event is sent once when this composable enters composition,
  // not on each recomposition.
  analyticsLabel?.let { label ->
    LaunchedEffect(null) { analytics.trackStart(label) }
  }
}

@Composable
private fun AccessoryItemPadding(
  showAccessory: Boolean,
  showAccessoryIcon: Boolean
) {
  if (showAccessory) {
    Spacer(modifier = Modifier.width((if (showAccessoryIcon) 3 else 2).dp * 8))
  }
}

@Composable
private fun RowScope.PlaceButtons(
  buttons: ImmutableList<ButtonStyle>
) {
  // At most four buttons are placed.
  val combinedButtonList = buttons.take(4).sortedBy { it.contentIndex }
  combinedButtonList.forEach { button ->
    if (button.contentIndex == 2) {
      Spacer(modifier = Modifier.weight(1f))
    }
    Spacer(modifier = Modifier.width(1.dp * 8))
    Layout(
      content = button.buttonContent,
      modifier = Modifier.wrapContentWidth(),
      measurePolicy = ButtonMeasurePolicy()
    )
    Spacer(modifier = Modifier.width(1.dp * 8))
  }
}

@Composable
private fun ColumnScope.PlaceButtons(
  buttons: ImmutableList<ButtonStyle>
) {
  // At most four buttons are placed.
  val combinedButtonList = buttons.take(4).sortedBy { it.backgroundIndex }
  combinedButtonList.forEach { button ->
    Spacer(modifier = Modifier.height(1.dp * 8))
    Layout(
      content = button.buttonContent,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp * 8),
      measurePolicy = ButtonMeasurePolicy()
    )
    Spacer(modifier = Modifier.height(1.dp * 8))
  }
}
