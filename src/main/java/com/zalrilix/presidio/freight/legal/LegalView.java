/*
 * Custom linear layout for the legal screen. Once its XML children are inflated, it looks up the
 * list and top bar and sets the bar's title and back icon.
 */
package com.zalrilix.presidio.freight.legal;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import com.zalrilix.presidio.freight.R;

class LegalView extends ULinearLayout {

    private URecyclerView legalList;

    private TopbarRedesignView topbar;

    public LegalView(Context context) {
        // The shorter constructors chain down to the three-argument one with null attributes and a
        // default style of 0.
        this(context, null);
    }

    public LegalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // Both views stay null until this runs.
        super.onFinishInflate();

        legalList = (URecyclerView) findViewById(R.id.legal_list);

        topbar = (TopbarRedesignView) findViewById(R.id.legal_top_bar);
        topbar.setTitle(getContext().getString(R.string.legal_title));
        topbar.setNavigationIcon(R.drawable.navigation_icon_back);
    }
}
