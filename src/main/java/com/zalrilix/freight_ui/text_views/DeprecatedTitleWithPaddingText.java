package com.zalrilix.freight_ui.text_views;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class DeprecatedTitleWithPaddingText extends DeprecatedTitleText {

    /**
     * Constructs a {@link DeprecatedTitleWithPaddingText} with a {@link CharSequence} of text.
     */
    public DeprecatedTitleWithPaddingText(CharSequence text) {
        super(text);
    }

    @Override
    public int layoutRes() {
        return R.layout.recycler_item_text_title_with_bottom_padding;
    }
}
