/*
 * Derives every visual parameter of a button from its shape, size, expanded flag and type.
 * buttonData gathers the shape, text style, size Modifier and padding helpers into one ButtonData.
 * iconSize sizes the icon separately. Colors come either as Material ButtonColors from
 * buttonColors or as BaseButtonColors from baseButtonColors, and toButtonColors converts the
 * latter. The functions that read BaseTheme or experimentAmbient are @Composable and must run
 * during composition. buttonPadding reads neither and is a plain function. Each color function
 * reads its own experiment flag once through remember.
 */
package button.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.analytics2.experimentAmbient
import app.theme.BaseTheme
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import button.model.BaseButtonColors
import button.model.ButtonData

/**
 * Passes the same shape, size and expanded flag to each helper below, so the four fields always
 * describe one configuration; only the text style ignores shape and expanded.
 */
@Composable
internal fun buttonData(
  shape: ButtonShape,
  buttonSize: ButtonSize,
  expanded: Boolean,
): ButtonData {
  return ButtonData(
    shape = buttonShape(shape, expanded),
    typography = buttonTextStyle(buttonSize),
    sizeModifier = buttonSize(shape, buttonSize, expanded),
    contentPadding = buttonPadding(shape, buttonSize, expanded)
  )
}

/**
 * Expanded icons use fixed sizes of 28, 32 and 36 dp; otherwise the size is a multiple of an 8 dp
 * step, e.g. Medium gives 2.5 × 8 = 20 dp, Small 16 dp and Large 24 dp.
 */
@Composable
internal fun iconSize(
  size: ButtonSize,
  expanded: Boolean,
): Dp {
  return when (size) {
    ButtonSize.Small -> if (expanded) 28.dp else 2 * 8.dp
    ButtonSize.Medium -> if (expanded) 32.dp else 2.5f * 8.dp
    ButtonSize.Large -> if (expanded) 36.dp else 3 * 8.dp
  }
}

/**
 * Only Rectangular reacts to expanded, with 12 dp corners instead of 8 dp; Square keeps 8 dp, Pill
 * uses 50 percent corners so its ends stay half-round at any height, and Circle ignores expanded.
 */
@Composable
internal fun buttonShape(
  shape: ButtonShape,
  expanded: Boolean,
): Shape {
  return when (shape) {
    ButtonShape.Rectangular -> RoundedCornerShape(if (expanded) 12.dp else 1 * 8.dp)
    ButtonShape.Square -> RoundedCornerShape(1 * 8.dp)
    ButtonShape.Pill -> RoundedCornerShape(percent = 50)
    ButtonShape.Circle -> CircleShape
  }
}

/**
 * Circle and Square get zero padding because buttonSize pins them to a fixed square, so content
 * sits in that square; other shapes get padding chosen by size and expanded.
 */
internal fun buttonPadding(
  buttonShape: ButtonShape,
  buttonSize: ButtonSize,
  expanded: Boolean,
): PaddingValues {
  return when (buttonShape) {
    ButtonShape.Circle,
    ButtonShape.Square -> {
      PaddingValues(0 * 8.dp)
    }
    else -> {
      // Non-expanded values are multiples of 8 dp, e.g. Small gives 12 dp horizontal and 10 dp
      // vertical, Medium 16 and 14, Large 20 and 16.
      when (buttonSize) {
        ButtonSize.Small -> {
          PaddingValues(
            horizontal = if (expanded) 24.dp else 1.5f * 8.dp,
            vertical = if (expanded) 18.dp else 1.25f * 8.dp,
          )
        }
        ButtonSize.Medium -> {
          PaddingValues(
            horizontal = if (expanded) 28.dp else 2 * 8.dp,
            vertical = if (expanded) 24.dp else 1.75f * 8.dp,
          )
        }
        ButtonSize.Large -> {
          PaddingValues(
            horizontal = if (expanded) 32.dp else 2.5f * 8.dp,
            vertical = if (expanded) 30.dp else 2 * 8.dp,
          )
        }
      }
    }
  }
}

/**
 * Circle and Square get a Modifier chain that requests a square of side widthHeight. Other shapes
 * get widthHeight as a fixed height and maxWidth as the lower bound of the width, so a long label
 * can still widen the button. For example, a non-expanded Medium Pill is 48 dp high and at least
 * 72 dp wide.
 */
@Composable
internal fun buttonSize(
  buttonShape: ButtonShape,
  buttonSize: ButtonSize,
  expanded: Boolean,
): Modifier {
  // Circle and Square share the square branch in every size, which matches the zero padding
  // buttonPadding gives them.
  val sqrShape = buttonShape == ButtonShape.Circle || buttonShape == ButtonShape.Square
  return when (buttonSize) {
    ButtonSize.Small -> {
      val widthHeight = if (expanded) 64.dp else 36.dp
      val maxWidth = if (expanded) 112.dp else 60.dp
      if (sqrShape) {
        // The chain requests a square of side widthHeight: 36 dp, or 64 dp when expanded.
        Modifier
          .defaultMinSize(widthHeight, widthHeight)
          .size(widthHeight, widthHeight)
          .width(widthHeight)
      } else {
        // Only the height is fixed here; Small gives 36 dp height and at least 60 dp width, or 64
        // dp and 112 dp when expanded.
        Modifier
          .height(widthHeight)
          .widthIn(min = maxWidth)
      }
    }
    // Medium uses 48 dp sides or height with a 72 dp minimum width, and 80 dp and 136 dp when
    // expanded.
    ButtonSize.Medium -> {
      val widthHeight = if (expanded) 80.dp else 48.dp
      val maxWidth = if (expanded) 136.dp else 72.dp
      if (sqrShape) {
        Modifier
          .size(widthHeight, widthHeight)
          .defaultMinSize(widthHeight, widthHeight)
          .width(widthHeight)
      } else {
        Modifier
          .height(widthHeight)
          .widthIn(min = maxWidth)
      }
    }
    // Large uses 56 dp sides or height with an 80 dp minimum width, and 96 dp and 160 dp when
    // expanded.
    ButtonSize.Large -> {
      val widthHeight = if (expanded) 96.dp else 56.dp
      val maxWidth = if (expanded) 160.dp else 80.dp
      if (sqrShape) {
        Modifier
          .size(widthHeight, widthHeight)
          .defaultMinSize(widthHeight, widthHeight)
          .width(widthHeight)
      } else {
        Modifier
          .height(widthHeight)
          .widthIn(min = maxWidth)
      }
    }
  }
}

/**
 * Reads label styles from BaseTheme.typography, so it needs composition; the style depends only on
 * size, never on shape or expanded.
 */
@Composable
internal fun buttonTextStyle(buttonSize: ButtonSize): TextStyle {
  return when (buttonSize) {
    ButtonSize.Small -> BaseTheme.typography.labelSmall
    ButtonSize.Medium -> BaseTheme.typography.labelDefault
    ButtonSize.Large -> BaseTheme.typography.labelLarge
  }
}

/**
 * Passes each of the four fields through ButtonDefaults.buttonColors, so a BaseButtonColors from
 * baseButtonColors can be handed to a Material button.
 */
@Composable
internal fun BaseButtonColors.toButtonColors(): ButtonColors {
  return ButtonDefaults.buttonColors(
    backgroundColor = backgroundColor,
    disabledBackgroundColor = disabledBackgroundColor,
    contentColor = contentColor,
    disabledContentColor = disabledContentColor
  )
}

/**
 * @param type: selects the theme colors used for the button's background and content
 * @param useCustomAlpha: set to true will use the colors of the state given by [enabled] for both the enabled and
 * the disabled colors.
 * @param enabled: button state whose colors are used when [useCustomAlpha] is true
 */
@Composable
internal fun buttonColors(
  type: ButtonType,
  useCustomAlpha: Boolean,
  enabled: Boolean
): ButtonColors {
  val clientAmbient = experimentAmbient.current
  // Without keys, remember keeps the first flag result for this call site for as long as it stays
  // in composition. A later change to the flag does not recolor a button already on screen.
  val shouldUpdatePrimaryLogic = remember { clientAmbient.isEnabled("platform_ui_mobile", "base_bites_list_item_updates") }
  // Every branch takes its disabled background and disabled content from the shared theme values,
  // so the type only chooses the enabled pair. The flag changes only the Secondary and
  // DestructiveSecondary backgrounds.
  var baseButtonColors = when (type) {
    ButtonType.Primary -> {
      ButtonDefaults.buttonColors(
        backgroundColor = BaseTheme.colors.primaryBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.primaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    ButtonType.Secondary -> {
      if (shouldUpdatePrimaryLogic) {
        ButtonDefaults.buttonColors(
          backgroundColor = BaseTheme.colors.secondaryBackgroundUpdated,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.secondaryContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      } else {
        ButtonDefaults.buttonColors(
          backgroundColor = BaseTheme.colors.secondaryBackground,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.secondaryContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      }
    }
    ButtonType.Tertiary -> {
      ButtonDefaults.buttonColors(
        backgroundColor = BaseTheme.colors.tertiaryBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.secondaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    // DestructiveSecondary uses the same backgrounds as Secondary and differs only in
    // destructiveContent.
    ButtonType.DestructiveSecondary -> {
      if (shouldUpdatePrimaryLogic) {
        ButtonDefaults.buttonColors(
          backgroundColor = BaseTheme.colors.secondaryBackgroundUpdated,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.destructiveContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      } else {
        ButtonDefaults.buttonColors(
          backgroundColor = BaseTheme.colors.secondaryBackground,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.destructiveContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      }
    }
    ButtonType.AlwaysLight -> {
      ButtonDefaults.buttonColors(
        backgroundColor = BaseTheme.colors.alwaysLightBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.alwaysLightContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    ButtonType.BackgroundProtection -> {
      ButtonDefaults.buttonColors(
        backgroundColor = BaseTheme.colors.protectedBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.secondaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    ButtonType.DestructivePrimary -> {
      ButtonDefaults.buttonColors(
        backgroundColor = BaseTheme.colors.destructiveBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.destructivePrimaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
  }

  // use the colors of the given state for both the enabled and the disabled colors
  if (useCustomAlpha) {
    // backgroundColor(enabled) and contentColor(enabled) return the State for the requested state.
    // Their values are copied into both slots. For example, enabled = false with Primary yields
    // disabledBackground and disabledContent as both the enabled and the disabled colors. The
    // result then looks the same whichever enabled state the button later gets.
    baseButtonColors =
      ButtonDefaults.buttonColors(
        backgroundColor = baseButtonColors.backgroundColor(enabled).value,
        disabledBackgroundColor = baseButtonColors.backgroundColor(enabled).value,
        contentColor = baseButtonColors.contentColor(enabled).value,
        disabledContentColor = baseButtonColors.contentColor(enabled).value,
      )
  }

  return baseButtonColors
}

/**
 * Applies the same type-to-theme mapping as buttonColors but returns the plain BaseButtonColors
 * holder. Its Secondary and DestructiveSecondary backgrounds depend on the
 * base_bites_button_color_update flag. That flag is read separately from the one in buttonColors.
 */
@Composable
internal fun baseButtonColors(type: ButtonType): BaseButtonColors {
  val clientAmbient = experimentAmbient.current
  // As in buttonColors, remember fixes the flag result for this call site while it stays in
  // composition.
  val shouldUpdatePrimaryLogic = remember { clientAmbient.isEnabled("platform_ui_mobile", "base_bites_button_color_update") }
  return when (type) {
    ButtonType.Primary -> {
      BaseButtonColors(
        backgroundColor = BaseTheme.colors.primaryBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.primaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    ButtonType.Secondary -> {
      if (shouldUpdatePrimaryLogic) {
        BaseButtonColors(
          backgroundColor = BaseTheme.colors.secondaryBackgroundUpdated,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.secondaryContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      } else {
        BaseButtonColors(
          backgroundColor = BaseTheme.colors.secondaryBackground,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.secondaryContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      }
    }
    ButtonType.Tertiary -> {
      BaseButtonColors(
        backgroundColor = BaseTheme.colors.tertiaryBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.secondaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    ButtonType.DestructiveSecondary -> {
      if (shouldUpdatePrimaryLogic) {
        BaseButtonColors(
          backgroundColor = BaseTheme.colors.secondaryBackgroundUpdated,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.destructiveContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      } else {
        BaseButtonColors(
          backgroundColor = BaseTheme.colors.secondaryBackground,
          disabledBackgroundColor = BaseTheme.colors.disabledBackground,
          contentColor = BaseTheme.colors.destructiveContent,
          disabledContentColor = BaseTheme.colors.disabledContent,
        )
      }
    }
    ButtonType.AlwaysLight -> {
      BaseButtonColors(
        backgroundColor = BaseTheme.colors.alwaysLightBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.alwaysLightContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    ButtonType.BackgroundProtection -> {
      BaseButtonColors(
        backgroundColor = BaseTheme.colors.protectedBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.secondaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
    // DestructivePrimary pairs destructiveBackground with destructivePrimaryContent, and its
    // disabled colors are the shared theme values used by every branch.
    ButtonType.DestructivePrimary -> {
      BaseButtonColors(
        backgroundColor = BaseTheme.colors.destructiveBackground,
        disabledBackgroundColor = BaseTheme.colors.disabledBackground,
        contentColor = BaseTheme.colors.destructivePrimaryContent,
        disabledContentColor = BaseTheme.colors.disabledContent,
      )
    }
  }
}
