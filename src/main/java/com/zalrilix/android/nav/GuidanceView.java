/*
 * Lays out a navigation guidance panel in two rows. The top row holds the primary views (collapsed
 * toolbar, maneuver, notification), and the action row below holds the address, compound maneuver,
 * reminder and lane guidance views. There is also a menu icon in the end corner, and a ninth
 * child, if one is present, is treated as an additional view pinned to the bottom. onMeasure and
 * onLayout size each row by its tallest member and stack the action row under the primary row.
 * dispatchDraw paints one shared background over the visible content, plus a divider between the
 * rows. Visibility helpers cancel any running animator before changing views, and every size
 * change is published through heightRelay.
 */
package com.zalrilix.android.nav;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.Drawables;
import com.zalrilix.ui.core.UViewGroup;

import io.reactivex.Observable;
import com.zalrilix.presidio.freight.R;
import relay.ValueRelay;
import viewsupport.ViewSupport;

public class GuidanceView extends UViewGroup {

  private final int dividerHeight;
  /**
   * Used as bottom padding and to extend the background below the content, so a shadow can draw
   * there.
   */
  private final int shadowHeight;
  private final int menuSize;
  /**
   * Menu icon size used when the toolbar is the only visible primary view; menuSize is used
   * otherwise.
   */
  private final int menuSizeCollapsed;
  private final int spacingUnit;

  /**
   * Drawn by hand in dispatchDraw, sized to the visible content rather than to the whole view.
   */
  private final Drawable background;
  private final Paint dividerPaint;
  private final ImageView menuImage;

  private final NotificationView notificationView;
  private final CompoundManeuverView compoundManeuverView;
  private final ManeuverView maneuverView;
  private final ReminderView reminderView;
  private final LaneGuidanceView laneGuidanceView;
  private final AddressView addressView;
  private final CollapsedToolbar collapsedToolbar;

  /**
   * The ninth child, if any, checked in onMeasure to be a MATCH_PARENT-width ViewGroup.
   */
  private View additionalView;
  private GuidanceLayoutManager layoutController;
  /**
   * While this animator runs, child layout is skipped and touches are intercepted.
   */
  private Animator animator;

  // Height in layout space of primary guidance views
  private int topHeight = 0;

  // Emits the height of this view whenever its size changes
  private ValueRelay<Integer> heightRelay = ValueRelay.createDefault(0);

  public GuidanceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    final Resources resources = getResources();
    dividerHeight = resources.getDimensionPixelSize(R.dimen.ub__nav_divider_height);
    shadowHeight = resources.getDimensionPixelSize(R.dimen.ub__nav_shadow_height);
    menuSize = resources.getDimensionPixelSize(R.dimen.ub__nav_guidance_menu_size);
    menuSizeCollapsed =
        resources.getDimensionPixelSize(R.dimen.ub__nav_guidance_menu_size_collapsed);
    spacingUnit = resources.getDimensionPixelSize(R.dimen.ub__nav_spacing_unit_1x);

    // Reserves shadowHeight at the bottom so measured height can include room for the shadow.
    setPadding(0, 0, 0, shadowHeight);

    final TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.GuidanceView,
        defStyleAttr,
        R.style.NavView_Widget_GuidanceView);
    final int dividerColor = a.getColor(R.styleable.GuidanceView_ub__nav_dividerColor,
        ContextCompat.getColor(context, R.color.ub__nav_uber_grey_4));
    final ColorStateList menuTint = a.getColorStateList(R.styleable.GuidanceView_ub__nav_menuIconColor);
    final int menuIcon = a.getResourceId(
        R.styleable.GuidanceView_ub__nav_menuIconSrc, R.drawable.ub__nav_icon_menu);

    // The style's android:background is read here so it can be bounded to content height;
    // otherwise the default shadowed drawable is used.
    Drawable customBackground = a.getDrawable(R.styleable.GuidanceView_android_background);
    background = customBackground != null ? customBackground :
        Drawables.getDrawable(context, R.drawable.ub__nav_guidance_background_with_shadow);

    a.recycle();

    // Clears the view's own background so only the hand-bounded drawable paints.
    setBackground(null);

    // The inflated children must exist before the ViewFinder lookups below.
    inflate(context, R.layout.ub__nav_guidance_view, this);

    notificationView = ViewFinder.findView(this, R.id.ub__nav_notification_view);
    collapsedToolbar = ViewFinder.findView(this, R.id.ub__nav_collapsed_toolbar);
    maneuverView = ViewFinder.findView(this, R.id.ub__nav_maneuver_view);
    compoundManeuverView = ViewFinder.findView(this, R.id.ub__nav_compound_maneuver_view);
    reminderView = ViewFinder.findView(this, R.id.ub__nav_reminder_view);
    laneGuidanceView = ViewFinder.findView(this, R.id.ub__nav_lane_guidance_view);
    addressView = ViewFinder.findView(this, R.id.ub__nav_address_view);
    menuImage = ViewFinder.findView(this, R.id.ub__nav_guidance_menu);

    dividerPaint = new Paint();
    dividerPaint.setColor(dividerColor);

    menuImage.setImageResource(menuIcon);
    // Tinting happens only when the style supplies a color; otherwise the icon keeps its own
    // colors.
    if (menuTint != null) {
      NavViewUtils.tintImageView(menuImage, menuTint);
    }
  }

  public GuidanceView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.ub__nav_guidanceStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Exactly nine children means the layout using this view supplied one extra child, so the last
    // one becomes additionalView.
    if (getChildCount() == 9) {
      additionalView = getChildAt(8);
    }

    layoutController = new GuidanceLayoutManager(addressView, compoundManeuverView, reminderView,
        laneGuidanceView, maneuverView, collapsedToolbar, notificationView, menuImage,
        additionalView);

    layoutController.refreshPrimaryHeight();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The limit is checked on every measure pass, so adding views later is also caught.
    NavPreconditions.checkArgument(getChildCount() <= 9,
        "GuidanceView only supports one additional viewgroup!");

    if (additionalView != null) {
      NavPreconditions.checkArgument(additionalView instanceof ViewGroup,
          "Additional view not a viewgroup!");
      NavPreconditions.checkArgument(
          additionalView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT,
          "Additional view not MATCH_PARENT width!");
    }

    int guidanceHeight = 0;
    int actionHeight = 0;
    int width = 0;

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);

      // Menu size follows the primary row. It is collapsed size when only the toolbar shows, and
      // full size when the toolbar is hidden and the maneuver or notification view shows. Any
      // other mix keeps the last size. The change happens before measureChild so it counts in this
      // pass.
      if (child == menuImage) {
        LayoutParams lp = child.getLayoutParams();

        if (collapsedToolbar.getVisibility() == VISIBLE && maneuverView.getVisibility() != VISIBLE
            && notificationView.getVisibility() != VISIBLE) {
          lp.height = lp.width = menuSizeCollapsed;
        } else if (collapsedToolbar.getVisibility() != VISIBLE &&
            (maneuverView.getVisibility() == VISIBLE
            || notificationView.getVisibility() == VISIBLE)) {
          lp.height = lp.width = menuSize;
        }
      }

      measureChild(child, widthMeasureSpec, heightMeasureSpec);

      // GONE children add nothing, while INVISIBLE ones still count. The menu and the additional
      // view only widen the result.
      if (child.getVisibility() != GONE) {
        if (child == maneuverView || child == notificationView || child == collapsedToolbar) {
          guidanceHeight = Math.max(guidanceHeight, child.getMeasuredHeight());
        } else if (child == compoundManeuverView || child == reminderView
            || child == laneGuidanceView || child == addressView) {
          actionHeight = Math.max(actionHeight, child.getMeasuredHeight());
        }

        width = Math.max(width, child.getMeasuredWidth());
      }
    }

    // Children within a row overlap, so each row contributes only its tallest child. Example:
    // maneuver 120 and notification 80 give 120; address 60 makes 180.
    int contentHeight = guidanceHeight + actionHeight;

    int additionalHeight = 0;
    if (additionalView != null) {
      additionalHeight = additionalView.getMeasuredHeight();
    }

    int desiredHeight;
    // The shadow room is replaced by the additional view when that view is at least as tall.
    // Example: content 180, shadow 8, additional 40 gives 220, and additional 0 gives 188. With no
    // content, only the additional height is used.
    if (contentHeight <= 0 || shadowHeight <= additionalHeight) {
      desiredHeight = contentHeight + additionalHeight;
    } else {
      desiredHeight = contentHeight + shadowHeight;
    }

    setMeasuredDimension(width, desiredHeight);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // During animation only the additional view's height is refreshed in place; every other child
    // keeps its current bounds.
    if (animator != null && animator.isRunning()) {
      if (additionalView != null) {
        additionalView.layout(additionalView.getLeft(), additionalView.getTop(),
            additionalView.getRight(),
            additionalView.getTop() + additionalView.getMeasuredHeight());
      }

      //Don't bother laying out children while animating
      return;
    }

    int h;

    // All primaries are laid out at top 0, even GONE ones, but a GONE view reports 0. Example:
    // toolbar GONE, maneuver 120, notification 80 gives 120, so the action views start at 120.
    h = layoutAndGetHeight(collapsedToolbar);
    int remainingMaxHeight = h;
    h = layoutAndGetHeight(maneuverView);
    remainingMaxHeight = Math.max(remainingMaxHeight, h);
    h = layoutAndGetHeight(notificationView);
    remainingMaxHeight = Math.max(remainingMaxHeight, h);

    // The action views share one top and overlap each other, just as the primaries do.
    layoutAt(addressView, remainingMaxHeight);
    layoutAt(compoundManeuverView, remainingMaxHeight);
    layoutAt(reminderView, remainingMaxHeight);
    layoutAt(laneGuidanceView, remainingMaxHeight);

    // Uses the same visibility rule as the menu sizing in onMeasure: collapsed gets one spacing
    // unit of start padding; expanded gets three units of start padding and two of bottom padding.
    if (collapsedToolbar.getVisibility() == VISIBLE && maneuverView.getVisibility() != VISIBLE
        && notificationView.getVisibility() != VISIBLE) {
      ViewSupport.setPaddingRelative(menuImage, spacingUnit, 0, 0, 0);
    } else if (collapsedToolbar.getVisibility() != VISIBLE &&
        (maneuverView.getVisibility() == VISIBLE || notificationView.getVisibility() == VISIBLE)) {
      ViewSupport.setPaddingRelative(menuImage, spacingUnit * 3, 0, 0, spacingUnit * 2);
    }

    // Places the menu on the end edge: the right side in LTR and the left side in RTL.
    if (ViewSupport.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR) {
      menuImage.layout(getMeasuredWidth() - menuImage.getMeasuredWidth(), 0, getMeasuredWidth(),
          menuImage.getMeasuredHeight());
    } else {
      menuImage.layout(0, 0, menuImage.getMeasuredWidth(), menuImage.getMeasuredHeight());
    }

    // Bottom-aligned, so when desiredHeight is content plus additional height, the view sits
    // directly under the content.
    if (additionalView != null && additionalView.getVisibility() != GONE) {
      additionalView.layout(0, getMeasuredHeight() - additionalView.getMeasuredHeight(),
          additionalView.getMeasuredWidth(), getMeasuredHeight());
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Subscribers of shouldTrackAnalyticsFlag receive each new height.
    heightRelay.accept(h);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Children get no touch events while an animation runs.
    return animator != null && animator.isRunning();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // topHeight is kept for drawChild. getY includes translation, so it follows children as they
    // move.
    topHeight = Math.max(Math.max(getViewBottom(maneuverView), getViewBottom(notificationView)),
        getViewBottom(collapsedToolbar));

    int actionHeight =
        Math.max(Math.max(getViewBottom(compoundManeuverView), getViewBottom(addressView)),
            getViewBottom(laneGuidanceView));
    // The reminder view joins the other action views here; the result is the bottom of the lowest
    // visible action view.
    actionHeight = Math.max(actionHeight, getViewBottom(reminderView));

    int contentHeight = Math.max(topHeight, actionHeight);

    // When no primary or action view is visible, no background is drawn.
    if (contentHeight > 0) {
      background.setBounds(0, 0, getWidth(), contentHeight + shadowHeight);
      background.draw(canvas);
    }

    super.dispatchDraw(canvas);

    if (compoundManeuverView.getVisibility() == VISIBLE || reminderView.getVisibility() == VISIBLE
        || addressView.getVisibility() == VISIBLE
        || laneGuidanceView.getVisibility() == VISIBLE) {
      // The divider is drawn over the children, only when a primary view shows and the action row
      // extends past the divider. Example: topHeight 120, dividerHeight 2 and action bottom 200
      // fill rows 120 to 122.
      if (actionHeight > topHeight + dividerHeight && getVisibilityFlow()) {
        canvas.drawRect(0, topHeight, getWidth(), topHeight + dividerHeight, dividerPaint);
      }
    }
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    // Action views are clipped to the area below topHeight, so any part moved above the primary
    // row is hidden.
    if (child == addressView || child == laneGuidanceView
        || child == compoundManeuverView || child == reminderView) {
      int saveCount = canvas.save();
      canvas.clipRect(0, topHeight, getWidth(), getHeight());
      boolean result = super.drawChild(canvas, child, drawingTime);
      canvas.restoreToCount(saveCount);

      return result;
    }

    return super.drawChild(canvas, child, drawingTime);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancels any running animator before the view leaves the window.
    shouldTrackTapsFlag();
    super.onDetachedFromWindow();
  }

  private void shouldTrackTapsFlag() {
    // Cancels and drops the animator, so a layout or touch check afterwards no longer sees it
    // running.
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  private static int getViewBottom(View view) {
    // Returns 0 unless the view is VISIBLE; otherwise its translated y, truncated to int, plus its
    // height.
    return view.getVisibility() != View.VISIBLE ? 0 : (int) view.getY() + view.getHeight();
  }

  private static int layoutAndGetHeight(View view) {
    // Use 0 for measured height if a view is GONE
    final int height = view.getVisibility() != GONE ? view.getMeasuredHeight() : 0;
    // The view is laid out at its measured size even when GONE, though its reported height is 0.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    return height;
  }

  private static void layoutAt(View view, int top) {
    view.layout(0, top, view.getMeasuredWidth(), top + view.getMeasuredHeight());
  }

  /**
   * SET VIEWS
   * ========================================================================================
   */

  public void setManeuverIconProvider(CachingBitmapProvider iconProvider) {
    // A null provider is rejected; the same provider is shared by the lane, maneuver and compound
    // maneuver views.
    NavPreconditions.checkNotNull(iconProvider, "ManeuverIconProvider");
    laneGuidanceView.setIconProvider(iconProvider);
    maneuverView.setIconProvider(iconProvider);
    compoundManeuverView.setIconProvider(iconProvider);
  }

  public void setAddressClickListener(OnClickListener addressClickListener) {
    addressView.setOnClickListener(addressClickListener);
  }

  public void setCompoundManeuverClickListener(OnClickListener compoundManeuverClickListener) {
    compoundManeuverView.setOnClickListener(compoundManeuverClickListener);
  }

  public void setLaneGuidanceClickListener(OnClickListener laneManeuverClickListener) {
    laneGuidanceView.setOnClickListener(laneManeuverClickListener);
  }

  public void setNotificationClickListener(OnClickListener notificationClickListener) {
    this.notificationView.setOnClickListener(notificationClickListener);
  }

  public void setManeuverClickListener(OnClickListener maneuverClickListener) {
    // ManeuverView attaches this listener to its maneuver text rather than to itself.
    maneuverView.setClickListener(maneuverClickListener);
  }

  public void setAddress(String primary, String secondary) {
    addressView.setAddress(primary, secondary);
    // Remeasures at the current width, with unbounded height, so the new text height applies at
    // once. The relayout below keeps the left, top and right edges. Before the first layout
    // getWidth is 0, so the width is measured as exactly 0.
    measureChild(addressView,
        MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    addressView.layout(addressView.getLeft(), addressView.getTop(),
        addressView.getRight(), addressView.getTop() + addressView.getMeasuredHeight());
  }

  public void setAddressDrawable(Drawable iconDrawable, boolean animated) {
    addressView.setIcon(iconDrawable, animated);
  }

  /**
   * VISIBILITY
   * ========================================================================================
   */

  // Hide the primary guidance views
  public void getVisibilityRelay() {
    // Any running animation is cancelled first so it does not go on moving views that are being
    // hidden.
    shouldTrackTapsFlag();

    collapsedToolbar.setVisibility(GONE);
    notificationView.setVisibility(GONE);
    maneuverView.setVisibility(GONE);
  }

  public boolean getVisibilityFlow() {
    // True if any primary view is VISIBLE; dispatchDraw uses this to gate the divider.
    return collapsedToolbar.getVisibility() == VISIBLE
        || notificationView.getVisibility() == VISIBLE
        || maneuverView.getVisibility() == VISIBLE;
  }

  // Show the address view and hide the other action views
  public void shouldTrackImpressions() {
    // Cancels any animation before switching the action row to show only the address.
    shouldTrackTapsFlag();

    addressView.setVisibility(VISIBLE);

    laneGuidanceView.setVisibility(GONE);
    compoundManeuverView.setVisibility(GONE);
    reminderView.setVisibility(GONE);
  }

  public int shouldTrackTaps() {
    // Takes the larger of measured and laid-out height, so the value is current both before layout
    // and right after setAddress remeasures.
    return Math.max(addressView.getMeasuredHeight(), addressView.getHeight());
  }

  public Observable<Integer> shouldTrackAnalyticsFlag() {
    // Read-only view of heightRelay, which starts at 0 and is then fed by onSizeChanged.
    return heightRelay.hide();
  }
}
