/*
 * Adds divider spacing around RecyclerView children: each child is offset by the divider's
 * intrinsic height below it, and the first child also above it. onDraw calls the parent class's
 * onDraw once per child except the last, then draws one divider under the last child itself.
 */
package ui.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.DividerItemDecoration;

public class DividerDecoration extends DividerItemDecoration {
  private final Drawable divider;
  private final int dividerHeight;

  public DividerDecoration(Drawable divider, int orientation, int footer, DividerItemDecoration.Provider dividerItemDecorationProvider, boolean footerHasBackground) {
    super(divider, orientation, footer, dividerItemDecorationProvider, footerHasBackground);
    this.divider = divider;
    // With no divider the height is 0, so every offset is zero and onDraw draws nothing.
    this.dividerHeight = divider != null ? divider.getIntrinsicHeight() : 0;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The first child also gets a divider above it; every child gets one below.
    outRect.left = 0;
    outRect.top = parent.getChildAdapterPosition(view) == 0 ? dividerHeight : 0;
    outRect.right = 0;
    outRect.bottom = dividerHeight;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (divider != null && parent.getChildCount() != 0) {
      int i;

      // When the loop ends, i equals childCount - 1, the index of the last child.
      for (i = 0; i < parent.getChildCount() - 1; ++i) {
        super.onDraw(c, parent, state);
      }

      // Divider below the last child.
      int top = parent.getChildAt(i).getBottom();
      int bottom = top + dividerHeight;
      int left = parent.getPaddingLeft();
      // The divider spans the width inside the parent's horizontal padding; for example, a 2px
      // divider under a child whose bottom is 100 gets bounds top 100, bottom 102.
      int right = parent.getWidth() - parent.getPaddingRight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }
}
