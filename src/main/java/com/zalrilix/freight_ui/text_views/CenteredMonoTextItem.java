/*
 * Text message item that keeps TextMessageItem's text handling but renders into the centered,
 * mono, secondary-background layout.
 */
package com.zalrilix.freight_ui.text_views;

import com.zalrilix.presidio.freight.R;

public class CenteredMonoTextItem extends TextMessageItem {

    public CenteredMonoTextItem(CharSequence text) {
        super(text);
    }

    @Override
    public int layoutRes() {
        return R.layout.centered_text_with_mono_secondary_background_item;
    }
}
