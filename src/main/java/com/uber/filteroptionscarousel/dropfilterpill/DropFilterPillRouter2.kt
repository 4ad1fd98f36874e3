/*
 * Shows one drop-filter pill as a grid item and turns its activity into two streams for
 * DropFilterPillInteractor. Each time the pill is bound, bindPill forwards taps to a click relay.
 * Each SearchJobFilter that carries a drop filter republishes that filter and restyles and
 * relabels the chip. Both subscriptions end with the view holder's scope.
 */
package com.uber.filteroptionscarousel.dropfilterpill

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Presenter
import monitoring.ErrorCode
import app.freight.filter2.FilterSummaryFormatter
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import android.widget.TextView
import richtext.RichTextRenderer

open class DropFilterPillItem(
    private val filterPillView: FilterPillView,
    private val updateSearchJobFilterObservable: Observable<SearchJobFilter>,
    private val dropFilterCard: DropFilterCard
) : Presenter(), GridAdapter.GridItem<View>, DropFilterPillInteractor.DropFilterPillPresenter {

    private val clickRelay = PublishRelay.create<Unit>()
    private val dropFilterRelay = PublishRelay.create<DropFilter>()

    override fun bindView(view: View, viewHolderScope: ViewHolderScope) {
        // The cast throws if the grid binds any view other than a FilterPillView.
        bindPill(view as FilterPillView, viewHolderScope)
    }

    override fun createView(parent: ViewGroup): View {
        return getView(parent)
    }

    /**
     * Hands back the single pill given to the constructor rather than inflating a new one, so
     * every created view is the same instance.
     */
    open fun getView(parent: ViewGroup): FilterPillView = filterPillView

    open fun bindPill(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {
        viewToBind.setChevronVisible(true)
        // The label starts as the card title, or empty when the card has none, until the first
        // filter update replaces it.
        viewToBind.setChipTextString(
            dropFilterCard.title?.let { resolveText(it, DropFilterPillTitle.DROP_FILTER_PILL_TITLE) } ?: ""
        )

        viewToBind.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { clickRelay.accept(Unit) }

        // Updates whose dropFilter is null are skipped entirely: nothing is emitted and the chip
        // keeps its style and text.
        updateSearchJobFilterObservable
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { searchJobFilter: SearchJobFilter ->
                searchJobFilter.dropFilter?.run {
                    dropFilterRelay.accept(this)
                    // A null dropType counts as no selection; e.g. null or an empty list gives the
                    // unselected style, and one or more entries give the selected style.
                    val dropSelected: Boolean = (dropType ?: emptyList()).isNotEmpty()
                    viewToBind.applyChipStyle(dropSelected)
                    // Falls back to an empty label when the formatter returns null.
                    val chipText = FilterSummaryFormatter.summarizeDropFilter(
                        dropFilterCard, this
                    )?.let {
                        resolveText(it, DropFilterPillTitle.DROP_FILTER_PILL_TITLE)
                    } ?: ""
                    viewToBind.setChipTextString(chipText)
                }
            }
    }

    /**
     * @return a stream of click events
     */
    override fun clicks(): Observable<Unit> {
        // hide() keeps subscribers from casting back to the relay and pushing values; a
        // PublishRelay replays nothing, so only subscribers present at a tap see it.
        return clickRelay.hide()
    }

    /**
     * @return a stream of the drop filters shown in the pill
     */
    override fun dropFilters(): Observable<DropFilter> {
        return dropFilterRelay.hide()
    }

    /**
     * Renders through a fresh throwaway TextView on the pill's context on every call and keeps
     * only the resulting text.
     */
    private fun resolveText(text: RichText, key: ErrorCode): String = RichTextRenderer.render(
        filterPillView.context,
        text,
        null,
        TextView(filterPillView.context),
        false,
        key,
        null
    ).toString()

    /**
     * Its one constant is the ErrorCode key passed to the renderer for both the initial title and
     * the summaries.
     */
    private enum class DropFilterPillTitle: ErrorCode {
        DROP_FILTER_PILL_TITLE
    }
}
