/*
 * Shows a filter pill in a grid and turns taps on it into events. The grid calls createView and
 * then bindView. Binding draws the pill from the current facility filter, forwards clicks from
 * both click streams into eventRelay, and redraws whenever updateSearchJobFilterObservable emits a
 * new filter. facilityFilter is shared state that starts null, so the pill shows the card title
 * until the first emission. Both subscriptions end with the view holder's scope through
 * AutoDispose, and the class also builds a non-cancelable two-button confirmation modal from the
 * parent's context.
 */
package com.uber.filteroptionscarousel.facilityfilterpill

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Presenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.freight.filter2.FilterSummaryFormatter
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import strings.StringResolver

class FacilityFilterPillRouter2(
  private val facilityFilterCard: FacilityFilterCard,
  private val updateSearchJobFilterObservable: Observable<SearchJobFilter>,
  private val parent: ViewGroup,
) : Presenter(), GridAdapter.GridItem<View> {

  /**
   * Last filter received from the observable. It stays null until the first emission, and while it
   * is null the pill falls back to the card title.
   */
  private var facilityFilter: FacilityFilter? = null
  /**
   * Backs getEvents and emits Unit once for each click from either click stream of a bound pill
   * view.
   */
  private val eventRelay: PublishRelay<Unit> = PublishRelay.create()

  override fun bindView(view: View, viewHolderScope: ViewHolderScope) {
    bindPillView(view as FilterPillView, viewHolderScope)
  }

  override fun createView(group: ViewGroup?): View? {
    // The non-null assertion means a null group throws here instead of returning null.
    return createPillView(group!!)
  }

  fun getFacilityFilter(): FacilityFilter? {
    return facilityFilter
  }

  fun createPillView(parent: ViewGroup): FilterPillView {
    return FilterPillView(parent.context)
  }

  fun bindPillView(
    viewToBind: FilterPillView,
    viewHolderScope: ViewHolderScope,
  ) {
    // Draws the pill before subscribing so it shows the current state at once, for example the
    // card title when no filter has arrived yet.
    applyPillState(viewToBind)
    Observable.merge(
      viewToBind.clicks(), viewToBind.clickStream()
    ).`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
      .subscribe(
        object : Consumer<Unit> {
          override fun accept(click: Unit?) {
            eventRelay.accept(Unit)
          }
        }
      )

    updateSearchJobFilterObservable
      .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
      .subscribe(
        object : Consumer<SearchJobFilter> {
          override fun accept(filterForPickupAppointments: SearchJobFilter) {
            // Stored on the instance, so later binds to another view holder start from this filter
            // too.
            facilityFilter = filterForPickupAppointments.facilityFilter
            applyPillState(viewToBind)
          }
        }
      )
  }

  private fun applyPillState(view: FilterPillView) {
    view.setChevronVisible(true)

    // The chip is highlighted when any pickup or delivery appointment is selected.
    val hasPickupPrefilter = facilityFilter?.pickupAppointments?.isNotEmpty() == true
    val hasDeliveryPrefilter = facilityFilter?.deliveryAppointments?.isNotEmpty() == true
    view.applyChipStyle(hasPickupPrefilter || hasDeliveryPrefilter)

    // Any non-null filter uses the summary, even one with no appointments. Only a null filter
    // falls back to the card title.
    facilityFilter?.let { facilityFilter ->
      view.setChipTextString(FilterSummaryFormatter.summarizeFacilityFilter(view.context, facilityFilterCard, facilityFilter))
    } ?: run {
      view.setChipTextString(facilityFilterCard.infoLine.title())
    }
  }

  fun createConfirmationModal(): ConfirmationModal2 {
    return ConfirmationModal2.builder(parent.context)
      .setPrimaryButtonText(
        StringResolver.getString(
          parent.context,
          null,
          R.string.modal_primary_button_text
        )
      )
      .setSecondaryButton(
        StringResolver.getString(
          parent.context,
          null,
          R.string.modal_secondary_button_text
        ), ButtonOrientation.VERTICAL
      )
      .setCancelable(false)
      .build()
  }

  fun getHostContext(): Context {
    return parent.context
  }

  fun getEvents(): Observable<Unit> {
    return eventRelay
  }
}
