/*
 * Adapts a DriverSummaryFactory to the ToggleBinder base. The factory inflates and binds the view,
 * and selection is written to the view's selected flag. The View-typed overrides cast to
 * DriverItemView and forward to protected methods that subclasses can override.
 */
package com.zalrilix.freight.driver;

import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import app.toggle.ToggleBinder;

import com.uber.model.core.generated.freight.ufc.presentation.DriverSummaryCard;

public class DriverItemBinder extends ToggleBinder {

    private final DriverSummaryFactory delegate;

    public DriverItemBinder(DriverSummaryFactory delegate, ToggleListener listener) {
        super(listener);
        this.delegate = delegate;
    }

    public DriverItemView createItemView(ViewGroup parent) {
        return delegate.inflateView(parent);
    }

    /**
     * Empty by default; onToggled passes the toggled view here.
     */
    protected void onItemCreated(DriverItemView itemView) {
        // Optional hook for extension
    }

    @Override
    public View createView(ViewGroup parent) {
        return createItemView(parent);
    }

    protected void bindItem(DriverItemView itemView, ViewHolderScope viewHolderScope) {
        delegate.bind(itemView, viewHolderScope);
    }

    protected void setItemSelected(DriverItemView itemView, boolean checked) {
        itemView.setSelected(checked);
    }

    /**
     * These three overrides cast to DriverItemView, which holds for views made by createItemView;
     * any other View fails with ClassCastException.
     */
    @Override
    protected void onToggled(View itemView) {
        onItemCreated((DriverItemView) itemView);
    }

    @Override
    protected void onBindView(View itemView, ViewHolderScope viewHolderScope) {
        bindItem((DriverItemView) itemView, viewHolderScope);
    }

    @Override
    protected void applyChecked(View itemView, boolean isChecked) {
        setItemSelected((DriverItemView) itemView, isChecked);
    }

    public DriverSummaryCard getSummaryCard() {
        return delegate.getSummaryCard();
    }

}
