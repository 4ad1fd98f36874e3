package com.zalrilix.freight_ui.choice_selection_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

/**
 * A choice row with a second line of text. It inflates its own layout so the subtext view exists.
 */
public class ChoiceSelectionWithSubtitle extends ChoiceSelectionItem {

    private CharSequence subtitle;

    public ChoiceSelectionWithSubtitle(CharSequence text, CharSequence subtitle, boolean highlightWhenSelected) {
        super(text, highlightWhenSelected, true);
        this.subtitle = subtitle;
    }

    @Override
    protected void applySelection(ChoiceSelectionView view, boolean isSelected) {
        // The second flag is always true for this row type.
        view.setChoiceState(isSelected, true);
    }

    @Override
    public void bindView(ChoiceSelectionView view, ViewHolderScope scope) {
        // Base content is bound first, then the subtitle.
        super.bindView(view, scope);
        view.setChoiceSubtext(subtitle);
    }

    @Override
    public ChoiceSelectionView inflateView(ViewGroup parent) {
        return (ChoiceSelectionView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.choice_selection_row_with_subtitle, parent, false);
    }
}
