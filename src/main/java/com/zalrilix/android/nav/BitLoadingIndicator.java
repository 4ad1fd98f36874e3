/*
 * Loading indicator: a frame layout with one square child view that slides across the content
 * width and back forever. An infinite, reversing ObjectAnimator drives the view's translationX,
 * and an update listener stretches it horizontally as it travels. startAnimation waits for a
 * measured width when called too early, and onMeasure later starts it, restarting it whenever the
 * width changes. stopAnimation cancels the animator, removes the listener and hides the view, and
 * detaching from the window stops it too.
 */
package com.zalrilix.android.nav;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.UFrameLayout;

import androidx.core.view.animation.PathInterpolatorCompat;
import com.zalrilix.presidio.freight.R;

/**
 * A loading indicator consisting of a bouncing square (tech speak for bit).
 */
public class BitLoadingIndicator extends UFrameLayout {

    /**
     * Ease-in-out cubic curve: each 1000 ms sweep starts and ends slowly and moves fastest in the
     * middle.
     */
    private static final Interpolator interpolator = PathInterpolatorCompat.create(0.65f, 0f, 0.35f, 1f);

    private final ObjectAnimator animator;
    private final View bitView;

    /**
     * Content width seen at the last measure, used to detect a resize while the animation runs.
     */
    private int lastWidth;
    /**
     * Set when startAnimation ran before the view had been measured. The next onMeasure consumes
     * it and starts the animation.
     */
    private boolean startPending;

    public BitLoadingIndicator(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.ub__nav_bitLoadingStyle);
    }

    public BitLoadingIndicator(final Context context,
                               final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Bit color and size come from the style, falling back to the resource defaults read just
        // above.
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.BitLoadingIndicator, defStyleAttr, 0);
        final Resources res = getResources();
        final int defaultBitColor = ContextCompat.getColor(context, R.color.ub__nav_uber_blue_7);
        final int defaultBitSize = res.getDimensionPixelSize(R.dimen.ub__nav_loading_bit_size);
        final int bitColor = ta.getColor(R.styleable.BitLoadingIndicator_ub__nav_bitColor,
                defaultBitColor);
        final int bitSize = ta.getDimensionPixelSize(R.styleable.BitLoadingIndicator_ub__nav_bitSize,
                defaultBitSize);
        ta.recycle();

        bitView = new View(context);
        bitView.setBackgroundColor(bitColor);
        bitView.setLayoutParams(new FrameLayout.LayoutParams(bitSize, bitSize));

        addView(bitView);

        // startAnimation sets the real range with setFloatValues before every start, so this
        // target value is never animated.
        animator = ObjectAnimator.ofFloat(bitView, TRANSLATION_X, -(float) bitSize / 2);
        animator.setInterpolator(interpolator);
        animator.setDuration(1000L);
        // An infinite count with REVERSE mode makes the bit run from start to end, then back,
        // without stopping.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach keeps the animator from running while the view is off screen.
        stopAnimation();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = contentWidth();
        // The end position depends on the width, so a resize forces a restart. stopAnimation
        // removes the old listener, which also lets startAnimation add a single fresh one.
        if (animator.isStarted() && width != lastWidth) {
            // If the width has changed then stop and start the animation again.
            stopAnimation();
            startAnimation();
        }
        lastWidth = width;

        // Runs after super.onMeasure, so getMeasuredWidth is nonzero here and the deferred start
        // can compute its range.
        if (startPending) {
            startPending = false;
            startAnimation();
        }
    }

    void startAnimation() {
        // Returning early while running prevents a second update listener from being added.
        if (animator.isStarted()) {
            return;
        }

        setVisibility(VISIBLE);

        // Restores the infinite repeat count before each start.
        animator.setRepeatCount(ObjectAnimator.INFINITE);

        // With no measured width the range cannot be known, so the view is shown now and the start
        // is deferred to onMeasure.
        if (getMeasuredWidth() == 0) {
            // We don't know the measured width yet, so delay animation.
            startPending = true;
            return;
        }

        // The bit travels from 0 to the content width minus its own width. For example, a content
        // width of 300 px and a bit of 20 px gives 0 to 280.
        animator.setFloatValues(0f, contentWidth() - bitView.getMeasuredWidth());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // scaleX rises linearly from 1 to 25 over the first half of a sweep and falls back
                // to 1 over the second half. A fraction of 0.25 gives 25 - 0.25*48 = 13, and 0.75
                // gives 1 + 0.25*48 = 13. The curve is symmetric, so it looks the same on reversed
                // sweeps.
                final float animProgress = animation.getAnimatedFraction();
                final float scale;
                if (animProgress < 0.5f) {
                    scale = (float) (25.0 - (0.5f - animProgress) * 48.0);
                } else {
                    scale = (float) (1.0 + (1f - animProgress) * 48.0);
                }
                bitView.setScaleX(scale);
            }
        });
        animator.start();
    }

    void stopAnimation() {
        // When the animator is not running, this only hides the view.
        if (!animator.isStarted()) {
            setVisibility(GONE);
            return;
        }

        // The listener is removed after cancel so the next startAnimation does not stack a second
        // scaling listener on top of the first.
        animator.cancel();
        animator.removeAllUpdateListeners();

        startPending = false;

        setVisibility(GONE);
    }

    /**
     * Recolors the bit immediately, even while it is animating.
     */
    void setBitColor(final int color) {
        bitView.setBackgroundColor(color);
    }

    /**
     * Measured width minus the left and right padding, the span the bit is allowed to cross.
     */
    private int contentWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }
}
