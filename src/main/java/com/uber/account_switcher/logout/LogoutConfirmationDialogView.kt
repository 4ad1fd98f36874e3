/*
 * Inflates the logout confirmation layout into this scroll view, rounds its dialog container, and
 * exposes the header text and the sign-out and cancel buttons through three getters.
 */
package com.uber.account_switcher.logout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UScrollView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

class LogoutConfirmationDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  UScrollView(context, attrs, defStyle) {

  /**
   * Looked up on first access, after init has inflated the layout; !! throws if the id is absent.
   */
  private val headerText: BaseTextView by lazy {
    findViewById<BaseTextView>(R.id.logout_confirmation_header_text)!!
  }
  private val signOutButton: BaseMaterialButton by lazy {
    findViewById<BaseMaterialButton>(R.id.logout_confirmation_button_sign_out)!!
  }
  private val cancelButton: BaseMaterialButton by lazy {
    findViewById<BaseMaterialButton>(R.id.logout_confirmation_button_cancel)!!
  }

  init {
    // Must run before any findViewById here or in the lazy fields, which only find children once
    // the layout is attached.
    View.inflate(context, R.layout.ub__logout_confirmation, this as ViewGroup)
    val dialogView: ULinearLayout = findViewById<ULinearLayout>(R.id.logout_confirmation_dialog_view)!!
    dialogView.apply {
      setBackgroundResource(R.drawable.ub__logout_confirmation_dialog_shape)
      // Clips children to the background drawable's outline.
      clipToOutline = true
    }
  }

  fun getVisibilityFlow(): BaseTextView {
    return headerText
  }

  fun getVisibilityState(): BaseMaterialButton {
    return signOutButton
  }

  fun isImpressionTrackingEnabled(): BaseMaterialButton {
    return cancelButton
  }
}
