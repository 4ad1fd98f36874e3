/*
 * Selectable grid row that shows one text choice with a check or radio indicator. bindView sets
 * the label and the current state on a ChoiceSelectionView. Each click that arrives through
 * observeClicks flips the inherited selected flag with setSelected, and applySelection maps a
 * state onto the view's indicator image.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.Padding;

import selection.SelectableGridItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class ChoiceSelectionItem extends SelectableGridItem<ChoiceSelectionView> {
    protected CharSequence label;

    private boolean useRadioStyle;

    /**
     * Defaults to the checkmark style rather than the radio style.
     */
    public ChoiceSelectionItem(CharSequence label, boolean selected) {
        this(label, selected, false);
    }

    public ChoiceSelectionItem(CharSequence label, boolean selected, boolean useRadioStyle) {
        super(selected);

        this.label = label;
        this.useRadioStyle = useRadioStyle;

        // Every instance gets horizontal padding at construction.
        setPadding(Padding.horizontalPadding());
    }

    @Override
    public ChoiceSelectionView createView(ViewGroup parent) {
        return inflateView(parent);
    }

    /**
     * The radio-style flag stored at construction is passed along with each state, so the
     * indicator image depends on both values.
     */
    @Override
    protected void applySelection(ChoiceSelectionView view, boolean selected) {
        view.setChoiceState(selected, useRadioStyle);
    }

    @Override
    public void bindView(ChoiceSelectionView view, ViewHolderScope scope) {
        super.bindView(view, scope);
        view.setChoiceText(label);
        view.setSelected(isSelected());

        observeClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onToggled);
    }

    /**
     * Toggles rather than forcing true, so tapping a selected row deselects it.
     */
    private void onToggled(Unit event) throws Exception {
        setSelected(!isSelected());
    }

    public ChoiceSelectionView inflateView(ViewGroup parent) {
        return (ChoiceSelectionView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.choice_selection_row, parent, false);
    }
}
