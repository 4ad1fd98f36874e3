/*
 * Builds the pending appointment confirmation objects lazily. getRouter wraps a
 * PendingAppointmentConfirmationRouter around a presenter, which is stored in the field named
 * interactor and built from the six values of the dependencies interface. Both objects start as
 * the uninitialized sentinel in volatile fields and are created at most once under this instance's
 * lock, so repeated getRouter calls return the same router and presenter. The dependency getters
 * forward to the constructor argument without caching and matter only on that first build.
 */
package com.uber.pendingappointmentconfirmation;

import android.content.Context;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.List;

import sentinel.UninitializedSentinel;

public class PendingAppointmentConfirmationScopeImpl implements PendingAppointmentConfirmationScope {
    private final PendingAppointmentConfirmationScope.PendingAppointmentConfirmationScopeBase defaultScope = new PendingAppointmentConfirmationDefaultScope();
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Despite its name, it caches the PendingAppointmentConfirmationPresenter; the cast in
     * getInteractor() relies on that.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private final PendingAppointmentConfirmationScopeDependencies dependencies;

    /**
     * Supplied by the parent scope; isFlowEnabled is read once, when the presenter is first built,
     * so later changes to it do not reach an existing presenter.
     */
    public interface PendingAppointmentConfirmationScopeDependencies {
        Context getContext();

        boolean isFlowEnabled();

        JobUUIDMetadata getJobUuidMetadata();

        PendingAppointmentConfirmationPresenter.PendingAppointmentListener getListener();

        AnalyticsTracker getAnalyticsClient();

        List<ConfirmationModal> getConfirmationModals();
    }

    public PendingAppointmentConfirmationScopeImpl(PendingAppointmentConfirmationScopeDependencies pendingAppointmentConfirmationScopeDependencies) {
        this.dependencies = pendingAppointmentConfirmationScopeDependencies;
    }

    @Override // com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScope
    public PendingAppointmentConfirmationRouter getRouter() {
        return router();
    }

    // Created once on first use, guarded by double-checked locking.
    PendingAppointmentConfirmationRouter router() {
        // Unlocked check first so the common case after creation takes no monitor.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // Second check inside the lock stops a racing thread from building a second
                // router.
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getInteractor() re-enters the monitor this thread already holds; reentrancy
                    // keeps this from deadlocking.
                    this.router = new PendingAppointmentConfirmationRouter(getInteractor());
                }
            }
        }
        return (PendingAppointmentConfirmationRouter) this.router;
    }

    PendingAppointmentConfirmationPresenter getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments go in the presenter constructor's order: context, confirmation
                    // modals, listener, analytics, job metadata, flow flag.
                    this.interactor = new PendingAppointmentConfirmationPresenter(getContext(), getConfirmationModals(), getListener(), getAnalyticsClient(), getJobUuidMetadata(), isFlowEnabled());
                }
            }
        }
        return (PendingAppointmentConfirmationPresenter) this.interactor;
    }

    Context getContext() {
        return this.dependencies.getContext();
    }

    boolean isFlowEnabled() {
        return this.dependencies.isFlowEnabled();
    }

    JobUUIDMetadata getJobUuidMetadata() {
        return this.dependencies.getJobUuidMetadata();
    }

    PendingAppointmentConfirmationPresenter.PendingAppointmentListener getListener() {
        return this.dependencies.getListener();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    List<ConfirmationModal> getConfirmationModals() {
        return this.dependencies.getConfirmationModals();
    }

    private static class PendingAppointmentConfirmationDefaultScope extends PendingAppointmentConfirmationScope.PendingAppointmentConfirmationScopeBase {
        private PendingAppointmentConfirmationDefaultScope() {
        }
    }
}
