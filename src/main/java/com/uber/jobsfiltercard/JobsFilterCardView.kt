/*
 * A filter card with a header view and a recycler list, each looked up by id on first use. The
 * inflated layout must contain both ids, or the !! throws at that first access. Header setters and
 * click streams go straight to the header, while setAdapter pairs the grid adapter with a vertical
 * linear layout manager.
 */
package com.uber.jobsfiltercard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilix.presidio.freight.R
import com.uber.freightui.filtercard.TitleSubtitleWithButtonView
import com.uber.model.core.generated.freight.ufc.presentation.InfoLine
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import ui.grid.GridAdapter
import io.reactivex.Observable
import strings.StringResolver

open class JobsFilterCardView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr) {

  private val headerView: Lazy<TitleSubtitleWithButtonView> =
      lazy { findViewById<TitleSubtitleWithButtonView>(R.id.jobs_filter_header)!! }
  private val selectionsView: Lazy<URecyclerView> =
      lazy { findViewById<URecyclerView>(R.id.jobs_filter_selections)!! }

  private fun getHeaderView(): TitleSubtitleWithButtonView {
    return headerView.value
  }

  private fun getSelectionsView(): URecyclerView {
    return selectionsView.value
  }

  fun setHeaderInfo(headerInfo: InfoLine) {
    getHeaderView().apply {
      setTitle(headerInfo.title())
      setSubtitle(headerInfo.subtitle())
    }
  }

  fun setHeaderText(filterLabel: String?) {
    getHeaderView().setSubtitle(filterLabel)
  }

  fun headerClicks(): Observable<Unit> = getHeaderView().actionClicks

  fun filterClicks(): Observable<Unit> = getHeaderView().cardClicks

  /**
   * The action button is shown and then hidden at once before its text is set, so it ends up
   * hidden with the label ready. The !! throws if the resolver returns null.
   */
  fun setHeaderTextRes(@StringRes filterLable: Int) {
    val label = StringResolver.resolve(context, null, filterLable, null)
    getHeaderView().apply {
      showActionButtonWithText()
      hideActionButton()
      setActionButtonText(label!!)
    }
  }

  /**
   * This only enables or disables the header's text button and leaves the list unchanged.
   */
  fun setExpanded(isExpanded: Boolean) {
    getHeaderView().setActionButtonWithTextEnabled(isExpanded)
  }

  fun setAdapter(adapter: GridAdapter) {
    getSelectionsView().apply {
      this.adapter = adapter
      layoutManager = LinearLayoutManager(context)
    }
  }
}
