/*
 * A text grid row that can show a drawable after its text. It reuses TextItem's binding and adds
 * the icon on each bind.
 */
package com.zalrilix.freight_ui.confirmation_modal;

import androidx.annotation.DrawableRes;

import com.zalrilix.freight_ui.text_views.TextItem;
import com.zalrilix.ui.core.UTextView;

import ui.grid.ViewHolderScope;

public class DrawableTextItem extends TextItem {
    private int iconRes;

    public DrawableTextItem(CharSequence charSequence, @DrawableRes int iconRes) {
        super(charSequence);
        this.iconRes = iconRes;
    }

    @Override
    public void bind(UTextView uTextView, ViewHolderScope viewHolderScope) {
        super.bind(uTextView, viewHolderScope);
        // A zero resource leaves the row without a compound drawable; otherwise the icon goes in
        // the right slot.
        if (this.iconRes != 0) {
            uTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.iconRes, 0);
        }
    }
}
