/*
 * Simple text item for segment titles; it is hidden when its text is empty and is not selectable.
 */
package com.zalrilix.freight_ui.text_views;

import com.zalrilix.presidio.freight.R;

public class SegmentTitleText extends SimpleTextItem {

    public SegmentTitleText(CharSequence text) {
        super(text, true, false);
    }

    @Override
    public int layoutRes() {
        return R.layout.segment_title_text;
    }
}
