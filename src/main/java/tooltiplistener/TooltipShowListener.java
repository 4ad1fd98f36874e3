package tooltiplistener;

import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipViewBase;

/**
 * Told when a tooltip has been put on screen.
 */
public interface TooltipShowListener {
  void onShown(TooltipViewBase tooltipView);
}
