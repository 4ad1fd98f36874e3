package com.uber.inactive

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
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

    /** The one child laid out under the pull (it lays out one only): it holds the current step's screen. */
    private val steps = FrameLayout(context).also { addView(it) }

    /** Shows the step's screen, which ends the loading. */
    fun showStep(step: View) {
        isRefreshing = false
        steps.addView(step)
    }

    fun removeStep(step: View) {
        steps.removeView(step)
    }
}
