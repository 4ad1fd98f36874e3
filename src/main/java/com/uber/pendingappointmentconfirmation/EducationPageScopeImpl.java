/*
 * Builds the education page objects on demand. getRouter creates an EducationPriroDex around a
 * PendingAppointmentConfirmationInteractor, and that interactor is assembled from the five values
 * the dependencies interface supplies. Each object is kept in a volatile field that starts as the
 * uninitialized sentinel and is filled at most once under this instance's lock. The dependency
 * getters forward to the constructor argument without caching, but their values are consumed only
 * when the interactor is first built.
 */
package com.uber.pendingappointmentconfirmation;

import android.content.Context;

import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.List;

import sentinel.UninitializedSentinel;

public class EducationPageScopeImpl implements EducationPageScope {
    private final EducationPageScope.EducationPageScopeBase defaultScope = new EducationPageDefaultScope();
    /**
     * Holds the sentinel until router() replaces it; typed Object so the sentinel and the router
     * can share one field.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Uses the same sentinel scheme as router and is filled by getInteractor(); the router
     * receives this cached instance rather than a new one.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private final EducationPageScopeDependencies dependencies;

    /**
     * Contract the enclosing scope must fulfil; its values are read only when the interactor is
     * first built.
     */
    public interface EducationPageScopeDependencies {
        Context getContext();

        JobUUIDMetadata getJobUuidMetadata();

        PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener getListener();

        AnalyticsTracker getAnalyticsClient();

        List<EducationPage> getEducationPages();
    }

    public EducationPageScopeImpl(EducationPageScopeDependencies educationPageScopeDependencies) {
        this.dependencies = educationPageScopeDependencies;
    }

    @Override // com.uber.pendingappointmentconfirmation.EducationPageScope
    public EducationPriroDex getRouter() {
        return router();
    }

    // Created once on first use, guarded by double-checked locking.
    EducationPriroDex router() {
        // Unlocked fast path; the volatile read lets other threads see a fully built router
        // without taking the monitor.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // Rechecked under the lock so two threads that both passed the first check build
                // only one router.
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getInteractor() takes the same monitor again, which works because Java
                    // monitors are reentrant.
                    this.router = new EducationPriroDex(getInteractor());
                }
            }
        }
        return (EducationPriroDex) this.router;
    }

    PendingAppointmentConfirmationInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments follow the interactor constructor's order: context, education
                    // pages, listener, analytics, job metadata.
                    this.interactor = new PendingAppointmentConfirmationInteractor(getContext(), getEducationPages(), getListener(), getAnalyticsClient(), getJobUuidMetadata());
                }
            }
        }
        return (PendingAppointmentConfirmationInteractor) this.interactor;
    }

    Context getContext() {
        return this.dependencies.getContext();
    }

    JobUUIDMetadata getJobUuidMetadata() {
        return this.dependencies.getJobUuidMetadata();
    }

    PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener getListener() {
        return this.dependencies.getListener();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    List<EducationPage> getEducationPages() {
        return this.dependencies.getEducationPages();
    }

    private static class EducationPageDefaultScope extends EducationPageScope.EducationPageScopeBase {
        private EducationPageDefaultScope() {
        }
    }
}
