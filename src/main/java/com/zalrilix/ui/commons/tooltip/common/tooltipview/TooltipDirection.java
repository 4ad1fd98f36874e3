package com.zalrilix.ui.commons.tooltip.common.tooltipview;

/**
 * Supported tooltip directions
 */
public enum TooltipDirection {
    /*
     * Tooltip is on top of its target
     */
    UP,
    /*
     * Tooltip is under its target
     */
    DOWN
}
