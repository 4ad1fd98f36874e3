package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.ui.core.UTextView;

import freight.accessibility.TextViewBinder;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

import com.zalrilix.presidio.freight.R;

/**
 * A grid row that shows one text in a {@link UTextView}, hidden while the text is empty.
 * Subclasses decorate the view in {@link #bind}.
 */
public class TextItem implements GridAdapter.GridItem<UTextView> {
    private final CharSequence text;

    public TextItem(CharSequence text) {
        this.text = text;
    }

    @Override
    public UTextView createView(ViewGroup parent) {
        return (UTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_text_message, parent, false);
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        bind(view, viewHolderScope);
    }

    public void bind(UTextView view, ViewHolderScope viewHolderScope) {
        TextViewBinder.bindTextOrHide(view, text);
    }
}
