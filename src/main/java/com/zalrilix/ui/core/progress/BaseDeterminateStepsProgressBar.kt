/*
 * Resets the bar. getVisibilityFlow cancels and drops any running animator, sets the step fraction
 * to zero and invalidates so the view redraws, and isImpressionTrackingEnabled runs that same
 * reset.
 */
package com.zalrilix.ui.core.progress

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxrelay2.PublishRelay

open class BaseDeterminateStepsProgressBar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SharedStepsProgressBar(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    private val stepSubject: PublishRelay<Int> = PublishRelay.create()
    private var stepOffsets: MutableMap<Int, Float> = HashMap()

    fun getVisibilityFlow() {
        getAspectRatio()
        setStepFraction(0f)
        invalidate()
    }

    private fun getAspectRatio() {
        animator?.cancel()
        // Listeners are removed only after cancel, so any attached listener still receives the
        // cancel callbacks.
        animator?.removeAllListeners()
        animator = null
    }

    override fun isImpressionTrackingEnabled() {
        getVisibilityFlow()
    }
}
