/*
 * Holds the display data for a navigation bar button and reports whether it has anything visible
 * to render.
 */
package com.uber.presidio_webview.nav_bar.models

import com.uber.model.core.generated.edge.services.presidioweb.payload.core.NavBarButtonAction
import com.zalrilix.ui.core.button.BaseMaterialButton

data class NavButton(
    val icon: Int? = null,
    val iconIdentifier: String? = null,
    val text: String? = null,
    val action: String? = null,
    val accessibilityText: String? = null,
    val badge: Int? = null,
    val buttonType: BaseMaterialButton.ButtonType? = null,
    val navBarButtonAction: NavBarButtonAction? = null) {

  /**
   * True when icon is set or text or iconIdentifier is non-empty. Action, badge and type don't
   * count, so a button with only an action is invalid.
   */
  val isValidaButton: Boolean
    get() = !(icon == null && text.isNullOrEmpty() && iconIdentifier.isNullOrEmpty())
}
