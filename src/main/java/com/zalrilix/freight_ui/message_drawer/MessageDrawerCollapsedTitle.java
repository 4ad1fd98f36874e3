/*
 * Text item that shows a fixed string in the message drawer's collapsed title layout, passing
 * false for both RelayTextItem flags and overriding only the layout resource.
 */
package com.zalrilix.freight_ui.message_drawer;

import com.zalrilix.freight_ui.text_views.RelayTextItem;

import com.zalrilix.presidio.freight.R;

public class MessageDrawerCollapsedTitle extends RelayTextItem {

    public MessageDrawerCollapsedTitle(String text) {
        super(text, false, false);
    }

    @Override
    public int layoutRes() {
        return R.layout.message_drawer_collapsed_title;
    }
}
