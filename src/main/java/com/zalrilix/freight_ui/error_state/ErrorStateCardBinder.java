/*
 * Provides a grid item that shows an icon and a message, both given as resource ids, on a card
 * inflated from a layout. createView inflates the card without attaching it to the parent, and
 * bindView sets both resources on it.
 */
package com.zalrilix.freight_ui.error_state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;
public class ErrorStateCardBinder implements GridAdapter.GridItem {

    private final int iconRes;
    private final int messageRes;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindCard((ErrorStateCardView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateCard(parent);
    }

    public ErrorStateCardBinder(int iconRes, int messageRes) {
        this.iconRes = iconRes;
        this.messageRes = messageRes;
    }

    public ErrorStateCardView inflateCard(ViewGroup parent) {
        // The cast requires the layout's root element to be ErrorStateCardView, whose child
        // lookups run in onFinishInflate.
        return (ErrorStateCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.error_state_card, parent, false);
    }

    public void bindCard(ErrorStateCardView view, ViewHolderScope scope) {
        view.setIcon(iconRes);
        view.setMessage(messageRes);
    }
}
