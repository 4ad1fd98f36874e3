package tooltiplifecycle;

import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipViewBase;

/**
 * Follows a tooltip's view through showing and hiding, and hears of a dismissal that came from
 * outside the tooltip (a touch outside it or the back key).
 */
public interface TooltipLifecycleListener {
  void onTooltipViewShown(TooltipViewBase tooltip);

  void onTooltipViewHidden(TooltipViewBase tooltip);

  void onDismissed();
}
