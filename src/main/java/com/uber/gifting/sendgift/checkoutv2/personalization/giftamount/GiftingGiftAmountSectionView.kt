/*
 * A constraint layout with a value label and a list of gift amounts. Both children are found
 * lazily with non-null assertions. The list gets its layout manager and grid adapter once
 * inflation finishes.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.giftamount

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.text.BaseTextView
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R

class GiftingGiftAmountSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UConstraintLayout(context, attrs, defStyleAttr) {

  private val giftValueText by lazy {
    // The assertion throws at first access if the id is absent from the inflated layout.
    findViewById<BaseTextView>(R.id.ub__gifting_gift_value_text)!!
  }

  private val giftAmountList by lazy {
    findViewById<URecyclerView>(R.id.ub__gifting_gift_amount_list)!!
  }

  /**
   * This is created together with the view, and the list keeps this same instance as its adapter.
   */
  private val giftAmountAdapter: GridAdapter = GridAdapter()

  /**
   * This runs after the XML children are added, so the lazy lookups below find them.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    // The list is horizontal and not reversed, so items run from start to end in one row.
    giftAmountList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    giftAmountList.adapter = giftAmountAdapter
  }
}
