/*
 * Abstract value type describing a tooltip: its message resource, persistence key, alignments and
 * analytics id. The static create is its factory in this code and returns an AutoValueTooltip,
 * which rejects null for every reference except the analytics id.
 */
package ftue.tooltip;

import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipAlignment;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipDirection;

public abstract class Tooltip2 {
    public Tooltip2() {
    }

    public abstract int getMessageResId();

    /**
     * The store key doubles as the tooltip's identity, both in TooltipManager's maps and in the
     * queue's priority table.
     */
    public abstract TooltipKey2 getStoreKey();

    public abstract TooltipDirection getVerticalAlignment();

    public abstract TooltipAlignment getHorizontalAlignment();

    public abstract TooltipAlignment getAnchorHorizontalAlignment();

    public abstract String getAnalyticsId();

    public static Tooltip2 create(int messageResId, TooltipKey2 storeKey, TooltipDirection verticalAlignment, TooltipAlignment horizontalAlignment, TooltipAlignment anchorHorizontalAlignment, String analyticsId) {
        return new AutoValueTooltip(messageResId, storeKey, verticalAlignment, horizontalAlignment, anchorHorizontalAlignment, analyticsId);
    }
}
