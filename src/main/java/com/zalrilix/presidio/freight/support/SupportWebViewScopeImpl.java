/*
 * Wires the support web view screen by building the router, interactor, view and their helpers
 * from the outside Dependencies and the default module. Each built object is cached in a field on
 * first use. Every cached provider uses double-checked locking on this instance, with a sentinel
 * meaning not yet built, so concurrent callers get the same object. The plain lookups are not
 * cached and hit Dependencies on every call. getRouter is the usual entry point: it pulls in the
 * view first, then the interactor, which pulls in most other providers.
 */
package com.zalrilix.presidio.freight.support;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.DownloadListener;

import app.experiment2.CachedExperiments;
import app.navigation.events.DetailsNavigator;
import driver.state.DriverStateStreams;
import cyrivik.CyriVikFactory;
import permission.PermissionRequester;
import sentinel.UninitializedSentinel;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import webauth.AuthManager;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewAnalytics;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterScope;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterScopeImpl;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

public class SupportWebViewScopeImpl implements SupportWebViewScope {

    /**
     * This module serves the download listener, analytics and view providers. The subclass adds
     * nothing, so the module's default methods run.
     */
    private final SupportWebViewScope.SupportWebViewModule defaultModule = new DefaultSupportWebViewModule();
    private final SupportWebViewScopeImpl.Dependencies dependencies;

    /**
     * The parent scope supplies these. Each uncached provide method below forwards to exactly one
     * of these getters.
     */
    public interface Dependencies {
        Context getApplicationContext();

        Context getViewContext();

        ViewGroup getViewGroup();

        RealtimeClient<CarrierEarningsData> getEvents();

        com.uber.rib.core.ActivityStarter getRouterListener();

        RibActivity getActivity();

        RibActivity getRibFeature();

        AnalyticsTracker getAnalytics();

        PermissionRequester getServiceClient();

        CachedExperiments getConfig();

        CyriVikFactory<MonitoringFeatureName> getMonitoring();

        DetailsNavigator getFeatureStore();

        DriverStateStreams getTracker();

        com.zalrilix.presidio.freight.support.SupportEntry getNavigation();

        SupportWebViewInteractor.SupportWebViewListener getDetailsLogger();
    }

    public SupportWebViewScopeImpl(SupportWebViewScopeImpl.Dependencies supportWebViewScopeDependencies) {
        this.dependencies = supportWebViewScopeDependencies;
    }

    @Override
    public SupportWebViewRouter getRouter() {
        return provideRouter();
    }

    /**
     * Builds a new footer scope on every call. The footer shares this scope's activity, analytics,
     * permission requester, monitoring and driver state streams, and reports back to the cached
     * interactor as its listener.
     */
    @Override
    public SupportFooterScope createFooterScope(ViewGroup viewGroup, SupportFooterViewModel viewModel, Optional<String> context) {
        return new SupportFooterScopeImpl(new SupportFooterScopeImpl.SupportFooterScopeDependencies() {
            @Override
            public Optional<String> getSupportFooterContext() {
                // The caller's Optional context and view model are captured as given, so each
                // footer keeps the values it was created with.
                return context;
            }

            @Override
            public RibActivity getActivity() { return provideActivity(); }

            @Override
            public AnalyticsTracker getAnalytics() {
                return provideAnalytics();
            }

            @Override
            public PermissionRequester getPermissionsManager() {
                return provideServiceClient();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                return provideMonitoring();
            }

            // The footer's getSupportEntry is answered with the driver state streams from
            // provideTracker.
            @Override
            public DriverStateStreams getSupportEntry() {
                return provideTracker();
            }

            @Override
            public SupportFooterInteractor.SupportFooterListener getListener() {
                return provideFooterScopeBuilder();
            }

            @Override
            public SupportFooterViewModel getViewModel() {
                return viewModel;
            }

        });
    }

    // Each field holds the sentinel until its provider first builds the value.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object viewInterface = UninitializedSentinel.INSTANCE;
    private volatile Object uriMapper = UninitializedSentinel.INSTANCE;
    private volatile Object footerScopeBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object downloadListener = UninitializedSentinel.INSTANCE;
    private volatile Object webViewData = UninitializedSentinel.INSTANCE;
    private volatile Object externalWebViewClient = UninitializedSentinel.INSTANCE;
    private volatile Object webView = UninitializedSentinel.INSTANCE;

    /**
     * Java evaluates arguments left to right, so the view is built before the interactor. The
     * router receives this scope so it can create footers later.
     */
    SupportWebViewRouter provideRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            // The check is repeated under the lock so that two threads that both saw the sentinel
            // do not build two routers. Because the field is volatile, the stored router is
            // visible to readers that skip the lock.
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new SupportWebViewRouter(provideWebView(), provideInteractor(), asScope());
                }
            }
        }
        return (SupportWebViewRouter) this.router;
    }

    SupportWebViewInteractor provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Construction pulls in fifteen collaborators. The lock is reentrant, so the
                    // nested cached providers called here can take the same lock while it is held.
                    // The presenter passed last is the same view instance the router holds.
                    this.interactor = new SupportWebViewInteractor(provideRouterListener(), provideWebViewData(), provideExternalWebView(), provideConfig(),
                            provideContext(), provideDownloadListener(), provideServiceClient(), provideAnalytics(), provideUriMapper(), provideActivity(),
                            provideFeatureStore(), provideRibFeature(), provideNavigation(), provideDetailsLogger(),
                            provideViewInterface());
                }
            }
        }
        return (SupportWebViewInteractor) this.interactor;
    }

    SupportWebViewInteractor.SupportWebViewPresenter provideViewInterface() {
        if (this.viewInterface == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewInterface == UninitializedSentinel.INSTANCE) {
                    // The presenter is the cached view itself, so the router and the interactor
                    // share one SupportWebViewView.
                    this.viewInterface = provideWebView();
                }
            }
        }
        return (SupportWebViewInteractor.SupportWebViewPresenter) this.viewInterface;
    }

    WebViewUriResolver provideUriMapper() {
        if (this.uriMapper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.uriMapper == UninitializedSentinel.INSTANCE) {
                    this.uriMapper = new WebViewUriResolver();
                }
            }
        }
        return (WebViewUriResolver) this.uriMapper;
    }

    SupportFooterInteractor.SupportFooterListener provideFooterScopeBuilder() {
        if (this.footerScopeBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.footerScopeBuilder == UninitializedSentinel.INSTANCE) {
                    // The footer listener is the interactor itself, so calling this first builds
                    // the interactor if it does not exist yet.
                    this.footerScopeBuilder = provideInteractor();
                }
            }
        }
        return (SupportFooterInteractor.SupportFooterListener) this.footerScopeBuilder;
    }

    DownloadListener provideDownloadListener() {
        if (this.downloadListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.downloadListener == UninitializedSentinel.INSTANCE) {
                    // Downloads go through the same activity starter from Dependencies that the
                    // interactor receives.
                    this.downloadListener = defaultModule.provideDownloadListener(provideRouterListener());
                }
            }
        }
        return (DownloadListener) this.downloadListener;
    }

    AuthManager provideWebViewData() {
        if (this.webViewData == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.webViewData == UninitializedSentinel.INSTANCE) {
                    // The auth manager is given the view context, not the application context,
                    // along with the realtime client.
                    this.webViewData = new AuthManager(provideViewContext(), provideEvents());
                }
            }
        }
        return (AuthManager) this.webViewData;
    }

    WebViewAnalytics provideExternalWebView() {
        if (this.externalWebViewClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.externalWebViewClient == UninitializedSentinel.INSTANCE) {
                    // Analytics are built once from the tracker in Dependencies and then reused by
                    // the interactor.
                    this.externalWebViewClient = defaultModule.provideWebViewClient(provideAnalytics());
                }
            }
        }
        return (WebViewAnalytics) this.externalWebViewClient;
    }

    SupportWebViewView provideWebView() {
        if (this.webView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.webView == UninitializedSentinel.INSTANCE) {
                    // Inflates into the parent ViewGroup without attaching to it. Later calls
                    // return the cached view, so the layout is inflated once per scope.
                    this.webView = defaultModule.inflateView(provideViewGroup());
                }
            }
        }
        return (SupportWebViewView) this.webView;
    }

    /**
     * The application context goes to the interactor, while the auth manager uses the view context
     * from provideViewContext.
     */
    Context provideContext() {
        return this.dependencies.getApplicationContext();
    }

    Context provideViewContext() {
        return this.dependencies.getViewContext();
    }

    ViewGroup provideViewGroup() {
        return this.dependencies.getViewGroup();
    }

    RealtimeClient<CarrierEarningsData> provideEvents() {
        return this.dependencies.getEvents();
    }

    com.uber.rib.core.ActivityStarter provideRouterListener() {
        return this.dependencies.getRouterListener();
    }

    RibActivity provideActivity() {
        return this.dependencies.getActivity();
    }

    /**
     * provideActivity and provideRibFeature both return a RibActivity, each from a separate
     * Dependencies getter.
     */
    RibActivity provideRibFeature() {
        return this.dependencies.getRibFeature();
    }

    AnalyticsTracker provideAnalytics() {
        return this.dependencies.getAnalytics();
    }

    PermissionRequester provideServiceClient() {
        return this.dependencies.getServiceClient();
    }

    CachedExperiments provideConfig() {
        return this.dependencies.getConfig();
    }

    CyriVikFactory<MonitoringFeatureName> provideMonitoring() {
        return this.dependencies.getMonitoring();
    }

    DetailsNavigator provideFeatureStore() {
        return this.dependencies.getFeatureStore();
    }

    DriverStateStreams provideTracker() {
        return this.dependencies.getTracker();
    }

    com.zalrilix.presidio.freight.support.SupportEntry provideNavigation() {
        return this.dependencies.getNavigation();
    }

    SupportWebViewInteractor.SupportWebViewListener provideDetailsLogger() {
        return this.dependencies.getDetailsLogger();
    }

    /**
     * Returns this scope typed as the interface, so the router sees only getRouter and
     * createFooterScope.
     */
    SupportWebViewScope asScope() {
        return this;
    }

    /**
     * An empty subclass that makes the abstract module instantiable.
     */
    private static class DefaultSupportWebViewModule extends com.zalrilix.presidio.freight.support.SupportWebViewScope.SupportWebViewModule {

    }
}
