/*
 * Shows a filter card in a grid: an optional header item followed by one selectable model per drop
 * filter selection. The selected drop types live in one mutable set, seeded from the incoming
 * filter and changed only by the models' merged selection stream. After each change the header's
 * subtitle and enabled state are refreshed and the listener gets a snapshot. The header's button
 * and the external reset stream both deselect every model. When the interactor resigns, the final
 * selection is sent to the listener again.
 */
package com.uber.dropfiltercard

import com.google.common.collect.ImmutableList
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.autodispose.AutoDispose
import com.uber.freightui.filtercard.DropFilterModel
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.DropType
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import dropfilter.DropFilterListener
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Coordinates between [DropFilterCardView] and its internal components. Used to display items in
 * the view, and listen for user interaction.
 */
class DropFilterCardInteractor(
  private val presenter: Presenter,
  private val limit: Int,
  private val recyclerAdapter: GridAdapter,
  private val dropSelectionChangedListener: DropFilterListener,
  private val dropFilterCard: DropFilterCard,
  private val resetObservable: Observable<Unit>,
  private val presidioAnalytics: AnalyticsTracker,
  dropFilter: DropFilter
) : Interactor<DropFilterCardInteractor.Presenter, DropFilterCardRouter>(
  presenter
) {

  /**
   * Null drop types give an empty set, and duplicates collapse. This set is the only selection
   * state: selection events change it, and it is read again on resign.
   */
  private val selectedDropTypes =
    (dropFilter.dropType ?: emptyList()).toMutableSet()

  // Binds the card items and wires up the selection, clear and reset streams.
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presenter.bindAdapter(recyclerAdapter)

    // The header is built only when the card has a title, and the presenter may still return null,
    // so every later use of filterCard is skipped when it is null.
    val filterCard =
      dropFilterCard.title?.let {
        presenter.createFilterCard(
          it, dropFilterCard.subtitle, limit
        )
      }
    // Each model starts checked when its drop type is already in the set; entries must be non-null
    // or !! throws.
    val dropFilterModels = dropFilterCard.dropFilterSelections?.map {
      DropFilterModel(
        it!!,
        selectedDropTypes.contains(it.dropType)
      )
    } ?: emptyList()

    // Header button clicks log an analytics event, then uncheck every model.
    filterCard?.getClicks()?.observeOn(AndroidSchedulers.mainThread())
      ?.`as`(AutoDispose.autoDisposable<Unit>(this))
      ?.subscribe {
        presidioAnalytics.trackCustom("8ec9abc2-e5dc")
        for (model in dropFilterModels) {
          model.setSelected(false)
        }
      }
    // An external reset unchecks every model the same way but logs nothing.
    resetObservable.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable<Unit>(this))
      .subscribe {
        for (model in dropFilterModels) {
          model.setSelected(false)
        }
      }
    // Each emission is (checked, type). For example, with the set {A}, the emission (false, A)
    // empties it, so the subtitle falls back to the card's own subtitle, the button is disabled
    // and the listener gets an empty list.
    mergeObservables(
      dropFilterModels.map { it.selectionChanges() }
    ).observeOn(AndroidSchedulers.mainThread()).`as`(
      AutoDispose.autoDisposable<Pair<Boolean, DropType>>(this)
    ).subscribe { dropTypeSelected ->
      updateSelection(
        selectedDropTypes,
        dropTypeSelected.first,
        dropTypeSelected.second
      )
      // A null summary, when there is no selection and no card subtitle, shows as an empty string.
      filterCard?.setSubtitle(summarizeSelection(selectedDropTypes) ?: "")
      filterCard?.setEnabled(!selectedDropTypes.isEmpty())
      dropSelectionChangedListener.applyDropSelections(ImmutableList.copyOf(selectedDropTypes))
    }
    // The header goes first, so it sits above the models in the grid.
    val items =
      ArrayList<GridAdapter.GridItem<*>>()
    if (filterCard != null) {
      items.add(filterCard)
    }
    items.addAll(dropFilterModels)
    // When there is no header and no selection, the adapter's items are left as they were.
    if (!items.isEmpty()) {
      recyclerAdapter.setItems(items)
    }
  }

  override fun willResignActive() {
    // The snapshot is sent before super runs.
    dropSelectionChangedListener.trackDropSelections(ImmutableList.copyOf(selectedDropTypes))
    super.willResignActive()
  }

  /**
   * A non-empty selection gives a pluralized count, e.g. three types gives getSubtitleForCount(3).
   * An empty one resolves the card's subtitle, or gives null when the card has none.
   */
  private fun summarizeSelection(selectedDropTypes: Collection<*>): String? {
    return if (!selectedDropTypes.isEmpty()) {
      presenter.getSubtitleForCount(selectedDropTypes.size)
    } else dropFilterCard.subtitle?.let { presenter.getSubtitle(it) }
  }

  private fun <T> mergeObservables(
    observables: List<Observable<T>>
  ): Observable<T> {
    // Emissions from all models are interleaved; an empty list gives a stream that completes at
    // once.
    return Observable.merge(observables)
  }

  private fun <T> updateSelection(
    items: MutableSet<T>, shouldAdd: Boolean, item: T
  ) {
    // Set semantics make adding a present type or removing an absent one a no-op.
    if (shouldAdd) {
      items.add(item)
    } else {
      items.remove(item)
    }
  }

  companion object

  interface Presenter {
    fun bindAdapter(adapter: GridAdapter)

    /**
     * Create a new item that contains the title and subtitle of the card. Check
     * [TitleSubtitleWithButtonItem] to see the various arguments.
     *
     * @param title        Title represents the main title of the view.
     * @param subtitle     The optional subtitle of the view.
     * @param initialCount The count passed to the created item.
     * @return [TitleSubtitleWithButtonItem] - The instance of the filter.
     */
    fun createFilterCard(
      title: RichText, subtitle: RichText?, initialCount: Int
    ): TitleSubtitleWithButtonItem?

    fun getSubtitleForCount(count: Int): String
    fun getSubtitle(subtitle: RichText): String?
  }
}
