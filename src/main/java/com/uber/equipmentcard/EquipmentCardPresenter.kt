/*
 * Presents the equipment filter card as a grid item and keeps the job's selected equipment types
 * in sync with the card's selection models. The selection list is seeded from the incoming
 * JobEquipmentFilter and changes on each emission from a model's selectionChanges. After each
 * change, or after a reset, it is pushed to the FreightFilterListener as a new filter. Reset
 * subscriptions live for the presenter's lifetime, while the subscriptions made in bindCard live
 * only as long as the view holder scope passed in. bindCard must run before any user selection can
 * change the list.
 */
package com.uber.equipmentcard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.google.common.collect.ImmutableList
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.filtercard.EquipmentFilterModel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.FreightFilterListener
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import app.freight.filter.SearchFilterMapper

open class EquipmentCardPresenter(
  private val equipmentFilterCard: EquipmentFilterCard,
  private val selectionsAdapter: GridAdapter,
  equipmentFilter: JobEquipmentFilter,
  private val filterChangeListener: FreightFilterListener,
  private val pageContext: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val resetObservable: Observable<Unit>
) : Presenter(), GridAdapter.GridItem<EquipmentCardView> {

  /**
   * Mutable working copy of the filter's types; every emitted filter is built from a snapshot of
   * this list.
   */
  private val selectedTypes: MutableList<EquipmentType> =
    equipmentFilter.equipmentTypes.toMutableList()

  override fun didLoad() {
    super.didLoad()
    // Reset handling follows this presenter's lifecycle rather than a view holder's, so the
    // selection is cleared even while no card view is bound.
    resetObservable
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Clearing before building the filter means a reset always reports an empty
        // JobEquipmentFilter to the listener.
        selectedTypes.clear()
        filterChangeListener.setJobEquipmentFilter(JobEquipmentFilter(ImmutableList.copyOf(selectedTypes)))
      }
  }

  override fun bindView(view: EquipmentCardView, viewHolderScope: ViewHolderScope) {
    bindCard(view, viewHolderScope)
  }

  override fun createView(group: ViewGroup): EquipmentCardView = inflateCard(group)

  fun inflateCard(parent: ViewGroup): EquipmentCardView {
    // attachToRoot is false, so the parent only supplies layout params, and the grid adapter
    // attaches the view; the cast requires the layout's root to be an EquipmentCardView.
    return LayoutInflater.from(parent.getContext())
      .inflate(R.layout.equipment_card, parent, false) as EquipmentCardView
  }

  fun bindCard(viewToBind: EquipmentCardView, viewHolderScope: ViewHolderScope) {
    viewToBind.bindHeaderInfo(equipmentFilterCard.infoLine)
    viewToBind.setAdapter(selectionsAdapter)
    updateHeader(viewToBind)

    // Each model starts selected only if its type is already chosen, so a rebound view shows the
    // current state; with selectedTypes [A] and selections A and B, the models are (A, selected)
    // and (B, not selected).
    val selections: List<EquipmentFilterModel> =
      equipmentFilterCard.equipmentFilterSelections.map {
        EquipmentFilterModel(it, selectedTypes.contains(it.equipmentType))
      }
    selectionsAdapter.setItems(selections)

    selections.forEach { model ->
      model
        .selectionChanges
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
        .subscribe { isSelected ->
          if (isSelected) {
            selectedTypes.add(model.getEquipmentType())
          } else {
            selectedTypes.remove(model.getEquipmentType())
          }

          // ImmutableList.copyOf takes a snapshot, so later edits to selectedTypes do not change a
          // filter the listener already holds.
          val filter = JobEquipmentFilter(ImmutableList.copyOf(selectedTypes))
          filterChangeListener.setJobEquipmentFilter(filter)

          updateHeader(viewToBind)

          presidioAnalytics.trackCustom(
            "40464466-3d3b",
            SearchFilterMetadata(
              pageContext = pageContext,
              equipmentTypes = SearchFilterMapper.equipmentTypeNames(filter)
            )
          )
        }
    }

    // This merge only logs an analytics event; the clearing for the same clicks is done by the
    // subscription below.
    Observable.merge(viewToBind.getHeaderClicks(), viewToBind.getButtonClicks())
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
      .subscribe {
        presidioAnalytics.trackCustom(
          "bb0d5768-517e",
          SearchFilterMetadata(pageContext = pageContext)
        )
      }

    // Header clicks, button clicks and external resets all clear every selection.
    Observable.merge(viewToBind.getHeaderClicks(), viewToBind.getButtonClicks(), resetObservable)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
      .subscribe(EquipmentCardClearObserver(selections)::invoke)
  }

  /**
   * Refreshes the subtitle and the reset control from the current selection count.
   */
  private fun updateHeader(view: EquipmentCardView) {
    view.setSubtitle(
      if (selectedTypes.isEmpty()) {
        equipmentFilterCard.infoLine.subtitle()
      } else {
        // With 3 types selected, the plural form for 3 is chosen and 3 is filled in as its format
        // argument.
        view.context.resources.getQuantityString(
          R.plurals.card_subtitle_text,
          selectedTypes.size,
          selectedTypes.size
        )
      }
    )
    view.setHeaderTextRes(R.string.uf_reset)
    // The reset header is enabled only when there is at least one selection to clear.
    view.setHeaderEnabled(!selectedTypes.isEmpty())
  }
}
