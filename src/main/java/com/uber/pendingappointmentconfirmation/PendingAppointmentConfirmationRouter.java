package com.uber.pendingappointmentconfirmation;

import com.uber.rib.core.Router;

/**
 * Router of the pending-appointment confirmation steps. It has no view of its own: the presenter
 * shows each step as a confirmation modal.
 */
public class PendingAppointmentConfirmationRouter extends Router<PendingAppointmentConfirmationPresenter> {

    public PendingAppointmentConfirmationRouter(PendingAppointmentConfirmationPresenter interactor) {
        super(interactor);
    }
}
