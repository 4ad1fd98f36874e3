/*
 * Builds a small material button that shows both the model's text and an icon, using icon
 * placement 3 where the badge renderer uses 2. The type and the icon are resolved through two
 * experiment flags that are read lazily, before the text and accessibility text are applied.
 */
package app.navbar.button

import android.content.Context
import android.graphics.drawable.Drawable
import monitoring.ErrorCode
import icons.IconSet
import icons.IconStyle
import experiments.ExperimentClient
import com.uber.presidio_webview.nav_bar.models.NavButton
import com.zalrilix.ui.core.button.BaseMaterialButton

class TextIconButton(
  private val navButton: NavButton,
  private val context: Context,
  private val lumberKey: ErrorCode
) : NavButtonRenderer {

  /**
   * Cached after the first read; never read for models whose icon comes only from the icon
   * resource id.
   */
  private val outlinedIconsExperiment = lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).client().isTreated(
      "eats_platform_mobile",
      "outlined_base_icons"
    )
  }

  private val webNavbarExperiment = lazy {
    ExperimentClient.AnalyticsFeatureProvider.from(context).client().isTreated(
      "web_mobile",
      "pwv_navbar_buttons"
    )
  }

  override fun build(): BaseMaterialButton {
    val button = BaseMaterialButton.Companion.create(context)
    button.setButtonType(resolveButtonType(navButton))
    button.setButtonSize(BaseMaterialButton.ButtonSize.Small)
    button.setIconDrawable(resolveIcon())
    button.setIconPlacement(3)

    navButton.text?.let { button.setText(it) }
    navButton.accessibilityText?.let { button.setContentDescription(it) }
    return button
  }

  private fun resolveButtonType(button: NavButton): BaseMaterialButton.ButtonType {
    // Under the flag, the model's buttonType is used, with Tertiary as the fallback; without the
    // flag, the model's value is ignored.
    return if (isWebNavbarEnabled()) {
      button.buttonType ?: BaseMaterialButton.ButtonType.Tertiary
    } else {
      BaseMaterialButton.ButtonType.Tertiary
    }
  }

  private fun resolveIcon(): Drawable? {
    // Checks iconIdentifier first, so a model with both fields gets the IconSet drawable;
    // lumberKey is passed only to IconSet.
    return if (navButton.iconIdentifier != null) {
      if (isOutlinedIconsEnabled()) {
        IconSet.loadStyledIcon(context, navButton.iconIdentifier, IconStyle.OUTLINED, lumberKey)
      } else {
        IconSet.loadIcon(context, navButton.iconIdentifier, lumberKey)
      }
    } else if (navButton.icon != null) {
      navButton.icon?.let { context.getDrawable(it) }
    } else {
      null
    }
  }

  private fun isOutlinedIconsEnabled(): Boolean = outlinedIconsExperiment.value
  private fun isWebNavbarEnabled(): Boolean = webNavbarExperiment.value
}
