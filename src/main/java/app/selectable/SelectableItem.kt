/*
 * Holds a selection flag for a list item and pushes it to bound views. setSelected stores the
 * value, emits it on selectionRelay and notifies the optional listener, while bindView applies the
 * current value at once and then reapplies each later emission on the main thread. View clicks are
 * forwarded into clickRelay, which callers read through clicks, and both view subscriptions are
 * disposed with the view holder scope.
 */
package app.selectable

import android.view.View
import viewanalytics.AnalyticsAware
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.BaseViewBinder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import ui.grid.ViewHolderScope

abstract class SelectableItem<V>(selected: Boolean = false) : BaseViewBinder<V>()
    where V : View, V : AnalyticsAware {

    private var selected: Boolean = selected
    private val selectionRelay: Relay<Boolean> = PublishRelay.create()
    private val clickRelay: Relay<Unit> = PublishRelay.create()
    private var selectionListener: SelectionListener? = null

    open val isSelected: Boolean
        get() = selected

    open fun setSelected(selected: Boolean) {
        this.selected = selected
        // This emits even when the value is unchanged, so observers and the listener see every
        // call.
        selectionRelay.accept(this.selected)
        selectionListener?.onSelectionChanged(this.selected)
    }

    fun setSelectionListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }

    override fun bindView(viewToBind: V, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        // PublishRelay does not replay, so state set before binding is applied here directly.
        applySelection(viewToBind, isSelected)
        viewToBind.clicks().`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe(clickRelay)

        selectionRelay
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { applySelection(viewToBind, it) }
    }

    protected abstract fun applySelection(view: V, selected: Boolean)

    open val clicks: Observable<Unit>
        get() = clickRelay.hide()

    open val selectionChanges: Observable<Boolean>
        get() = selectionRelay.hide()

    interface SelectionListener {
        fun onSelectionChanged(selected: Boolean)
    }
}
