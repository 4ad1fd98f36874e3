/*
 * Shows a bullet and a message text that share one text appearance.
 */
package com.uber.freightui.bullet_point

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

open class BulletPointView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {
  /**
   * Both children are looked up lazily on first use, so they must already be children of this view
   * by then, or `!!` throws.
   */
  private val bulletView: BaseTextView by lazy {
    findViewById<BaseTextView>(R.id.bullet_point)!!
  }

  private val messageView: BaseTextView by lazy {
    findViewById<BaseTextView>(R.id.message)!!
  }

  fun setMessage(message: String) {
    messageView.text = message
  }

  /**
   * Applying the same appearance to both keeps the bullet and the message styled alike.
   */
  fun setAppearance(appearance: Int) {
    bulletView.setTextAppearance(context, appearance)
    messageView.setTextAppearance(context, appearance)
  }

}
