/*
 * Runs a facility filter modal for pickup and delivery appointment types. Each presenter event is
 * paired with the next carousel event. On each such pair it copies the current filter into two
 * working sets, shows the modal and rebuilds its content. stateRelay rebuilds the whole content
 * list: an info card with a reset button, window pills and appointment checkboxes. selectionRelay
 * only refreshes the card subtitle. Checkboxes and reset edit the working sets; the primary button
 * publishes them to the listener, while the secondary button only dismisses.
 */
package com.uber.filteroptionscarousel.facilityfilterpill

import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.AutoDispose
import com.uber.freightui.dedicatedlane.IconAndInfoFieldCheckboxModel
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.pills.FilterPillModel
import com.uber.freightui.pills.PillList
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterFacility
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentSelection
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentType
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import com.uber.model.core.generated.types.common.ui.SemanticIconColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import divider.DividerItemBinder
import divider.DividerType
import ftue.confirmation.FtueCarousel
import filteroptions.FilterOptionsListener
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.zalrilix.presidio.freight.R
import app.freight.filter.SearchFilterMapper
import app.session2.RequestIdHolder
import app.selectable.SelectableItem
import strings.StringResolver

/** Interactor for [FacilityFilterPillRouter2]. */
class FacilityFilterPillInteractor(
  presenter: FacilityFilterPillRouter2,
  private val facilityFilterCard: FacilityFilterCard,
  private val filterPillOptionsChangeListener: FilterOptionsListener,
  private val presidioAnalytics: AnalyticsTracker,
  private val searchUuidManager: RequestIdHolder,
  private val filterCarouselFtueManager: FtueCarousel
) : Interactor<FacilityFilterPillRouter2, FacilityFilterPillRouter>(presenter) {

  /** The appointment window a user is browsing and changing preferences for. */
  enum class AppointmentWindow {
    /** The pickup appointment window. */
    PICKUP,

    /** The delivery appointment window. */
    DELIVERY
  }

  /**
   * Working set for pickup, swapped for a fresh copy each time the modal opens and published only
   * on a primary click; deliveryAppointmentTypes works the same way.
   */
  private var pickupAppointmentTypes: MutableSet<AppointmentType> = mutableSetOf()
  private var deliveryAppointmentTypes: MutableSet<AppointmentType> = mutableSetOf()

  /**
   * Base analytics payload; events send copies of it with facility or searchUUID filled in.
   */
  private val searchFilterMetadata = SearchFilterMetadata(
    pageContext = PageContextV2.SEARCH
  )

  /**
   * A PublishRelay replays nothing, so its subscribers only refresh the subtitle on later toggles,
   * never on subscription.
   */
  private val selectionRelay = PublishRelay.create<Unit>()
  /**
   * Not reset in didBecomeActive's handler, so the last chosen window stays selected across
   * openings.
   */
  private var selectedWindow = AppointmentWindow.PICKUP
  /**
   * BehaviorRelay with a default value, so the subscription in buildConfirmationModal builds the
   * content once at once, before any event arrives.
   */
  private val stateRelay = BehaviorRelay.createDefault(Unit)
  /** Subscriptions for the info card currently in the modal, replaced on each rebuild. */
  private val cardDisposables = CompositeDisposable()

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    val confirmationModal = buildConfirmationModal()
    // showCarousel runs for each presenter event, and zipWith holds that event until the carousel
    // emits. If the carousel never emits, the modal does not open.
    presenter.getEvents()
      .doOnNext { filterCarouselFtueManager.showCarousel(this) }
      .zipWith(filterCarouselFtueManager.events()) { unit1, unit2 -> Pair(unit1, unit2) }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {

        presidioAnalytics.trackCustom(
          "3a33122b-edfd",
          searchFilterMetadata
        )

        val facilityFilter = presenter.getFacilityFilter()

        // A null filter or null appointment list gives an empty set, so later add, remove and
        // clear calls always have a set to work on.
        this@FacilityFilterPillInteractor.pickupAppointmentTypes =
          facilityFilter?.pickupAppointments?.toMutableSet() ?: mutableSetOf()
        this@FacilityFilterPillInteractor.deliveryAppointmentTypes =
          facilityFilter?.deliveryAppointments?.toMutableSet() ?: mutableSetOf()

        // The card built last time still listens to selectionRelay, so its subtitle reflects the
        // new sets before the modal shows.
        selectionRelay.accept(Unit)
        confirmationModal.show()

        // The rebuild runs after the sets are replaced, so checkbox states match the filter being
        // edited.
        stateRelay.accept(Unit)

        presidioAnalytics.trackCustom(
          "8b135940-cdca",
          searchFilterMetadata.copy(facility = buildFilterFacility())
        )
      }
  }

  private fun buildConfirmationModal(): ConfirmationModal2 {
    val confirmationModal = presenter.createConfirmationModal()
    stateRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Every rebuild makes new models in this order: the card and a divider, then the pills,
        // then the checkboxes for the selected window.
        val items = buildCardItems() + buildPills() + buildAppointmentItems()
        confirmationModal.setContentItems(items)
      }
    // Each dismissal ends the buttons' click streams (their views leave the window): they are listened to again.
    confirmationModal.secondaryClicks()
      .repeat()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Edits are not published, but the working sets keep them only until the next open
        // replaces them.
        confirmationModal.dismiss()
        presidioAnalytics.trackCustom(
          "54e4b9e8-e86a",
          searchFilterMetadata
        )
      }
    confirmationModal.primaryClicks()
      .repeat()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        confirmationModal.dismiss()
        // ImmutableList.copyOf snapshots the sets, so later checkbox edits do not change the
        // filter passed to the listener.
        filterPillOptionsChangeListener.setFacilityFilter(
          FacilityFilter(
            pickupAppointments = ImmutableList.copyOf(pickupAppointmentTypes),
            deliveryAppointments = ImmutableList.copyOf(deliveryAppointmentTypes)
          )
        )

        // Regenerated before the analytics call so that event carries the new request id.
        searchUuidManager.regenerate()

        presidioAnalytics.trackCustom(
          "fd4e9ae7-06e0",
          searchFilterMetadata.copy(
            searchUUID = searchUuidManager.getRequestId(),
            facility = buildFilterFacility()
          )
        )
      }
    return confirmationModal
  }

  private fun buildCardItems(): List<GridAdapter.GridItem<*>> {
    val resetString = StringResolver.resolve(
      presenter.getHostContext(),
      null,
      R.string.uf_reset
    )
    val card = TitleSubtitleWithButtonItem(
      title = facilityFilterCard.infoLine.title(),
      subtitle = facilityFilterCard.infoLine.subtitle(),
      actionText = resetString
    )
    updateSubtitle(card)
    // Disposes the previous card's subscriptions, so clicks and subtitle updates reach only the
    // current card instead of piling up with each rebuild.
    cardDisposables.clear()
    cardDisposables.add(card.getClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Reset clears both windows, not just the selected one. The rebuild that follows unchecks
        // the boxes and builds a new card with the default subtitle.
        pickupAppointmentTypes.clear()
        deliveryAppointmentTypes.clear()
        stateRelay.accept(Unit)
        presidioAnalytics.trackCustom(
          "5b31d40b-0383",
          searchFilterMetadata
        )
      })
    // Keeps the subtitle count current while checkboxes toggle, without rebuilding the list.
    cardDisposables.add(selectionRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        updateSubtitle(card)
      })
    return listOf(
      card,
      DividerItemBinder(DividerType.section())
    )
  }

  private fun buildPills(): PillList {
    // The pickup pill is always shown. The delivery pill appears only when the card has a delivery
    // window card. Each pill starts selected if it matches selectedWindow.
    val pickupPill = FilterPillModel(facilityFilterCard.pickupAppointmentWindowCard.infoLine.title(), selectedWindow == AppointmentWindow.PICKUP, true, null)
    val deliveryPill = facilityFilterCard.deliveryAppointmentWindowCard?.let { card ->
      FilterPillModel(card.infoLine.title(), selectedWindow == AppointmentWindow.DELIVERY, true, null)
    }
    bindPillSelection(pickupPill, deliveryPill)
    return PillList(listOfNotNull(pickupPill, deliveryPill), 2)
  }

  /**
   * The pills act as a radio pair. Selecting one records its window, deselects the other and
   * rebuilds to show that window's checkboxes. Deselecting the active pill is undone, so one pill
   * stays selected.
   */
  private fun bindPillSelection(pickupPill: FilterPillModel, deliveryPill: FilterPillModel?) {
    pickupPill.setSelectionListener(object: SelectableItem.SelectionListener {
      override fun onSelectionChanged(z: Boolean) {
        if (z) {
          // selectedWindow changes before the other pill is deselected. If setSelected(false)
          // calls back into that pill's listener, its else branch sees the window has moved and
          // does not reselect it.
          selectedWindow = AppointmentWindow.PICKUP
          deliveryPill?.setSelected(false)
          stateRelay.accept(Unit)
        } else if (selectedWindow == AppointmentWindow.PICKUP) {
          pickupPill.setSelected(true)
        }
      }
    })

    deliveryPill?.setSelectionListener(object: SelectableItem.SelectionListener {
      override fun onSelectionChanged(z: Boolean) {
        if (z) {
          selectedWindow = AppointmentWindow.DELIVERY
          pickupPill.setSelected(false)
          stateRelay.accept(Unit)
        } else if (selectedWindow == AppointmentWindow.DELIVERY) {
          deliveryPill?.setSelected(true)
        }
      }
    })
  }

  private fun buildAppointmentItems(): List<GridAdapter.GridItem<*>> {
    val items = mutableListOf<GridAdapter.GridItem<*>>()
    val (selections: ImmutableList<AppointmentSelection>, appointments: Set<AppointmentType>) =
      if (selectedWindow == AppointmentWindow.PICKUP) {
        // With no delivery card, the delivery branch gets an empty list, so no checkboxes are
        // built.
        facilityFilterCard.pickupAppointmentWindowCard.appointmentSelections to pickupAppointmentTypes
      } else {
        (facilityFilterCard.deliveryAppointmentWindowCard
          ?.appointmentSelections ?: ImmutableList.of()) to deliveryAppointmentTypes
      }
    // Selections with no icon are skipped. Each checkbox starts checked if its type is in the
    // window's set.
    selections.forEach { selection ->
      selection.infoLine.icon()?.let {
        val model = IconAndInfoFieldCheckboxModel(
          icon = StyledIcon(it, SemanticIconColor.CONTENT_PRIMARY),
          title = selection.infoLine.title(),
          selected = appointments.contains(
            selection.appointmentType
          )
        )
        model.setSelectionListener(object: SelectableItem.SelectionListener {
          override fun onSelectionChanged(z: Boolean) {
            // Reads selectedWindow when the box is toggled. Every window change rebuilds the list,
            // so it matches the window the box was built for.
            when (selectedWindow) {
              AppointmentWindow.PICKUP -> {
                if (z)
                  pickupAppointmentTypes.add(selection.appointmentType)
                else
                  pickupAppointmentTypes.remove(selection.appointmentType)
                presidioAnalytics.trackCustom(
                  "533e71f8-7790",
                  searchFilterMetadata.copy(facility = buildFilterFacility())
                )
              }
              AppointmentWindow.DELIVERY -> {
                if (z)
                  deliveryAppointmentTypes.add(selection.appointmentType)
                else
                  deliveryAppointmentTypes.remove(selection.appointmentType)
                presidioAnalytics.trackCustom(
                  "eedbce31-1613",
                  searchFilterMetadata.copy(facility = buildFilterFacility())
                )
              }
            }
            // Fired after the set changes, so the subtitle counts the new state.
            selectionRelay.accept(Unit)
          }
        })
        items.add(model)
      }
    }
    return items
  }

  /**
   * Example: pickup {A, B} and delivery {C} give total 3, so the quantity string for 3 is used. If
   * both sets are empty, the card's own subtitle is used and the card is disabled. A null subtitle
   * leaves the current one in place.
   */
  private fun updateSubtitle(item: TitleSubtitleWithButtonItem) {
    (if (this@FacilityFilterPillInteractor.pickupAppointmentTypes.isEmpty() && this@FacilityFilterPillInteractor.deliveryAppointmentTypes.isEmpty()) {
      facilityFilterCard.infoLine.subtitle()
    } else {
      val total = this@FacilityFilterPillInteractor.pickupAppointmentTypes.size + this@FacilityFilterPillInteractor.deliveryAppointmentTypes.size
      presenter.getHostContext().getResources().getQuantityString(R.plurals.card_subtitle_text, total, Integer.valueOf(total))
    })?.let(item::setSubtitle)
    item.setEnabled(!this@FacilityFilterPillInteractor.pickupAppointmentTypes.isEmpty() || !this@FacilityFilterPillInteractor.deliveryAppointmentTypes.isEmpty())
  }

  /**
   * Builds the analytics view of the working sets as they are at call time.
   */
  private fun buildFilterFacility(): SearchFilterFacility =
    SearchFilterMapper.toSearchFilterFacility(
      FacilityFilter(
        pickupAppointments = ImmutableList.copyOf(pickupAppointmentTypes),
        deliveryAppointments = ImmutableList.copyOf(deliveryAppointmentTypes)
      )
    )

  /**
   * Adds nothing to the base behaviour; the AutoDispose subscriptions made here end with this
   * interactor's scope.
   */
  override fun willResignActive() {
    super.willResignActive()
  }
}
