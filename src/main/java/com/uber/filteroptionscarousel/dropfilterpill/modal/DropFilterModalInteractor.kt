/*
 * Runs the drop-filter confirmation modal. When it becomes active, it has the router attach the
 * drop filter card as a child, wraps that card in a modal from the presenter, wires both buttons
 * and shows the modal. Selections that arrive through applyDropSelections are only held in
 * selectedDropTypes, and nothing reaches the FilterOptionsListener until the primary button is
 * tapped. The secondary button records an analytics event and closes the modal with the filter
 * unchanged. All click subscriptions are disposed with this interactor.
 */
package com.uber.filteroptionscarousel.dropfilterpill.modal

import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.SpotForDropMetadata
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.DropType
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import dropfilter.DropFilterListener
import freight.drops.DropTypeNames
import filteroptions.FilterOptionsListener
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.common.collect.ImmutableList

open class DropFilterModalInteractor(
    private val presenter: DropFilterModalInteractor.DropFilterModalPresenter,
    private val dropFilterCard: DropFilterCard,
    private val dropFilter: DropFilter,
    private val filterChangeListener: FilterOptionsListener,
    private val presidioAnalytics: AnalyticsTracker,
) : Interactor<DropFilterModalInteractor.DropFilterModalPresenter, DropFilterModalRouter>(presenter),
    DropFilterListener {

    /**
     * Starts from the incoming filter and is replaced on each applyDropSelections. The primary
     * button commits the latest value, which may be null.
     */
    private var selectedDropTypes: ImmutableList<DropType>? = dropFilter.dropType

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val router: DropFilterModalRouter = getRouter()
        // The child is attached before the modal is built, so its card item exists to become the
        // modal's only content.
        val cardItem = router.createCardRouter(dropFilterCard, dropFilter)

        val confirmationModal = presenter.buildModal(listOf(cardItem))

        confirmationModal.primaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // The metadata carries the names of the held drop types, or null when none are
                // held.
                presidioAnalytics.trackCustom(
                    "b926a477-9263",
                    SpotForDropMetadata(
                        selectedDropTypes?.let {
                            with(DropTypeNames) { it.namesOf() }
                        }
                    )
                )
                // If no selection was ever applied, this commits a DropFilter with the incoming
                // dropType unchanged.
                filterChangeListener.setDropFilter(DropFilter(selectedDropTypes))
                confirmationModal.dismiss()
            }

        confirmationModal.secondaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom("968af7c2-9217")
                confirmationModal.dismiss()
            }

        // The modal is shown only after both subscriptions are in place, so no tap arrives
        // unhandled.
        confirmationModal.show()
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    override fun applyDropSelections(selections: ImmutableList<DropType>) {
        // Replaces rather than merges, so the last call before the primary tap wins.
        selectedDropTypes = selections
    }

    override fun trackDropSelections(selections: ImmutableList<DropType>) {

    }

    companion object

    interface DropFilterModalPresenter {
        fun buildModal(items: List<GridAdapter.GridItem<*>>): ConfirmationModal2
    }
}
