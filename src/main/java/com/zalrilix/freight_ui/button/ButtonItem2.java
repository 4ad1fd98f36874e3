/*
 * Grid item that shows a text chip and forwards each tap to a ButtonClickListener. createView
 * inflates the layout chosen at construction. bindChip sets the label and subscribes to the chip's
 * click stream on the main thread, with the subscription tied to the view holder's scope.
 */
package com.zalrilix.freight_ui.button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UChip;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class ButtonItem2 implements GridAdapter.GridItem {
    private static final int defaultLayout = R.layout.rounded_button;
    private final String label;
    private final ButtonClickListener listener;
    private final int layoutRes;

    public ButtonItem2(String label, ButtonClickListener listener) {
        this(label, listener, defaultLayout);
    }

    /**
     * Protected so that subclasses such as SmallButtonItem can supply a different layout. That
     * layout's root must be a UChip, or the cast in inflateChip fails.
     */
    protected ButtonItem2(String label, ButtonClickListener listener, int layoutRes) {
        this.layoutRes = layoutRes;
        this.listener = listener;
        this.label = label;
    }

    public interface ButtonClickListener {
        void onButtonItemClicked();
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateChip(parent);
    }

    public UChip inflateChip(ViewGroup parent) {
        return (UChip) LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindChip((UChip) view, scope);
    }

    /**
     * Every bind adds a fresh subscription. AutoDispose on the holder scope disposes it when the
     * scope ends, so a recycled chip stops reaching this item's listener.
     */
    public void bindChip(UChip chip, ViewHolderScope scope) {
        chip.setText(label);

        chip.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onChipClicked);
    }

    private void onChipClicked(Unit event) throws Exception {
        listener.onButtonItemClicked();
    }
}
