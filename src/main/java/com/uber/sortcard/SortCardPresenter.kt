/*
 * Presents a sort selector card in a grid and keeps a filter listener's sort type in step with the
 * user's choice. Construction filters the card's options to those usable for load searches and
 * builds a reverse map from sort type to row. didLoad handles reset events for the presenter's
 * whole lifetime. bind wires one view's spinner to the listener, analytics and resets for the view
 * holder's lifetime. The mutable sortType is written both by spinner changes and by resets, and
 * bind reads it to restore the row.
 */
package com.uber.sortcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SearchType
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeSelection
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.FreightFilterListener
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SortCardPresenter(
  private val sortTypeCard: SortTypeCard,
  private var sortType: BookingLoadFeedSortType,
  private val filterChangeListener: FreightFilterListener,
  private val pageContext: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val resetObservable: Observable<Unit>
) : Presenter(), GridAdapter.GridItem<View> {
  /**
   * Rows shown in the spinner, in card order; spinner positions index directly into this list.
   */
  private val sortTypeSelections: List<SortTypeSelection>
  /**
   * Reverse lookup from sort type to its row in sortTypeSelections.
   */
  private val sortTypeIndices: Map<BookingLoadFeedSortType, Int>

  init {
    // Keep selections that support LOADS or declare no supported search types
    sortTypeSelections =
      sortTypeCard.sortTypeSelections.filter { selection ->
        // @formatter:off
        selection.supportedSearchTypes?.contains(SearchType.LOADS) ?: true // @formatter:on
      }
    // For example, filtered selections [A, B, C] give {A=0, B=1, C=2}. If a sort type appears
    // twice, associateBy keeps its last index.
    sortTypeIndices =
      sortTypeSelections.withIndex()
        .associateBy(
          { indexedValue -> indexedValue.value.sortType }, { indexedValue -> indexedValue.index }
        )
  }

  override fun createView(container: ViewGroup): View {
    return inflateView(container)
  }

  override fun didLoad() {
    super.didLoad()
    // Reset handling follows this presenter's lifecycle rather than a view holder's, so the sort
    // goes back to the row a bound view's reset picks even while no card view is bound.
    resetObservable
      .observeOn(AndroidSchedulers.mainThread())
      .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(this))
      .subscribe {
        // If the default sort type is missing from the filtered list, row 0 is used. If the list
        // is empty, getOrNull yields null and neither sortType nor the listener changes.
        sortTypeSelections.getOrNull(sortTypeIndices[sortTypeCard.defaultSortType] ?: 0)?.let {
          sortType = it.sortType
          filterChangeListener.setSortType(sortType)
        }
      }
  }

  /**
   * The cast assumes the grid hands back a view made by createView; any other view type throws
   * ClassCastException.
   */
  override fun bindView(view: View, holderScope: ViewHolderScope) {
    bind(view as SortCardView, holderScope)
  }

  fun inflateView(container: ViewGroup): SortCardView {
    return (LayoutInflater.from(container.context).inflate(
      R.layout.sort_card,
      container,
      false
    ) as SortCardView)
  }

  fun bind(viewToBind: SortCardView, holderScope: ViewHolderScope) {
    viewToBind.setTitleText(sortTypeCard.infoLine.title())
    // The selections are set before the selected index, so the index refers to rows of the new
    // adapter.
    viewToBind.setSelections(sortTypeSelections.map { sortTypeSelection -> sortTypeSelection.infoLine.title() })
    // If the current sort type is not among the filtered rows, the spinner keeps whatever position
    // it already has.
    sortTypeIndices[sortType]?.let { index ->
      viewToBind.setSelectedIndex(index)
    }
    // Positions are mapped back through the same filtered list, keeping row and sort type aligned.
    // The subscription ends with holderScope, so a recycled view stops driving this presenter.
    viewToBind
      .selectionChanges()
      .map { index -> sortTypeSelections[index].sortType }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`<ObservableSubscribeProxy<BookingLoadFeedSortType>>(AutoDispose.autoDisposable(holderScope))
      .subscribe { index ->
        sortType = index
        // The field is updated before the listener is notified, so a later bind of another view
        // restores this row.
        filterChangeListener.setSortType(index)
        // One analytics event is sent per emitted selection, carrying this card's page context and
        // the sort type's enum name.
        presidioAnalytics.trackCustom(
          "1e21e73d-da1c",
          SearchFilterMetadata(
            pageContext = pageContext,
            sortType = index.name
          )
        )
      }

    resetObservable
      .observeOn(AndroidSchedulers.mainThread())
      .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(holderScope))
      .subscribe {
        // Resetting only moves the spinner to the default row. If the position changes, that
        // change reaches the selection handler above, while didLoad's subscription updates the
        // stored sort even when no view is bound.
        viewToBind.setSelectedIndex(
          sortTypeIndices[sortTypeCard.defaultSortType] ?: 0
        )
      }
  }
}
