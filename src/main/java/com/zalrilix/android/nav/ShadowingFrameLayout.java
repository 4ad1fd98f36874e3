/*
 * Frame layout that draws a shadow drawable centered behind its first child. onMeasure stores that
 * child's measured size without padding, and onDraw uses it to size and center the shadow. The
 * shadow is shifted down by shadowOffset.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.core.ThemeUtils;
import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

public class ShadowingFrameLayout extends UFrameLayout {

  private final Drawable shadowDrawable;
  private final int shadowOffset;

  private View shadowedChild;
  private int contentWidth;
  private int contentHeight;

  public ShadowingFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Without this, onDraw would be skipped and no shadow would paint.
    setWillNotDraw(false);

    shadowDrawable = ThemeUtils.getDrawable(context, R.drawable.ub__nav_circle_shadow);
    shadowOffset = getResources().getDimensionPixelSize(R.dimen.ub__nav_shadow_height);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    shadowedChild = getChildAt(0);

    // A layout with no children is rejected here, so measure and draw can rely on shadowedChild.
    if (getChildCount() < 1) {
      throw new IllegalStateException("Must have at least one child in a ShadowingFrameLayout!");
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    //Content size of the shadowed child, excluding its padding
    contentWidth = shadowedChild.getMeasuredWidth() - shadowedChild.getPaddingLeft()
        - shadowedChild.getPaddingRight();
    contentHeight = shadowedChild.getMeasuredHeight() - shadowedChild.getPaddingTop()
        - shadowedChild.getPaddingBottom();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The shadow follows the child's visibility; it is skipped when the child is INVISIBLE or
    // GONE.
    if (shadowedChild.getVisibility() == View.VISIBLE) {
      int saveCount = canvas.save();

      // Centers the content box and moves it down by shadowOffset. Example: a 100-px view with
      // 60-px content and an offset of 4 gives a shift of 20 across and 24 down.
      canvas.translate((getWidth() - contentWidth) / 2,
          (getHeight() - contentHeight) / 2 + shadowOffset);

      shadowDrawable.setBounds(0, 0, contentWidth, contentHeight);
      shadowDrawable.draw(canvas);

      canvas.restoreToCount(saveCount);
    }
  }
}
