/*
 * Constraint layout that shows a title and an optional subtitle below a top gap sized from the
 * screen height. The gap is applied once, when inflation finishes, and it sets the left, right and
 * bottom padding to zero.
 */
package com.zalrilix.freight_ui.feedback;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import util.StringUtils;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
public class ColorBlockTitleView extends UConstraintLayout {

    UTextView titleView;

    UTextView subtitleView;

    public ColorBlockTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ColorBlockTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorBlockTitleView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setPadding(0, getTopPadding(), 0, 0);
        titleView = (UTextView) findViewById(R.id.color_block_title_text);
        subtitleView = (UTextView) findViewById(R.id.color_block_subtitle_text);
    }

    // Top padding of 35% of the screen height.
    private int getTopPadding() {
        // Reads the system display metrics, so the value is the full screen height, whatever this
        // view's parent is. For example, 2000 pixels gives a 700-pixel gap.
        double screenHeight = (double) Resources.getSystem().getDisplayMetrics().heightPixels;
        // The cast to int truncates, so 1999 pixels gives 699.65, which becomes 699.
        return (int) ((double) (screenHeight * 0.35));
    }

    void setTitles(String title, String subtitle) {
        titleView.setText(title);
        // An empty subtitle skips this block, leaving the subtitle view at the visibility it
        // already has.
        if (!StringUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(VISIBLE);
        }
    }
}
