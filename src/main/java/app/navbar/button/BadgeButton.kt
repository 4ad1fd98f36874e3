/*
 * Builds a small pill-shaped material button that shows an icon with the model's numeric badge as
 * its label. build() resolves the type and the icon through two experiment flags that are read
 * lazily, then sets the badge and accessibility text. The model's text field is never read.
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
import java.util.Locale

class BadgeButton(
  private val navButton: NavButton,
  private val context: Context,
  private val lumberKey: ErrorCode
) : NavButtonRenderer {

  /**
   * Checked on first use, then cached for the rest of this renderer's life.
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
    button.setButtonStyle(BaseMaterialButton.ButtonStyle.Pill)
    button.setButtonSize(BaseMaterialButton.ButtonSize.Small)
    button.setIconDrawable(resolveIcon())
    button.setIconPlacement(2)

    navButton.badge?.let {
      // A badge of 12 becomes "12", formatted in the default locale; a null badge leaves the
      // button with no text.
      button.setText(String.format(Locale.getDefault(), "%d", it))
    }

    navButton.accessibilityText?.let { button.setContentDescription(it) }
    return button
  }

  private fun resolveButtonType(button: NavButton): BaseMaterialButton.ButtonType {
    // With the flag off, the model's buttonType is ignored; with it on, a null buttonType still
    // falls back to Primary.
    return if (isWebNavbarEnabled()) {
      button.buttonType ?: BaseMaterialButton.ButtonType.Primary
    } else {
      BaseMaterialButton.ButtonType.Primary
    }
  }

  private fun resolveIcon(): Drawable? {
    // iconIdentifier takes precedence over icon when both are set; icon is passed to getDrawable
    // as a resource id.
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
