/*
 * Builds and caches the object graph for the dedicated lanes feed: a view in the parent ViewGroup,
 * a presenter over it, an interactor fed by the edge client, plugin providers, grid adapter,
 * filter streams and modal runner, and a router joining scope, view, interactor and screen stack.
 * Each cached object is built on first request by double-checked locking on this, a reentrant
 * monitor, so nested getters can run while it is held. The interactor doubles as four listener
 * types this scope returns. Dependencies values are passed through uncached, and createScope makes
 * child card scopes that borrow this scope's job details tracker.
 */
package com.uber.dedicatedlanes;

import static sentinel.UninitializedSentinel.INSTANCE;

import realtime.CarrierEarningsData;

import app.freight.feedcards.UpsellCardPlugin.UpsellActionHandler;
import app.freight.filter.SortTypePreference;

import android.view.ViewGroup;

import jobdetails.JobDetailsTracker;

import app.plugin.factory.FeatureGate;

import app.router.plugin.ScopedPluginWrapper.RouterListener;

import com.uber.dedicatedlanecard.DedicatedIxteRenInteractor.Listener;
import com.uber.dedicatedlanecard.DedicatedIxteRenScope;
import com.uber.dedicatedlanecard.DedicatedIxteRenScopeImpl;
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.ExperienceConfigurationClient;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

import app.session2.RequestIdHolder;
import app.freight.config.FeatureFlagReader;
import app.streaming.SearchFilterStreams;
import app.lanes.SettingsListener;
import app.experiment2.CachedExperiments;
import ui.grid.GridAdapter;
import feedcard.plugins2.FeedCardPluginProvider;
import freight.parameters.FreightParameters;
import app.confirmation.ConfirmationModalStore;
import app.confirmation.api.ConfirmationModalRunner;
import confirmation.plugin.ConfirmationModalPlugins;

public class DedicatedLanesScopeImpl implements DedicatedLanesScope {
    private final DedicatedLanesScopeImpl.Dependencies dependencies;
    /**
     * Module whose inherited methods build the presenter, view, page context, confirmation modal
     * store and both plugin providers; EmptyDependencies adds no overrides.
     */
    private final Module emptyDependencies;
    /**
     * Cached fields start as INSTANCE. Volatile plus the recheck under the lock keeps each
     * from being built twice. A null result is stored and returned, not rebuilt.
     */
    private volatile Object router;
    private volatile Object interactor;
    /**
     * This slot and those for routerListener, cardListener and upsellActionHandler each end up
     * holding the interactor instance, not a separate object.
     */
    private volatile Object styledInfoCardListener;
    private volatile Object presenter;
    private volatile Object scopeHandler;
    private volatile Object modalPlugins;
    private volatile Object modalRunner;
    private volatile Object routerListener;
    private volatile Object cardListener;
    private volatile Object gridAdapter;
    private volatile Object feedCardProvider;
    /**
     * Cached separately from the page context passed to createScope; child card scopes use that
     * argument, not this value.
     */
    private volatile Object pageContext;
    private volatile Object upsellActionHandler;
    private volatile Object view;

    public DedicatedLanesScopeImpl(DedicatedLanesScopeImpl.Dependencies dependencies) {
        this.emptyDependencies = new EmptyDependencies();
        this.router = INSTANCE;
        this.interactor = INSTANCE;
        this.styledInfoCardListener = INSTANCE;
        this.presenter = INSTANCE;
        this.scopeHandler = INSTANCE;
        this.modalPlugins = INSTANCE;
        this.modalRunner = INSTANCE;
        this.routerListener = INSTANCE;
        this.cardListener = INSTANCE;
        this.gridAdapter = INSTANCE;
        this.feedCardProvider = INSTANCE;
        this.pageContext = INSTANCE;
        this.upsellActionHandler = INSTANCE;
        this.view = INSTANCE;
        this.dependencies = dependencies;
    }

    /**
     * The methods from here to buildRouter implement DedicatedLanesScope by forwarding to a
     * getter; those backed by Dependencies do fresh lookups, the rest return cached objects.
     */
    @Override
    public AnalyticsTracker presidioAnalytics() {
        return this.getPresidioAnalytics();
    }

    @Override
    public RouterListener getDedicatedLaneListener() {
        return this.getRouterListener();
    }

    @Override
    public PageContextV2 pageContext() {
        return this.getPageContext();
    }

    @Override
    public Listener getDedicatedLaneParent() {
        return this.getCardListener();
    }

    @Override
    public UpsellActionHandler actionHandler() {
        return this.getUpsellActionHandler();
    }

    /**
     * Returns the RequestIdHolder from Dependencies; nothing is built or cached here.
     */
    @Override
    public RequestIdHolder displayConfig() {
        return this.getRequestIdHolder();
    }

    @Override
    public StyledInfoCardPluginFactory.Listener styledInfoCardListener() {
        return this.getStyledInfoCardListener();
    }

    /**
     * Forwards the ActivityStarter from Dependencies through getRibContext.
     */
    @Override
    public com.uber.rib.core.ActivityStarter ribHost() {
        return this.getRibContext();
    }

    /**
     * Returns the cached ConfirmationModalStore, whose first build also builds the interactor and
     * the view.
     */
    @Override
    public ConfirmationModalStore getRibHost() {
        return this.getScopeHandler();
    }

    @Override
    public FreightParameters experiments() {
        return this.getFreightParameters();
    }

    @Override
    public ExperienceConfigurationClient<CarrierEarningsData> getExperienceConfigurationClient() {
        return this.getExperienceClient();
    }

    @Override
    public DedicatedLanesRouter buildRouter() {
        return this.getRouter();
    }

    @Override
    public DedicatedIxteRenScope createScope(final DedicatedIxteRen card, final PageContextV2 pageContext, final AnalyticsTracker analytics, final Listener listener) {
        return new DedicatedIxteRenScopeImpl(new DedicatedIxteRenScopeImpl.Dependencies() {
            @Override
            public Listener getListener() {
                return listener;
            }

            @Override
            public PageContextV2 getPageContext() {
                return pageContext;
            }

            @Override
            public DedicatedIxteRen getDedicatedIxteRen() {
                return card;
            }

            @Override
            public JobDetailsTracker getJobDetailsTracker() {
                // Resolved through the outer instance each time the child asks, so the child sees
                // whatever this scope's Dependencies returns at that moment.
                return DedicatedLanesScopeImpl.this.getJobDetailsTracker();
            }
        });
    }

    DedicatedLanesRouter getRouter() {
        if (this.router == INSTANCE) {
            synchronized(this) {
                if (this.router == INSTANCE) {
                    // Arguments run left to right: the view is built first, then the interactor,
                    // whose presenter reuses that cached view, so router, presenter and interactor
                    // share one view.
                    this.router = new DedicatedLanesRouter(this.getScope(), this.getView(), this.getInteractor(), this.getScreenStack());
                }
            }
        }

        return (DedicatedLanesRouter)this.router;
    }

    DedicatedLanesInteractor getInteractor() {
        if (this.interactor == INSTANCE) {
            synchronized(this) {
                if (this.interactor == INSTANCE) {
                    // Building the interactor builds, in order, the presenter and view, the feed
                    // card provider, the grid adapter, and the modal runner with its plugins; the
                    // other seven arguments are read from Dependencies without caching.
                    this.interactor = new DedicatedLanesInteractor(this.getPresenter(), this.getEdgeClient(), this.getFeedCardProvider(), this.getPresidioAnalytics(), this.getGridAdapter(), this.getSearchFilter(), this.getSearchFilterStreams(), this.getModalRunner(), this.getSettingsListener(), this.getFeatureFlagReader(), this.getSortPreference());
                }
            }
        }

        return (DedicatedLanesInteractor)this.interactor;
    }

    StyledInfoCardPluginFactory.Listener getStyledInfoCardListener() {
        if (this.styledInfoCardListener == INSTANCE) {
            synchronized(this) {
                if (this.styledInfoCardListener == INSTANCE) {
                    // Stores the interactor itself; the cast on return throws ClassCastException
                    // if DedicatedLanesInteractor does not implement
                    // StyledInfoCardPluginFactory.Listener.
                    this.styledInfoCardListener = this.getInteractor();
                }
            }
        }

        return (StyledInfoCardPluginFactory.Listener)this.styledInfoCardListener;
    }

    DedicatedLanesPresenter getPresenter() {
        if (this.presenter == INSTANCE) {
            synchronized(this) {
                if (this.presenter == INSTANCE) {
                    // The presenter wraps the cached view, so the view is built first if no
                    // earlier getter has built it.
                    this.presenter = this.emptyDependencies.providePresenter(this.getView());
                }
            }
        }

        return (DedicatedLanesPresenter)this.presenter;
    }

    ConfirmationModalStore getScopeHandler() {
        if (this.scopeHandler == INSTANCE) {
            synchronized(this) {
                if (this.scopeHandler == INSTANCE) {
                    // Needs both the interactor and the view; because building the interactor
                    // already builds the view, the second call returns the cached one.
                    this.scopeHandler = this.emptyDependencies.scopeHandler(this.getInteractor(), this.getView());
                }
            }
        }

        return (ConfirmationModalStore)this.scopeHandler;
    }

    ConfirmationModalPlugins getModalPlugins() {
        if (this.modalPlugins == INSTANCE) {
            synchronized(this) {
                if (this.modalPlugins == INSTANCE) {
                    // Takes the same three inputs as getFeedCardProvider but goes through
                    // provideExperimentPluginPoint, and is cached in its own slot.
                    this.modalPlugins = this.emptyDependencies.provideExperimentPluginPoint(this.getCachedExperiments(), this.getFeatureGate(), this.getScope());
                }
            }
        }

        return (ConfirmationModalPlugins)this.modalPlugins;
    }

    ConfirmationModalRunner getModalRunner() {
        if (this.modalRunner == INSTANCE) {
            synchronized(this) {
                if (this.modalRunner == INSTANCE) {
                    // The runner is derived from the cached plugins, so building it first builds
                    // them.
                    this.modalRunner = this.emptyDependencies.provideExperimentPlugin(this.getModalPlugins());
                }
            }
        }

        return (ConfirmationModalRunner)this.modalRunner;
    }

    RouterListener getRouterListener() {
        if (this.routerListener == INSTANCE) {
            synchronized(this) {
                if (this.routerListener == INSTANCE) {
                    // The same interactor instance as the other listener slots;
                    // getDedicatedLaneListener exposes it as a RouterListener.
                    this.routerListener = this.getInteractor();
                }
            }
        }

        return (RouterListener)this.routerListener;
    }

    Listener getCardListener() {
        if (this.cardListener == INSTANCE) {
            synchronized(this) {
                if (this.cardListener == INSTANCE) {
                    // Exposed through getDedicatedLaneParent as the Listener type that
                    // createScope's child scopes take.
                    this.cardListener = this.getInteractor();
                }
            }
        }

        return (Listener)this.cardListener;
    }

    GridAdapter getGridAdapter() {
        if (this.gridAdapter == INSTANCE) {
            synchronized(this) {
                if (this.gridAdapter == INSTANCE) {
                    // One GridAdapter per scope, created directly rather than through Dependencies
                    // or the module; the interactor receives this instance.
                    this.gridAdapter = new GridAdapter();
                }
            }
        }

        return (GridAdapter)this.gridAdapter;
    }

    FeedCardPluginProvider getFeedCardProvider() {
        if (this.feedCardProvider == INSTANCE) {
            synchronized(this) {
                if (this.feedCardProvider == INSTANCE) {
                    // Receives this scope object as an argument, so the provider holds a reference
                    // back to the graph that built it.
                    this.feedCardProvider = this.emptyDependencies.provideFeaturePluginPoint(this.getCachedExperiments(), this.getFeatureGate(), this.getScope());
                }
            }
        }

        return (FeedCardPluginProvider)this.feedCardProvider;
    }

    PageContextV2 getPageContext() {
        if (this.pageContext == INSTANCE) {
            synchronized(this) {
                if (this.pageContext == INSTANCE) {
                    // Built by the module with no inputs and cached, so every caller of
                    // pageContext gets the same object.
                    this.pageContext = this.emptyDependencies.providePageContext();
                }
            }
        }

        return (PageContextV2)this.pageContext;
    }

    UpsellActionHandler getUpsellActionHandler() {
        if (this.upsellActionHandler == INSTANCE) {
            synchronized(this) {
                if (this.upsellActionHandler == INSTANCE) {
                    // Also the interactor instance, returned by actionHandler as an
                    // UpsellActionHandler.
                    this.upsellActionHandler = this.getInteractor();
                }
            }
        }

        return (UpsellActionHandler)this.upsellActionHandler;
    }

    DedicatedLanesView getView() {
        if (this.view == INSTANCE) {
            synchronized(this) {
                if (this.view == INSTANCE) {
                    // The view is created in the parent from Dependencies; later calls reuse it
                    // even if getViewParent would now return a different ViewGroup.
                    this.view = this.emptyDependencies.createView(this.getViewParent());
                }
            }
        }

        return (DedicatedLanesView)this.view;
    }

    /**
     * Uncached pass-throughs: each getter below reads Dependencies anew on every call.
     */
    ViewGroup getViewParent() {
        return this.dependencies.getViewParent();
    }

    FreightParameters getFreightParameters() {
        return this.dependencies.getFreightParameters();
    }

    DedicatedLanesEdgeClient<CarrierEarningsData> getEdgeClient() {
        return this.dependencies.getEdgeClient();
    }

    ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient() {
        return this.dependencies.getExperienceClient();
    }

    SearchJobFilter getSearchFilter() {
        return this.dependencies.getSearchJobFilter();
    }

    com.uber.rib.core.ActivityStarter getRibContext() {
        return this.dependencies.getRibContext();
    }

    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    RequestIdHolder getRequestIdHolder() {
        return this.dependencies.getRequestIdHolder();
    }

    SortTypePreference getSortPreference() {
        return this.dependencies.getSortPreference();
    }

    SearchFilterStreams getSearchFilterStreams() {
        return this.dependencies.getSearchFilterStreams();
    }

    SettingsListener getSettingsListener() {
        return this.dependencies.getSettingsListener();
    }

    AnalyticsTracker getPresidioAnalytics() {
        return this.dependencies.getAnalyticsTracker();
    }

    CachedExperiments getCachedExperiments() {
        return this.dependencies.getCachedExperiments();
    }

    JobDetailsTracker getJobDetailsTracker() {
        return this.dependencies.getJobDetailsTracker();
    }

    FeatureFlagReader getFeatureFlagReader() {
        return this.dependencies.getFeatureFlagReader();
    }

    FeatureGate getFeatureGate() {
        return this.dependencies.getFeatureGate();
    }

    DedicatedLanesScope getScope() {
        // Returns this, which the router and both plugin providers receive as their scope.
        return this;
    }

    private static class EmptyDependencies extends Module {
    }

    /**
     * Everything this scope cannot build itself; the implementer supplies each value, and none is
     * checked for null here.
     */
    public interface Dependencies {
        ViewGroup getViewParent();

        FreightParameters getFreightParameters();

        DedicatedLanesEdgeClient<CarrierEarningsData> getEdgeClient();

        ExperienceConfigurationClient<CarrierEarningsData> getExperienceClient();

        SearchJobFilter getSearchJobFilter();

        com.uber.rib.core.ActivityStarter getRibContext();

        ScreenStack getScreenStack();

        RequestIdHolder getRequestIdHolder();

        SortTypePreference getSortPreference();

        SearchFilterStreams getSearchFilterStreams();

        SettingsListener getSettingsListener();

        AnalyticsTracker getAnalyticsTracker();

        CachedExperiments getCachedExperiments();

        JobDetailsTracker getJobDetailsTracker();

        FeatureFlagReader getFeatureFlagReader();

        FeatureGate getFeatureGate();
    }
}
