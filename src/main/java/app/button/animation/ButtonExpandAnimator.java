/*
 * Animates a button's width between its laid-out width and its own height. A Timer started in the
 * constructor sets delayElapsed after delayMs, and until then expand and collapse do nothing.
 * Expand saves the first measured width, sets padding and narrows the width toward the height;
 * collapse widens it back to that saved width. Both share one animator field, and each call
 * cancels a running animation before replacing it.
 */
package app.button.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;

import app.animation.Interpolators;
import com.zalrilix.presidio.freight.R;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import java.util.Timer;
import java.util.TimerTask;

public class ButtonExpandAnimator {

    private final Context context;
    private final AnalyticsTracker analytics;
    private ValueAnimator animator = null;
    /**
     * Set on the Timer's background thread and read by expand and collapse on the caller's thread,
     * hence volatile.
     */
    private volatile boolean delayElapsed = false;
    private boolean expanded = false;
    /**
     * Captured only on the first expand and never cleared, so every collapse returns to that
     * width.
     */
    private Integer originalWidth = null;

    public ButtonExpandAnimator(Context context, long delayMs, AnalyticsTracker analytics) {
        this.context = context;
        this.analytics = analytics;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                delayElapsed = true;
                // Stops the Timer's thread once its single task has run.
                timer.cancel();
            }
        }, delayMs);
        analytics.trackCustom("0846a919-2822");
    }

    public void expand(BaseMaterialButton button) {
        if (!expanded && delayElapsed) {
            expanded = true;
            analytics.trackCustom("e5eff94f-5096");

            // Cancelling leaves the width where the old animation stopped, and this one starts
            // from the width measured at this moment.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            int measuredHeight = button.getMeasuredHeight();
            int measuredWidth = button.getMeasuredWidth();

            // Equal side padding from the height: height 48 with an icon size of 24 gives 12 per side.
            int padding = (measuredHeight - button.getIconSize()) / 2;
            button.setPadding(padding, 0, padding, 0);

            if (originalWidth == null) {
                originalWidth = measuredWidth;
            }

            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setInterpolator(Interpolators.linearInterpolator());
            animator.addUpdateListener(
                    (animation) -> applyExpandFrame(measuredWidth, measuredHeight, button, animation)
            );
            animator.setDuration(context.getResources().getInteger(R.integer.ub__animation_default_ms));
            animator.start();
        }
    }

    /**
     * Called with the measured width, then the height, so the width moves from the start width to
     * the height. For width 200 and height 48, fraction 0.5 gives 200 - 76 = 124, and fraction 1
     * gives 48.
     */
    private void applyExpandFrame(int collapsedWidth, int expandedWidth, BaseMaterialButton button, ValueAnimator animator) {
        Float fraction = (Float)animator.getAnimatedValue();
        final int newWidth = collapsedWidth - (int)((float)(collapsedWidth - expandedWidth) * fraction);

        setButtonWidth(button, newWidth);
    }

    public void collapse(final BaseMaterialButton button) {
        if (expanded && delayElapsed) {
            expanded = false;
            analytics.trackCustom("0846a919-2822");

            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setInterpolator(Interpolators.linearInterpolator());
            animator.addUpdateListener(
                    (animation) -> applyCollapseFrame(button, animation)
            );
            animator.setDuration(context.getResources().getInteger(R.integer.ub__animation_default_ms));
            animator.start();
        }
    }

    private void applyCollapseFrame(BaseMaterialButton button, ValueAnimator animator) {
        float fraction = (Float)animator.getAnimatedValue();
        // Every frame starts from the measured height, whatever the width was when collapse began.
        // For height 48 and originalWidth 200, fraction 0.25 gives 48 + 38 = 86.
        int currentWidth = button.getMeasuredHeight();
        if (originalWidth != null) {
            int newWidth = currentWidth + (int) ((float) (originalWidth - currentWidth) * fraction);
            setButtonWidth(button, newWidth);
        }
    }

    /**
     * Flips at the start of expand or collapse, not when the animation ends.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The button must already have layout params; setting them again after changing the width
     * makes the view lay out again.
     */
    private void setButtonWidth(BaseMaterialButton button, int width) {
        ViewGroup.LayoutParams params = button.getLayoutParams();
        params.width = width;
        button.setLayoutParams(params);
    }
}
