/*
 * Describes one grid row that holds an info text, a label and an optional divider. The grid
 * adapter calls createView to inflate the row layout and bindView to copy the stored values onto
 * it. The values are fixed at construction and applied again on each bind.
 */
package com.zalrilix.freight_ui.divider.info_pair_divider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class InfoPairDividerItem implements GridAdapter.GridItem {

    private String info;
    private String label;
    private int topPadding;
    private boolean dividerVisible;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((InfoPairDividerView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public InfoPairDividerItem(String info, String label, int topPadding) {
        this.info = info;
        this.label = label;
        this.topPadding = topPadding;
        // The three-argument form always shows the divider.
        dividerVisible = true;
    }

    public InfoPairDividerItem(String info, String label, int topPadding, boolean dividerVisible) {
        this.info = info;
        this.label = label;
        this.topPadding = topPadding;
        this.dividerVisible = dividerVisible;
    }

    public InfoPairDividerView inflateView(
            ViewGroup viewGroup
    ) {
        return (InfoPairDividerView) LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.info_pair_divider,
                viewGroup,
                false
        );
    }

    public void bind(InfoPairDividerView view, ViewHolderScope scope) {
        // topPadding is a dimension resource id, and 0 means the layout's own padding is left
        // alone. Otherwise the resolved size in pixels replaces all padding, so left, right and
        // bottom become 0.
        if (topPadding != 0) {
            view.setPadding(0, (int) view.getContext().getResources().getDimension(topPadding), 0, 0);
        }
        view.setInfo(info);
        view.setLabel(label);
        view.setDividerVisible(dividerVisible);
    }
}
