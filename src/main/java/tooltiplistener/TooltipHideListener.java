package tooltiplistener;

import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipViewBase;

/**
 * Told when the user taps a tooltip away.
 */
public interface TooltipHideListener {
  void onHidden(TooltipViewBase tooltipView);
}
