package com.zalrilix.ui.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UAppBarLayout;

/**
 * App bar holding a collapsing header that screens open or fold away.
 */
public class HeaderAppBarLayout extends UAppBarLayout {

    public HeaderAppBarLayout(Context context) {
        super(context);
    }

    public HeaderAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens the header fully or folds it to the toolbar, animating the change.
     */
    public void setHeaderExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }
}
