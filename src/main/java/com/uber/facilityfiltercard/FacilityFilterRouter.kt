/*
 * Presents a grid card where the user switches between a pickup pill and an optional delivery
 * pill, then ticks appointment types for the active side. Chosen types live in the shared
 * preference store. Each checkbox toggle writes to the store and fires selectionSubject, whose
 * subscriber sends a new FacilityFilter to the listener, logs analytics and refreshes the subtitle
 * and reset header. Header or button taps and resetObservable clear the store and send an empty
 * filter. selectedMode decides which option list is shown and which store set a checkbox edits.
 */
package com.uber.facilityfiltercard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.dedicatedlane.IconAndInfoFieldCheckboxModel
import com.uber.freightui.pills.FilterPillModel
import com.uber.freightui.pills.PillList
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import app.freight.FreightFilterListener
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import app.freight.filter.SearchFilterMapper
import app.selectable.SelectableItem

/**
 * Card item that lets the user filter facilities by pickup and delivery appointment types.
 */
class FacilityFilterRouter(
  private val facilityFilter: FacilityFilter,
  private val facilityFilterCard: FacilityFilterCard,
  private val facilityPillAdapter: GridAdapter,
  private val selectionListAdapter: GridAdapter,
  private val filterChangeListener: FreightFilterListener,
  private val pageContext: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val resetObservable: Observable<Unit>,
  private val preferenceStore: FacilityFilterPreferences
) : Presenter(), GridAdapter.GridItem<FacilityFilterCardView> {

  /**
   * Chooses which side's options are listed and which store set checkbox toggles edit.
   */
  enum class AppointmentSide {
    PICKUP, DELIVERY
  }

  /**
   * Kept as a field so it survives rebinding; createPillPair reads it, so a rebound card keeps the
   * last chosen pill selected.
   */
  private var selectedMode = AppointmentSide.PICKUP
  /**
   * Fired by every checkbox toggle after the store has changed. A PublishRelay does not replay, so
   * toggles only reach subscribers attached by bindView.
   */
  private val selectionSubject: PublishRelay<Unit> = PublishRelay.create()

  override fun didLoad() {
    super.didLoad()
    // Reset handling follows this presenter's lifecycle rather than a view holder's, so the
    // selection is cleared even while no card view is bound.
    resetObservable
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
          // While a view is bound, the subscription in bindView also listens to resetObservable,
          // so both subscriptions clear the store and send the empty filter.
          preferenceStore.clear()
          filterChangeListener.setFacilityFilter(FacilityFilter(ImmutableList.of(), ImmutableList.of()))
        }
  }

  override fun createView(parent: ViewGroup): FacilityFilterCardView {
    val inflater = LayoutInflater.from(parent.context)
    // The view is not attached to the parent because the grid adapter attaches it; the cast throws
    // if the layout root is another view type.
    return inflater.inflate(
        R.layout.facility_filter_card, parent, false)
        as FacilityFilterCardView
  }

  override fun bindView(viewToBind: FacilityFilterCardView, viewHolderScope: ViewHolderScope) {
    viewToBind.bindHeaderInfo(facilityFilterCard.infoLine)
    updateCardState(viewToBind)
    viewToBind.setSelectionAdapter(facilityPillAdapter)
    viewToBind.setPillAdapter(selectionListAdapter)

    // The same adapters are reused across binds, so they are emptied first to avoid duplicate
    // pills and checkboxes.
    facilityPillAdapter.clear()
    selectionListAdapter.clear()
    val pillPair = createPillPair()
    val pickupPill = pillPair.first
    val deliveryPill = pillPair.second
    bindPillSelection(pickupPill, deliveryPill)
    // The cast throws if the scope is not a ScopeProvider. Every subscription below is disposed
    // when this view holder scope ends.
    val scopeProvider = viewHolderScope as ScopeProvider
    // Subscribed before populateSelectionList creates the checkboxes, so no toggle fires before a
    // subscriber exists.
    selectionSubject
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe {
          emitFilterChange()
          updateCardState(viewToBind)
        }

    // Log taps on the card header or button
    Observable.merge(viewToBind.getHeaderClicks(), viewToBind.getButtonClicks())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe {
          presidioAnalytics.trackCustom(
              "9a433804-ee84",
              SearchFilterMetadata(pageContext = pageContext))
        }

    // Taps on the card header or button and external resets clear the selections
    Observable.merge(viewToBind.getHeaderClicks(), viewToBind.getButtonClicks(), resetObservable)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe {
          preferenceStore.clear()
          filterChangeListener.setFacilityFilter(FacilityFilter(ImmutableList.of(), ImmutableList.of()))
          updateCardState(viewToBind)
          // Rebuilds the checkboxes from the now empty sets, so all of them appear unchecked.
          populateSelectionList()
        }

    // listOfNotNull drops the delivery pill when the card has no delivery window, leaving only the
    // pickup pill.
    facilityPillAdapter.addItem(
        PillList(
            listOfNotNull(pickupPill, deliveryPill),
            2))
    populateSelectionList()
  }

  private fun emitFilterChange() {
    // The sets are copied, so later changes to the store do not change a filter that has already
    // been sent. Both sides are always sent, whichever mode is active.
    val facilityFilter =
        FacilityFilter(
            ImmutableList.copyOf(preferenceStore.pickupTypes),
            ImmutableList.copyOf(preferenceStore.deliveryTypes))
    filterChangeListener.setFacilityFilter(facilityFilter)
    // The mode only chooses which analytics event is logged; the facility payload is built the
    // same way in both branches.
    when (selectedMode) {
      FacilityFilterRouter.AppointmentSide.PICKUP -> {
        val facility = SearchFilterMapper.toSearchFilterFacility(facilityFilter)
        presidioAnalytics.trackCustom(
            "14b6697e-58f5",
            SearchFilterMetadata(pageContext = pageContext, facility = facility))
      }
      FacilityFilterRouter.AppointmentSide.DELIVERY -> {
        val facility = SearchFilterMapper.toSearchFilterFacility(facilityFilter)
        presidioAnalytics.trackCustom(
            "98885a12-b00c",
            SearchFilterMetadata(pageContext = pageContext, facility = facility))
      }
    }
  }

  /**
   * Makes the two pills act as a radio group. Selecting one pill deselects the other and lists its
   * options. Deselecting the active pill reselects it, so one side always stays chosen. For
   * example, with PICKUP active, tapping pickup off gives selected false, which matches the mode,
   * so setSelected(true) restores it.
   */
  private fun bindPillSelection(
      pickupPill: FilterPillModel,
      deliveryPill: FilterPillModel?
  ) {
    pickupPill.setSelectionListener(
        object : SelectableItem.SelectionListener {
          override fun onSelectionChanged(selected: Boolean) {
            if (selected) {
              selectedMode = AppointmentSide.PICKUP
              // The delivery pill is null when the card has no delivery window, so there is
              // nothing to deselect.
              deliveryPill?.setSelected(false)
              populateSelectionList()
            } else if (selectedMode == AppointmentSide.PICKUP) {
              pickupPill.setSelected(true)
            }
            presidioAnalytics.trackCustom("57984267-6d41")
          }
        })
    deliveryPill?.setSelectionListener(
        object : SelectableItem.SelectionListener {
          override fun onSelectionChanged(selected: Boolean) {
            if (selected) {
              selectedMode = AppointmentSide.DELIVERY
              pickupPill.setSelected(false)
              populateSelectionList()
            } else if (selectedMode == AppointmentSide.DELIVERY) {
              deliveryPill.setSelected(true)
            }
            presidioAnalytics.trackCustom("a12f2417-ee4f")
          }
        })
  }

  /**
   * Refreshes the card from the store contents. When nothing is chosen, the server subtitle is
   * shown. Otherwise a plural count is shown, for example 2 pickup types and 1 delivery type give
   * size 3. The reset header is enabled only when at least one type is chosen.
   */
  private fun updateCardState(view: FacilityFilterCardView) {
    val pickupTypes = preferenceStore.pickupTypes
    val deliveryTypes = preferenceStore.deliveryTypes

    val subtitle = if (pickupTypes.isEmpty() && deliveryTypes.isEmpty()) {
      facilityFilterCard.infoLine.subtitle()
    } else {
      val size = pickupTypes.size + deliveryTypes.size
      view.context.resources.getQuantityString(
          R.plurals.card_subtitle_text, size, size)
    }

    view.setSubtitle(subtitle)
    view.setHeaderTextRes(R.string.uf_reset)
    view.setHeaderEnabled(
        pickupTypes.isNotEmpty() || deliveryTypes.isNotEmpty())
  }

  /**
   * The pickup pill is always created. The delivery pill exists only when the card has a delivery
   * window. Each pill starts selected only if selectedMode matches its side.
   */
  private fun createPillPair(): Pair<FilterPillModel, FilterPillModel?> {
    val pickupPill =
        FilterPillModel(
            facilityFilterCard.pickupAppointmentWindowCard.infoLine.title(),
            selectedMode == AppointmentSide.PICKUP,
            true,
            null)
    val deliveryPill =
        facilityFilterCard.deliveryAppointmentWindowCard?.let {
          FilterPillModel(
              it.infoLine.title(),
              selectedMode == AppointmentSide.DELIVERY,
              true,
              null)
        }
    return Pair(pickupPill, deliveryPill)
  }

  /**
   * Rebuilds the checkbox list for the active side. Each checkbox starts checked when the store's
   * set for that side already holds its appointment type.
   */
  private fun populateSelectionList() {
    selectionListAdapter.clear()
    val mode = selectedMode == AppointmentSide.PICKUP
    val (appointmentSelections, appointmentTypes) =
        if (mode) Pair(preferenceStore.pickupOptions, preferenceStore.pickupTypes)
        else Pair(preferenceStore.deliveryOptions, preferenceStore.deliveryTypes)

    appointmentSelections.forEach { selection ->
      (selection.infoLine.icon())?.let {
        val title = selection.infoLine.title()
        val styledIcon = StyledIcon(it, SemanticIconColor.CONTENT_PRIMARY)
        val selected = appointmentTypes.contains(selection.appointmentType)

        val checkboxFieldModel = IconAndInfoFieldCheckboxModel(
                styledIcon,
                title,
                selected = selected)

        checkboxFieldModel.setSelectionListener(
            object : SelectableItem.SelectionListener {
              override fun onSelectionChanged(selected: Boolean) {
                // The mode is read when the toggle happens. Because the list is rebuilt on every
                // mode change, it matches the side the checkbox was built for.
                when (selectedMode) {
                  AppointmentSide.PICKUP -> {
                    if (selected) {
                      preferenceStore.pickupTypes.add(selection.appointmentType)
                    } else {
                      preferenceStore.pickupTypes.remove(selection.appointmentType)
                    }
                  }
                  AppointmentSide.DELIVERY -> {
                    if (selected) {
                      preferenceStore.deliveryTypes.add(selection.appointmentType)
                    } else {
                      preferenceStore.deliveryTypes.remove(selection.appointmentType)
                    }
                  }
                }
                // Fired only after the store is updated, so emitFilterChange and updateCardState
                // see the new selection.
                selectionSubject.accept(Unit)
              }
            })
        selectionListAdapter.addItem(checkboxFieldModel)
      }
    }
  }
}
