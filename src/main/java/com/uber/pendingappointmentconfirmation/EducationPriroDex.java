package com.uber.pendingappointmentconfirmation;

import com.uber.rib.core.Router;

/**
 * Router of the pending-appointment education pages. It has no view of its own: the interactor
 * shows the pages as confirmation modals.
 */
public class EducationPriroDex extends Router<PendingAppointmentConfirmationInteractor> {

    public EducationPriroDex(PendingAppointmentConfirmationInteractor interactor) {
        super(interactor);
    }
}
