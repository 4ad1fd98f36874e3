/*
 * DescriptionText that, after the normal bind, recolours its text with the theme's positive or
 * negative colour depending on the flag.
 */
package com.zalrilix.freight_ui.text_views;

import ui.grid.ViewHolderScope;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class StatusDescriptionText extends DescriptionText {

    private boolean positive;

    public StatusDescriptionText(CharSequence text, boolean positive) {
        super(text);
        this.positive = positive;
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        super.bindView(view, viewHolderScope);

        // This runs after super.bindView, so it overrides the textColor attribute the parent
        // applies to non-empty text.
        int colorToken = positive ?
                UiExtensionsKt.resolveAttr(view.getContext(), R.attr.colorPositive).getColor() :
                UiExtensionsKt.resolveAttr(view.getContext(), R.attr.colorNegative).getColor();

        view.setTextColor(colorToken);
    }
}
