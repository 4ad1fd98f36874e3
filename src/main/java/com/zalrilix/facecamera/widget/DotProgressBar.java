/*
 * Shows three dots that pulse in turn as a small loading indicator. The constructors inflate the
 * dot layout into this view. onFinishInflate then gives each dot a scale animator, offset by 100
 * ms, and plays all three together in the shared animatorSet. A listener restarts the set each
 * time it ends without being cancelled, so the pulse loops until stopAnimation cancels it.
 * startAnimation and stopAnimation only start or cancel that set. Neither one rebuilds it.
 */
package com.zalrilix.facecamera.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

public class DotProgressBar extends UFrameLayout {

    /**
     * The one set used by startAnimation, stopAnimation and the looping listener. It must already
     * hold the three animators from onFinishInflate before starting does anything visible.
     */
    AnimatorSet animatorSet = new AnimatorSet();

    public DotProgressBar(Context context) {
        super(context);
        inflate();
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate();
    }

    private void inflate() {
        // Passing this as the root attaches the inflated dots directly under this view, which is
        // why onFinishInflate can find them by id.
        inflate(getContext(), R.layout.ub__carbon_facecamera_dot_progressbar, this);
    }

    public void startAnimation() {
        // isStarted is also true during a start delay, so a second call while the set is looping
        // or waiting does not restart it from the beginning.
        if (animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    public void stopAnimation() {
        // Cancelling calls onAnimationCancel before onAnimationEnd, so the canceled flag is
        // already set when onAnimationEnd checks it, and the loop stops instead of restarting.
        if (animatorSet != null && (animatorSet.isStarted() || animatorSet.isRunning())) {
            animatorSet.cancel();
        }
    }

    /**
     * Each dot scales up from 1.0 to 1.4 in 200 ms, then repeats once in reverse back to 1.0. That
     * is 400 ms per dot after its delay. With delays of 0, 100 and 200 ms, one pass of the set
     * lasts 600 ms.
     */
    ObjectAnimator createDotAnimator(View view, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 1.4F),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 1.4F));
        animator.setRepeatCount(1);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(200L);
        animator.setStartDelay(delay);
        return animator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Clearing first keeps a repeated call from leaving two looping listeners on the same set.
        animatorSet.removeAllListeners();

        ImageView dotOne = findViewById(R.id.one);
        ImageView dotTwo = findViewById(R.id.two);
        ImageView dotThree = findViewById(R.id.three);

        ObjectAnimator animOne = createDotAnimator(dotOne, 0);
        ObjectAnimator animTwo = createDotAnimator(dotTwo, 100);
        ObjectAnimator animThree = createDotAnimator(dotThree, 200);
        animatorSet.playTogether(animOne, animTwo, animThree);
        // Loops the dots until the animation is cancelled.
        animatorSet.addListener(new Animator.AnimatorListener() {
            // Set by a cancel and cleared on every start, so only the pass that was cancelled
            // skips the restart.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animator) {
                canceled = false;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // A pass that ends naturally starts the set again, which gives the endless loop.
                if (!canceled && animatorSet != null) {
                    animatorSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
