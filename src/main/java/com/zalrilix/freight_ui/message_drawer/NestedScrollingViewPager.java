/*
 * View pager that sizes itself to its tallest page and tracks the selected page's view for the
 * bottom sheet's scrolling search. onMeasure measures every page once at unlimited height, then
 * fixes its own height at the tallest page plus padding. Page change forwarders call an optional
 * listener, then record the page view whose tag equals the selected position.
 * MessageDrawerExpandingBehavior reads that view through getVisibilityRelay.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrilix.ui.core.UViewPager;

public class NestedScrollingViewPager extends UViewPager {
    /**
     * True until the first measure pass; after that the height stays fixed even if pages are added
     * or change size.
     */
    private boolean needsMeasure = true;
    private int maxChildHeight;

    /**
     * Null until the first measure or a page selection; a selection sets it to whatever
     * findViewWithTag returns, which can be null.
     */
    private View firstChild;

    public NestedScrollingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This forwarder has no listener, so selections update the tracked page even before a
        // listener is set.
        this.addOnPageChangeListener(new PageChangeForwarder(this, null));
    }

    public NestedScrollingViewPager(Context context) {
        this(context, null);
    }

    void setFirstChild(View view) {
        firstChild = view;
    }

    View getVisibilityRelay() {
        return firstChild;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        // Adds another forwarder rather than replacing one, so each call adds a further listener.
        this.addOnPageChangeListener(new PageChangeForwarder(this, pageSelectedListener));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (needsMeasure) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != null) {
                    // The first measured child becomes the tracked page until a selection replaces
                    // it.
                    if (firstChild == null) {
                        firstChild = child;
                    }
                    // An UNSPECIFIED height lets each page report its natural height; pages of 300
                    // and 420 pixels give a maximum of 420.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
                }
            }
            needsMeasure = false;
        }
        // The second measure forces the pager to exactly the tallest page plus top and bottom
        // padding, e.g. 420 + 8 + 16 = 444.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    static class PageChangeForwarder implements ViewPager.OnPageChangeListener {
        private final NestedScrollingViewPager pager;

        private PageSelectedListener listener;

        public PageChangeForwarder(NestedScrollingViewPager pager, PageSelectedListener pageSelectedListener) {
            this.pager = pager;
            this.listener = pageSelectedListener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (listener != null) {
                listener.onPageSelected(position);
            }
            // Runs after the listener, so the tracked view changes on every selection whether or
            // not a listener exists.
            pager.setFirstChild(
                    pager.findViewWithTag(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
