/*
 * A RecyclerView decoration that draws thin separators between consecutive driver rows.
 * getItemOffsets reserves dividerHeight pixels above each DriverItemView, and onDraw paints the
 * divider drawable into that gap. Each line starts dividerInset pixels past the left padding and
 * runs to the right padding. Rows of any other view type neither get the gap nor border a line.
 */
package com.zalrilix.freight.driver;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.ViewUtils;

public class DriverItemDecoration extends RecyclerView.ItemDecoration {

  private final int baseWidth = 98;
  private final int dividerHeight;
  private final int dividerInset;
  private final Drawable divider;

  public DriverItemDecoration(Context context) {
    final Resources res = context.getResources();
    dividerHeight = res.getDimensionPixelSize(com.zalrilix.presidio.freight.R.dimen.divider_small);
    // baseWidth is in dp and is converted here to pixels for the current screen density.
    dividerInset = ViewUtils.Companion.dpToPx(res, baseWidth);
    divider = UiExtensionsKt.getDrawable(context, com.zalrilix.presidio.freight.R.drawable.divider_driver_item);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (needsDivider(view)) {
      outRect.top = dividerHeight;
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    // The loop stops one short of the last child because each line is drawn between a child and
    // the one after it.
    for (int index = 0; index < childCount - 1; index++) {
      final View child = parent.getChildAt(index);
      if (needsDivider(child) && needsDivider(parent.getChildAt(index + 1))) {
        final int offset = left + dividerInset;
        final RecyclerView.LayoutParams params =
            (RecyclerView.LayoutParams) child.getLayoutParams();
        // The line sits directly below the child's bottom margin; for example, a bottom of 200 px,
        // a margin of 0 and a height of 2 px give a band from 200 to 202, inside the gap reserved
        // above the next row.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + dividerHeight;

        divider.setBounds(offset, top, right, bottom);
        divider.draw(c);
      }
    }
  }

  private boolean needsDivider(View view) {
    return view instanceof DriverItemView;
  }
}
