/*
 * Coordinator layout behavior that keeps the rewards popup list's bottom margin equal to the
 * height of the buttons footer. layoutDependsOn records the footer's height when asked about the
 * footer view. The layout and dependency-change callbacks then write that height as the list's
 * bottom margin before delegating to the app bar scrolling behavior.
 */
package com.uber.rewards_popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.zalrilix.presidio.freight.R;

public class RewardsPopupBottomSheetBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Last footer height seen, in pixels. It stays 0 until the footer has been checked, so until
     * then the list gets no bottom margin.
     */
    private int footerHeight = 0;

    public RewardsPopupBottomSheetBehavior() {
        super();
    }

    public RewardsPopupBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.rewards_popup_buttons) {
            // The height is refreshed each time the layout asks about this dependency; before the
            // footer has been laid out, getHeight() returns 0.
            updateFooterHeight(dependency);
            return true;
        } else if (dependency.getId() == R.id.toolbar
                || dependency.getId() == R.id.appbar) {
            // Marking the toolbar and app bar as dependencies means their changes also trigger
            // onDependentViewChanged, which reapplies the margin.
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent, View child, int layoutDirection) {
        applyMarginToMainList(child, footerHeight);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onDependentViewChanged(
            CoordinatorLayout parent,
            final View child,
            View dependency) {
        applyMarginToMainList(child, footerHeight);
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void updateFooterHeight(View dependency) {
        footerHeight = dependency.getHeight();
    }

    private void applyMarginToMainList(View view, int bottomMargin) {
        // Only the list view with margin layout params is changed; any other child passes through
        // untouched. Example: a footer 120px high gives the list a bottom margin of 120, with its
        // other margins kept.
        if (view.getId() != R.id.rewards_popup_list
                || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                bottomMargin
        );
        // Requests a new layout pass so that the changed margin takes effect.
        view.requestLayout();
    }
}
