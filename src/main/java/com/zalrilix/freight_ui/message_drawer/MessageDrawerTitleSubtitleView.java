/*
 * Linear layout showing a title and a subtitle, filled through two setters. Both text views are
 * found only after inflation, so the setters need a view inflated from a layout with the title and
 * subtitle ids. Neither setter changes visibility, so an empty string leaves each view's
 * visibility as the layout set it.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class MessageDrawerTitleSubtitleView extends ULinearLayout {

    private UTextView titleView;
    private UTextView subtitleView;

    public MessageDrawerTitleSubtitleView(Context context) {
        super(context);
    }

    public MessageDrawerTitleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDrawerTitleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MessageDrawerTitleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (UTextView) findViewById(R.id.title);
        subtitleView = (UTextView) findViewById(R.id.subtitle);
    }

    public void setTitle(String title) {
        // Text is set exactly as given, with no check for empty input.
        titleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }
}
