/*
 * Dependency scope that lazily builds and caches exactly one presenter, one interactor and one
 * router for each scope instance, taking every input from its Dependencies. Each getOrCreate
 * method uses double-checked locking on a volatile field that starts out holding a sentinel.
 * Concurrent callers therefore share one instance of each object. Building the router first builds
 * the interactor, which in turn builds the presenter, and the router then receives that same
 * cached presenter.
 */
package com.zalrilix.card_jobcard;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.product2.ProductSaveManager;

import jobdetails.JobDetailsTracker;

public class JobCardScopeImpl implements JobCardScope {

    private final Dependencies dependencies;
    public JobCardScopeImpl(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }
    /**
     * Provide the {@link JobCardRouter}.
     *
     * @return the {@link JobCardRouter}.
     */
    @Override
    public JobCardRouter getRouter() {
        return getOrCreateRouter();
    }

    /**
     * Constructs the instance of the {@link JobCardRouter}.
     *
     * @return the {@link JobCardRouter}.
     */
    JobCardRouter getOrCreateRouter() {
        // This fast check skips the lock once the router exists. The second check inside the lock
        // stops two threads that both saw the sentinel from each creating a router.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new JobCardRouter(getOrCreateInteractor(), getScope(),getOrCreatePresenter());
                }
            }
        }
        // The cast holds because the field only ever holds the sentinel or a JobCardRouter, and
        // the sentinel is replaced above.
        return (JobCardRouter) router;
    }

    /**
     * Constructs the instance of the {@link JobCardInteractor}.
     *
     * @return the {@link JobCardInteractor}.
     */
    JobCardInteractor getOrCreateInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments follow the constructor's order, with the reload tracker second and
                    // the listener third. The presenter is the cached one, shared with the router.
                    interactor = new JobCardInteractor(
                            getOrCreatePresenter(),
                            getBookingChannelProvider(),
                            getListener(),
                            getJobCard(),
                            getPageContext(),
                            getAnalytics(),
                            getBookingClient(),
                            getProductSaver(),
                            getFeedCardGroupMetadata(),
                            getHomeMetadataProvider()
                    );
                }
            }
        }
        return (JobCardInteractor) interactor;
    }

    /**
     * Constructs the instance of the {@link JobCardPresenter}.
     *
     * @return the {@link JobCardPresenter}.
     */
    JobCardPresenter getOrCreatePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter reads the same job card, save manager and page context that
                    // the interactor is given.
                    presenter = new JobCardPresenter(
                            getJobCard(),
                            getProductSaver(),
                            getPageContext()
                    );
                }
            }
        }
        return (JobCardPresenter) presenter;
    }

    // ------------------------------
    // Internal Fields
    // ------------------------------

    /**
     * Embedded objects for scopes
     */
    private final JobCardScope.ScopeParent defaultParent = new DefaultScopeParent();

    /**
     * Sentinel objects for managing the created instances.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * The field is volatile, so a thread passing the unlocked check sees a fully constructed
     * object.
     */
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;

    // ------------------------------
    // Dependencies
    // ------------------------------

    Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
        return dependencies.getFeedCardGroupMetadata();
    }

    HomeMetadataProvider getHomeMetadataProvider() {
        return dependencies.getHomeMetadataProvider();
    }

    /**
     * Supplies the ReloadBookingTracker that the interactor uses to pick the booking channel on
     * RELOADS pages.
     */
    ReloadBookingTracker getBookingChannelProvider() {
        return dependencies.getBookingChannelProvider();
    }

    PageContextV2 getPageContext() {
        return dependencies.getPageContext();
    }

    JobCard getJobCard() {
        return dependencies.getJobCard();
    }

    ProductSaveManager getProductSaver() {
        return dependencies.getProductSaver();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    JobCardInteractor.Listener getListener() {
        return dependencies.getListener();
    }

    JobDetailsTracker getBookingClient() {
        return dependencies.getBookingClient();
    }


    /**
     * The router is handed this scope itself as its parent scope.
     */
    JobCardScope getScope() {
        return this;
    }

    private static class DefaultScopeParent extends JobCardScope.ScopeParent {
    }

    /**
     * Implemented by the parent. getJobCard, getProductSaver and getPageContext are each called
     * once for the presenter and once for the interactor, so both should get the same objects.
     */
    public interface Dependencies {
        Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata();

        HomeMetadataProvider getHomeMetadataProvider();

        ReloadBookingTracker getBookingChannelProvider();

        PageContextV2 getPageContext();

        JobCard getJobCard();

        ProductSaveManager getProductSaver();

        AnalyticsTracker getAnalytics();

        JobCardInteractor.Listener getListener();

        JobDetailsTracker getBookingClient();
    }
}
