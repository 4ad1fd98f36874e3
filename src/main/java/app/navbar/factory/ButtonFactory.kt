/*
 * Picks the renderer for a nav button based on which of icon, text and badge its model carries.
 */
package app.navbar.factory

import android.content.Context
import android.text.TextUtils
import app.navbar.button.BadgeButton
import app.navbar.button.ButtonKind
import app.navbar.button.IconButton
import app.navbar.button.NavButtonRenderer
import app.navbar.button.TextButton
import app.navbar.button.TextIconButton
import monitoring.ErrorCode
import com.uber.presidio_webview.nav_bar.models.NavButton

/**
 * Factory for creating button renderers based on [NavButton] structure
 */
interface ButtonFactory {

  companion object Factory {
    /**
     * Null means the model has neither an icon nor text.
     */
    fun create(navButton: NavButton, context: Context, lumberKey: ErrorCode): NavButtonRenderer? {
      return when (resolveKind(navButton)) {
        ButtonKind.BADGE -> BadgeButton(navButton, context, lumberKey)
        ButtonKind.ICON -> IconButton(navButton, context, lumberKey)
        ButtonKind.TEXT_ICON -> TextIconButton(navButton, context, lumberKey)
        ButtonKind.TEXT -> TextButton(navButton, context)
        ButtonKind.UNKNOWN -> null
      }
    }

    private fun resolveKind(button: NavButton): ButtonKind {
      val hasIcon = button.iconIdentifier != null || button.icon != null
      // Null and empty text both count as absent; whitespace-only text counts as present.
      val hasText = !TextUtils.isEmpty(button.text)
      // Order matters: an icon plus a badge gives BADGE even when text is present, and that text
      // is dropped. A badge without an icon is ignored, so a badge with text gives TEXT and a
      // badge alone gives UNKNOWN.
      return when {
        hasIcon && button.badge != null -> ButtonKind.BADGE
        hasIcon && hasText -> ButtonKind.TEXT_ICON
        hasText -> ButtonKind.TEXT
        hasIcon -> ButtonKind.ICON
        else -> ButtonKind.UNKNOWN
      }
    }
  }
}
