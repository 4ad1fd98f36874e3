/*
 * Wraps a filter carousel as a grid item that is also a presenter: callers push items, loading and
 * enabled flags into relays, and every bind subscribes the view to them on the main thread for the
 * life of the view holder scope. Because the state relays are BehaviorRelays, values set while no
 * view is bound are applied at the next bind. Reset and search clicks from whichever view is bound
 * are forwarded into publish relays that outlive the view, so subscribers keep one stream across
 * rebinds. View state is saved on unbind and restored on the next bind.
 */
package com.uber.searchfiltercard

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.rib.core.Presenter
import com.uber.freightui.filtercarouselcard.ErrorOrEmptyCarouselCardBinder
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R

/**
 * This item encapsulates an instance of the filter carousel
 */
open class SearchFilterCardCarouselItem(private val freightAdapter: GridAdapter, private val context: Context) : Presenter(), GridAdapter.GridItem<SearchFilterCardCarouselView> {

    /**
     * View state captured at the last unbind; while it is null, bindView restores nothing.
     */
    private var savedState: Parcelable? = null

    /**
     * A BehaviorRelay replays its latest value, so a setItems, setLoading or setEnabled call made
     * before binding still reaches the view when it binds.
     */
    private val itemsRelay: Relay<List<GridAdapter.GridItem<*>>> = BehaviorRelay.create<List<GridAdapter.GridItem<*>>>()
    private val loadingRelay: Relay<Boolean> = BehaviorRelay.create<Boolean>()
    private val enabledRelay: Relay<Boolean> = BehaviorRelay.create<Boolean>()
    /**
     * PublishRelays replay nothing, so a click made while nobody subscribes to resetClicks or
     * searchClicks is lost.
     */
    private val resetClickRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()
    private val searchClickRelay: PublishRelay<Unit> = PublishRelay.create<Unit>()

    override fun createView(parent: ViewGroup): SearchFilterCardCarouselView {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The grid attaches the view itself, hence false; the cast requires this layout's root to
        // be a SearchFilterCardCarouselView.
        return layoutInflater.inflate(R.layout.filter_card_caruosel, parent, false) as SearchFilterCardCarouselView
    }

    override fun bindView(viewToBind: SearchFilterCardCarouselView, viewHolderScope: ViewHolderScope) {
        // The same adapter is set on each newly bound view, so the carousel contents carry over
        // when views are recycled.
        viewToBind.setAdapter(freightAdapter)
        if (savedState != null) viewToBind.restoreState(savedState!!)

        // AutoDispose ties each subscription to the view holder scope, so updates stop reaching
        // this view once that scope ends.
        loadingRelay.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { isLoading ->
            if (isLoading) {
                // Buttons stay disabled for as long as loading is shown; setLoading(true) then
                // setLoading(false) disables and then re-enables them.
                viewToBind.showLoading()
                viewToBind.setButtonsEnabled(false)
            } else {
                viewToBind.hideLoading()
                viewToBind.setButtonsEnabled(true)
            }
        }

        enabledRelay.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { isEnabled -> viewToBind.setFiltersEnabled(isEnabled) }

        itemsRelay.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { newItems ->
            freightAdapter.clear()
            freightAdapter.addAll(newItems)
        }

        viewToBind.resetClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { resetClickRelay.accept(it) }
        viewToBind.searchClicks().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { searchClickRelay.accept(it) }

        // Remember the carousel state so it can be restored on the next bind
        viewHolderScope.onUnbind { savedState = viewToBind.saveState() }
    }

    open fun setItems(items: List<GridAdapter.GridItem<*>>) {
        itemsRelay.accept(items)
    }

    open fun setLoading(isLoading: Boolean) {
        loadingRelay.accept(isLoading)
    }

    open fun setEnabled(isEnabled: Boolean) {
        enabledRelay.accept(isEnabled)
    }

    open fun showError() {

        // This writes to the adapter directly rather than through itemsRelay, so if setItems was
        // called earlier, the next bind replays that list and replaces the error card.
        freightAdapter.clear()
        freightAdapter.addItem(
                ErrorOrEmptyCarouselCardBinder(
                        R.string.error_state_title,
                        R.string.error_state_message_v2,
                        PlatformIcon.CIRCLE_SLASH))
    }

    open fun resetClicks(): Observable<Unit> {
        // hide() exposes only the Observable side, so callers can listen but cannot emit clicks.
        return resetClickRelay.hide()
    }

    open fun searchClicks(): Observable<Unit> {
        return searchClickRelay.hide()
    }

    open fun getContext(): Context {
        return context
    }
}
