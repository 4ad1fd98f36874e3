package com.zalrilix.ui.commons.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;

/**
 * Animatable {@link UFrameLayout} that can be "revealed" with a circular clip animation.
 *
 */
public class CircleRevealingFrameLayout extends UFrameLayout {

    /**
     * revealProgress starts at 0, so children are not drawn at all until a reveal animator runs.
     */
    private RevealAnchor anchor = RevealAnchor.CENTER;
    private float revealProgress = 0f;
    private ValueAnimator revealAnimator;
    private Path clipPath = new Path();

    public CircleRevealingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleRevealingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CircleRevealingFrameLayout(Context context) {
        this(context, null, 0);
    }

    public CircleRevealingFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a reveal animation, to be started with {@link Animator#start()}.
     *
     * @param newAnchor The {@link RevealAnchor} to use for the center of the clip circle.
     * @param startProgress The initial, or starting progress, between 0.0 and 1.0, to clip the
     *                      view at. A value of 0.0 will hide the view entirely, and a value of 1.0
     *                      will show the view entirely. A value between the two will partially
     *                      clip the view for a smooth and gradual "reveal" with the animation.
     *
     * @return An {@link Animator} that can be started with {@link Animator#start()} to begin the
     * reveal animation.
     */
    protected Animator startReveal(RevealAnchor newAnchor, float startProgress) {
        // Detaches the previous animator from this view so only the newest one drives
        // revealProgress.
        if (revealAnimator != null) {
            revealAnimator.removeAllUpdateListeners();
        }

        anchor = newAnchor;
        // Always ends at 1, where drawing happens without any clip.
        revealAnimator = ValueAnimator.ofFloat(startProgress, 1f);
        revealAnimator.addUpdateListener(animator -> onRevealUpdate(animator));

        return revealAnimator;
    }

    private void onRevealUpdate(ValueAnimator animator) {
        revealProgress = (float) animator.getAnimatedValue();

        postInvalidateOnAnimation();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // At or below 0 nothing is drawn; exactly 1 skips clipping.
        if (revealProgress == 1f) {
            // Not clipping if progress is 1.
            super.dispatchDraw(canvas);
        } else if (revealProgress > 0f) {
            // save and restore keep the clip from affecting later drawing on the same canvas.
            canvas.save();
            updateClipPath(revealProgress);
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }

    private void updateClipPath(float progress) {
        clipPath.reset();

        // With a zero size the path stays empty.
        if (getWidth() > 0 && getHeight() > 0) {
            int x = getWidth() / 2;
            int y = anchor == RevealAnchor.CENTER ? getHeight() / 2 : 0;
            // The radius reaches the farthest corner at progress 1. For 200x100 with CENTER,
            // hypot(100, 50) ≈ 111, so progress 0.5 gives 55; TOP uses the top-edge midpoint,
            // giving hypot(100, 100) ≈ 141.
            clipPath.addCircle(x, y, (int) (progress * Math.hypot(getWidth() - x, getHeight() - y)),
                    Path.Direction.CW);
        }
    }

    /**
     * Defines the common anchors to use for
     * {@link CircleRevealingFrameLayout#startReveal(RevealAnchor, float)}
     * animations.
     */
    public enum RevealAnchor {
        TOP, CENTER
    }
}
