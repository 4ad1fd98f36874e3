/*
 * Lays out RecyclerView children in a row that cannot scroll horizontally and gives each child the
 * same width. Every layout-params factory takes LinearLayoutManager's params and passes them
 * through distributeWidth, which overwrites the width with the space left after padding and
 * spacing, divided by the item count. The result depends on getWidth() and getItemCount() at the
 * moment the params are generated.
 */
package com.zalrilix.mode_navigation_api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EquallyDistributedHorizontalLayoutManager extends LinearLayoutManager {
    private int spacing;

    @Override
    public boolean canScrollHorizontally() {
        // Scrolling is turned off because the children are sized to fill the visible width
        // together.
        return false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return distributeWidth(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attributeSet) {
        return distributeWidth(super.generateLayoutParams(context, attributeSet));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return distributeWidth(super.generateLayoutParams(layoutParams));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        // Width is not checked here, so existing params are accepted whatever width they carry.
        return super.checkLayoutParams(layoutParams);
    }

    private RecyclerView.LayoutParams distributeWidth(RecyclerView.LayoutParams layoutParams) {
        // Example: width 1000, padding 20 on each side, 4 items, spacing 10 gives 1000 - 40 - 3*2*10 =
        // 900, and 900 / 4 = 225 per child.
        layoutParams.width = (int) Math.round(((double) availableWidth(layoutParams)) / ((double) getItemCount()));
        return layoutParams;
    }

    // Width left after the padding and the spacing on both sides of each gap between items.
    private int availableWidth(RecyclerView.LayoutParams layoutParams) {
        return getWidth() - getPaddingRight() - getPaddingLeft() - ((getItemCount() - 1) * 2 * this.spacing);
    }

    protected EquallyDistributedHorizontalLayoutManager() {
        super(null);
    }
}
