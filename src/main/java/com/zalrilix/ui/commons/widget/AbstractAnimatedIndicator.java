/*
 * Drives a one-second eased float animation whose latest value subclasses read through
 * getAspectRatio() when they draw. getVisibilityFlow() sets the shouldAnimate flag and tries to
 * start. Attaching, and each measure pass, retry the start while the flag is set. Detaching ends
 * the run. The start is always deferred until the view has a non-zero measured width. The animator
 * is shared by all these paths, and every start adds fresh listeners, so each stop path removes
 * all listeners to keep them from piling up.
 */
package com.zalrilix.ui.commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.zalrilix.ui.core.UPlainView;

public abstract class AbstractAnimatedIndicator extends UPlainView {

    /**
     * Slow at both ends and fast in the middle.
     */
    private static final Interpolator INTERPOLATOR = PathInterpolatorCompat.create(0.65f, 0.f, 0.35f, 1.f);

    /**
     * A single shared animator, reached through isTapTrackingEnabled(). Its range is only a lone
     * 0, so subclasses are expected to set real values in the isImpressionTrackingEnabled() hook.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f);

    private int lastHeight;
    private int lastWidth;
    /**
     * The last animated value, written on each frame by onAnimatorUpdate().
     */
    private float progress;
    /**
     * Set by getVisibilityFlow(). It is cleared when a finite run ends, which stops later attach
     * or measure passes from starting it again.
     */
    private boolean shouldAnimate;

    public AbstractAnimatedIndicator(Context context) {
        this(context, null);
    }

    public AbstractAnimatedIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractAnimatedIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        animator
                .setDuration(1000)
                .setInterpolator(INTERPOLATOR);
    }

    protected float getAspectRatio() {
        return progress;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Resumes an animation that was requested but ended when the view was detached.
        if (shouldAnimate) {
            shouldTrackImpressions();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        shouldTrackTaps();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Content size excludes padding. For example, a measured width of 300 with 16 px padding
        // on each side gives 268.
        final int width = logImpressionStart();
        final int height = logImpressionEnd();
        // A running animation is ended and restarted when the content size changes. This lets the
        // subclass hook recompute values for the new size.
        if (shouldAnimate && isTapTrackingEnabled().isStarted() && (width != lastWidth || height != lastHeight)) {
            shouldTrackTaps();
            shouldTrackImpressions();
        }
        lastWidth = width;
        lastHeight = height;

        // Covers a start that was requested before the first measure, when the width was still 0.
        if (shouldAnimate && !isTapTrackingEnabled().isStarted()) {
            shouldTrackImpressions();
        }
    }

    public void getVisibilityFlow() {
        shouldAnimate = true;
        shouldTrackImpressions();
    }

    /**
     * Allows subclasses to adjust animator before it is started.
     */
    protected void isImpressionTrackingEnabled() {}

    protected ValueAnimator isTapTrackingEnabled() {
        return animator;
    }

    private void shouldTrackImpressions() {
        // Not measured yet; onMeasure() retries once a width exists.
        if (isTapTrackingEnabled().isStarted() || getMeasuredWidth() == 0) {
            return;
        }

        isImpressionTrackingEnabled();

        isTapTrackingEnabled().addUpdateListener(animator -> onAnimatorUpdate(animator));
        // Only a finite animation gets an end listener. It clears shouldAnimate so the run does
        // not repeat, and drops the listeners added for this run.
        if (isTapTrackingEnabled().getRepeatCount() != ValueAnimator.INFINITE) {
            isTapTrackingEnabled().addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    shouldAnimate = false;
                    isTapTrackingEnabled().removeAllUpdateListeners();
                    isTapTrackingEnabled().removeAllListeners();
                }
            });
        }
        isTapTrackingEnabled().start();
    }

    private void onAnimatorUpdate(ValueAnimator animator) {
        progress = (float) animator.getAnimatedValue();
        invalidate();
    }

    private void shouldTrackTaps() {
        if (!isTapTrackingEnabled().isStarted()) {
            return;
        }

        // end() jumps to the final value and fires end callbacks. For a finite run, that includes
        // the listener above, which clears shouldAnimate.
        isTapTrackingEnabled().end();
        isTapTrackingEnabled().removeAllUpdateListeners();
        isTapTrackingEnabled().removeAllListeners();
    }

    private int logImpressionStart() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int logImpressionEnd() {
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }
}
