package com.uber.inactive

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.USwipeRefreshLayout
import io.reactivex.Observable

/**
 * Holds the current post-onboarding step's view; pulling down asks for the steps again.
 */
class InactiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : USwipeRefreshLayout(context, attrs), InactiveInteractor.Presenter {

    override fun showLoading() {
        isRefreshing = true
    }

    override fun refreshEvents(): Observable<Unit> = refreshes()
}
