/*
 * Implements the earnings scope with lazily built, cached objects. Building the router inflates
 * the view and creates the interactor. Creating the interactor in turn builds the plugin factory,
 * status client, grid adapter and scroll observer. Cached providers use double-checked locking on
 * volatile fields that start at a shared sentinel, while the remaining providers forward each call
 * straight to the parent's Dependencies. Each child scope factory builds a fresh scope per call,
 * passes per-call arguments through, and answers every other dependency from this scope's
 * providers.
 */
package com.zalrilix.freight.payment_status.earnings;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.content.Context;
import android.view.ViewGroup;

import freight.accessibility.ScrollStateObserver;

import app.picasso.CarouselSurfacePlugin;

import app.freight.lannera.DocsCenterCardPlugin.DocsCenterActions;
import app.freight.lannera.FreightMessageCardPlugin.MessageCardActions;
import app.freight.lannera.PaymentLearnMorePlugin.PaymentLearnMoreActions;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import ui.grid.GridAdapter;

import app.mivitra.MiviTraPluginFactory;

import lifecycle.AppLifecycleProvider;

import cyrivik.CyriVikFactory;

import app.navigation.events.DetailsNavigator;

import freight.parameters.FreightParameters;

import permission.PermissionRequester;

import app.feedback.prompts.FeedbackRepository;

import app.router.plugin.ScopedPluginWrapper.RouterListener;

import sentinel.UninitializedSentinel;

import app.snackbar.SnackbarPresenter;

import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.uber.walletupsell.WalletUpsellScope;
import com.uber.walletupsell.WalletUpsellScopeImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewParameters;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.feedback.FeedbackScope;
import com.zalrilix.feedback.FeedbackScopeImpl;
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor;
import com.zalrilix.freight.payment_status.education.PaymentEducationScope;
import com.zalrilix.freight.payment_status.education.PaymentEducationScopeImpl;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScopeImpl;

public class MiviTraScopeImpl implements MiviTraScope {

    /**
     * Source for every uncached provider. Its getters are called again on each request, so nothing
     * read through it is remembered here.
     */
    private final Dependencies dependencies;
    /**
     * Single Module instance for this scope. Its instance methods are called only inside the
     * synchronized caches below, so each result is kept for the life of the scope.
     */
    private final Module fallbackBuilder = new DefaultDependencies();
    /**
     * Each cache starts at the shared sentinel and is replaced once. The check compares against
     * the sentinel, not null, so a null result would also be cached. Being volatile lets the
     * unlocked first check see a fully published object. The second check under the lock stops two
     * threads from both building it.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object earningsBuilder = UninitializedSentinel.INSTANCE;
    /**
     * Ends up holding the same inflated view object as earningsView, seen through its presenter
     * interface.
     */
    private volatile Object earningsListener = UninitializedSentinel.INSTANCE;
    private volatile Object earningsView = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object rowFactory = UninitializedSentinel.INSTANCE;
    private volatile Object earningsComponent = UninitializedSentinel.INSTANCE;
    private volatile Object navigationComponent = UninitializedSentinel.INSTANCE;
    private volatile Object uploadComponent = UninitializedSentinel.INSTANCE;
    private volatile Object educationComponent = UninitializedSentinel.INSTANCE;
    private volatile Object feedbackComponent = UninitializedSentinel.INSTANCE;
    private volatile Object dataFactory = UninitializedSentinel.INSTANCE;
    private volatile Object paymentStatusClient = UninitializedSentinel.INSTANCE;

    public MiviTraScopeImpl(final Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The getters for DocsCenterActions, MessageCardActions, PaymentLearnMoreActions, RouterListener and
     * PaymentEducationListener all resolve to the one MiviTraInteractor.
     */
    @Override
    public DocsCenterActions getDocsCenterActions() {
        return providePresenterListener();
    }

    /**
     * Not cached here. Each call forwards to the parent's plugin through provideNavigator.
     */
    @Override
    public CarouselSurfacePlugin getCarouselSurfacePlugin() {
        return provideNavigator();
    }

    @Override
    public PaymentLearnMoreActions getPaymentLearnMoreActions() {
        return provideUploadComponent();
    }

    @Override
    public MessageCardActions getMessageCardActions() {
        return provideNavigationComponent();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return provideAnalytics();
    }

    @Override
    public RibActivity getActivity() {
        return provideActivity();
    }

    @Override
    public RouterListener getRouterListener() {
        return provideFeedbackComponent();
    }

    /**
     * Returns the parent's container, not the inflated MiviTraView.
     */
    @Override
    public ViewGroup getViewGroup() {
        return getParentViewGroup();
    }

    /**
     * Same parent getter that supplies the UUID the interactor receives at construction.
     */
    @Override
    public UUID getJobUuid() {
        return provideUuid();
    }

    @Override
    public MiviTraRouter getRouter() {
        // The first call here, unless the interactor was requested earlier, triggers the whole
        // build chain in provideRouter.
        return provideRouter();
    }

    @Override
    public PaymentEducationScope createPaymentEducationScope(final ViewGroup parentView,
                                                             final PaymentEducationType type) {
        // A new education scope per call. Its getters call this scope's providers when read, so it
        // gets the same cached status client as the interactor.
        return new PaymentEducationScopeImpl(
                new PaymentEducationScopeImpl.Dependencies() {
                    @Override
                    public ViewGroup getParentView() {
                        return parentView;
                    }

                    @Override
                    public PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
                        return providePaymentStatusClient();
                    }

                    @Override
                    public PaymentEducationType getEducationType() {
                        return type;
                    }

                    @Override
                    public ActivityStarter getParentRouter() {
                        // The parent router slot is filled by the parent's ActivityStarter from
                        // getRibContext, not by MiviTraRouter.
                        return provideInteractorListener();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return provideAnalytics();
                    }

                    @Override
                    public PaymentEducationInteractor.PaymentEducationListener getListener() {
                        return provideEducationComponent();
                    }
                });
    }

    @Override
    public WalletUpsellScope createWalletUpsellScope(final ViewGroup parentView, final String url,
                                                     final PageContextV2 pageContext,
                                                     final WalletUpsellInteractor.ScreenTransactionListener screenTransactionListener) {
        // Context, analytics and web view settings are forwarded from the parent. The url, page
        // context and listener are the values MiviTraRouter captured.
        return new WalletUpsellScopeImpl(
                new WalletUpsellScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return MiviTraScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getParentView() {
                        return parentView;
                    }

                    @Override
                    public PageContextV2 getPageContext() {
                        return pageContext;
                    }

                    @Override
                    public RealtimeClient<CarrierEarningsData> getClient() {
                        // The wallet screen gets the raw realtime stream, not the
                        // PaymentStatusClient wrapper that the interactor uses.
                        return provideStatusStream();
                    }

                    @Override
                    public WalletUpsellInteractor.ScreenTransactionListener getListener() {
                        return screenTransactionListener;
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return provideAnalytics();
                    }

                    @Override
                    public WebViewParameters getWebViewParameters() {
                        return provideExternalWebView();
                    }

                    @Override
                    public NavigationTargetSink getNavigationTargetSink() {
                        // Same provider that supplies the interactor's navigation sink.
                        return provideWalletUpsellDeps();
                    }

                    @Override
                    public String getUrl() {
                        return url;
                    }
                });
    }

    @Override
    public DocumentUploadScope createDocumentUploadScope(final ViewGroup parentView,
                                                         final UUID documentUuid,
                                                         final DocumentType type,
                                                         final DocumentUploadInteractor.UploadFlowListener listener) {
        // Only the view, UUID, type and listener are per call. Every other getter forwards to the
        // parent's Dependencies each time it is read.
        return new DocumentUploadScopeImpl(
                new DocumentUploadScopeImpl.DocumentUploadDependencies() {
                    @Override
                    public ViewGroup getViewGroup() {
                        return parentView;
                    }

                    @Override
                    public FreightParameters getFreightParameters() {
                        return getDocumentUploadDeps();
                    }

                    @Override
                    public UUID getUuid() {
                        return documentUuid;
                    }

                    @Override
                    public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() {
                        return provideFulfillmentClient();
                    }

                    @Override
                    public DocumentType getDocumentType() {
                        return type;
                    }

                    @Override
                    public RibActivity getRibActivity() {
                        return provideActivity();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics() {
                        return provideAnalytics();
                    }

                    @Override
                    public PermissionRequester getPermissionRequester() {
                        return provideUploadStore();
                    }

                    @Override
                    public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                        return provideMonitoringClient();
                    }

                    @Override
                    public SnackbarPresenter getSnackbarPresenter() {
                        return provideUploadCache();
                    }

                    @Override
                    public DocumentUploadInteractor.UploadFlowListener getUploadFlowListener() {
                        return listener;
                    }
                });
    }

    @Override
    public FeedbackScope createFeedbackScope(final ViewGroup parentView,
                                             final GetFeedbackPromptsRes getFeedbackPromptsRes,
                                             final UUID uuid,
                                             final FeedbackPresenter.LoadingListener loadingListener) {
        // Repository, screen stack, experiments cache and feature gate come from the same parent
        // getters that also feed the interactor, the router and the plugin factory.
        return new FeedbackScopeImpl(
                new FeedbackScopeImpl.Dependencies() {
                    @Override
                    public ViewGroup getViewGroup() {
                        return parentView;
                    }

                    @Override
                    public FeedbackRepository getFeedbackRepository() {
                        return getFeedbackDeps();
                    }

                    @Override
                    public UUID getJobUuid() {
                        return uuid;
                    }

                    @Override
                    public GetFeedbackPromptsRes getFeedbackPrompts() {
                        return getFeedbackPromptsRes;
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return provideScreenStack();
                    }

                    @Override
                    public AnalyticsTracker getAnalytics4() {
                        return provideAnalytics();
                    }

                    @Override
                    public CachedExperiments getExperiments() {
                        return provideFeedbackClient();
                    }

                    @Override
                    public FeedbackPresenter.LoadingListener getLoadingListener() {
                        return loadingListener;
                    }

                    @Override
                    public FeatureGate getFeatureGate() {
                        return provideNetworkStreamHelper();
                    }
                });
    }

    MiviTraRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments follow MiviTraRouter's constructor order: scope, view, interactor,
                    // navbar stack, plain stack. They are evaluated left to right, so the view is
                    // inflated before the interactor, and the interactor reuses that cached view.
                    // Nested provider calls re-enter the same monitor, which Java allows because
                    // intrinsic locks are reentrant.
                    router = new MiviTraRouter(getScope(), provideEarningsView(),
                            provideEarningsComponent(), provideNavbar(), provideScreenStack());
                }
            }
        }
        return (MiviTraRouter) router;
    }

    /**
     * The argument order must match the MiviTraInteractor constructor. The first argument is
     * the view acting as presenter, so creating the interactor also inflates the view. That
     * requires a non-null parent view group.
     */
    MiviTraInteractor provideEarningsComponent() {
        if (earningsBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (earningsBuilder == UninitializedSentinel.INSTANCE) {
                    // isEnabled() is read once and passed as a primitive, so the interactor keeps
                    // that value. Left-to-right evaluation builds, if not already cached, the
                    // view, then the plugin factory, status client, grid adapter and scroll
                    // observer.
                    earningsBuilder =
                            new MiviTraInteractor(provideEarningsListener(), isEnabled(),
                                    provideInteractor(), provideWalletAdapterDeps(),
                                    providePaymentStatusClient(), getFeedbackDeps(), provideAnalytics(),
                                    provideRowFactory(), provideUuid(), provideDataFactory(),
                                    provideEarningsDeps(), provideWalletDeps(), provideFeatureFlags(),
                                    provideWalletUpsellDeps());
                }
            }
        }
        return (MiviTraInteractor) earningsBuilder;
    }

    MiviTraInteractor.MiviTraPresenter provideEarningsListener() {
        if (earningsListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (earningsListener == UninitializedSentinel.INSTANCE) {
                    // Reuses the cached view instead of inflating again. The cast below holds
                    // because MiviTraView implements MiviTraPresenter.
                    earningsListener = provideEarningsView();
                }
            }
        }
        return (MiviTraInteractor.MiviTraPresenter) earningsListener;
    }

    MiviTraView provideEarningsView() {
        if (earningsView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (earningsView == UninitializedSentinel.INSTANCE) {
                    // Caching matters here: the router and the interactor both reach the view
                    // through this provider, so they must receive the same instance.
                    earningsView = fallbackBuilder.inflateView(getParentViewGroup());
                }
            }
        }
        return (MiviTraView) earningsView;
    }

    MiviTraPluginFactory provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // getScope() passes this object, so the plugin factory's dependency getters
                    // resolve through this scope's providers.
                    interactor = fallbackBuilder.createEarningsInteractor(provideFeedbackClient(),
                            provideNetworkStreamHelper(), getScope());
                }
            }
        }
        return (MiviTraPluginFactory) interactor;
    }

    GridAdapter provideRowFactory() {
        if (rowFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (rowFactory == UninitializedSentinel.INSTANCE) {
                    // One grid adapter per scope, which is handed to the interactor.
                    rowFactory = fallbackBuilder.createRowFactory();
                }
            }
        }
        return (GridAdapter) rowFactory;
    }

    /**
     * These delegating caches all hold the interactor. Each cast throws ClassCastException unless
     * MiviTraInteractor implements the returned interface.
     */
    DocsCenterActions providePresenterListener() {
        if (earningsComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (earningsComponent == UninitializedSentinel.INSTANCE) {
                    earningsComponent = provideEarningsComponent();
                }
            }
        }
        return (DocsCenterActions) earningsComponent;
    }

    MessageCardActions provideNavigationComponent() {
        if (navigationComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navigationComponent == UninitializedSentinel.INSTANCE) {
                    navigationComponent = provideEarningsComponent();
                }
            }
        }
        return (MessageCardActions) navigationComponent;
    }

    PaymentLearnMoreActions provideUploadComponent() {
        if (uploadComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (uploadComponent == UninitializedSentinel.INSTANCE) {
                    uploadComponent = provideEarningsComponent();
                }
            }
        }
        return (PaymentLearnMoreActions) uploadComponent;
    }

    PaymentEducationInteractor.PaymentEducationListener provideEducationComponent() {
        if (educationComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (educationComponent == UninitializedSentinel.INSTANCE) {
                    educationComponent = provideEarningsComponent();
                }
            }
        }
        return (PaymentEducationInteractor.PaymentEducationListener) educationComponent;
    }

    RouterListener provideFeedbackComponent() {
        if (feedbackComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (feedbackComponent == UninitializedSentinel.INSTANCE) {
                    feedbackComponent = provideEarningsComponent();
                }
            }
        }
        return (RouterListener) feedbackComponent;
    }

    ScrollStateObserver provideDataFactory() {
        if (dataFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dataFactory == UninitializedSentinel.INSTANCE) {
                    // One scroll observer per scope, which is handed to the interactor.
                    dataFactory = fallbackBuilder.createDataFactory();
                }
            }
        }
        return (ScrollStateObserver) dataFactory;

    }

    PaymentStatusClient<CarrierEarningsData> providePaymentStatusClient() {
        if (paymentStatusClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (paymentStatusClient == UninitializedSentinel.INSTANCE) {
                    // Wraps the parent's realtime stream once. The interactor and every payment
                    // education scope receive this same instance.
                    paymentStatusClient = Module.createPaymentStatusClient(provideStatusStream());
                }
            }
        }
        return (PaymentStatusClient) paymentStatusClient;
    }

    /**
     * From here on, providers forward to the parent's Dependencies on every call without caching,
     * so they return whatever the parent returns at that moment.
     */
    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getParentViewGroup() {
        return dependencies.getViewGroup();
    }

    boolean isEnabled() {
        return dependencies.isEnabled();
    }

    FeedbackRepository getFeedbackDeps() {
        return dependencies.getFeedbackRepository();
    }

    FreightParameters getDocumentUploadDeps() {
        return dependencies.getFreightParameters();
    }

    CarouselSurfacePlugin provideNavigator() {
        return dependencies.getCarouselSurfacePlugin();
    }

    UUID provideUuid() {
        return dependencies.getJobUuid();
    }

    FulfillmentEdgeClient<CarrierEarningsData> provideFulfillmentClient() {
        return dependencies.getEdgeClient();
    }

    RealtimeClient<CarrierEarningsData> provideStatusStream() {
        return dependencies.getRealtimeClient();
    }

    /**
     * Returns the parent's ActivityStarter, which the payment education scope receives as its
     * parent router.
     */
    ActivityStarter provideInteractorListener() {
        return dependencies.getRibContext();
    }

    RibActivity provideActivity() {
        return dependencies.getRibActivity();
    }

    /**
     * Read by both the router and each feedback scope.
     */
    ScreenStack provideScreenStack() {
        return dependencies.getScreenStack();
    }

    AnalyticsTracker provideAnalytics() {
        return dependencies.getAnalytics();
    }

    AppLifecycleProvider provideFeatureFlags() {
        return dependencies.getAppLifecycleProvider();
    }

    PermissionRequester provideUploadStore() {
        return dependencies.getPermissionRequester();
    }

    /**
     * Read by both the plugin factory and each feedback scope.
     */
    CachedExperiments provideFeedbackClient() {
        return dependencies.getCachedExperiments();
    }

    WebViewParameters provideExternalWebView() {
        return dependencies.getWebViewParameters();
    }

    CyriVikFactory<MonitoringFeatureName> provideMonitoringClient() {
        return dependencies.getCyriVikFactory();
    }

    /**
     * Only the interactor receives this DetailsNavigator.
     */
    DetailsNavigator provideWalletDeps() {
        return dependencies.getDetailsNavigator();
    }

    /**
     * Read by both the interactor and each wallet upsell scope.
     */
    NavigationTargetSink provideWalletUpsellDeps() {
        return dependencies.getNavigationTargetSink();
    }

    /**
     * Only the interactor receives this navigation source.
     */
    NavigationTargetSource provideWalletAdapterDeps() {
        return dependencies.getNavigationTargetSource();
    }

    MiviTraInteractor.MiviTraListener provideEarningsDeps() {
        return dependencies.getMiviTraListener();
    }

    /**
     * Only the router receives this stack, for its navbar-attached child screens.
     */
    NavbarScreenStack provideNavbar() {
        return dependencies.getNavbarScreenStack();
    }

    /**
     * Only document upload scopes receive this snackbar presenter.
     */
    SnackbarPresenter provideUploadCache() {
        return dependencies.getSnackbarPresenter();
    }

    /**
     * Read by both the plugin factory and each feedback scope.
     */
    FeatureGate provideNetworkStreamHelper() {
        return dependencies.getFeatureGate();
    }

    /**
     * This hands the scope to the router and the plugin factory through the MiviTraScope
     * interface.
     */
    MiviTraScope getScope() {
        return this;
    }

    private static class DefaultDependencies extends Module  {

    }

    /**
     * Inputs this scope takes from its parent. The constructor only stores the object, so each
     * getter is first called when a provider or child scope needs it.
     */
    public interface Dependencies {
        Context getContext();

        ViewGroup getViewGroup();

        /**
         * Read only when the interactor is built, so later changes do not reach it.
         */
        boolean isEnabled();

        FeedbackRepository getFeedbackRepository();

        FreightParameters getFreightParameters();

        CarouselSurfacePlugin getCarouselSurfacePlugin();

        UUID getJobUuid();

        FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient();

        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        ActivityStarter getRibContext();

        RibActivity getRibActivity();

        ScreenStack getScreenStack();

        AnalyticsTracker getAnalytics();

        AppLifecycleProvider getAppLifecycleProvider();

        PermissionRequester getPermissionRequester();

        CachedExperiments getCachedExperiments();

        WebViewParameters getWebViewParameters();

        CyriVikFactory<MonitoringFeatureName> getCyriVikFactory();

        DetailsNavigator getDetailsNavigator();

        NavigationTargetSink getNavigationTargetSink();

        NavigationTargetSource getNavigationTargetSource();

        MiviTraInteractor.MiviTraListener getMiviTraListener();

        NavbarScreenStack getNavbarScreenStack();

        SnackbarPresenter getSnackbarPresenter();

        FeatureGate getFeatureGate();
    }
}
