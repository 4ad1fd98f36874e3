/*
 * Provides a grid item that shows a fixed title and message. The adapter gets a new
 * EmptyDataMessageView from createView and later passes it to bindView, which writes the two
 * strings kept since construction.
 */
package com.zalrilix.freight_ui.empty_data_message;

import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

public class EmptyDataMessageBinder implements GridAdapter.GridItem {
    private String title, message;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        // The cast holds only for views made by createView.
        bindMessageView((EmptyDataMessageView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return createMessageView(parent);
    }

    public EmptyDataMessageBinder(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public EmptyDataMessageView createMessageView(ViewGroup parent) {
        return new EmptyDataMessageView(parent.getContext());
    }

    public void bindMessageView(EmptyDataMessageView view, ViewHolderScope scope) {
        view.setTitleAndMessage(title, message);
    }
}
