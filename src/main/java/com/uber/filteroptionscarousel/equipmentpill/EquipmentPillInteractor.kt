/*
 * Drives an equipment filter pill and its confirmation modal. Each pill click is paired with an
 * event from the FTUE carousel. The pair copies the presenter's current equipment types into
 * selectedEquipmentTypes, redraws the modal rows through searchRelay, and shows the modal.
 * Toggling a row edits that shared set in place, and the pill card's button empties it. The
 * primary button hands a snapshot of the set to the FilterOptionsListener. bindEquipmentCard runs
 * before the click stream is subscribed because it fills modalCards and builds the modal that the
 * click handler shows. Every subscription is tied to this interactor's active lifecycle through
 * AutoDispose.
 */
package com.uber.filteroptionscarousel.equipmentpill

import com.uber.autodispose.AutoDispose
import com.uber.freightui.filtercard.EquipmentFilterModel
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import divider.DividerItemBinder
import divider.DividerType
import filteroptions.FilterOptionsListener
import ftue.confirmation.FtueCarousel
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import app.freight.filter.SearchFilterMapper
import app.session2.RequestIdHolder

/**
 * Takes a {@link EquipmentFilterCard} to configure the Equipment Filter carousel pill element.
 */
class EquipmentPillInteractor(
    presenter: EquipmentFilterPillBuilder,
    private val filterPillOptionsChangeListener: FilterOptionsListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val searchUuidManager: RequestIdHolder,
    private val filterCarouselFtueManager: FtueCarousel
) : Interactor<EquipmentFilterPillBuilder, EquipmentPillRouter>(presenter) {

    /**
     * Working selection shared by the row toggles, the clear action and the confirm action. It is
     * replaced by a fresh copy on each pill click, so edits from an earlier modal session are
     * dropped.
     */
    var selectedEquipmentTypes: MutableSet<EquipmentType> = mutableSetOf()
    /**
     * Modal rows in display order: the pill card, a section divider, then one row per filter
     * selection. It is filled once in bindEquipmentCard and handed to the modal again on every
     * show.
     */
    private val modalCards = mutableListOf<GridAdapter.GridItem<*>>()
    /**
     * Emits when selectedEquipmentTypes is replaced or cleared, so the pill card and every row's
     * checked state are redrawn from the set.
     */
    val searchRelay = com.jakewharton.rxrelay2.PublishRelay.create<Unit>()

    /**
     * Base analytics payload: events that need a search UUID or equipment type names add them
     * through copy, which leaves this value unchanged.
     */
    private val searchFilterMetadata =
        SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val equipmentConfirmationModal = bindEquipmentCard()

        // Filter Carousel FTUE:
        // On user click, mark FTUE as seen and start confirmation modal flow
        // When the FTUE tooltip completes, parse users selected equipment types
        presenter.pillClicks().doOnNext {
            // zipWith pairs the n-th click with the n-th carousel event, so the modal waits for
            // the carousel. For example, two quick clicks open nothing until two events have
            // arrived.
            filterCarouselFtueManager.showCarousel(this)
        }.zipWith(
            filterCarouselFtueManager.events()
        ) { unit1, unit2 ->
            // Only used to delay the modal interaction until the FTUE completes
            Pair(unit1, unit2)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Fire pill click event
                presidioAnalytics.trackCustom("3a7cf771-3970", searchFilterMetadata)

                // toMutableSet makes a copy, so row toggles never write into the presenter's
                // filter.
                selectedEquipmentTypes = presenter.equipmentFilter.equipmentTypes.toMutableSet()
                // The relay fires before show, so the rows already reflect the new set when the
                // modal appears.
                searchRelay.accept(Unit)

                // The last dismissal took the modal's views off the window, which ended their click streams.
                equipmentConfirmationModal.setContentItems(modalCards)
                equipmentConfirmationModal.show()
                // fire equipment modal pop
                presidioAnalytics.trackCustom(
                    "112cef7e-7c7d", searchFilterMetadata.copy(
                        equipmentTypes = SearchFilterMapper.equipmentTypeNames(
                            JobEquipmentFilter(ImmutableList.copyOf(selectedEquipmentTypes))
                        )
                    )
                )
            }
    }

    /**
     * Called once, from didBecomeActive, before the modal is first shown.
     */
    private fun bindEquipmentCard(): ConfirmationModal2 {
        val equipmentCard = bindPillCard()
        val filterCards =
            buildFilterCards(presenter.equipmentFilterCard, equipmentCard)
        modalCards.addAll(listOf(equipmentCard, DividerItemBinder(DividerType.section())))
        modalCards.addAll(filterCards)

        searchRelay
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // The pill card is redrawn first, then each row is checked only if its type is in
                // the current set.
                updatePill(equipmentCard)
                filterCards.forEach {
                    it.setSelected(selectedEquipmentTypes.contains(it.getEquipmentType()))
                }
            }

        val confirmationModal = presenter.buildConfirmationModal(modalCards)

        // Each dismissal ends the buttons' click streams (their views leave the window): they are listened to again.
        confirmationModal.secondaryClicks()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom("25b9b05a-5905", searchFilterMetadata)
                confirmationModal.dismiss()
            }

        confirmationModal.primaryClicks()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // The id is regenerated before the event is tracked, so the event and the
                // following search carry the new request id.
                searchUuidManager.regenerate()
                presidioAnalytics.trackCustom(
                    "443c1ed7-21e7", searchFilterMetadata.copy(
                        searchUUID = searchUuidManager.requestId,
                        equipmentTypes = SearchFilterMapper.equipmentTypeNames(
                            JobEquipmentFilter(ImmutableList.copyOf(selectedEquipmentTypes))
                        )
                    )
                )
                confirmationModal.dismiss()
                // ImmutableList.copyOf snapshots the set, so later clears or toggles do not change
                // the filter already sent.
                filterPillOptionsChangeListener.setJobEquipmentFilter(
                    JobEquipmentFilter(
                        ImmutableList.copyOf(
                            selectedEquipmentTypes
                        )
                    )
                )
            }

        return confirmationModal
    }

    private fun updatePill(pillCard: TitleSubtitleWithButtonItem) {
        // The subtitle changes only when buildSubtitle returns non-null; otherwise the previous
        // subtitle stays.
        presenter.buildSubtitle(selectedEquipmentTypes)?.let(pillCard::setSubtitle)
        // An empty set disables the pill card.
        pillCard.setEnabled(selectedEquipmentTypes.isNotEmpty())
    }

    /**
     * Creates one EquipmentFilterModel per selection, in card order, each starting unchecked. A
     * toggle edits only the shared set and the pill; it does not emit searchRelay, so the other
     * rows are not resynced. If two selections share a type, unchecking either one removes that
     * type while the other row stays checked.
     */
    private fun buildFilterCards(equipmentFilterCard: EquipmentFilterCard, pillCard: TitleSubtitleWithButtonItem): List<EquipmentFilterModel> {
        val output = mutableListOf<EquipmentFilterModel>()
        equipmentFilterCard.equipmentFilterSelections.forEach { selection ->
            val filterModel = EquipmentFilterModel(selection, false)
            filterModel.selectionChanges
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    // true means the row was checked, false that it was unchecked.
                    if (it) {
                        selectedEquipmentTypes.add(selection.equipmentType)
                    } else {
                        selectedEquipmentTypes.remove(selection.equipmentType)
                    }
                    presidioAnalytics.trackCustom("86117e0c-aee2", searchFilterMetadata.copy(
                        equipmentTypes = SearchFilterMapper.equipmentTypeNames(
                            JobEquipmentFilter(ImmutableList.copyOf(selectedEquipmentTypes))
                        )
                    ))
                    updatePill(pillCard)
                }
            output.add(filterModel)
        }
        return output
    }

    private fun bindPillCard(): TitleSubtitleWithButtonItem {
        // The card's clicks clear the whole selection rather than opening anything.
        val pillCard = presenter.createFilterCardModel()
        pillCard.getClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom("82fc7b52-1ffd", searchFilterMetadata)
                clearSelection()
            }

        return pillCard
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Clears the set in place, then relays, so the pill and every row show an empty selection.
     */
    private fun clearSelection() {
        selectedEquipmentTypes.clear()
        searchRelay.accept(Unit)
    }

    companion object
}
