/*
 * Grid row for a driver assignment card: it holds the title resource, the driver details, the
 * availability and the status, and binds them to the card view. bind wires the change-driver
 * button to the listener. For a pending status it also starts a decline countdown and reports its
 * expiry through the listener, while other statuses clear the countdown.
 */
package com.zalrilix.freight_ui.driver_assignment_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.DriverAssignmentCardStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType;

import com.zalrilix.presidio.freight.R;

public class DriverAssignmentCardItem implements GridAdapter.GridItem {

    private DriverAssignmentCardListener listener;

    /**
     * A string resource id, passed to setText on the card title.
     */
    private int title;
    private String driverName;
    private String driverImageUrl;
    private DriverAvailabilityType availabilityType;
    private DriverAssignmentCardStatus status;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((DriverAssignmentCardView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public DriverAssignmentCardItem(int title,
                                    String driverName,
                                    String driverImageUrl,
                                    DriverAvailabilityType availabilityType,
                                    DriverAssignmentCardStatus status,
                                    DriverAssignmentCardListener listener) {
        this.title = title;
        this.driverName = driverName;
        this.driverImageUrl = driverImageUrl;
        this.availabilityType = availabilityType;
        this.status = status;
        this.listener = listener;
    }

    public DriverAssignmentCardView inflateView(
            ViewGroup viewGroup
    ) {
        return (DriverAssignmentCardView) LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.driver_assignment_card,
                viewGroup,
                false
        );
    }

    public void bind(DriverAssignmentCardView view, ViewHolderScope scope) {
        view.updateCard(title, driverName, driverImageUrl, availabilityType, status);
        view.showChecked().as(AutoDispose.autoDisposable(scope)).subscribe(this::onChangeDriverClicked);
        // Both the pending flag and a non-null pending payload are required. The timer is then
        // used without a null check, so a pending status must carry an expiry timer.
        if (status.isPendingStatus() && status.pendingStatus() != null) {
            ExpiryTimer timer = status.pendingStatus().offerExpiryTimer();
            // The timer's maximum period in minutes and its expiry instant go to the view. The
            // countdown stream then emits into onTimerExpired, with the subscription tied to the
            // holder scope like the click one.
            view.showDeclineTimer(timer.timerMaxPeriodInMinutes(), timer.expiryTime())
                    .as(AutoDispose.autoDisposable(scope))
                    .subscribe(this::onTimerExpired);
        } else {
            view.showUnchecked();
        }
    }

    private void onChangeDriverClicked(Unit unit) throws Exception {
        // With a null listener, button taps and timer expiry are no-ops.
        if (listener != null) {
            listener.onChangeDriverRequested();
        }
    }

    private void onTimerExpired(Unit unit) throws Exception {
        if (listener != null) {
            listener.onDeclineTimerExpired();
        }
    }

    public interface DriverAssignmentCardListener {
        void onChangeDriverRequested();
        void onDeclineTimerExpired();
    }
}
