/*
 * Holds one text view whose text is set through setText.
 */
package com.uber.freightui.bullet_point

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

open class CenteredBulletPointView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * Looked up on first setText; the `!!` throws if R.id.bullet_text is absent.
   */
  private val textView: BaseTextView by lazy { findViewById<BaseTextView>(R.id.bullet_text)!! }

  open fun setText(text: String) {
    textView.text = text
  }
}
