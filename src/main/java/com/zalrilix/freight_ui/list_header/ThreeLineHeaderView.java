/*
 * Constraint layout for a header with three text lines: a title, a subtitle and a lower subtitle.
 * The three child text views are looked up by id once inflation from XML finishes, and until then
 * the fields stay null.
 */
package com.zalrilix.freight_ui.list_header;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

public class ThreeLineHeaderView extends UConstraintLayout {
    private UTextView titleView;
    private UTextView subtitleView;
    private UTextView lowerSubtitleView;

    public ThreeLineHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThreeLineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeLineHeaderView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for an id the inflated layout lacks, so all three ids must
        // exist in the XML.
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        lowerSubtitleView = findViewById(R.id.lower_subtitle);
    }
}
