/*
 * Binds one selectable truck row in a choice list. It fills a TruckItemView from a Truck, two
 * InfoTextFields and an optional summary. When the row is clicked, it pushes itself into a
 * selection relay handed in from outside. It overrides the SelectableItem hooks bindContent and
 * updateViewState, mapping content to bindTruckItem and the selected look to
 * TruckItemView.setSelected. Because the relay emits the binder itself, a subscriber learns which
 * truck was picked through getTruck.
 */
package com.zalrilix.freight_ui.truck_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.Truck;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.uber.model.core.generated.freight.ufc.presentation.TruckSummaryDescription;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.freight_ui.choice_selection_card.SelectableItem;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

public class TruckItemBinder extends SelectableItem {

    private final InfoTextField leftField;
    private final InfoTextField rightField;
    private final Truck truck;
    private final PublishRelay<TruckItemBinder> selectionRelay;

    private final TruckSummaryDescription summary;

    public TruckItemBinder(Truck truck, InfoTextField leftField,
                           InfoTextField rightField,
                           TruckSummaryDescription summary,
                           PublishRelay<TruckItemBinder> selectionRelay) {
        super(false);
        this.truck = truck;
        this.leftField = leftField;
        this.rightField = rightField;
        this.summary = summary;
        this.selectionRelay = selectionRelay;
    }

    public TruckItemView inflateView(ViewGroup container) {
        return (TruckItemView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.truck_item, container, false);
    }

    protected void bindTruckItem(TruckItemView view, ViewHolderScope scope) {
        view.setTruckNumber(truck.truckNumber());
        // Both fields are read without a null check, so leftField and rightField must be non-null
        // when the row is bound.
        view.setLeftField(leftField.title(), leftField.subtitle());
        view.setRightField(rightField.title(), rightField.subtitle());

        // With no summary, the icon and message are cleared by passing null. Both view setters
        // hide their child on that input, so a recycled view does not keep a previous row's
        // summary.
        if (summary != null) {
            view.setIcon(summary.icon());
            view.setPairMessage(summary.description());
        } else {
            view.setIcon((PlatformIcon) null);
            view.setPairMessage((String) null);
        }

        // The click subscription ends with the scope, so a recycled view stops emitting this
        // binder.
        view.clicks()
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onItemClicked);
    }

    @Override
    protected void updateViewState(View view, boolean justSelected) {
        // justSelected is applied directly as the view's selected look.
        applySelection((TruckItemView) view, justSelected);
    }

    @Override
    public View createView(ViewGroup container) {
        return inflateView(container);
    }

    @Override
    protected void bindContent(View view, ViewHolderScope scope) {
        bindTruckItem((TruckItemView) view, scope);
    }

    private void onItemClicked(Unit unit) throws Exception {
        // Emits this binder rather than the truck, so the subscriber gets the whole row and can
        // read the truck through getTruck.
        selectionRelay.accept(this);
    }

    protected void applySelection(TruckItemView view, boolean selected) {
        view.setSelected(selected);
    }

    public Truck getTruck() {
        return truck;
    }
}
