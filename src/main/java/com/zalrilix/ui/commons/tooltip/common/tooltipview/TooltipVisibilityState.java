package com.zalrilix.ui.commons.tooltip.common.tooltipview;

/**
 * Possible states of tooltip visibility
 */
public enum TooltipVisibilityState {
    /**
     * Tooltip is dismissing
     */
    DISMISSING,
    /**
     * Tooltip is dismissed
     */
    DISMISSED,
    /**
     * The tooltip is hiding
     */
    HIDING,
    /**
     * The tooltip is hidden
     */
    HIDDEN,
    /**
     * The tooltip is showing
     */
    SHOWING,
    /**
     * The tooltip is shown
     */
    SHOWN
}
