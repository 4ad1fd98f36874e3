/*
 * Implements the sample freight list scope as a hand-written dependency graph, with external
 * inputs read from a SampleFreightAdapterDependencies. Each shared object is built on first
 * request through double-checked locking and cached in a volatile field. A request for the router
 * builds the view first and then the interactor, which pulls in the listener, grid adapter,
 * presenter, action handler and parent dependencies. Several accessors return that one interactor
 * under different interfaces. The create methods build a fresh child scope per call, forwarding
 * their arguments and routing shared needs back to this scope's cached objects.
 */
package com.zalrilix.freight_recyclerview_sample;

import android.content.Context;
import android.view.ViewGroup;

import app.analytics2.ComposeDependencies;
import app.experiment2.CachedExperiments;
import app.freight.booking.ReloadBookingTracker;
import app.homefeed.HomeMetadataProvider;
import app.plugin.factory.FeatureGate;
import app.product2.ProductSaveManager;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_jobcard.JobCardScopeImpl;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardScope;
import com.zalrilix.card_offercard.OfferCardScopeImpl;
import com.zalrilix.facility_wait_time.FacilityWaitTimeScope;
import com.zalrilix.facility_wait_time.FacilityWaitTimeScopeImpl;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor;
import com.zalrilix.job_summary_card.JobSummaryCardScope;
import com.zalrilix.job_summary_card.JobSummaryCardScopeImpl;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import freight.sample.SampleFreightContract;
import freight.sample.SampleFreightPresenter;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import jobdetails.JobDetailsTrackerProvider;
import ui.grid.GridAdapter;

public class SampleFreightAdapterScopeImpl implements SampleFreightAdapterScope {

    /**
     * Supplies the uncached providers; every build method that uses it stores the result, so each
     * provider runs at most once per scope.
     */
    private final SampleFreightAdapterModule module;
    // Lazily built, cached objects; each holds the sentinel until first use.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object adapterModel = UninitializedSentinel.INSTANCE;
    private volatile Object jobDetails = UninitializedSentinel.INSTANCE;
    // Never read.
    private volatile Object spareAfterJobDetails = UninitializedSentinel.INSTANCE;
    private volatile Object cardInteractor = UninitializedSentinel.INSTANCE;
    // Never read.
    private volatile Object spareAfterCardInteractor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object pageContext = UninitializedSentinel.INSTANCE;
    private volatile Object offerCardListener = UninitializedSentinel.INSTANCE;
    // Never read.
    private volatile Object spareAfterOfferCardListener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object actionHandler = UninitializedSentinel.INSTANCE;
    private final SampleFreightAdapterDependencies dependencies;

    public SampleFreightAdapterScopeImpl(SampleFreightAdapterDependencies dependencies) {
        // The module is abstract, so an empty anonymous subclass is the way to get an instance; it
        // carries no state.
        this.module = new SampleFreightAdapterModule(){};
        this.dependencies = dependencies;
    }

    /**
     * Reads through to the dependencies on every call without caching, as do the other dependency
     * getters at the end of the class.
     */
    AnalyticsTracker getAnalytics() {
        return dependencies.analyticsTracker();
    }

    /**
     * Returns the interactor itself, viewed as a SampleFreightContract.Listener, through the
     * interactorListener cache.
     */
    @Override
    public SampleFreightContract.Listener getInteractorListener() {
        return buildInteractorListener();
    }

    @Override
    public JobDetailsTracker getFreightAdapterPresenter() {
        return buildPresenter();
    }

    @Override
    public SampleFreightAdapterRouter getRouter() {
        return buildRouter();
    }

    /**
     * Each call returns a new child scope. Its dependency methods hand back the captured arguments
     * and share this scope's analytics tracker.
     */
    @Override
    public FacilityWaitTimeScope createFacilityWaitTimeScope(UUID jobUuid, Optional<UUID> facilityUuid, Optional<TimeRange> appointmentTimeRange, FacilityWaitTimeSubCard subCard) {
        return new FacilityWaitTimeScopeImpl(new FacilityWaitTimeScopeImpl.FacilityWaitTimeScopeDependencies() {
            @Override
            public Optional<UUID> getFacilityUuid() {
                return facilityUuid;
            }

            @Override
            public Optional<TimeRange> getAppointmentTimeRange() {
                return appointmentTimeRange;
            }

            @Override
            public UUID getJobUuid() {
                return jobUuid;
            }

            @Override
            public FacilityWaitTimeSubCard getSubCard() {
                return subCard;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return SampleFreightAdapterScopeImpl.this.getAnalytics();
            }
        });
    }

    /**
     * Builds a new job card scope per call. Unlike the offer card scope, its page context comes
     * from this scope's cached value, PageContextV2.UNKNOWN, not from an argument.
     */
    @Override
    public JobCardScope createJobCardScope(JobCard jobCard, JobCardInteractor.Listener listener, Optional<FeedCardGroupMetadata> feedCardGroupMetadata, ReloadBookingTracker reloadBookingTracker) {
        return new JobCardScopeImpl(new JobCardScopeImpl.Dependencies() {
            @Override
            public Optional<FeedCardGroupMetadata> getFeedCardGroupMetadata() {
                return feedCardGroupMetadata;
            }

            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                // Job and offer card scopes both get the parent's home metadata provider straight
                // from the dependencies.
                return SampleFreightAdapterScopeImpl.this.getPresentationStream();
            }

            @Override
            public ReloadBookingTracker getBookingChannelProvider() {
                return reloadBookingTracker;
            }

            @Override
            public PageContextV2 getPageContext() {
                return SampleFreightAdapterScopeImpl.this.buildPageContext();
            }

            @Override
            public JobCard getJobCard() {
                return jobCard;
            }

            @Override
            public ProductSaveManager getProductSaver() {
                return SampleFreightAdapterScopeImpl.this.getCardDependency();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SampleFreightAdapterScopeImpl.this.getAnalytics();
            }

            @Override
            public JobCardInteractor.Listener getListener() {
                return listener;
            }

            // Looks up the cached interactor at call time, building it if the child asks before
            // the router was built.
            @Override
            public JobDetailsTracker getBookingClient() {
                return buildPresenter();
            }
        });
    }

    @Override
    public OfferCardScope createOfferCardScope(OfferCard offerCard, PageContextV2 pageContext) {
        return new OfferCardScopeImpl(new OfferCardScopeImpl.OfferCardScopeDependencies() {
            @Override
            public HomeMetadataProvider getHomeMetadataProvider() {
                return SampleFreightAdapterScopeImpl.this.getPresentationStream();
            }

            @Override
            public PageContextV2 getPageContext() {
                // Returns the page context passed to createOfferCardScope, not the scope's cached
                // one.
                return pageContext;
            }

            @Override
            public OfferCard getOfferCard() {
                return offerCard;
            }

            @Override
            public ProductSaveManager getProductSaver() {
                return SampleFreightAdapterScopeImpl.this.getCardDependency();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SampleFreightAdapterScopeImpl.this.getAnalytics();
            }

            @Override
            public OfferCardInteractor.LoadingListener getListener() {
                // The loading listener is the same interactor instance, cast to
                // OfferCardInteractor.LoadingListener.
                return buildOfferCardListener();
            }

            @Override
            public JobDetailsTracker getBookingClient() {
                return buildPresenter();
            }
        });
    }

    @Override
    public JobSummaryCardScope createJobSummaryCardScope(ViewGroup parent, JobSummaryCard card, JobSummaryCardInteractor.JobSummaryCardListener listener, boolean compact) {
        // New per call; the details provider is the scope's single cached JobDetails2, so all
        // summary cards from this scope share one sample job.
        return new JobSummaryCardScopeImpl(new JobSummaryCardScopeImpl.JobSummaryCardDependencies() {
            @Override
            public boolean isCompact() {
                return compact;
            }

            @Override
            public JobSummaryCard getCard() {
                return card;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return SampleFreightAdapterScopeImpl.this.getAnalytics();
            }

            @Override
            public JobDetails2 getDetailsProvider() {
                return buildJobDetails();
            }

            @Override
            public JobSummaryCardInteractor.JobSummaryCardListener getListener() {
                return listener;
            }
        });
    }

    /**
     * Builds the view before the interactor. Because the interactor's listener is the cached view,
     * both end up holding the same view instance.
     */
    SampleFreightAdapterRouter buildRouter() {
        // Double-checked locking: the unsynchronized read skips the lock once the object is built,
        // and the second check inside the lock stops two threads from both constructing it. The
        // volatile field makes the finished object visible to other threads. Every build method
        // below follows this pattern.
        if (router == UninitializedSentinel.INSTANCE) {
            // All build methods lock on this scope, and Java monitors are reentrant, so a build
            // that calls other build methods while holding the lock does not deadlock.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new SampleFreightAdapterRouter(buildView(), buildInteractor(), getScope());
                }
            }
        }
        return (SampleFreightAdapterRouter) router;
    }

    SampleFreightInteractor buildInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // Constructing the interactor triggers the other builds it needs. Calling
                    // buildActionHandler here works because the provider it returns looks up the
                    // presenter only when invoked. An eager lookup would re-enter buildInteractor
                    // while interactor still holds the sentinel and recurse without end.
                    interactor = new SampleFreightInteractor(getContext(), buildListener(), buildAdapterModel(), getScope(), buildCardInteractor(), getAnalytics(), getWebViewDependency(), getAnalyticsDependency(), getCardDependency(), buildActionHandler(), getRibDependency());
                }
            }
        }
        return (SampleFreightInteractor) interactor;
    }

    SampleFreightInteractor.SampleFreightListener buildListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    // The listener is the inflated view, which implements SampleFreightListener;
                    // buildView returns the cached instance, so no second inflation happens.
                    listener = buildView();
                }
            }
        }
        return (SampleFreightInteractor.SampleFreightListener) listener;
    }

    JobDetailsTracker buildPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter slot holds the interactor itself; the cast on return succeeds
                    // only if SampleFreightInteractor is a JobDetailsTracker.
                    presenter = buildInteractor();
                }
            }
        }
        return (JobDetailsTracker) presenter;
    }

    GridAdapter buildAdapterModel() {
        if (adapterModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (adapterModel == UninitializedSentinel.INSTANCE) {
                    // One GridAdapter per scope; the interactor receives this instance.
                    adapterModel = module.provideAdapterModel();
                }
            }
        }
        return (GridAdapter) adapterModel;
    }


    /**
     * Built once from the module's fixed sample UUID and handed to every job summary card scope.
     */
    JobDetails2 buildJobDetails() {
        if (jobDetails == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (jobDetails == UninitializedSentinel.INSTANCE) {
                    jobDetails = module.provideJobDetails();
                }
            }
        }
        return (JobDetails2) jobDetails;
    }

    SampleFreightPresenter buildCardInteractor() {
        if (cardInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cardInteractor == UninitializedSentinel.INSTANCE) {
                    // Passes this scope as the presenter's parent scope, along with the
                    // experiments and feature gate read from the dependencies.
                    cardInteractor = module.provideInteractor(getScope(), getCachedExperiments(), getFeatureGate());
                }
            }
        }
        return (SampleFreightPresenter) cardInteractor;
    }

    SampleFreightContract.Listener buildInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    interactorListener = buildInteractor();
                }
            }
        }
        return (SampleFreightContract.Listener) interactorListener;
    }

    /**
     * Caches the module's constant page context; job card scopes read it, while offer card scopes
     * use the one passed to them.
     */
    PageContextV2 buildPageContext() {
        if (pageContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (pageContext == UninitializedSentinel.INSTANCE) {
                    pageContext = module.providePageContext();
                }
            }
        }
        return (PageContextV2) pageContext;
    }

    OfferCardInteractor.LoadingListener buildOfferCardListener() {
        if (offerCardListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (offerCardListener == UninitializedSentinel.INSTANCE) {
                    offerCardListener = buildInteractor();
                }
            }
        }
        return (OfferCardInteractor.LoadingListener) offerCardListener;
    }

    SampleFreightAdapterView buildView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflates from the parent view group supplied by the dependencies, which must
                    // be non-null when the view or router is first requested.
                    view = module.inflateView(getParentViewGroup());
                }
            }
        }
        return (SampleFreightAdapterView) view;
    }

    JobDetailsTrackerProvider buildActionHandler() {
        if (actionHandler == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionHandler == UninitializedSentinel.INSTANCE) {
                    // Passes this scope so the provider can later call getFreightAdapterPresenter
                    // on it.
                    actionHandler = SampleFreightAdapterModule.provideActionHandler(getScope());
                }
            }
        }
        return (JobDetailsTrackerProvider) actionHandler;
    }

    Context getContext() {
        return dependencies.context();
    }

    ViewGroup getParentViewGroup() {
        return dependencies.parentViewGroup();
    }

    HomeMetadataProvider getPresentationStream() {
        return dependencies.homeMetadataProvider();
    }

    ReloadBookingTracker getRibDependency() {
        return dependencies.reloadBookingTracker();
    }

    ProductSaveManager getCardDependency() {
        return dependencies.productSaveManager();
    }

    ComposeDependencies getAnalyticsDependency() {
        return dependencies.composeDependencies();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.cachedExperiments();
    }

    WebPageLauncher getWebViewDependency() {
        return dependencies.webPageLauncher();
    }

    FeatureGate getFeatureGate() {
        return dependencies.featureGate();
    }

    /**
     * Returns this object typed as the scope interface, which is what the router, presenter and
     * action handler receive.
     */
    SampleFreightAdapterScope getScope() {
        return this;
    }

    /**
     * External inputs the scope cannot build itself; the getters above call these methods on each
     * use and keep no copy.
     */
    public interface SampleFreightAdapterDependencies {
        Context context();

        ViewGroup parentViewGroup();

        HomeMetadataProvider homeMetadataProvider();

        ReloadBookingTracker reloadBookingTracker();

        ProductSaveManager productSaveManager();

        ComposeDependencies composeDependencies();

        AnalyticsTracker analyticsTracker();

        CachedExperiments cachedExperiments();

        WebPageLauncher webPageLauncher();

        FeatureGate featureGate();
    }

}
