/*
 * Wraps an inflated carousel layout for its host. The host gives it a GridAdapter, shown as a
 * horizontal list, and saves and restores the list's scroll through the layout manager. The host
 * also toggles a loading spinner and the two buttons, and listens to the buttons' clicks as
 * Observables. Child views are looked up by id on first use, so the layout must contain them by
 * then.
 */
package com.uber.searchfiltercard

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UProgressBar
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.button.BaseMaterialButton
import io.reactivex.Observable
import ui.grid.GridAdapter

/**
 * The saved-search card carousel of the search menu, with its dismiss and save buttons.
 */
open class SearchFilterCardCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Each lookup runs once, on first access, and the !! throws if the layout lacks the id.
   */
  private val carousel: URecyclerView by lazy { findViewById<URecyclerView>(R.id.filter_card_carousel_list)!! }
  private val loading: UProgressBar by lazy { findViewById<UProgressBar>(R.id.filter_card_carousel_loading)!! }
  private val resetButton: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.filter_card_carousel_reset)!! }
  private val searchButton: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.filter_card_carousel_search)!! }

  fun setAdapter(adapter: GridAdapter) {
    // Each call installs a fresh manager, so any scroll position held by the old one is lost; call
    // restoreState after setAdapter.
    carousel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    carousel.adapter = adapter
  }

  /**
   * Returns null before setAdapter, since the list has no layout manager yet.
   */
  fun saveState(): Parcelable? = carousel.layoutManager?.onSaveInstanceState()

  fun restoreState(state: Parcelable) {
    // Does nothing before setAdapter, because the layout manager is still null.
    carousel.layoutManager?.onRestoreInstanceState(state)
  }

  fun showLoading() {
    loading.visibility = View.VISIBLE
  }

  fun hideLoading() {
    loading.visibility = View.GONE
  }

  fun setButtonsEnabled(enabled: Boolean) {
    // Only the reset button is toggled here; the search button follows setFiltersEnabled.
    resetButton.isEnabled = enabled
  }

  /** The save button needs a destination to save a search for. */
  fun setFiltersEnabled(enabled: Boolean) {
    searchButton.isEnabled = enabled
  }

  fun resetClicks(): Observable<Unit> = resetButton.clicks()

  fun searchClicks(): Observable<Unit> = searchButton.clicks()
}
