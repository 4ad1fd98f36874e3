/*
 * Drives a sheet listing fuel stops from a stream of sheet states: Empty shows a loading
 * indicator, Error replaces the list with a retry item, Loaded rebuilds the items and title, and
 * Loading clears the current selection. Each stop item sends clicks to the Listener and reports
 * selection through selectionChanges, which the interactor uses to track one selected item. The
 * presenter hosts the adapter, controls loading, supplies the error item and emits Ints passed on
 * as sheet offsets. Both streams are subscribed in didBecomeActive, observed on the main thread
 * and auto-disposed with the interactor.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet

import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.emptystate.EmptyStateContainerView
import com.uber.freightui.core.emptystate.EmptyStateItem
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoFuelStop
import com.uber.model.core.generated.freight.ufc.presentation.ListContentCard
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.ui.core.emptystate.EmptyStateView
import sylaro.ListContentItem
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import strings.StringResolver
import com.zalrilix.presidio.freight.R

/** Fuel finder fuel stop sheet interactor */
class SylaRoFuelStopSheetInteractor(
        private val presenter: Presenter,
        private val recyclerAdapter: GridAdapter,
        private val listener: Listener,
        private val updateFuelStopsObservable: Observable<SylaRoFuelStopSheetState>)
    : Interactor<SylaRoFuelStopSheetInteractor.Presenter, SylaRoFuelStopSheetRouter>(presenter) {

    /**
     * The item currently marked selected; reset to null on each render and replaced when another
     * item reports selection.
     */
    private var selectedStop: ListContentItem? = null
    private var stops: List<ListContentItem>? = null
    /**
     * Holds the selection subscriptions of the current items; cleared at the start of each render
     * so items from an earlier list stop updating selectedStop.
     */
    private val stopSubscriptions = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        
        presenter.setAdapter(recyclerAdapter)
        // Values from getStopSelections go to the listener as sheet offsets, not as stop indexes.
        presenter
            .getStopSelections()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Int>(this))
            .subscribe({ offset -> listener.onSheetOffsetChanged(offset) })

        updateFuelStopsObservable.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<SylaRoFuelStopSheetState>(this))
            .subscribe { state ->
                when (state) {
                    is SylaRoFuelStopSheetState.Empty -> presenter.showLoading()
                    is SylaRoFuelStopSheetState.Error -> {
                        presenter.hideLoading()
                        showRetryState()
                    }
                    is SylaRoFuelStopSheetState.Loaded -> {
                        presenter.hideLoading()
                        renderStops(state.fuelStops)
                        state.listTitle?.let { presenter.showRichText(it) }
                    }
                    is SylaRoFuelStopSheetState.Loading -> {
                        // A new load only deselects the current item; the list stays on screen
                        // until a later state replaces it.
                        selectedStop?.setSelected(false)
                    }
                }
            }
    }

    private fun renderStops(fuelStops: List<SylaRoFuelStop>) {
        stopSubscriptions.clear()
        // An empty list shows the empty-state item instead, after the old subscriptions were
        // already cleared.
        if (fuelStops.isEmpty()) {
            showEmptyState()
            return
        }

        val items = ArrayList<ListContentItem>()
        selectedStop = null
        // Stops without a listContentViewModel are skipped but still counted by index, so for
        // stops [A, no model, C] the item for C reports index 2 while sitting at adapter position
        // 1.
        fuelStops.forEachIndexed { index, fuelStop ->
            val listContentViewModel = fuelStop.listContentViewModel ?: return@forEachIndexed
            val stopItem = ListContentItem(ListContentCard(listContentViewModel))
            stopItem.clickListener = object : ItemClickListener {
                override fun onItemViewClicked() {
                    // With no identifier the click returns before notifying the listener or
                    // selecting the item.
                    listener.onFuelStopSelected(fuelStop.identifier ?: return, index)
                    stopItem.setSelected(true)
                }
            }

            stopSubscriptions.add(stopItem
                .selectionChanges
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Boolean>(this))
                .subscribe {
                    // Only true emissions get here, so the previous item is deselected and
                    // selectedStop points at the latest selected one.
                    selectedStop?.setSelected(false)
                    selectedStop = stopItem
                })

            items.add(stopItem)
        }
        stops = items
        recyclerAdapter.setItems(stops)
    }

    private fun showEmptyState() {
        // Removes any stops before adding the single empty-state item; its strings are resolved
        // with the router's view context.
        recyclerAdapter.clear()

        val empty = EmptyStateItem(
                paragraph = StringResolver.getString(
                        router.view.context,
                        null,
                        R.string.fuel_finder_empty_state_subtitle),
                headline = StringResolver.getString(
                        router.view.context,
                        null,
                        R.string.fuel_finder_empty_state_title),
                badge = EmptyStateContainerView.Badge.forType(
                        EmptyStateView.EmptyStateType.FIRST_TIME_USE))
        empty.padding = Padding.zeroPadding()

        recyclerAdapter.addItem(empty)
    }

    private fun showRetryState() {
        // Clicking the retry item asks the listener to refresh; nothing is reloaded here.
        val model = presenter.getEmptyStateModel()
        model.setListener(object : ItemClickListener {
            override fun onItemViewClicked() {
                listener.onRefreshRequested()
            }
        })
        recyclerAdapter.clear()
        recyclerAdapter.addItem(model)
    }

    /** Presenter for the fuel finder fuel stop sheet */
    interface Presenter {

        fun getEmptyStateModel(): EmptyStateItem

        fun setAdapter(adapter: GridAdapter)

        fun showRichText(listTitle: RichText)

        fun showLoading()

        fun hideLoading()

        fun getStopSelections(): Observable<Int>
    }

    /** Listener interface for the fuel finder fuel stop sheet */
    interface Listener {

        fun onSheetOffsetChanged(offset: Int)

        fun onFuelStopSelected(fuelStopId: String, index: Int)

        fun onRefreshRequested()
    }
}
