/*
 * Motif scope declaring a single accessor for the PendingAppointmentConfirmationRouter; the nested
 * base class declares no members.
 */
package com.uber.pendingappointmentconfirmation;

import motif.Scope;

@Scope
public interface PendingAppointmentConfirmationScope {
    PendingAppointmentConfirmationRouter getRouter();

    public static abstract class PendingAppointmentConfirmationScopeBase {
    }
}
