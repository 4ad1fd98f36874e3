/*
 * Options for the web splash screen: a custom view, a header drawable resource and a web bridge
 * control switch.
 */
package navbar.model

import android.view.View
import androidx.annotation.DrawableRes

data class WebSplashScreenConfig(
  val customSplashScreenView: View? = null,
  @DrawableRes val customHeaderImageResId: Int? = null,
  val enableWebBridgeControl: Boolean = false,
) {
  companion object
}
