/*
 * Lazily builds and caches one router, presenter and interactor per scope using double-checked
 * locking against a sentinel. Asking for the router builds the presenter, which builds the
 * interactor; the router then gets that same cached interactor, so all three share one instance.
 * Inputs are read from the dependencies only when the interactor is first built.
 */
package com.zalrilix.job_summary_card;

import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import jobdetails.JobDetails2;

import sentinel.UninitializedSentinel;

public class JobSummaryCardScopeImpl implements JobSummaryCardScope {

    private final JobSummaryCardScope.JobSummaryCardBuilder builder = new JobSummaryCardBuilderImpl();
    private final JobSummaryCardDependencies dependencies;
    /**
     * Volatile, so once one thread stores the instance under the lock, later unlocked reads see it
     * fully built. The sentinel marks "not built yet" and stays distinct from any real value.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object lazyExtra = UninitializedSentinel.INSTANCE;

    public JobSummaryCardScopeImpl(JobSummaryCardScopeImpl.JobSummaryCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public JobSummaryCardRouter getRouter() {
        return provideRouter();
    }

    /**
     * Building the router calls the presenter and interactor providers while this monitor is
     * already held. Java monitors are reentrant, so these nested synchronized blocks do not
     * deadlock.
     */
    JobSummaryCardRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new JobSummaryCardRouter(
                            providePresenter(),
                            getScope(),
                            provideInteractor());
                }
            }
        }
        return (JobSummaryCardRouter) router;
    }

    JobSummaryCardPresenter providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new JobSummaryCardPresenter(
                            provideInteractor());
                }
            }
        }
        return (JobSummaryCardPresenter) presenter;
    }

    JobSummaryCardInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Runs once per scope, so changes in the dependencies after this point are not
                    // seen by the cached interactor.
                    interactor = builder.build(
                            provideCard(),
                            provideListener(),
                            provideAnalytics(),
                            provideIsCompact(),
                            provideDetailsProvider()
                    );
                }
            }
        }
        return (JobSummaryCardInteractor) interactor;
    }

    boolean provideIsCompact() {
        return dependencies.isCompact();
    }

    JobSummaryCard provideCard() {
        return dependencies.getCard();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    JobDetails2 provideDetailsProvider() {
        return dependencies.getDetailsProvider();
    }

    JobSummaryCardInteractor.JobSummaryCardListener provideListener() {
        return dependencies.getListener();
    }

    JobSummaryCardScope getScope() {
        return this;
    }

    /**
     * Adds nothing and inherits the default build method, which creates a new GridAdapter.
     */
    private static class JobSummaryCardBuilderImpl extends JobSummaryCardScope.JobSummaryCardBuilder {
    }

    public interface JobSummaryCardDependencies {

        boolean isCompact();

        JobSummaryCard getCard();

        AnalyticsTracker getAnalytics();

        JobDetails2 getDetailsProvider();

        JobSummaryCardInteractor.JobSummaryCardListener getListener();
    }
}
