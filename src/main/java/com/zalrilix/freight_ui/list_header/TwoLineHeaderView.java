/*
 * Constraint layout showing a title and an optional subtitle. The child views are resolved in
 * onFinishInflate. setTexts sets the title on every call and switches the subtitle between GONE
 * and VISIBLE.
 */
package com.zalrilix.freight_ui.list_header;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import util.StringUtils;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

public class TwoLineHeaderView extends UConstraintLayout {
    private UTextView titleView;
    private UTextView subtitleView;

    public TwoLineHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TwoLineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLineHeaderView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
    }

    public void setTexts(CharSequence title, CharSequence subtitle) {
        titleView.setText(title);

        // Example: setTexts("Loads", "") hides the subtitle with GONE so it takes no space. A
        // later setTexts("Loads", "3 new") on the same recycled view makes it VISIBLE again before
        // setting its text.
        if (StringUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
    }
}
