/*
 * Row for one gift item in a constraint layout, with an image and a text child, each found by ID
 * on first access.
 */
package com.uber.gifting.common.orderitem

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import ph.AppResources.IdRes

class GiftingOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * The lookup runs once and its result is kept, so read this only after the layout is inflated.
   */
  private val imageView: BaseImageView by lazy {
    findViewById(IdRes.ub__gifting_order_gift_item_image)
  }

  private val textView: BaseTextView by lazy {
    findViewById(IdRes.ub__gifting_order_gift_item_text)
  }
}
