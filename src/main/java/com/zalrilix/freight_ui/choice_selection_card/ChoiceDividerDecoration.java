/*
 * RecyclerView decoration that draws a divider drawable under each visible row. getItemOffsets
 * reserves the drawable's intrinsic height below every item. onDraw paints the divider into that
 * reserved strip, indented on the left by a spacing unit and running to the right padding edge.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class ChoiceDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int horizontalInset;

    public ChoiceDividerDecoration(Context context) {
        divider = UiExtensionsKt.getDrawable(context, R.drawable.basic_divider);
        horizontalInset = context.getResources()
                .getDimensionPixelSize(R.dimen.ui__spacing_unit_2x);
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the gap, the last one included, so a divider is also drawn under the
        // final row.
        outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas,
                       RecyclerView parent,
                       RecyclerView.State state) {

        // The inset applies only on the left. For example, with 8 px left padding, a 32 px inset
        // and a 400 px wide list with no right padding, each divider spans x 40 to 400.
        int left = parent.getPaddingLeft() + horizontalInset;
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starting below the child's bottom margin places the divider inside the offset that
            // getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
