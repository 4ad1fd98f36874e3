/*
 * Shows a tooltip on an anchor view a fixed delay after show() and takes it down in hide(). show()
 * posts one task on the anchor, and while that task waits or the tooltip is showing or shown,
 * further calls do nothing. hide() cancels the waiting task and hides any built tooltip, then
 * clears both fields so the next show() starts afresh. It must get the same anchor, or
 * removeCallbacks will not reach the posted task.
 */
package hotpocket;

import android.content.Context;
import android.view.View;

import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.commons.tooltip.Tooltip;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipDirection;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipVisibilityState;

/**
 * The tooltip over the save-search (hot pocket) button: shown a delay after results come in,
 * hidden when they are gone.
 */
public class HotPocketTooltip {
    private final long delay;
    private Tooltip tooltip;
    private Runnable pendingShow;

    public HotPocketTooltip(Context context, long delay, AnalyticsTracker analyticsTracker) {
        this.delay = delay;
    }

    public boolean isExpanded() {
        return tooltip != null && (tooltip.getState() == TooltipVisibilityState.SHOWING
                || tooltip.getState() == TooltipVisibilityState.SHOWN);
    }

    public void show(View anchor) {
        if (pendingShow != null || isExpanded()) {
            return;
        }
        pendingShow = () -> {
            // Cleared first, so once the task has run, hide() has no posted task to cancel and
            // only hides the tooltip.
            pendingShow = null;
            tooltip = Tooltip.builder(R.string.hot_pocket_tooltip, anchor)
                    .setVerticalAlignment(TooltipDirection.UP)
                    .setDismissOnOutsideTouch(true)
                    .build();
            tooltip.show();
        };
        anchor.postDelayed(pendingShow, delay);
    }

    public void hide(View anchor) {
        if (pendingShow != null) {
            anchor.removeCallbacks(pendingShow);
            pendingShow = null;
        }
        if (tooltip != null) {
            tooltip.hide();
            tooltip = null;
        }
    }
}
