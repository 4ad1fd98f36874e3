/*
 * Binds a FilterPillView to relays that callers may fill before any view exists. Count, badge text
 * and selected state sit in BehaviorRelays, so bindView replays their latest values into each
 * newly bound view. Chip clicks are forwarded into a PublishRelay exposed by clickStream, so one
 * subscriber sees taps across rebinds. All view subscriptions end with the view holder scope
 * through AutoDispose.
 */
package com.uber.freightui.filteroptionscarousel

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
internal class FilterPillBinder(
    private val initialCount: Int,
) : GridAdapter.GridItem<FilterPillView> {

    /**
     * Starts empty, which FilterPillView.setBadgeText treats as 'hide the badge'.
     */
    private val badgeTextSubject = BehaviorRelay.createDefault("")

    /**
     * Has no default, so hasValue stays false until the first bind or a setCount call.
     */
    private val countSubject = BehaviorRelay.create<Int>()
    private val clickRelay = PublishRelay.create<Unit>()
    private val selectedSubject = BehaviorRelay.createDefault(false)

    override fun createView(parent: ViewGroup): FilterPillView =
        FilterPillView(
            context = parent.context,
            secondary = true
        )

    override fun bindView(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {
        val scopeProvider = viewHolderScope as ScopeProvider
        countSubject.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            // setChipText takes an @StringRes Int: 0 clears the text, and any other value is set
            // as a string resource.
            viewToBind.setChipText(it)
        }
        badgeTextSubject.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            viewToBind.setBadgeText(it)
        }
        selectedSubject.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            viewToBind.applyChipStyle(it)
        }
        // Clicks go through clickRelay so that clickStream subscribers are not tied to one view
        // instance.
        viewToBind.clicks().`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe {
            clickRelay.accept(Unit)
        }
        // Only the first bind pushes initialCount, so a count set through setCount survives
        // a rebind.
        if (!countSubject.hasValue()) countSubject.accept(initialCount)
        viewToBind.setIconResource(R.drawable.ub_ic_sliders)
    }

    fun setCount(count: Int) {
        countSubject.accept(count)
    }

    fun setBadgeText(badgeText: String) {
        badgeTextSubject.accept(badgeText)
    }

    fun setSelected(selected: Boolean) {
        selectedSubject.accept(selected)
    }

    /**
     * hide() exposes the relay as an Observable only, so callers cannot emit clicks into it.
     */
    fun clickStream(): Observable<Unit> = clickRelay.hide()
}
