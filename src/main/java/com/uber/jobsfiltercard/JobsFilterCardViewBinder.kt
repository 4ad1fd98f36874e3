/*
 * Drives a job-type filter card shown as a grid item. It keeps a set of selected job types,
 * renders one checkbox row per selection with dividers, and pushes a new JobTypeFilter to the
 * listener on every change. Subscriptions made in bindView live with the view holder; the reset
 * subscription from didLoad lives with the presenter. Both paths change the same set on the main
 * thread.
 */
package com.uber.jobsfiltercard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import app.freight.FreightFilterListener
import com.zalrilix.presidio.freight.R as AppResources
import app.freight.filter.SearchFilterMapper
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.freightui.filtercard.InfoFieldWithCheckboxItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import ui.grid.GridAdapter

open class JobsFilterCardViewBinder(
    private val jobTypeFilterCard: JobTypeFilterCard,
    private val selectionsAdapter: GridAdapter,
    josFilter: JobTypeFilter,
    private val filterChangeListener: FreightFilterListener,
    private val pageContext: PageContextV2,
    private val presidioAnalytics: AnalyticsTracker,
    private val resetObservable: Observable<Unit>,
) : Presenter(),
    GridAdapter.GridItem<JobsFilterCardView> {

    /**
     * Duplicates in the incoming filter collapse. The set outlives each bind, so a rebind restores
     * its checkmarks from here.
     */
    private val selectedJobTypes = josFilter.jobTypes.toMutableSet()

    override fun didLoad() {
        super.didLoad()
        // Subscribed once per load rather than per bind, so a reset empties the set even while no
        // view is bound.
        observeReset()
    }

    override fun createView(parent: ViewGroup): JobsFilterCardView {
        return LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.jobs_filter_card, parent, false) as JobsFilterCardView
    }

    /**
     * Every subscription here ends with viewHolderScope, so each rebind starts fresh ones.
     */
    override fun bindView(viewToBind: JobsFilterCardView, viewHolderScope: ViewHolderScope) {
        viewToBind.setHeaderInfo(jobTypeFilterCard.infoLine)
        viewToBind.setAdapter(selectionsAdapter)

        updateHeader(viewToBind)

        // create filter item view for every filter card selection
        val selectableFilterItems = jobTypeFilterCard
            .jobTypeFilterSelections
            .map { selection -> InfoFieldWithCheckboxItem(selection, selectedJobTypes.contains(selection.jobType)) }

        // add filter cards to adapter, with a divider between filters
        selectionsAdapter.setItems(selectableFilterItems
            .fold(mutableListOf<GridAdapter.GridItem<*>>()) { acc, filterCardItem ->
                acc.run {
                    // Each selection is followed by its own divider and the last divider is
                    // dropped, so three selections give five adapter items.
                    add(filterCardItem)
                    add(
                        DividerItemBinder(DividerType.cell()).apply {
                            padding = Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)
                        }
                    )
                    // run returns its last expression, so returning the list keeps it as the fold
                    // accumulator.
                    this
                }
            }
            .dropLast(1))

        selectableFilterItems.forEach { selectableFilterItem ->
            selectableFilterItem.selectionChanges
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { checked: Boolean ->
                    if (checked) {
                        selectedJobTypes.add(selectableFilterItem.jobTypeFilterSelection.jobType)
                    } else {
                        selectedJobTypes.remove(selectableFilterItem.jobTypeFilterSelection.jobType)
                    }

                    // Snapshots the set, so later toggles don't change a filter already given to
                    // the listener. toMutableSet keeps insertion order, which gives the list its
                    // order.
                    val newFilter = JobTypeFilter(ImmutableList.copyOf(selectedJobTypes))
                    filterChangeListener.setJobTypeFilter(newFilter)
                    // Going from 0 to 1 selection, for example, swaps the card's subtitle for the
                    // count and expands the card.
                    updateHeader(viewToBind)

                    presidioAnalytics.trackCustom(
                        "daacfaa0-619d",
                        SearchFilterMetadata(
                            pageContext = pageContext,
                            jobTypes = SearchFilterMapper.jobTypeNames(newFilter)
                        )
                    )
                }
        }

        // Logs a tap on either the header or the filter area. The next subscription reacts to the
        // same taps on its own.
        Observable.merge(viewToBind.headerClicks(), viewToBind.filterClicks())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                presidioAnalytics.trackCustom(
                    "abfc676d-23b6",
                    SearchFilterMetadata(pageContext = pageContext)
                )
            }

        // Those taps, plus any external reset, uncheck every row from this bind.
        Observable.merge(viewToBind.headerClicks(), viewToBind.filterClicks(), resetObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe(ClearSelections(selectableFilterItems))
    }

    private fun updateHeader(view: JobsFilterCardView) {
        // With nothing selected the card shows its own subtitle. Otherwise the count picks the
        // plural form and also fills it, so 3 selections give the form for 3, showing 3.
        val headerText = if (selectedJobTypes.isEmpty()) {
            jobTypeFilterCard.infoLine.subtitle()
        } else {
            view.context.resources.getQuantityString(
                AppResources.plurals.card_subtitle_text,
                selectedJobTypes.size,
                selectedJobTypes.size
            )
        }
        view.setHeaderText(headerText)
        // The reset label is set on every update, whatever the count.
        view.setHeaderTextRes(AppResources.string.uf_reset)
        // Expanded exactly when at least one type is selected.
        view.setExpanded(selectedJobTypes.isNotEmpty())
    }

    /**
     * The bindView subscription to the same observable clears the row checkmarks; this one clears
     * the state behind them.
     */
    private fun observeReset() {
        resetObservable
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                selectedJobTypes.clear()
                val newFilter = JobTypeFilter(ImmutableList.copyOf(selectedJobTypes))
                // The listener gets an empty filter on every reset, even when the set was already
                // empty.
                filterChangeListener.setJobTypeFilter(newFilter)
            }
    }
}
