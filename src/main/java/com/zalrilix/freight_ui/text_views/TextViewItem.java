package com.zalrilix.freight_ui.text_views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.UTextView;

import freight.accessibility.TextViewBinder;
import ui.grid.ViewHolderScope;

/**
 * A text row whose layout subclasses can choose and whose text can change after it is shown.
 */
public class TextViewItem extends TextItem {

    private CharSequence text;
    @Nullable private UTextView boundView;

    public TextViewItem(CharSequence text) {
        super(text);
        this.text = text;
    }

    public int getLayoutId() {
        return R.layout.recycler_item_text_message;
    }

    /** Replaces the text, and redraws the row when it is on screen. */
    public void setText(CharSequence text) {
        this.text = text;
        if (boundView != null) {
            TextViewBinder.bindTextOrHide(boundView, text);
        }
    }

    @Override
    public UTextView createView(ViewGroup parent) {
        return (UTextView) LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    @Override
    public void bind(UTextView view, ViewHolderScope viewHolderScope) {
        boundView = view;
        // Once this bind's scope ends, the view may show another row.
        viewHolderScope.onUnbind(() -> { if (boundView == view) boundView = null; });
        TextViewBinder.bindTextOrHide(view, text);
    }
}
