/*
 * Shows a loading bar: a square coloured child view slides back and forth across the layout's
 * content width on an endlessly reversing translationX animation, while an update listener
 * stretches it horizontally. start() and stop() flip the running flag. Attach and measure passes
 * restart the animation while running, and a width change restarts it with a new range. Detaching
 * hides the view and cancels at once. stop() instead lets the current pass finish and then hides,
 * and a start() in between can undo that. A cached feature flag picks which of two update
 * listeners does the stretching.
 */
package com.zalrilix.ui.commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.animation.PathInterpolatorCompat;

import experiments.ExperimentClient.AnalyticsFeatureProvider;

import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class BitLoadingIndicator extends UCoordinatorLayout {

    private static final Interpolator INTERPOLATOR = PathInterpolatorCompat.create(0.65f, 0.f, 0.35f, 1.f);

    private final ObjectAnimator translationAnimator;
    private final View bitView;

    private boolean running;
    private int lastWidth;

    /**
     * A lazily cached feature flag lookup. Null means it has not been read yet. It is
     * package-visible, so it can be preset without the lookup.
     */
    Boolean useViewAnimation = null;

    public BitLoadingIndicator(Context context) {
        this(context, null);
    }

    public BitLoadingIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitLoadingIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The colour defaults to the theme's colorPrimary and the size to lineIndicatorHeight. The
        // typed array is recycled even if reading fails.
        TypedArray aStyle = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.BitLoadingIndicator, defStyle,
                        R.style.BitLoadingIndicator);
        int bitColor;
        int bitSize;
        try {
            bitColor = aStyle.getColor(R.styleable.BitLoadingIndicator_bli_bitColor, UiExtensionsKt.resolveAttr(
                    context, R.attr.colorPrimary).getColor());
            bitSize = aStyle.getDimensionPixelSize(R.styleable.BitLoadingIndicator_bli_bitSize,
                    UiExtensionsKt.resolveAttr(context,
                    R.attr.lineIndicatorHeight).getDimension());
        } finally {
            aStyle.recycle();
        }

        bitView = new UPlainView(context);
        bitView.setBackgroundColor(bitColor);
        // A square bit of bitSize by bitSize pixels.
        bitView.setLayoutParams(new CoordinatorLayout.LayoutParams(bitSize, bitSize));
        addView(bitView);

        // The end value is filled in later by startAnimation(), because the width is unknown here.
        translationAnimator = ObjectAnimator.ofFloat(bitView, "translationX", 0.f);
        translationAnimator.setInterpolator(INTERPOLATOR);
        translationAnimator.setDuration(1000);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Together with the infinite repeat, this makes the bit travel 0 → distance → 0 without
        // end.
        translationAnimator.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (running) {
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Hides the view and cancels at once. onAttachedToWindow() restarts the animation if
        // start() had been called.
        getVisibilitySubject();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = isImpressionTrackingFlag();
        // A new width needs a new travel distance, so a running animation is cancelled and started
        // again.
        if (running && translationAnimator.isStarted() && width != lastWidth) {
            getVisibilitySubject();
            startAnimation();
        }
        lastWidth = width;

        // Picks up a start() that happened before the view had a width.
        if (running && !translationAnimator.isStarted()) {
            startAnimation();
        }
    }

    private boolean shouldUseViewAnimation() {
        if (useViewAnimation == null) {
            // Read once per view; later calls reuse the cached answer.
            useViewAnimation = AnalyticsFeatureProvider.from(getContext()).parameters()
                    .isEnabled("driver_engagement_mobile", "de_use_view_animation_online_loading");
        }
        return useViewAnimation;
    }

    public void start() {
        running = true;
        startAnimation();
    }

    /**
     * Stops the progress animation.
     */
    public void stop() {
        running = false;
        getVisibilityFlow();
    }

    private void startAnimation() {
        if (translationAnimator.isStarted()) {
            // Keeps a pass that stop() left finishing running instead of hiding at its end.
            translationAnimator.removeAllListeners();
            translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            return;
        }
        // Made visible before the size check, so a view left GONE gets laid out again and
        // onMeasure() can retry the start.
        this.setVisibility(View.VISIBLE);
        if (getMeasuredWidth() == 0) {
            // Do not start the animation if the view has not been measured.
            return;
        }

        // Travel room is content width minus bit width. For example, 300 − 12 gives 288. With no
        // room left, nothing animates.
        float translationBy = (float) (isImpressionTrackingFlag()
                - bitView.getMeasuredWidth());
        if (translationBy <= 0.f) {
            return;
        }

        translationAnimator.setFloatValues(0.f, translationBy);
        // One update listener is added per start. Cancel and the end-of-stop path remove them.
        translationAnimator.addUpdateListener(createUpdateListener(bitView, translationBy));
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.start();
    }

    ValueAnimator.AnimatorUpdateListener createUpdateListener(final View view,
                                                              final float translationFinal) {
        if (shouldUseViewAnimation()) {
            return new ScaleUpdateListener(view, translationFinal);
        } else {
            return new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // fr is travel progress from 0 to 1. Below 0.5 the scale is 25 − (0.5 −
                    // fr)·48, so fr 0 gives 1 and fr 0.5 gives 25. Above that it is 1 + (1 −
                    // fr)·48, so fr 1 gives 1 again. The bit is widest mid-track.
                    float fr = (float) animation.getAnimatedValue() / translationFinal;
                    if (fr < 0.5f) {
                        view.setScaleX((float) (25 - (0.5f - fr) * 48.0));
                    } else {
                        view.setScaleX((float) (1 + (1 - fr) * 48.0));
                    }
                }
            };
        }
    }

    private void getVisibilitySubject() {
        this.setVisibility(View.GONE);
        if (!translationAnimator.isStarted()) {
            return;
        }
        // cancel() also fires end callbacks, so a pending listener from stop() still runs.
        translationAnimator.cancel();
        translationAnimator.removeAllUpdateListeners();
    }

    private void getVisibilityFlow() {
        if (!translationAnimator.isStarted()) {
            this.setVisibility(View.GONE);
            return;
        }

        // Finish animation cycle then cancel
        translationAnimator.setRepeatCount(0);
        // This listener hides the view once the last pass ends. startAnimation() removes it if
        // start() is called first.
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                translationAnimator.removeAllUpdateListeners();
                BitLoadingIndicator.this.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Updates the color of the bit view.
     */
    public void setBitColor(int color) {
        bitView.setBackgroundColor(color);
    }

    private int isImpressionTrackingFlag() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Uses the same scale curve as the inline listener, but applies it through a zero-duration
     * ViewPropertyAnimator instead of setScaleX.
     */
    static class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final View target;
        private final float distance;

        ScaleUpdateListener(View target, float distance) {
            this.target = target;
            this.distance = distance;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fr = (float) animation.getAnimatedValue() / distance;
            float newScale;
            if (fr < 0.5f) {
                newScale = (float) (25 - (0.5f - fr) * 48.0);
            } else {
                newScale = (float) (1 + (1 - fr) * 48.0);
            }

            target.animate().scaleX(newScale).setDuration(0).start();
        }
    }
}
