/*
 * Inflates a layout that holds one material button and exposes that button for binding, sizing and
 * clicks.
 */
package com.uber.freightui.baseButtonCard

import com.zalrilix.ui.core.button.bindViewModel
import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable

open class BaseButtonCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {

  private val button: BaseMaterialButton

  init {
    inflate(context, R.layout.base_button_card, this)
    // The `!!` throws at construction if the layout has no R.id.button.
    button = findViewById(R.id.button)!!
  }

  open fun bind(model: ButtonViewModel) {
    button.bindViewModel(model, BaseButtonCardItem.BaseButtonStyle.BaseButton)
  }

  open fun setSize(width: Int, height: Int) {
    // Changes the button's existing layout params in place, so those params must be non-null.
    button.layoutParams.apply {
      this.width = width
      this.height = height
    }
  }

  /**
   * Clicks come from the inner button, not from the surrounding frame.
   */
  override fun clicks(): Observable<Unit> {
    return button.clicks()
  }
}
