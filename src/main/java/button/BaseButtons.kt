package button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics2.analyticsAmbient
import app.illustration.ImageSource
import app.richtext.RichTextUtils
import button.utils.buttonColors
import button.utils.buttonData
import button.utils.iconSize
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelSize
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import renderer.ImageRenderer

/**
 * A button with a text, an optional leading icon, in the colours of [buttonType] and the shape and
 * size given. While [isLoading] it shows a spinner instead of its content and takes no tap.
 */
@Composable
fun baseButtonWithText(
  onClick: () -> Unit,
  buttonText: String,
  modifier: Modifier = Modifier,
  buttonType: ButtonType = ButtonType.Primary,
  buttonShape: ButtonShape = ButtonShape.Rectangular,
  buttonSize: ButtonSize = ButtonSize.Medium,
  icon: ImageSource? = null,
  isLoading: Boolean = false,
  enabled: Boolean = true,
) {
  val data = buttonData(buttonShape, buttonSize, expanded = false)
  val contentSize = iconSize(buttonSize, expanded = false)
  Button(
    onClick = onClick,
    modifier = modifier.then(data.sizeModifier),
    enabled = enabled && !isLoading,
    shape = data.shape,
    colors = buttonColors(buttonType, useCustomAlpha = isLoading, enabled = enabled),
    contentPadding = data.contentPadding,
    elevation = null,
  ) {
    if (isLoading) {
      CircularProgressIndicator(Modifier.size(contentSize), color = LocalContentColor.current, strokeWidth = 2.dp)
    } else {
      if (icon != null) {
        ImageRenderer(imageSource = icon, modifier = Modifier.size(contentSize), tint = LocalContentColor.current)
        Spacer(Modifier.width(8.dp))
      }
      Text(text = buttonText, style = data.typography)
    }
  }
}

/**
 * A button drawn from the server's view model: its text, style (Primary when none) and size; a
 * tap is tracked under [analyticsId] when one is given.
 */
@Composable
fun baseButtonFromModel(
  onClick: () -> Unit,
  viewModel: ButtonViewModel,
  modifier: Modifier = Modifier,
  analyticsId: String? = null,
  isLoading: Boolean = false,
) {
  val analytics = analyticsAmbient.current
  baseButtonWithText(
    onClick = {
      analyticsId?.let { analytics.trackStart(it) }
      onClick()
    },
    buttonText = RichTextUtils.toPlainText(viewModel.content?.textContent?.text).orEmpty(),
    modifier = modifier,
    buttonType = buttonTypeOf(viewModel),
    buttonSize = if (viewModel.size == ButtonViewModelSize.SMALL) ButtonSize.Small else ButtonSize.Medium,
    isLoading = isLoading,
    enabled = viewModel.enabled != false,
  )
}

/** The look a server button asks for; a missing or unknown style is Primary. */
private fun buttonTypeOf(viewModel: ButtonViewModel): ButtonType = when (viewModel.style?.definedStyle) {
  ButtonViewModelStyleType.SECONDARY -> ButtonType.Secondary
  ButtonViewModelStyleType.TERTIARY -> ButtonType.Tertiary
  ButtonViewModelStyleType.ALWAYS_LIGHT -> ButtonType.AlwaysLight
  ButtonViewModelStyleType.BACKGROUND_PROTECTION -> ButtonType.BackgroundProtection
  ButtonViewModelStyleType.DESTRUCTIVE_PRIMARY -> ButtonType.DestructivePrimary
  ButtonViewModelStyleType.DESTRUCTIVE_SECONDARY -> ButtonType.DestructiveSecondary
  else -> ButtonType.Primary
}
