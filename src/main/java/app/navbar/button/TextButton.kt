/*
 * Builds a small text-only material button from a nav button model; its type comes from the model
 * only when the web navbar experiment is on, and otherwise it is Tertiary.
 */
package app.navbar.button

import android.content.Context
import experiments.ExperimentClient
import com.uber.presidio_webview.nav_bar.models.NavButton
import com.zalrilix.ui.core.button.BaseMaterialButton

class TextButton(
  private val navButton: NavButton,
  private val context: Context
) : NavButtonRenderer {

  /**
   * Evaluated once, on the first build() of this renderer.
   */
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

    // A null text leaves the button unlabeled; the factory creates this renderer only for models
    // with non-empty text.
    navButton.text?.let { button.setText(it) }
    navButton.accessibilityText?.let { button.setContentDescription(it) }
    return button
  }

  private fun resolveButtonType(button: NavButton): BaseMaterialButton.ButtonType {
    return if (isWebNavbarEnabled()) {
      button.buttonType ?: BaseMaterialButton.ButtonType.Tertiary
    } else {
      BaseMaterialButton.ButtonType.Tertiary
    }
  }

  private fun isWebNavbarEnabled(): Boolean = webNavbarExperiment.value
}
