/*
 * Presents one sort option as a filter pill in a grid. It creates a FilterPillView, forwards the
 * pill's clicks to a shared click stream, and redraws the pill when the applicable flag or the
 * selected sort type is pushed in. updateApplicable and updateSelectedSortType store the value in
 * a plain field and then emit it on a relay. bindPill listens to both relays, and updatePill reads
 * the fields. It can also build the sort card item and a confirmation modal whose secondary button
 * logs an analytics event and closes the modal.
 */
package com.uber.filteroptionscarousel.sortpill

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.freight.filter2.FilterSummaryFormatter
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * Sort Pill Router, responsible for creating the pill view for the corresponding sort type.
 * Also receives the card's applicable state and the selected sort type to update this pill.
 */
open class SortPillRouter2(
    private val parentViewGroup: ViewGroup,
    private val sortTypeCard: SortTypeCard,
    private val defaultSortType: BookingLoadFeedSortType
) : Presenter(), GridAdapter.GridItem<FilterPillView> {
    /**
     * This is a publish relay, so a subscriber from getClicks sees only clicks made after it
     * subscribed; nothing is replayed.
     */
    private val clickRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()
    private var applicable: Boolean = true
    /**
     * Starts at defaultSortType; updatePill compares it with the default to choose the highlighted
     * style.
     */
    private var selectedSortType: BookingLoadFeedSortType
    private val applicableRelay: Relay<Boolean>
    private val sortTypeRelay: Relay<BookingLoadFeedSortType>

    /**
     * Behavior relays keep their latest value, so a pill bound later still gets the current state.
     * combineLatest in bindPill emits only once each relay has held a value, so there is no redraw
     * until both updateApplicable and updateSelectedSortType have been called.
     */
    init {
        applicableRelay = BehaviorRelay.create<Boolean>()
        sortTypeRelay = BehaviorRelay.create<BookingLoadFeedSortType>()
        selectedSortType = defaultSortType
    }

    override fun bindView(view: FilterPillView, gridItemScope: ViewHolderScope) {
        bindPill(view, gridItemScope)
    }

    override fun createView(viewGroup: ViewGroup): FilterPillView {
        return createPill(viewGroup)
    }

    /**
     * This changes only the field and does not redraw the pill; callers that need a redraw use
     * updateApplicable.
     */
    open fun setApplicable(applicable: Boolean) {
        this.applicable = applicable
    }

    open fun getApplicable(): Boolean {
        return this.applicable
    }

    open fun setSelectedSortType(sortType: BookingLoadFeedSortType) {
        this.selectedSortType = sortType
    }

    open fun getSelectedSortType(): BookingLoadFeedSortType {
        return this.selectedSortType
    }

    open fun createPill(parent: ViewGroup): FilterPillView {
        val context = parent.context
        return FilterPillView(context)
    }

    open fun bindPill(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {
        // Both click sources feed the same relay, and the subscription is disposed when the view
        // holder scope ends, so a recycled view stops forwarding clicks.
        Observable.merge<Unit>(viewToBind.clicks(), viewToBind.clickStream()).`as`(AutoDispose.autoDisposable<Unit>((viewHolderScope as ScopeProvider)))
            .subscribe(Consumer<Unit> {
                    clickRelay.accept(Unit)
            })
        // distinctUntilChanged compares the pairs by value, so pushing (true, X) twice redraws
        // once. The callback ignores the pair because updatePill reads the fields, which the
        // update methods set before emitting.
        Observable.combineLatest<Boolean, BookingLoadFeedSortType, Pair<Boolean, BookingLoadFeedSortType>>(applicableRelay, sortTypeRelay, BiFunction<Boolean, BookingLoadFeedSortType, Pair<Boolean, BookingLoadFeedSortType>> { applicable, sort -> Pair(applicable, sort) }).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable((viewHolderScope as ScopeProvider))).subscribe(Consumer<Pair<Boolean, BookingLoadFeedSortType>>{
                updatePill(viewToBind)
        })
    }

    open fun updatePill(viewToBind: FilterPillView) {
        viewToBind.setChevronVisible(true)
        // When the pill is applicable, the chip is highlighted only for a non-default sort; a
        // selection equal to defaultSortType gives applyChipStyle(false).
        if (getApplicable()) {
            val selectedNonDefault = this.selectedSortType != defaultSortType
            viewToBind.applyChipStyle(selectedNonDefault)
            val context = this.parentViewGroup.context
            viewToBind.setChipTextString(FilterSummaryFormatter.sortTypeLabel(this.sortTypeCard, this.selectedSortType, defaultSortType, context))
            return
        }
        // When the pill is not applicable, it shows fixed default text in the plain style,
        // whatever sort type is selected.
        viewToBind.setChipText(R.string.sort_pill_default_text)
        viewToBind.applyChipStyle(false)
    }

    private fun buildModal(items: List<GridAdapter.GridItem<*>>): ConfirmationModal2 {
        val modalBuilder = ConfirmationModal2.builder(this.parentViewGroup.context)
        val context = this.parentViewGroup.context
        // setCancelable(false) stops the modal from being cancelled; showModal closes it from the
        // secondary button instead.
        return modalBuilder.setContentItems(items).setSecondaryButton(StringResolver.getString(context, null, R.string.modal_secondary_button_text), ButtonOrientation.VERTICAL).setCancelable(false).build()
    }

    open fun getClicks(): Observable<Unit> {
        return clickRelay
    }

    /**
     * Updates the applicable state of the sort type
     */
    open fun updateApplicable(applicable: Boolean) {
        setApplicable(applicable)
        // The field is set before the relay emits, so updatePill, triggered by that emission,
        // reads the new value.
        applicableRelay.accept(applicable)
    }

    /**
     * Updates the selected sort type
     */
    open fun updateSelectedSortType(sortType: BookingLoadFeedSortType) {
        setSelectedSortType(sortType)
        sortTypeRelay.accept(sortType)
    }

    /**
     * Builds a TitleSubtitleWithButtonItem from the sort type card's info line
     */
    open fun buildFilterCard(): TitleSubtitleWithButtonItem {
        return TitleSubtitleWithButtonItem(this.sortTypeCard.infoLine.title(), this.sortTypeCard.infoLine.subtitle(), this.sortTypeCard.infoLine.icon())
    }

    /**
     * Builds the modal with the given items; a secondary button click logs analytics and dismisses it
     */
    open fun showModal(items: List<GridAdapter.GridItem<*>>, presidioAnalytics: AnalyticsTracker, metadata: SearchFilterMetadata): ConfirmationModal2 {
        val sortTypeCardModal = buildModal(items)
        // This subscription is tied to the router's own scope, not to a view holder scope. Each
        // secondary click tracks the event with the given metadata, then dismisses the modal.
        sortTypeCardModal.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable((this as ScopeProvider))).subscribe(Consumer<Unit> {
            presidioAnalytics.trackCustom("aaa2ddd8-0a9f", metadata)
            sortTypeCardModal.dismiss()
        })
        return sortTypeCardModal
    }
}
