/*
 * Drives a job-type filter pill: each tap on the pill opens a confirmation modal of checkbox cards
 * where the user edits a working set of job types, and confirming hands that set to the
 * filter-options listener. The modal and its item subscriptions are built once when the interactor
 * becomes active. Each later open reloads the working set from the presenter's current filter and
 * pushes selectionRelay so the checkboxes mirror it. The checkbox, reset and button handlers all
 * read and write the shared selectedJobTypes set, and every step logs an analytics event built
 * from the same base metadata.
 */
package com.uber.filteroptionscarousel.jobsfilterpill

import com.uber.autodispose.autoDispose
import com.uber.freightui.core.base.Padding
import com.uber.freightui.filtercard.InfoFieldWithCheckboxItem
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.JobType
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import divider.DividerItemBinder
import divider.DividerType
import filteroptions.FilterOptionsListener
import ftue.confirmation.FtueCarousel
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.PublishRelay
import app.freight.filter.SearchFilterMapper
import app.session2.RequestIdHolder

class JobsFilterPillInteractor(
    presenter: JobTypeFilterPillPresenter,
    private val filterPillOptionsChangeListener: FilterOptionsListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val searchUuidManager: RequestIdHolder,
    private val filterCarouselFtueManager: FtueCarousel
) : Interactor<JobTypeFilterPillPresenter, JobsFilterPillRouter>(presenter) {

    /**
     * Working selection for the open modal, shared by the checkbox, reset and confirm handlers. It
     * only reaches the listener when the user confirms, and it is replaced with a fresh set on
     * every open.
     */
    var selectedJobTypes: MutableSet<JobType> = mutableSetOf()
    /**
     * Ordered modal content, kept so the same items can be handed back to the modal on each open.
     */
    private val allCards = mutableListOf<GridAdapter.GridItem<*>>()
    /**
     * Emits whenever selectedJobTypes is replaced or cleared, telling the checkbox cards to
     * re-read it.
     */
    val selectionRelay: PublishRelay<Unit> = PublishRelay.create()
    private val searchFilterMetadata = SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Create modal once, and bind listeners
        val modal = buildFilterModal()

        // Bind the FTUE manager on each presenter event and pair the event with an FTUE update
        presenter.events
            .doOnNext { filterCarouselFtueManager.showCarousel(this) }
            .zipWith(filterCarouselFtueManager.events()) { unit1: Unit, unit2: Unit -> Pair(unit1, unit2) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                // Log filter event
                presidioAnalytics.trackCustom("49464ee9-2c78", searchFilterMetadata)

                // Drops unconfirmed edits from an earlier dismissal by reloading the applied
                // filter; a null filter or null job types gives an empty selection.
                selectedJobTypes = presenter.jobTypeFilter?.jobTypes?.toMutableSet()
                    ?: mutableSetOf()
                selectionRelay.accept(Unit)
                // The last dismissal took the modal's views off the window, which ended their click streams.
                modal.setContentItems(allCards)
                modal.show()

                presidioAnalytics.trackCustom(
                    "ee7c9417-3f88",
                    searchFilterMetadata.copy(
                        jobTypes = SearchFilterMapper.jobTypeNames(
                            JobTypeFilter(ImmutableList.copyOf(selectedJobTypes))
                        )
                    )
                )
            }
    }

    /**
     * Builds the modal content once, in this order: the reset card, a section divider, then each
     * checkbox card followed by an indented cell divider. It also subscribes to the modal buttons
     * and to selectionRelay.
     */
    private fun buildFilterModal(): ConfirmationModal2 {
        val filterCard = createFilterCard()
        val checkboxCards = buildFilterCards(presenter.jobTypeFilterCard, filterCard)
        allCards.clear()
        allCards.addAll(listOf(filterCard, DividerItemBinder(DividerType.section())))
        val checkboxCardsWithDividers = checkboxCards.flatMap { card ->
            listOf(
                card,
                DividerItemBinder(DividerType.cell())
                    .apply {
                        padding = Padding.ofEdges(
                            Padding.SPACING_2X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X,
                            Padding.SPACING_0X
                        )
                    }
            )
        }
        // Removes the trailing cell divider. For example, three checkbox cards give six items and
        // five are kept; with no cards the list stays empty.
        allCards.addAll(checkboxCardsWithDividers.dropLast(1))

        val modal = presenter.buildConfirmationModal(allCards)
        // Each dismissal ends the buttons' click streams (their views leave the window): they are listened to again.
        modal.secondaryClicks()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                presidioAnalytics.trackCustom("a7f9ccee-947b", searchFilterMetadata)
                modal.dismiss()
            }

        modal.primaryClicks()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                // The request id is regenerated before the event is built, so the event reports
                // the id of the new search.
                searchUuidManager.regenerate()

                presidioAnalytics.trackCustom(
                    "8ce71f13-c465",
                    searchFilterMetadata.copy(
                        jobTypes = SearchFilterMapper.jobTypeNames(
                            JobTypeFilter(ImmutableList.copyOf(selectedJobTypes))
                        ),
                        searchUUID = searchUuidManager.requestId
                    )
                )
                modal.dismiss()
                // ImmutableList.copyOf passes a snapshot, so later edits to selectedJobTypes do
                // not change the filter already applied.
                filterPillOptionsChangeListener.setJobTypeFilter(
                    JobTypeFilter(ImmutableList.copyOf(selectedJobTypes))
                )
            }

        selectionRelay
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                // Sets every card from the set rather than toggling it, so any number of emissions
                // leaves the same checked state.
                checkboxCards.forEach { card ->
                    card.setSelected(selectedJobTypes.contains(card.getJobType()))
                }
            }

        return modal
    }

    /**
     * The reset card's clicks stay subscribed for the interactor's lifetime because the card is
     * built only once.
     */
    private fun createFilterCard(): TitleSubtitleWithButtonItem {
        val filterCard = presenter.buildResetFilter()

        filterCard.getClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                presidioAnalytics.trackCustom("7f42422b-deb3", searchFilterMetadata)
                clearSelections()
            }
        return filterCard
    }

    /**
     * Clearing in place keeps the same set instance that the checkbox handlers mutate; the relay
     * then unchecks every card.
     */
    private fun clearSelections() {
        selectedJobTypes.clear()
        selectionRelay.accept(Unit)
    }

    private fun buildFilterCards(
        cardDetails: JobTypeFilterCard,
        filterCard: TitleSubtitleWithButtonItem
    ): List<InfoFieldWithCheckboxItem> {
        // Each card starts unchecked; its real state arrives through selectionRelay when the modal
        // opens.
        return cardDetails.jobTypeFilterSelections.map { selection ->
            InfoFieldWithCheckboxItem(selection, false).apply {
                selectionChanges
                    .observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(this@JobsFilterPillInteractor)
                    .subscribe { isChecked ->
                        if (isChecked) {
                            selectedJobTypes.add(selection.jobType)
                        } else {
                            selectedJobTypes.remove(selection.jobType)
                        }
                        presidioAnalytics.trackCustom(
                            "a06ddaaa-9468",
                            searchFilterMetadata.copy(
                                jobTypes = SearchFilterMapper.jobTypeNames(
                                    JobTypeFilter(ImmutableList.copyOf(selectedJobTypes))
                                )
                            )
                        )
                        // Refreshes the reset card after each checkbox change to reflect the new
                        // selection.
                        updateFilterCard(filterCard)
                    }
            }
        }
    }

    private fun updateFilterCard(filterCard: TitleSubtitleWithButtonItem) {
        // The subtitle is left unchanged when buildSubtitle returns null. The reset card is
        // enabled only while at least one job type is selected.
        presenter.buildSubtitle(selectedJobTypes)?.let { filterCard.setSubtitle(it) }
        filterCard.setEnabled(selectedJobTypes.isNotEmpty())
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    companion object
}
