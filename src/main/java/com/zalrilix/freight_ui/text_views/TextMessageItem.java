package com.zalrilix.freight_ui.text_views;

import com.zalrilix.presidio.freight.R;

public class TextMessageItem extends RelayTextItem {

    /**
     * Constructs a {@link TextMessageItem} with a {@link CharSequence} of text.
     */
    public TextMessageItem(CharSequence text) {
        // Always hidden when empty and always selectable. Callers cannot change either.
        super(text, true, true);
    }

    @Override
    public int layoutRes() {
        return R.layout.recycler_item_text_message;
    }
}
