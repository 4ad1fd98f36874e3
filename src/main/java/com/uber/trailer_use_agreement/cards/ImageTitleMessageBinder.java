/*
 * Grid item that inflates an image, title and message view and fills it from three values fixed at
 * construction. It keeps no mutable state and starts no subscriptions, so binding the same item to
 * any recycled view gives the same result.
 */
package com.uber.trailer_use_agreement.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class ImageTitleMessageBinder implements GridAdapter.GridItem {

    private final String title;
    private final String content;
    private final int imageRes;

    public ImageTitleMessageBinder(String title, String content, int imageRes) {
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        bindMessageView((ImageTitleMessageView) view, viewHolderScope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return createMessageView(viewGroup);
    }

    public ImageTitleMessageView createMessageView(ViewGroup viewGroup) {
        return (ImageTitleMessageView) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.image_title_content_view, viewGroup, false);
    }

    public void bindMessageView(ImageTitleMessageView imageTitleMessageView, ViewHolderScope viewHolderScope) {
        // All three values are set on every bind, so a recycled view never keeps another item's
        // image or text.
        imageTitleMessageView.setContent(imageRes, title, content);
    }
}
