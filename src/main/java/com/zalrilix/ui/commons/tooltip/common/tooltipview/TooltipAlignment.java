/*
 * Lists the four alignment choices a tooltip can take.
 */
package com.zalrilix.ui.commons.tooltip.common.tooltipview;

public enum TooltipAlignment {
    LEFT,
    CENTER,
    RIGHT,
    DYNAMIC
}
