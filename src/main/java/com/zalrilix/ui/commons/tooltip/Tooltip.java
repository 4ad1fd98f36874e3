/*
 * The builder gathers options, and build() creates the bubble view at once. show() then builds a
 * fresh PopupWindow, measures the bubble, places it and its arrow relative to the anchor, and
 * records the state. State runs HIDDEN, SHOWING, SHOWN, and leaves SHOWN either through hide(),
 * which marks HIDING before dismissing, or through the popup being dismissed some other way.
 * onPopupDismissed tells the two apart by that HIDING mark and ends in HIDDEN or DISMISSED.
 */
package com.zalrilix.ui.commons.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipAlignment;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipDirection;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipViewBase;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipVisibilityState;

import tooltiplifecycle.TooltipLifecycleListener;
import tooltiplistener.TooltipHideListener;
import tooltiplistener.TooltipShowListener;

/**
 * A message bubble shown in a popup next to an anchor view. UP puts the bubble above the anchor,
 * DOWN below it; the horizontal alignment places the bubble against the anchor and the anchor
 * alignment places the arrow. A tap on the bubble goes to the hide listener (or hides it when
 * there is none); a touch outside it dismisses it when that is enabled.
 */
public final class Tooltip {

  private final Builder builder;
  private final TooltipBubbleView view;
  private PopupWindow popup;
  /**
   * show() and hide() read this to ignore calls that would repeat the current state.
   */
  private TooltipVisibilityState state = TooltipVisibilityState.HIDDEN;

  private Tooltip(Builder builder) {
    this.builder = builder;
    Context context = builder.anchor.getContext();
    // Style 0 means no override; otherwise the wrapper makes the bubble resolve its theme colours
    // from that style.
    if (builder.style != 0) {
      context = new ContextThemeWrapper(context, builder.style);
    }
    this.view = new TooltipBubbleView(context, builder.messageResId, builder.verticalAlignment,
        builder.showArrow);
    this.view.setUp();
    if (builder.analyticsId != null) {
      this.view.setAnalyticsId(builder.analyticsId);
    }
    this.view.setOnClickListener(v -> onBubbleClicked());
  }

  public static Builder builder(@StringRes int messageResId, View anchor) {
    return new Builder(messageResId, anchor);
  }

  public TooltipVisibilityState getState() {
    return state;
  }

  public void show() {
    // Guards against a second popup while one is up; a HIDDEN or DISMISSED tooltip can be shown
    // again.
    if (state == TooltipVisibilityState.SHOWING || state == TooltipVisibilityState.SHOWN) {
      return;
    }
    View anchor = builder.anchor;
    state = TooltipVisibilityState.SHOWING;
    // Each show builds a new popup; the false keeps it from taking focus.
    popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, false);
    popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    if (builder.animated) {
      popup.setAnimationStyle(android.R.style.Animation_Dialog);
    }
    popup.setOnDismissListener(this::onPopupDismissed);

    // The bubble is measured at its natural size so its width and height are known before it is
    // placed.
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int width = view.getMeasuredWidth();
    int height = view.getMeasuredHeight();
    int[] location = new int[2];
    anchor.getLocationInWindow(location);
    int screenWidth = anchor.getRootView().getWidth();

    int x;
    // Example: with the anchor at x 100 and 40 wide, and the bubble 120 wide, LEFT gives 100,
    // RIGHT gives 20 and CENTER gives 60.
    switch (builder.horizontalAlignment) {
      case LEFT:
        x = location[0];
        break;
      case RIGHT:
        x = location[0] + anchor.getWidth() - width;
        break;
      case DYNAMIC:
        x = location[0] + (anchor.getWidth() - width) / 2;
        // Clamps the centred x into the root view's width: an anchor at 10 and 40 wide with a
        // 120-wide bubble centres at -30, which moves to 0, and a bubble wider than the root
        // starts at 0.
        x = Math.max(0, screenWidth > width ? Math.min(x, screenWidth - width) : 0);
        break;
      case CENTER:
      default:
        x = location[0] + (anchor.getWidth() - width) / 2;
        break;
    }
    // UP puts the bubble's bottom edge at the anchor's top; DOWN puts its top edge at the anchor's
    // bottom.
    int y = builder.verticalAlignment == TooltipDirection.UP
        ? location[1] - height
        : location[1] + anchor.getHeight();

    int arrowX;
    // The arrow aims at a quarter, three quarters or half of the anchor's width, in the same
    // window coordinates as x.
    switch (builder.anchorHorizontalAlignment) {
      case LEFT:
        arrowX = location[0] + anchor.getWidth() / 4;
        break;
      case RIGHT:
        arrowX = location[0] + anchor.getWidth() * 3 / 4;
        break;
      default:
        arrowX = location[0] + anchor.getWidth() / 2;
        break;
    }
    // Converted to the bubble's own coordinates: an anchor centre at 120 minus a bubble x of 60
    // puts the arrow at 60, and the bubble clamps it to stay inside its edges.
    view.setArrowX(arrowX - x);

    popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    // Listeners are told only after showAtLocation returns, the lifecycle listener first.
    state = TooltipVisibilityState.SHOWN;
    if (builder.lifecycleListener != null) {
      builder.lifecycleListener.onTooltipViewShown(view);
    }
    if (builder.showListener != null) {
      builder.showListener.onShown(view);
    }
  }

  public void hide() {
    if (state != TooltipVisibilityState.SHOWN && state != TooltipVisibilityState.SHOWING) {
      return;
    }
    // HIDING marks this as the caller's hide, so onPopupDismissed ends in HIDDEN and skips
    // onDismissed.
    state = TooltipVisibilityState.HIDING;
    popup.dismiss();
  }

  private void onBubbleClicked() {
    if (builder.hideListener != null) {
      // With a hide listener set, the click only notifies it; the popup stays up until something
      // calls hide().
      builder.hideListener.onHidden(view);
    } else {
      hide();
    }
  }

  private void onPopupDismissed() {
    boolean hiddenByCaller = state == TooltipVisibilityState.HIDING;
    // Any dismissal not started by hide(), such as an outside touch, ends in DISMISSED and also
    // reports onDismissed.
    state = hiddenByCaller ? TooltipVisibilityState.HIDDEN : TooltipVisibilityState.DISMISSED;
    if (builder.lifecycleListener != null) {
      builder.lifecycleListener.onTooltipViewHidden(view);
      if (!hiddenByCaller) {
        builder.lifecycleListener.onDismissed();
      }
    }
  }

  /**
   * Defaults: the bubble below the anchor, bubble and arrow centred, no arrow, no animation, no
   * outside-touch dismissal and no theme override.
   */
  public static final class Builder {
    private final int messageResId;
    private final View anchor;
    private boolean dismissOnOutsideTouch;
    private TooltipDirection verticalAlignment = TooltipDirection.DOWN;
    private TooltipAlignment horizontalAlignment = TooltipAlignment.CENTER;
    private TooltipAlignment anchorHorizontalAlignment = TooltipAlignment.CENTER;
    private TooltipShowListener showListener;
    private TooltipHideListener hideListener;
    private TooltipLifecycleListener lifecycleListener;
    private int style;
    private boolean showArrow;
    private String analyticsId;
    private boolean animated;

    Builder(@StringRes int messageResId, View anchor) {
      this.messageResId = messageResId;
      this.anchor = anchor;
    }

    public Builder setDismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
      this.dismissOnOutsideTouch = dismissOnOutsideTouch;
      return this;
    }

    public Builder setVerticalAlignment(TooltipDirection verticalAlignment) {
      this.verticalAlignment = verticalAlignment;
      return this;
    }

    public Builder setHorizontalAlignment(TooltipAlignment horizontalAlignment) {
      this.horizontalAlignment = horizontalAlignment;
      return this;
    }

    public Builder setAnchorHorizontalAlignment(TooltipAlignment anchorHorizontalAlignment) {
      this.anchorHorizontalAlignment = anchorHorizontalAlignment;
      return this;
    }

    public Builder setShowListener(TooltipShowListener showListener) {
      this.showListener = showListener;
      return this;
    }

    public Builder setHideListener(TooltipHideListener hideListener) {
      this.hideListener = hideListener;
      return this;
    }

    public Builder setLifecycleListener(TooltipLifecycleListener lifecycleListener) {
      this.lifecycleListener = lifecycleListener;
      return this;
    }

    public Builder setStyle(@StyleRes int style) {
      this.style = style;
      return this;
    }

    public Builder setShowArrow(boolean showArrow) {
      this.showArrow = showArrow;
      return this;
    }

    public Builder setAnalyticsId(String analyticsId) {
      this.analyticsId = analyticsId;
      return this;
    }

    public Builder setAnimated(boolean animated) {
      this.animated = animated;
      return this;
    }

    public Tooltip build() {
      return new Tooltip(this);
    }
  }

  /**
   * The bubble: the message on a rounded inverse-coloured background, with the arrow drawn on
   * the side that faces the anchor.
   */
  static final class TooltipBubbleView extends TooltipViewBase {
    private final int messageResId;
    private final TooltipDirection direction;
    private final boolean showArrow;
    private final int arrowSize;
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrowPath = new Path();
    /**
     * Stays -1 until show() sets it; dispatchDraw centres the arrow while it is negative.
     */
    private int arrowX = -1;

    TooltipBubbleView(Context context, int messageResId, TooltipDirection direction,
        boolean showArrow) {
      super(context, null, 0);
      this.messageResId = messageResId;
      this.direction = direction;
      this.showArrow = showArrow;
      // The arrow's half-width and height, 8 dp in pixels, which is also the margin kept beside
      // the message for it.
      this.arrowSize = dp(8);
      setWillNotDraw(false);
    }

    @Override
    public void setUp() {
      // Inverse theme colours, black background and white text when the theme lacks the
      // attributes; the arrow uses the background colour so the two read as one shape.
      int background = themeColor(R.attr.backgroundInversePrimary, Color.BLACK);
      int text = themeColor(R.attr.contentInversePrimary, Color.WHITE);
      arrowPaint.setColor(background);

      TextView message = new TextView(getContext());
      message.setText(messageResId);
      message.setTextColor(text);
      message.setPadding(dp(12), dp(8), dp(12), dp(8));
      GradientDrawable shape = new GradientDrawable();
      shape.setColor(background);
      shape.setCornerRadius(dp(8));
      message.setBackground(shape);
      LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      int arrowSpace = showArrow ? arrowSize : 0;
      // The margin on the side facing the anchor leaves room for the arrow: top for DOWN, bottom
      // for UP.
      params.topMargin = direction == TooltipDirection.DOWN ? arrowSpace : 0;
      params.bottomMargin = direction == TooltipDirection.UP ? arrowSpace : 0;
      addView(message, params);
    }

    void setArrowX(int arrowX) {
      this.arrowX = arrowX;
      invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);
      if (!showArrow) {
        return;
      }
      // Clamped so the arrow's base stays within the bubble: at width 100 with arrowSize 16, the
      // centre stays between 16 and 84.
      float center = arrowX < 0 ? getWidth() / 2f
          : Math.max(arrowSize, Math.min(arrowX, getWidth() - arrowSize));
      arrowPath.reset();
      if (direction == TooltipDirection.DOWN) {
        // DOWN: the tip points up to y 0, inside the top margin.
        arrowPath.moveTo(center - arrowSize, arrowSize);
        arrowPath.lineTo(center, 0);
        arrowPath.lineTo(center + arrowSize, arrowSize);
      } else {
        // UP: the tip touches the bottom edge, and the base sits arrowSize above it in the bottom
        // margin.
        float bottom = getHeight() - arrowSize;
        arrowPath.moveTo(center - arrowSize, bottom);
        arrowPath.lineTo(center, getHeight());
        arrowPath.lineTo(center + arrowSize, bottom);
      }
      arrowPath.close();
      canvas.drawPath(arrowPath, arrowPaint);
    }

    private int themeColor(int attr, int fallback) {
      TypedValue value = new TypedValue();
      // resolveAttribute follows references, and value.data holds the resolved colour.
      return getContext().getTheme().resolveAttribute(attr, value, true) ? value.data : fallback;
    }

    private int dp(int value) {
      // Scales by screen density and rounds: at density 2.0, dp(8) is 16.
      return Math.round(value * getResources().getDisplayMetrics().density);
    }
  }
}
