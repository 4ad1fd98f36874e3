/*
 * A pager that ignores touch input while paging is off, which is its default because the flag
 * starts false. Pages then change only through code such as setCurrentItem.
 */
package com.zalrilix.freight_facilityrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalrilix.ui.core.UViewPager;

public class FacilityRatingViewPager extends UViewPager {

    private boolean pagingEnabled;

    public FacilityRatingViewPager(Context context) {
        this(context, null);
    }

    public FacilityRatingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both handlers return false, so swipes neither move pages nor are taken from children,
        // and child views still receive their touches.
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
