/*
 * Binds a truck-assignment row in a grid from a TruckAssignment model and reports assign-button
 * clicks to a listener. Whether a truck counts as available comes from the model's truck number,
 * and it drives both the image and the button style in the view. The click subscription is scoped
 * to the ViewHolderScope given at bind time.
 */
package com.zalrilix.freight_ui.truck_assignment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import util.StringUtils;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.TruckAssignment;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class TruckAssignmentBinder implements GridAdapter.GridItem {

    private final TruckAssignmentListener listener;
    private final TruckAssignment truckAssignment;

    public interface TruckAssignmentListener {

        void onAssignTruckClicked();
    }

    public TruckAssignmentBinder(TruckAssignmentListener listener, TruckAssignment truckAssignment) {
        this.listener = listener;
        this.truckAssignment = truckAssignment;
    }

    public TruckAssignmentView inflateView(ViewGroup container) {
        return (TruckAssignmentView) LayoutInflater.from(container.getContext()).inflate(R.layout.truck_assignment, container, false);
    }

    public void bindAssignment(TruckAssignmentView view, ViewHolderScope scope) {

        // An empty truck number counts as no truck. The view then shows the unknown-truck image
        // and, if the button is set, the Primary style.
        boolean truckAvailable = !StringUtils.isEmpty(truckAssignment.truckNumber());
        view.setTruckAvailable(truckAvailable);

        view.setTitle(truckAssignment.titleText());
        view.setInstruction(truckAssignment.trackingInstruction());

        // With empty button text setAssignButton is skipped. The button then keeps the text and
        // visibility that the layout or an earlier bind of this view gave it.
        if (!StringUtils.isEmpty(truckAssignment.truckAssignmentButtonText())) {
            view.setAssignButton(truckAvailable, truckAssignment.truckAssignmentButtonText());
        }

        // The subscription is made even when the button was not set, so clicks still reach the
        // listener if the button is visible.
        view.showUnchecked()
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onAssignClicked);
    }

    @Override
    public View createView(ViewGroup container) {
        return inflateView(container);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindAssignment((TruckAssignmentView) view, scope);
    }

    private void onAssignClicked(Unit unit) throws Exception {
        listener.onAssignTruckClicked();
    }
}
