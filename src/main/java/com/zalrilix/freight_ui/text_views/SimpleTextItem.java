package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import freight.accessibility.TextViewBinder;

import com.zalrilix.ui.core.UTextView;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A simple RecyclerItem that takes in a string, and displays it as text within a {@link UTextView}.
 */
public abstract class SimpleTextItem implements GridAdapter.GridItem<UTextView> {
    /**
     * Fixed for the item's lifetime. Use RelayTextItem for text that changes after construction.
     */
    private final CharSequence text;
    private final boolean hideIfEmpty;
    private final boolean selectable;

    @Override
    public UTextView createView(ViewGroup parent) {
        return createStyledTextView(parent);
    }

    /**
     * Apply the text to the provided {@link UTextView}.
     *
     * @param view the UTextView to apply the text to.
     */
    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        // Views are reused, so selectability is reset on every bind.
        view.setTextIsSelectable(selectable);
        if (hideIfEmpty) {
            // With hideIfEmpty set, null or empty text hides the view.
            TextViewBinder.bindTextOrHide(view, text);
        } else {
            view.setText(text);
        }
    }

    /**
     * Constructs a {@link SimpleTextItem} with a {@link CharSequence} of text.
     *
     * @param text the underlying CharSequence that is displayed on the {@link GridAdapter.GridItem}
     *             view.
     * @param hideIfEmpty whether this text will be hidden if empty (TextUtils.isEmpty(text) ==
     *             true).
     * @param selectable whether this text will be text selectable.
     */
    public SimpleTextItem(CharSequence text, boolean hideIfEmpty, boolean selectable) {
        this.text = text;
        this.hideIfEmpty = hideIfEmpty;
        this.selectable = selectable;
    }

    /**
     * Constructs a new instance of {@link UTextView}} from parent.
     */
    public UTextView createStyledTextView(ViewGroup parent) {
        // attachToRoot is false because the parent list attaches the view itself.
        return (UTextView) LayoutInflater.from(parent.getContext())
                .inflate(layoutRes(), parent, false);
    }

    /**
     * @return The layout resource of this text item.
     */
    public abstract int layoutRes();
}
