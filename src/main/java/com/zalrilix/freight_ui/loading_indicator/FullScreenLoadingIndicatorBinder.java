/*
 * Grid item that inflates the full-screen loading indicator layout, unattached, as a cell; binding
 * changes nothing, so each cell shows the layout as inflated and set up by
 * LoadingIndicatorView.onFinishInflate.
 */
package com.zalrilix.freight_ui.loading_indicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class FullScreenLoadingIndicatorBinder implements GridAdapter.GridItem {

    public FullScreenLoadingIndicatorBinder() {

    }

    public LoadingIndicatorView inflateView(ViewGroup parent) {
        return (LoadingIndicatorView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.full_screen_loading_indicator, parent, false);
    }

    public void bind(LoadingIndicatorView view, ViewHolderScope scope) {

    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        // The cast assumes the view came from createView; any other view type throws
        // ClassCastException.
        bind((LoadingIndicatorView) view, scope);
    }
}
