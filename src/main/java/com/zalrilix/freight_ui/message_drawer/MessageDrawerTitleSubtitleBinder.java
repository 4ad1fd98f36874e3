/*
 * Supplies a grid item that inflates the title-with-subtitle layout and fills it with two strings
 * fixed when the item is built. createView only inflates, and bindView copies both strings into
 * the view on every bind, so a recycled view always shows this item's text.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

/**
 * Title and subtitle
 */
public class MessageDrawerTitleSubtitleBinder implements GridAdapter.GridItem<MessageDrawerTitleSubtitleView> {

    private final String title;
    private final String subtitle;

    public MessageDrawerTitleSubtitleBinder(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public MessageDrawerTitleSubtitleView createView(ViewGroup parent) {
        return (MessageDrawerTitleSubtitleView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_drawer_title_with_subtitle, parent, false);
    }

    @Override
    public void bindView(MessageDrawerTitleSubtitleView view, ViewHolderScope scope) {
        view.setTitle(title);
        view.setSubtitle(subtitle);
    }
}
