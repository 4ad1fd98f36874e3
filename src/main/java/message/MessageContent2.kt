/*
 * Draws the optional action button of a message card, and a null ButtonContent draws nothing. For
 * a Button, a tertiary type shrinks the padding. When the base_message_card_tertiary_button_fix
 * experiment is on, tertiary buttons get explicit colours that use the caller's contentColor. All
 * other cases keep the model's type with default colours.
 */
package message

import analytics.experimentAmbient
import androidx.compose.foundation.layout.a
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import bt.g_2
import button.BaseButton
import button.ButtonShape
import button.ButtonSize
import button.ButtonType
import cy.h_2
import message.content.ButtonContent
import app.theme.BaseTheme

@Composable
fun MessageButtonContent(buttonContent: ButtonContent?, contentColor: Color) {
  buttonContent?.let {
    when (it) {
      is ButtonContent.Button -> {
        val isTertiary = it.buttonType == ButtonType.Tertiary
        // Worked value: tertiary passes 0.5 × 8 = 4f to h_2, any other type passes 1.5 × 8 = 12f;
        // startPadding below passes 4f or 16f.
        val topPadding = h_2((if (isTertiary) 0.5f else 1.5f) * 8)
        val startPadding = if (isTertiary) h_2(0.5f * 8) else h_2(2f * 8)
        val experimentClient = experimentAmbient.current
        val isTertiaryButtonFix = remember {
          experimentClient.isEnabled(
            clientName = "platform_ui_mobile",
            experimentName = "base_message_card_tertiary_button_fix"
          )
        }
        // Only tertiary buttons with the flag on take this path, and contentColor is applied only
        // here.
        if (isTertiaryButtonFix && isTertiary) {
          BaseButton(
            onClick = it.onClick,
            text = it.textContent,
            // Padding on start and top only
            modifier = g_2.b.a(startPadding, topPadding),
            size = ButtonSize.Small,
            shape = ButtonShape.Pill,
            type = ButtonType.Tertiary,
            colors = ButtonDefaults.buttonColors(
              backgroundColor = BaseTheme.colors.tertiaryButtonBackground,
              contentColor = contentColor,
              disabledBackgroundColor = (BaseTheme.colors.tertiaryButtonDisabledBackground),
              disabledContentColor = BaseTheme.colors.tertiaryButtonDisabledContent
            )
          )
        } else {
          // Non-tertiary buttons, or any button while the flag is off, use the model's buttonType
          // and the padding computed above.
          BaseButton(
              onClick = it.onClick,
              text = it.textContent,
              modifier = g_2.b.a(startPadding, topPadding),
              size = ButtonSize.Small,
              shape = ButtonShape.Pill,
              type = it.buttonType,
          )
        }
      }
    }
  }

}
