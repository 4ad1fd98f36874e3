/*
 * Wraps a single material button whose label comes from RichText and whose taps are exposed as an
 * observable. The label is set with setButtonText, the enabled state with setButtonEnabled, and
 * the taps are read through showUnchecked.
 */
package com.uber.freightui.footer

import com.zalrilix.presidio.freight.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.text.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import monitoring.ErrorCode
import io.reactivex.Observable

class SingleButtonActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  UConstraintLayout(context, attrs, defStyleAttr) {

  private val button: BaseMaterialButton

  init {
    inflate(context, R.layout.single_button_action_view, this)
    // The !! throws at construction if the inflated layout has no button with this id.
    button = findViewById<BaseMaterialButton>(R.id.single_action_button)!!
  }

  fun setButtonText(text: RichText?) {
    // A null text changes nothing, so the button keeps its earlier label and visibility.
    text?.let {
      // The RichText is turned into a CharSequence using this view's context, tagged with the enum
      // code below.
      button.text = RichTextUtils.toCharSequence(
        context,
        text,
        SingleButtonActionViewElement.SINGLE_BUTTON_ACTION_BUTTON_TEXT,
        null
      )
      button.visibility = View.VISIBLE
    }
  }

  fun setButtonEnabled(isEnabled: Boolean) {
    button.isEnabled = isEnabled
  }

  fun showUnchecked(): Observable<Unit> = button.clicks().hide()

  private enum class SingleButtonActionViewElement : ErrorCode {
    SINGLE_BUTTON_ACTION_BUTTON_TEXT
  }
}
