/*
 * Holds the app's one registered tooltip: the waypoint back tooltip, pointing down and aligned
 * left, under its FTUE key and a string id.
 */
package ftue.tooltip;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipAlignment;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipDirection;

import java.util.Collections;
import java.util.List;

/**
 * The tooltips the app registers, in priority order (the first shows first).
 */
final class HealthlineConfig {
    /**
     * singletonList is immutable, so a new tooltip means replacing this list, keeping priority
     * order.
     */
    static final List<Tooltip2> TOOLTIPS = Collections.singletonList(
            Tooltip2.create(R.string.waypoint_back_tooltip,
                    TooltipKey2.KEY_WAYPOINT_BACK_TOOLTIP_FTUE, TooltipDirection.DOWN,
                    TooltipAlignment.LEFT, TooltipAlignment.LEFT, "waypoint_back_tooltip"));

    private HealthlineConfig() {
    }
}
