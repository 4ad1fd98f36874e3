/*
 * Grid item that shows the full-screen loading indicator layout with its height forced to the
 * value given at construction. createView inflates the layout without attaching it to the parent.
 * bindView overwrites the height in the inflated layout params on every bind and then requests a
 * new layout pass.
 */
package com.zalrilix.freight_ui.loading_indicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class FixedHeightLoadingIndicatorBinder implements GridAdapter.GridItem {

    private final int height;

    public FixedHeightLoadingIndicatorBinder(int height) {
        this.height = height;
    }

    public LoadingIndicatorView inflateIndicator(ViewGroup parent) {
        return (LoadingIndicatorView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.full_screen_loading_indicator, parent, false);
    }

    public void bindView(LoadingIndicatorView view, ViewHolderScope scope) {
        // The value goes straight into LayoutParams.height, which is in pixels (200 gives a 200
        // pixel row); negative constants such as MATCH_PARENT pass through unchanged.
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateIndicator(parent);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindView((LoadingIndicatorView) view, scope);
    }
}
