/*
 * Builds the assign-truck screen from a top bar, a truck search field, a grid list, a sticky
 * footer with two buttons and a loading overlay. Child views are looked up lazily by id on first
 * use, so they must not be touched before inflation finishes. Events leave the view as
 * observables, while setters change what is shown; the presenter drives both.
 */
package com.uber.assigntruck

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.freight_ui.EndlessScrollListener
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorView
import com.zalrilix.freight_ui.sticky_footer_cta.VerticalStickyFooterActionView
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView
import com.zalrilix.ui.commons.widget.ClearableEditText
import com.zalrilix.ui.commons.widget.PresidioTextInputLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.URelativeLayout
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import platform.util.KeyboardUtils
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.id as IdRes
import ui.grid.GridAdapter
import ui.grid.GridLayouts

open class AssignTruckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : URelativeLayout(context, attrs, defStyleAttr) {
  private val loadMoreRelay = PublishRelay.create<Unit>()
  /**
   * Each lookup uses !!, so a layout that lacks one of these ids fails with a NullPointerException
   * on first access.
   */
  private val topbarView by lazy { findViewById<TopbarRedesignView>(IdRes.topbar)!! }
  private val truckTextInputLayout by lazy { findViewById<PresidioTextInputLayout>(IdRes.truck_text_input_layout)!! }
  private val truckEditText by lazy { findViewById<ClearableEditText>(IdRes.truck_edit_text)!! }
  private val truckList by lazy { findViewById<URecyclerView>(IdRes.truck_list)!! }
  private val shadowView by lazy { findViewById<UPlainView>(IdRes.shadow)!! }
  private val stickyFooter by lazy { findViewById<VerticalStickyFooterActionView>(IdRes.sticky_footer)!! }
  private val overlayBitLoader by lazy { findViewById<LoadingIndicatorView>(IdRes.overlay_bit_loader)!! }

  override fun onFinishInflate() {
    super.onFinishInflate()
    topbarView.setNavigationIcon(DrawableResources.navigation_icon_back)
    // The primary footer button starts disabled until the presenter enables it.
    setPrimaryButtonEnabled(false)
  }

  fun setAdapter(adapter: GridAdapter) {
    truckList.run {
      val gridLayoutManager = GridLayouts.createGridLayoutManager(context, adapter)
      setLayoutManager(gridLayoutManager)
      setAdapter(adapter)
      addOnScrollListener(createScrollListener(gridLayoutManager))
      // Any touch on the list clears search focus and hides the keyboard. Returning false leaves
      // the touch unconsumed, so scrolling still works.
      setOnTouchListener { _, _ ->
        manualOverrideClicks()
        false
      }
    }
  }

  private fun createScrollListener(gridLayoutManager: GridLayoutManager) = object : EndlessScrollListener(gridLayoutManager) {
    // page and totalItemsCount are ignored; each trigger only emits Unit on loadMoreRelay.
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
      loadMoreRelay.accept(Unit)
    }
  }

  fun clearSearchText(): Observable<Unit> = loadMoreRelay.hide()

  fun searchQueries(): Observable<Unit> {
    return topbarView.navigationClicks()
  }

  fun setLoading(isLoading: Boolean) {
    overlayBitLoader.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
  }

  /**
   * Search mode shows or hides the input field, the shadow and the sticky footer together, so all
   * three always share one visibility.
   */
  fun setSearchMode(searchMode: Boolean) {
    truckTextInputLayout.setVisibility(when (searchMode) {
      true -> View.VISIBLE
      false -> View.GONE
    })
    shadowView.setVisibility(when (searchMode) {
      true -> View.VISIBLE
      false -> View.GONE
    })
    stickyFooter.setVisibility(when (searchMode) {
      true -> View.VISIBLE
      false -> View.GONE
    })
  }

  fun restartClicks(): Observable<CharSequence> {
    return truckEditText.textChanges
  }

  fun setPrimaryButtonEnabled(enabled: Boolean) {
    stickyFooter.setPrimaryEnabled(enabled)
  }

  /**
   * Called from the list's touch listener as well as through the presenter.
   */
  fun manualOverrideClicks() {
    truckEditText.clearFocus()
    KeyboardUtils.hideKeyboard(context, this)
  }

  fun showLoading(): Observable<Unit> {
    return stickyFooter.primaryClicks()
  }

  fun hideLoading(): Observable<Unit> {
    return stickyFooter.secondaryClicks()
  }

  fun setTitle(title: String, subtitle: String) {
    topbarView.setTitle(title)
    topbarView.setSubtitle(subtitle)
  }

  /**
   * A null secondary text leaves the secondary button's previous text unchanged rather than
   * clearing it.
   */
  fun setButtonText(primaryButtonText: String, secondaryButtonText: String?) {
    stickyFooter.setPrimaryText(primaryButtonText)
    if (secondaryButtonText != null ) {
      stickyFooter.setSecondaryText(secondaryButtonText)
    }
  }
}
