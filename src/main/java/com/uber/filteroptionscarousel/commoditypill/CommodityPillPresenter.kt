/*
 * Shows the commodity filter as a pill in a grid and builds the parts of the modal that opens for
 * it. bindView draws the pill from the last known filter. It forwards taps into a relay that
 * callers read through clicks. It redraws the pill each time a search job filter arrives, keeping
 * that filter's commodity part as selectedFilter. Both subscriptions are bound to the view
 * holder's scope, so they stop when that scope ends. The remaining methods give the modal its
 * buttons, header model and subtitle, with text from the filter card and the parent's context.
 */
package com.uber.filteroptionscarousel.commoditypill

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Presenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.freight.filter2.FilterSummaryFormatter
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import strings.StringResolver

open class CommodityPillPresenter(
    val commodityFilterCard: CommodityFilterCard,
    private val parent: ViewGroup,
    private val updateSearchJobFilterObservable: Observable<SearchJobFilter>
) : Presenter(),
    GridAdapter.GridItem<FilterPillView> {

    /**
     * Null until the first filter update arrives. Only this class writes it, so a view that is
     * bound again shows the last filter seen.
     */
    var selectedFilter: CommodityFilter? = null
        private set
    /**
     * A relay sends no terminal event, so the clicks stream outlives each binding. Taps made while
     * nothing subscribes are dropped.
     */
    private val clickRelay = PublishRelay.create<Unit>()
    val clicks: Observable<Unit>
        get() = clickRelay

    override fun bindView(contentView: FilterPillView, viewHolderScope: ViewHolderScope) {
        updatePillState(contentView, this.selectedFilter)
        contentView.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { clickRelay.accept(Unit) }
        // The filter is stored before the pill is redrawn, so a later rebind of a recycled view
        // starts from the same state.
        updateSearchJobFilterObservable
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { searchJobFilter ->
                selectedFilter = searchJobFilter.commodityFilter
                updatePillState(contentView, selectedFilter)
            }
    }

    override fun createView(parent: ViewGroup): FilterPillView = FilterPillView(parent.context)

    private fun updatePillState(view: FilterPillView, selectedFilter: CommodityFilter?) {
        view.setChevronVisible(true)
        // Example: a filter with no exclusions whose maxWeight equals the slider default is not
        // applied. One exclusion, or any other weight, makes it applied. A null filter is never
        // applied.
        val isApplied = selectedFilter != null &&
            (
                selectedFilter.exclusions().size > 0 ||
                    selectedFilter.maxWeight() != commodityFilterCard.weightSliderInfo.defaultValue()
                )
        view.applyChipStyle(isApplied)

        // Any non-null filter gets a summary, even one that counts as not applied. Only a null
        // filter falls back to the card title.
        if (selectedFilter != null) {
            view.setChipTextString(
                FilterSummaryFormatter.summarizeCommodityFilter(commodityFilterCard, selectedFilter, view.context)
            )
        } else {
            view.setChipTextString(commodityFilterCard.commodityInfoLine.title())
        }
    }

    fun buildConfirmationModal(
        items: List<GridAdapter.GridItem<*>>
    ): ConfirmationModal2 {
        // The primary button starts disabled and is enabled elsewhere.
        return ConfirmationModal2.builder(parent.context)
            .setContentItems(items)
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
                ),
                ButtonOrientation.VERTICAL
            )
            .build()
            .apply { setPrimaryEnabled(false) }
    }

    fun createFilterCardModel(): TitleSubtitleWithButtonItem {
        return TitleSubtitleWithButtonItem(
            commodityFilterCard.commodityInfoLine.title(),
            commodityFilterCard.commodityInfoLine.subtitle(),
            actionText = StringResolver.getString(
                parent.context,
                null,
                R.string.uf_reset
            )
        )
    }

    /**
     * Example: 3 picks the plural form for 3 with 3 filled in. Zero or a negative count shows the
     * card subtitle, or "" when it has none.
     */
    fun getSubtitle(numResults: Int): String = if (numResults > 0) {
        parent.context.resources
            .getQuantityString(
                R.plurals.modal_subtitle_text,
                numResults,
                numResults
            )
    } else {
        commodityFilterCard.commodityInfoLine.subtitle().orEmpty()
    }
}
