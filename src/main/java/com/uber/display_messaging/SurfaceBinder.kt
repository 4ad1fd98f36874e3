package com.uber.display_messaging

import android.view.View
import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.Presenter
import ui.grid.GridAdapter
import ui.grid.ViewHolderScope
import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

abstract class SurfaceBinder<V : View, T : Any> : Presenter(), GridAdapter.GridItem<V> {

    private var bound = false
    private val relay = BehaviorRelay.create<T>()

    abstract fun bind(viewToBind: V, scopeProvider: ScopeProvider)

    override fun bindView(viewToBind: V, viewHolderScope: ViewHolderScope) {
        bindWithScope(viewToBind, viewHolderScope)
    }

    fun bindWithScope(viewToBind: V, scopeProvider: ScopeProvider) {
        // Once attached, only a view holder scope may bind the view again.
        if (bound && scopeProvider !is ViewHolderScope) return
        bind(viewToBind, scopeProvider)
    }

    override fun onAttached() {
        super.onAttached()
        // Set only here and never reset, so after the first attach bindWithScope ignores every
        // scope that is not a ViewHolderScope.
        bound = true
    }

    open fun publish(t: T) {
        relay.accept(t)
    }

    /**
     * Returned hidden, so subscribers can only observe values sent through publish.
     */
    fun getEvents(): Observable<T> {
        return relay.hide()
    }
}
