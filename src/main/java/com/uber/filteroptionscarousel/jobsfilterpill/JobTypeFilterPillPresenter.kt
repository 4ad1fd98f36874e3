/*
 * Shows a job-type filter pill in a grid and keeps its text and style in step with the search
 * filter stream, turning taps into events. The grid calls createView and bindView, which hand off
 * to createPill and bind. bind paints the last cached filter first, then subscribes to taps and to
 * filter updates, and both subscriptions end with the view holder scope. Each filter update
 * replaces the cached filter and repaints the pill. The other helpers build a confirmation modal,
 * a subtitle and a reset row from the card for callers to use.
 */
package com.uber.filteroptionscarousel.jobsfilterpill

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.ufc.presentation.JobType
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Presenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.freight.filter2.FilterSummaryFormatter
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class JobTypeFilterPillPresenter(
    val jobTypeFilterCard: JobTypeFilterCard,
    private val searchJobFilterObservable: Observable<SearchJobFilter>,
    private val parent: ViewGroup
) : Presenter(), GridAdapter.GridItem<View> {
    /**
     * A PublishRelay keeps no history, so a subscriber only sees taps made after it subscribes.
     */
    private val eventRelay = com.jakewharton.rxrelay2.PublishRelay.create<Unit>()

    val events: Observable<Unit>
        get() = eventRelay

    /**
     * Stays null until the stream first emits. It outlives any one view, so a rebound view shows
     * the last known filter at once.
     */
    var jobTypeFilter: JobTypeFilter? = null
        private set

    override fun createView(parent: ViewGroup): View {
        return createPill(parent)
    }

    override fun bindView(view: View, scope: ViewHolderScope) {
        // A view not made by createPill fails this cast with ClassCastException.
        val pillView = view as FilterPillView
        bind(pillView, scope)
    }

    open fun createPill(parent: ViewGroup): FilterPillView {
        return FilterPillView(parent.context)
    }

    open fun bind(view: FilterPillView, scope: ViewHolderScope) {
        applyFilterState(view, jobTypeFilterCard, jobTypeFilter)

        // The scope must also be a ScopeProvider. Tying both subscriptions to it ends them when
        // the holder scope ends, so rebinding does not stack subscriptions.
        val provider = scope as ScopeProvider
        // A tap from either source becomes exactly one Unit event.
        Observable.merge(view.clicks(), view.clickStream())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe { eventRelay.accept(Unit) }

        searchJobFilterObservable
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe { searchJobFilter ->
                jobTypeFilter = searchJobFilter.jobTypeFilter
                applyFilterState(view, jobTypeFilterCard, jobTypeFilter)
            }
    }

    private fun applyFilterState(view: FilterPillView, card: JobTypeFilterCard, filter: JobTypeFilter?) {
        view.setChevronVisible(true)
        // A null filter or an empty jobTypes set gives the unselected chip style.
        val hasFilter = filter?.jobTypes?.isNotEmpty() == true
        view.applyChipStyle(hasFilter)

        // A filter whose jobTypes set is empty still goes to the formatter. Only a null filter
        // falls back to the card title.
        filter?.let { nonNullFilter ->
            view.setChipTextString(FilterSummaryFormatter.summarizeJobTypeFilter(card, nonNullFilter))
        } ?: run {
            view.setChipTextString(card.infoLine.title())
        }
    }

    open fun buildConfirmationModal(contentItems: List<GridAdapter.GridItem<*>>): ConfirmationModal2 {
        return ConfirmationModal2.builder(parent.context)
            .setContentItems(contentItems)
            .setPrimaryButtonText(StringResolver.getString(parent.context, null, R.string.modal_primary_button_text))
            .setSecondaryButton(StringResolver.getString(parent.context, null, R.string.modal_secondary_button_text),
                ButtonOrientation.VERTICAL)
            .setCancelable(false)
            .build()
    }

    open fun buildSubtitle(jobTypeFilterList: Set<JobType>): String {
        // With 3 job types, the plural form for 3 is chosen and 3 fills its placeholder. An empty
        // set uses the card subtitle, or "" if that is null.
        return if (jobTypeFilterList.isNotEmpty()) {
            parent.context.resources.getQuantityString(
                R.plurals.modal_subtitle_text, jobTypeFilterList.size, jobTypeFilterList.size)
        } else {
            jobTypeFilterCard.infoLine.subtitle().orEmpty()
        }
    }

    open fun buildResetFilter(): TitleSubtitleWithButtonItem {
        // The reset string becomes the row's action text.
        val contentDescription = StringResolver.getString(
            parent.context, null, R.string.uf_reset)
        return TitleSubtitleWithButtonItem(
            jobTypeFilterCard.infoLine.title(),
            jobTypeFilterCard.infoLine.subtitle(),
            actionText = contentDescription
        )
    }
}
