/*
 * Shows one equipment filter pill in a grid and keeps its look in line with the current equipment
 * filter. On each bind it draws the stored filter, then subscribes to pill clicks and to outside
 * filter updates, both tied to the view holder's scope. Clicks go into a relay that callers read
 * through pillClicks, and each incoming SearchJobFilter replaces equipmentFilter before the pill
 * is drawn again. The other helpers build the confirmation modal, its subtitle and its card model
 * from the same card data and parent context.
 */
package com.uber.filteroptionscarousel.equipmentpill

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Presenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.freight.filter2.FilterSummaryFormatter
import ui.grid.GridAdapter.GridItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.R
import strings.StringResolver

class EquipmentFilterPillBuilder(
    val equipmentFilterCard: EquipmentFilterCard,
    private val updateSearchJobFilterObservable: Observable<SearchJobFilter>,
    private val parent: ViewGroup
) : Presenter(), GridItem<FilterPillView> {

    /**
     * Clicks from every bound view go through this one relay, so callers of pillClicks can
     * subscribe once and still get clicks after the view is rebound.
     */
    private val clickRelay: com.jakewharton.rxrelay2.PublishRelay<Unit> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * Starts with no equipment types, so the pill shows as unselected until the first update
     * arrives; only the update subscription in bindView changes it.
     */
    var equipmentFilter = JobEquipmentFilter(ImmutableList.of())
        private set

    override fun createView(parent: ViewGroup): FilterPillView = FilterPillView(parent.context)

    override fun bindView(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {

        // Draws the last known filter at once, so a rebound view shows the current state before
        // any new update comes in.
        applyFilterState(viewToBind, equipmentFilterCard, equipmentFilter)

        // Each click from either stream becomes one Unit on the relay; the subscription is
        // disposed with viewHolderScope.
        Observable.merge(viewToBind.clicks(), viewToBind.clickStream())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { clickRelay.accept(Unit) }

        // Keeps the pill in sync with filter changes made elsewhere.
        updateSearchJobFilterObservable
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { searchJobFilter ->
                equipmentFilter = searchJobFilter.equipmentFilter
                // Runs on the main thread because of the observeOn above, since it changes the
                // view.
                applyFilterState(viewToBind, equipmentFilterCard, equipmentFilter)
            }
    }

    private fun applyFilterState(
        pillView: FilterPillView,
        equipmentFilterCard: EquipmentFilterCard,
        equipmentFilter: JobEquipmentFilter,
    ) {
        pillView.setChevronVisible(true)

        // Selection depends only on whether any equipment type is chosen; the formatter gives the
        // chip text in both cases.
        if (equipmentFilter.equipmentTypes.isNotEmpty()) {
            pillView.applyChipStyle(isSelected = true)
            pillView.setChipTextString(FilterSummaryFormatter.summarizeEquipmentFilter(equipmentFilterCard, equipmentFilter))
        } else {
            pillView.applyChipStyle(isSelected = false)
            pillView.setChipTextString(FilterSummaryFormatter.summarizeEquipmentFilter(equipmentFilterCard, equipmentFilter))
        }
    }

    /**
     * Dismiss-on-click is turned off when the modal is built.
     */
    internal fun buildConfirmationModal(items: List<GridItem<*>>): ConfirmationModal2 {
        return ConfirmationModal2.builder(parent.context)
            .setContentItems(items)
            .setPrimaryButtonText(StringResolver.resolve(parent.context, null, R.string.modal_primary_button_text))
            .setSecondaryButton(
                StringResolver.resolve(parent.context, null, R.string.modal_secondary_button_text),
                ButtonOrientation.VERTICAL
            )
            .setDismissOnClick(false)
            .build()
    }

    /**
     * With three types, the plural string for quantity 3 is used, and 3 fills its placeholder;
     * with none, it returns the card's subtitle, or an empty string if that is null.
     */
    internal fun buildSubtitle(equipmentTypes: Set<EquipmentType>): String {
        if (equipmentTypes.isNotEmpty()) {
            return parent.context.resources.getQuantityString(
                R.plurals.modal_subtitle_text,
                equipmentTypes.size,
                equipmentTypes.size
            )
        }
        return equipmentFilterCard.infoLine.subtitle().orEmpty()
    }

    fun pillClicks(): Observable<Unit> = clickRelay

    /**
     * The subtitle is passed as is and may be null, unlike in buildSubtitle.
     */
    internal fun createFilterCardModel(): TitleSubtitleWithButtonItem {
        return TitleSubtitleWithButtonItem(
            title = equipmentFilterCard.infoLine.title(),
            subtitle = equipmentFilterCard.infoLine.subtitle(),
            actionText = StringResolver.resolve(parent.context, null, R.string.uf_reset)
        )
    }
}
