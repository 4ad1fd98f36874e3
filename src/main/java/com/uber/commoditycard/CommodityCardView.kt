/*
 * Card view with a header row above a grid of selections. Callers fill the header from an InfoLine
 * or a subtitle, read header and card clicks as Observables, and attach a GridAdapter to the inner
 * RecyclerView.
 */
package com.uber.commoditycard

import android.content.Context
import android.util.AttributeSet
import strings.StringResolver
import com.uber.freightui.filtercard.TitleSubtitleWithButtonView
import com.uber.model.core.generated.freight.ufc.presentation.InfoLine
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.GridLayouts

class CommodityCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ULinearLayout(context, attrs, defStyleAttr) {

  /**
   * Looked up on first use, so the layout must be inflated before any setter runs; the !! throws
   * if the id is absent.
   */
  private val headerView by lazy { findViewById<TitleSubtitleWithButtonView>(R.id.commodity_header)!! }
  private val selectionsView by lazy { findViewById<URecyclerView>(R.id.commodity_selections)!! }

  fun setHeaderInfo(headerInfo: InfoLine) {
    headerView.setTitle(headerInfo.title())
    headerView.setSubtitle(headerInfo.subtitle())
    headerView.setActionIcon(headerInfo.icon())
  }

  fun setSubtitle(subtitle: String?) {
    headerView.setSubtitle(subtitle)
  }

  /**
   * Emits the header's action clicks, while actionClicks below emits the header's card clicks.
   */
  val headerClicks: Observable<Unit>
    get() = headerView.actionClicks

  val actionClicks: Observable<Unit>
    get() = headerView.cardClicks

  fun setMessage(messageRes: Int) {
    // The !! below throws if the resolver returns null for this resource.
    val resolvedString = StringResolver.resolve(context, null, messageRes, null)
    headerView.showActionButtonWithText()
    headerView.hideActionButton()
    headerView.setActionButtonText(resolvedString!!)
  }

  fun setButtonVisible(visible: Boolean) {
    headerView.setActionButtonWithTextEnabled(visible)
  }

  fun setAdapter(adapter: GridAdapter) {
    selectionsView.adapter = adapter
    selectionsView.layoutManager =
        GridLayouts.createGridLayoutManager(selectionsView.context, adapter, false, false)
  }
}
