/*
 * Bottom sheet behavior that changes how the scrolling child is found, so nested scrolling follows
 * the page that NestedScrollingViewPager currently tracks. The search is depth first. A
 * NestedScrollingChild is returned as is, a pager redirects the search to its tracked page, and
 * other view groups are searched child by child.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalrilix.presidio.behaviors.core.ExpandingBottomSheetBehavior;

import androidx.core.view.NestedScrollingChild;

public class MessageDrawerExpandingBehavior<V extends View> extends ExpandingBottomSheetBehavior<V> {
    public MessageDrawerExpandingBehavior(Context context) {
        super(context);
    }

    public MessageDrawerExpandingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View findScrollingChild(View view) {
        // A nested scrolling child view is itself taken as the scrolling child.
        if (view instanceof NestedScrollingChild) {
            return view;
        }

        if (view instanceof NestedScrollingViewPager) {
            // The tracked page is updated on each page selection, so the sheet scrolls with the
            // shown page rather than the first page in child order. When it is null, the pager's
            // children are searched in order.
            View visibilityRelay = ((NestedScrollingViewPager) view).getVisibilityRelay();
            if (visibilityRelay != null) {
                return findScrollingChild(visibilityRelay);
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();

            for(int i = 0; i < count; ++i) {
                View child = group.getChildAt(i);
                View scrollingChild = this.findScrollingChild(child);
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        // Null when no nested scrolling child exists anywhere in this subtree.
        return null;
    }
}
