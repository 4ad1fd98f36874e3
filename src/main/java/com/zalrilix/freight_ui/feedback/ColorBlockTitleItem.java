/*
 * Grid item that holds a fixed title and subtitle, inflates the color block title layout, and
 * passes both strings to the view on bind. Both fields are final, so every bind shows the values
 * given at construction.
 */
package com.zalrilix.freight_ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;
public class ColorBlockTitleItem implements GridAdapter.GridItem<ColorBlockTitleView> {

    private final String title;
    private final String subtitle;

    public void bindItemView(View view, ViewHolderScope scope) {
        bindView((ColorBlockTitleView) view, scope);
    }

    public View createItemView(ViewGroup viewGroup) {
        return createView(viewGroup);
    }

    /**
     * The first argument becomes the title. If the subtitle is empty, the view leaves the subtitle
     * row as the layout defines it.
     */
    public ColorBlockTitleItem(String text, String subtitle) {
        this.title = text;
        this.subtitle = subtitle;
    }

    public ColorBlockTitleView createView(ViewGroup viewGroup) {
        return (ColorBlockTitleView) LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.color_block_title,
                        viewGroup,
                        false
                );
    }

    public void bindView(ColorBlockTitleView view, ViewHolderScope scope) {
        view.setTitles(title, subtitle);
    }
}
