package com.uber.display_messaging.surface.carousel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ListAnimationStyle
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import app.messaging.ui.MessagingViewBindings

/**
 * Utility object for handling automatic horizontal scrolling of RecyclerView items
 * using interpolated, timed animations.
 *
 * Can be used independently of RIBs architecture.
 */
object CarouselAutoScroller {

    /**
     * Starts smooth automatic scrolling for a RecyclerView over a fixed duration.
     *
     * @param recyclerView The target RecyclerView.
     * @param dx Horizontal distance in dp to scroll per loop cycle.
     * @param dy Vertical distance in dp to scroll per loop cycle.
     * @param reverse If true, scrolling direction is reversed.
     * @param context Android context for dp-to-px conversion.
     * @param scopeProvider For lifecycle-aware auto-disposal.
     * @param tag Unique integer resource ID key to associate this animation with the view.
     */
    fun startAutoScroll(
        recyclerView: RecyclerView,
        dx: Float = 0f,
        dy: Float = 0f,
        reverse: Boolean = false,
        context: Context,
        scopeProvider: ScopeProvider,
        tag: Int,
    ) {
        // Stopping first makes a repeated start on the same view and tag replace the running
        // animator instead of stacking a second one.
        stopAutoScroll(recyclerView, tag)
        // A zero distance returns after the stop above, so calling with no dx or dy acts as a
        // stop.
        if (dx == 0f && dy == 0f) return

        val direction = if (reverse) -1 else 1
        // Rounding up happens before the sign is applied. For example, 10dp at density 2.625 gives
        // 26.25, then 27 px, then -27 when reversed.
        val dxPx = direction * ceil(MessagingViewBindings.dpToPx(context, dx)).toInt()
        val dyPx = direction * ceil(MessagingViewBindings.dpToPx(context, dy)).toInt()
        // One cycle is 1000 ms, so the scroll speed is about dxPx or dyPx per second.
        val duration = TimeUnit.SECONDS.toMillis(1).toInt()
        val interpolator = LinearInterpolator()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            this.duration = duration.toLong()
            startDelay = 0L
            this.interpolator = interpolator
        }

        // Scroll immediately
        recyclerView.smoothScrollBy(dxPx * 2, dyPx * 2, interpolator, duration * 2)

        // Add a listener to repeat scrolling on each cycle
        animator.addListener(
            AutoScrollRepeatListener(recyclerView, dxPx, dyPx, interpolator, duration)
        )

        // The listener reacts only to repeats, so the first loop scroll comes one cycle after
        // start. Until then, the initial double-length scroll covers the motion.
        animator.start()
        // Android requires the key to be an app resource ID, or setTag throws. stopAutoScroll
        // finds the animator only through this key.
        recyclerView.setTag(tag, animator)
        // When the scope ends or errors, the animation is cancelled so it does not outlive its
        // owner.
        scopeProvider
            .requestScope()
            .subscribe(AutoScrollCancelObserver(recyclerView, tag))
    }

    /**
     * Stops any ongoing auto scroll animation for the given RecyclerView.
     *
     * @param recyclerView The RecyclerView.
     * @param tag The same tag ID used when starting the animation.
     */
    fun stopAutoScroll(recyclerView: RecyclerView, tag: Int) {
        (recyclerView.getTag(tag) as? Animator)?.let {
            it.cancel()
            // Clearing the tag makes a later stop a no-op and drops the view's reference to the
            // animator.
            recyclerView.setTag(tag, null)
        }
    }

    private class AutoScrollRepeatListener(
        private val view: RecyclerView,
        private val dxPx: Int,
        private val dyPx: Int,
        private val interpolator: Interpolator,
        private val duration: Int,
    ) : Animator.AnimatorListener {
        /**
         * Each repeat scrolls one cycle's distance over one cycle's duration, keeping the speed
         * steady.
         */
        override fun onAnimationRepeat(animation: Animator) {
            view.smoothScrollBy(dxPx, dyPx, interpolator, duration)
        }

        override fun onAnimationCancel(animation: Animator) {
            // no-op
        }

        override fun onAnimationEnd(animation: Animator) {
            // no-op
        }

        override fun onAnimationStart(animation: Animator) {
            // no-op
        }
    }

    private class AutoScrollCancelObserver(
        private val view: RecyclerView,
        private val tag: Int,
    ) : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            // no-op
        }

        override fun onComplete() {
            stopAutoScroll(view, tag)
        }

        override fun onError(e: Throwable) {
            stopAutoScroll(view, tag)
        }

    }

    /**
     * Checks whether auto scrolling should be allowed based on animator scale and accessibility settings.
     *
     * @param context Android context.
     * @return True if animations are enabled and accessibility touch exploration is disabled.
     */
    fun shouldAutoScroll(context: Context): Boolean {
        val isAnimatable = try {
            // A scale of 0 means system animations are off. A missing setting counts as animations
            // allowed.
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE) > 0f
        } catch (e: Settings.SettingNotFoundException) {
            true
        }
        val accessibilityManager =
            context.getSystemService(AccessibilityManager::class.java)
        // Counts as on only when the manager exists, accessibility is enabled, and touch
        // exploration is enabled.
        val isTouchExplorationEnabled = when {
            accessibilityManager == null -> false
            !accessibilityManager.isEnabled -> false
            !accessibilityManager.isTouchExplorationEnabled -> false
            else -> true
        }
        return isAnimatable && !isTouchExplorationEnabled
    }

    /**
     * Determines whether auto-scroll should be triggered for a given card.
     *
     * @param style Animation style defined in the card payload.
     * @param context Context used for accessibility/animator scale check.
     * @return True if the card style is set to PTS_PER_SECOND and auto scrolling is allowed.
     */
    fun canAutoScroll(
        style: ListAnimationStyle?,
        context: Context,
    ): Boolean {
        // A null style or one that is not points-per-second never scrolls, whatever the device
        // settings.
        return style != null && style.isPtsPerSecond() && shouldAutoScroll(context)
    }
}
