/*
 * Wires the web-based verification screen together: it lazily builds and caches the view,
 * interactor, router, web toolkits, chrome client, listeners, parameters and analytics, and
 * forwards everything else to the supplied Dependencies. Every build method uses the same pattern:
 * a volatile field that starts at UninitializedSentinel.INSTANCE is checked before and after
 * taking this object's lock, so each object is made at most once. Builders call one another;
 * asking for the router first creates the view, interactor, URL subject, launcher, web view
 * manager and parameters. Several fields simply alias another built object under a narrower type.
 * Child scopes for the intro and permission screens are made fresh on each request.
 */
package com.uber.safety.identity.verification.web.based;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import app.flavor.AppInfo;

import browser.BrowserConfig;

import chrome.VerificationChromeClient;
import chrome.WebContext;

import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.RibActivity;
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionListener;
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionModel;
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionScope;
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionScopeImpl;
import com.uber.safety.identity.verification.utils.modal.ModalFactory;
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction;
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent;
import com.uber.safety.identity.verification.web.based.screens.intro.IntroScreenListener;
import com.uber.safety.identity.verification.web.based.screens.intro.IntroScreenScope;
import com.uber.safety.identity.verification.web.based.screens.intro.IntroScreenScopeImpl;
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent;
import com.zalrilix.analytics.core.AnalyticsTracker;

import config.VerificationConfig;

import flow.ActionStream;
import flow.EventStream;

import io.reactivex.subjects.BehaviorSubject;

import app.parameters2.ParameterProvider;

import permissions.PermissionManager;

import presentation.PresentationConfig;

import reporting.WebBasedAnalytics;

import sentinel.UninitializedSentinel;

import verification.DefaultVerificationListener;
import verification.VerificationListener;
import identity.verification2.VerificationSession;

import webtoolkit.WebClientConfig;
import webtoolkit.WebToolkit;

import webview.WebViewLauncher;
import webview.WebViewManager;

/**
 * Default implementation of {@link WebBasedVerificationScope}.
 */
public class WebBasedVerificationScopeImpl implements WebBasedVerificationScope {

    /**
     * Set during field initialization, before the constructor body runs, so it is ready for every
     * build method. EmptyBuilder adds nothing, so every factory call uses behaviour inherited from
     * WebBasedVerificationScope.Objects.
     */
    private final WebBasedVerificationScope.Objects defaultBuilder = new EmptyBuilder();
    /**
     * Each field holds UninitializedSentinel.INSTANCE until its build method stores the object.
     * Being volatile, a reference read outside the lock is the fully published one. A null build
     * result is cached too, because only the sentinel triggers a build.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object viewRouter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object chromeClientListener = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object webViewLauncher = UninitializedSentinel.INSTANCE;
    private volatile Object basicWebToolkit = UninitializedSentinel.INSTANCE;
    private volatile Object webViewManager = UninitializedSentinel.INSTANCE;
    private volatile Object urlSubject = UninitializedSentinel.INSTANCE;
    private volatile Object webToolkit = UninitializedSentinel.INSTANCE;
    private volatile Object webClientConfig = UninitializedSentinel.INSTANCE;
    private volatile Object chromeClient = UninitializedSentinel.INSTANCE;
    private volatile Object webChromeClient = UninitializedSentinel.INSTANCE;
    private volatile Object webContext = UninitializedSentinel.INSTANCE;
    private volatile Object parameters = UninitializedSentinel.INSTANCE;
    private volatile Object analytics = UninitializedSentinel.INSTANCE;
    private volatile Object defaultListener = UninitializedSentinel.INSTANCE;
    private volatile Object verificationListener = UninitializedSentinel.INSTANCE;
    /**
     * Final and set only in the constructor; everything this scope does not build comes from here.
     */
    private final WebBasedVerificationScopeImpl.Dependencies dependencies;

    public WebBasedVerificationScopeImpl(WebBasedVerificationScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Accessors come in two kinds: webViewManager, webToolkit and viewRouter go through the cached
     * build methods, while the rest read straight from dependencies.
     */
    @Override
    public ViewGroup parentViewGroup() {
        return getParentViewGroup();
    }

    @Override
    public ParameterProvider parameterProvider() {
        return getParameterProvider();
    }

    @Override
    public WebViewManager webViewManager() {
        return buildWebViewManager();
    }

    /**
     * Returns the full toolkit built with the URL subject and web client config, not the basic
     * toolkit that backs the web view launcher.
     */
    @Override
    public WebToolkit webToolkit() {
        return buildWebToolkit();
    }

    @Override
    public AnalyticsTracker analyticsClient() {
        return getAnalyticsClient();
    }

    @Override
    public AppInfo appInfo() {
        return getAppInfo();
    }

    @Override
    public BrowserConfig browserConfig() {
        return getBrowserConfig();
    }

    @Override
    public PresentationConfig presentationConfig() {
        return getPresentationConfig();
    }

    @Override
    public Context context() {
        return getContext();
    }

    /**
     * Returns the same object as buildRouter, typed as a ViewRouter, so the first call here builds
     * the whole router graph.
     */
    @Override
    public ViewRouter<?, ?> viewRouter() {
        return buildViewRouter();
    }

    /**
     * Builds a new intro screen scope on every call and caches nothing. The four arguments are
     * captured and returned as given, while the parameter provider and analytics client are
     * fetched through this scope's dependencies each time the child asks.
     */
    @Override
    public IntroScreenScope introScreenScope(ViewGroup parentViewGroup, IntroScreenContent introScreenContent,
            IntroScreenListener introScreenListener, IntroScreenPayload introScreenPayload) {
        return new IntroScreenScopeImpl(new IntroScreenScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentViewGroup() {
                return parentViewGroup;
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return WebBasedVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public IntroScreenPayload getIntroScreenPayload() {
                return introScreenPayload;
            }

            @Override
            public IntroScreenListener getIntroScreenListener() {
                return introScreenListener;
            }

            @Override
            public IntroScreenContent getIntroScreenContent() {
                return introScreenContent;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return WebBasedVerificationScopeImpl.this.getAnalyticsClient();
            }
        });
    }

    /**
     * Same pattern as introScreenScope: a new child on each call. The context, analytics client
     * and permission manager are read back through this scope; the view group, model and listener
     * come from the arguments.
     */
    @Override
    public GenericAppPermissionScope genericAppPermissionScope(ViewGroup parentViewGroup,
            GenericAppPermissionModel permissionModel, GenericAppPermissionListener permissionListener) {
        return new GenericAppPermissionScopeImpl(new GenericAppPermissionScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return WebBasedVerificationScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return parentViewGroup;
            }

            @Override
            public GenericAppPermissionListener getPermissionListener() {
                return permissionListener;
            }

            @Override
            public GenericAppPermissionModel getPermissionModel() {
                return permissionModel;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return WebBasedVerificationScopeImpl.this.getAnalyticsClient();
            }

            @Override
            public PermissionManager getPermissionManager() {
                return WebBasedVerificationScopeImpl.this.getPermissionManager();
            }
        });
    }

    /**
     * Each constructor argument comes from its own cached builder, so the router shares the exact
     * view, interactor, URL subject and web view manager that other builders return. The screen
     * stack is read from dependencies.
     */
    WebBasedVerificationRouter buildRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            // The lock is this object's monitor, which the same thread may re-enter, so the nested
            // build calls made while evaluating the arguments take it again without blocking.
            synchronized (this) {
                // Second check inside the lock: a thread that waited while another built the
                // router finds the field set and skips building. If any builder throws, the field
                // stays the sentinel and the next call tries again.
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new WebBasedVerificationRouter(scope(), buildView(), buildInteractor(), buildUrlSubject(),
                            buildWebViewLauncher(), buildWebViewManager(), getScreenStack(), buildParameters());
                }
            }
        }
        return (WebBasedVerificationRouter) router;
    }

    /**
     * Stores the exact WebBasedVerificationRouter instance, so viewRouter and router refer to one
     * object once both are set.
     */
    ViewRouter<?, ?> buildViewRouter() {
        if (viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewRouter == UninitializedSentinel.INSTANCE) {
                    viewRouter = buildRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) viewRouter;
    }

    /**
     * The interactor receives two listeners: getVerificationListener, read from dependencies, and
     * buildVerificationListener, which is this scope's own DefaultVerificationListener. Its
     * presenter is the view, so building the interactor also builds the view from the parent view
     * group. This call also caches the parameters, analytics and default listener for later
     * builders.
     */
    WebBasedVerificationInteractor buildInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new WebBasedVerificationInteractor(buildPresenter(), getEventStream(),
                            getActionStream(), getScreenStack(), getVerificationListener(), getModalFactory(),
                            getVerificationConfig(), buildParameters(), buildAnalytics(),
                            buildVerificationListener(), getContext(), getPermissionManager());
                }
            }
        }
        return (WebBasedVerificationInteractor) interactor;
    }

    /**
     * Returns the interactor itself as the chrome client's listener, so callbacks from
     * VerificationChromeClient reach the same interactor the router holds.
     */
    VerificationChromeClient.Listener buildChromeClientListener() {
        if (chromeClientListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (chromeClientListener == UninitializedSentinel.INSTANCE) {
                    chromeClientListener = buildInteractor();
                }
            }
        }
        return (VerificationChromeClient.Listener) chromeClientListener;
    }

    /**
     * The presenter given to the interactor is the same view object the router receives.
     */
    WebBasedVerificationInteractor.Presenter buildPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = buildView();
                }
            }
        }
        return (WebBasedVerificationInteractor.Presenter) presenter;
    }

    /**
     * Made by defaultBuilder from the parent view group in dependencies. The presenter and the
     * router both use this one instance.
     */
    WebBasedVerificationView buildView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = defaultBuilder.webBasedVerificationView(getParentViewGroup());
                }
            }
        }
        return (WebBasedVerificationView) view;
    }

    /**
     * The launcher uses the basic toolkit, which needs only this scope and the browser config, so
     * building it does not pull in the interactor or the web client config.
     */
    WebViewLauncher buildWebViewLauncher() {
        if (webViewLauncher == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webViewLauncher == UninitializedSentinel.INSTANCE) {
                    webViewLauncher = defaultBuilder.webViewLauncher(buildBasicWebToolkit());
                }
            }
        }
        return (WebViewLauncher) webViewLauncher;
    }

    WebToolkit buildBasicWebToolkit() {
        if (basicWebToolkit == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (basicWebToolkit == UninitializedSentinel.INSTANCE) {
                    basicWebToolkit = defaultBuilder.basicWebToolkit(scope(), getBrowserConfig());
                }
            }
        }
        return (WebToolkit) basicWebToolkit;
    }

    /**
     * Built on the full toolkit, so the first call also builds the URL subject and the web client
     * config, and through those the interactor and view.
     */
    WebViewManager buildWebViewManager() {
        if (webViewManager == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webViewManager == UninitializedSentinel.INSTANCE) {
                    webViewManager = defaultBuilder.webViewManager(buildWebToolkit());
                }
            }
        }
        return (WebViewManager) webViewManager;
    }

    /**
     * One BehaviorSubject is passed to both the router and the full web toolkit, so both hold the
     * same instance. A BehaviorSubject replays its latest value to each new subscriber.
     */
    BehaviorSubject<String> buildUrlSubject() {
        if (urlSubject == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (urlSubject == UninitializedSentinel.INSTANCE) {
                    urlSubject = defaultBuilder.urlSubject();
                }
            }
        }
        return (BehaviorSubject<String>) urlSubject;
    }

    /**
     * Argument order fixes the build order. The URL subject is created first, then the web client
     * config, which in turn creates the interactor, view, default listener, parameters, web
     * context and chrome client. The activity starter, lifecycle, permission manager and browser
     * config are read from dependencies.
     */
    WebToolkit buildWebToolkit() {
        if (webToolkit == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webToolkit == UninitializedSentinel.INSTANCE) {
                    webToolkit = defaultBuilder.webToolkit(scope(), buildUrlSubject(), buildWebClientConfig(),
                            getActivityStarter(), getActivityLifecycle(), getPermissionManager(), getBrowserConfig());
                }
            }
        }
        return (WebToolkit) webToolkit;
    }

    /**
     * buildInteractor runs first and, through buildVerificationListener, also caches the default
     * listener and parameters, so those two calls just return them. The chrome client's listener
     * is again the interactor, which is already cached by then, so the nested call returns the
     * same object.
     */
    WebClientConfig buildWebClientConfig() {
        if (webClientConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webClientConfig == UninitializedSentinel.INSTANCE) {
                    webClientConfig = defaultBuilder.webClientConfig(buildInteractor(), buildDefaultListener(),
                            buildParameters(), buildWebContext(), buildWebChromeClient());
                }
            }
        }
        return (WebClientConfig) webClientConfig;
    }

    /**
     * Wraps the chrome client listener, which is the interactor, in a single
     * VerificationChromeClient.
     */
    VerificationChromeClient buildChromeClient() {
        if (chromeClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (chromeClient == UninitializedSentinel.INSTANCE) {
                    chromeClient = new VerificationChromeClient(buildChromeClientListener());
                }
            }
        }
        return (VerificationChromeClient) chromeClient;
    }

    /**
     * The same instance as buildChromeClient, exposed as the platform WebChromeClient type that
     * the web client config takes.
     */
    WebChromeClient buildWebChromeClient() {
        if (webChromeClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webChromeClient == UninitializedSentinel.INSTANCE) {
                    webChromeClient = buildChromeClient();
                }
            }
        }
        return (WebChromeClient) webChromeClient;
    }

    /**
     * Made from the Context supplied by dependencies; only the web client config uses it here.
     */
    WebContext buildWebContext() {
        if (webContext == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webContext == UninitializedSentinel.INSTANCE) {
                    webContext = defaultBuilder.webContext(getContext());
                }
            }
        }
        return (WebContext) webContext;
    }

    /**
     * Built once from the parameter provider and shared by the router, the interactor and the web
     * client config.
     */
    WebBasedVerificationParameters buildParameters() {
        if (parameters == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (parameters == UninitializedSentinel.INSTANCE) {
                    parameters = defaultBuilder.webBasedVerificationParameters(getParameterProvider());
                }
            }
        }
        return (WebBasedVerificationParameters) parameters;
    }

    /**
     * Combines the analytics tracker and the verification session from dependencies; only the
     * interactor takes this object here.
     */
    WebBasedAnalytics buildAnalytics() {
        if (analytics == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (analytics == UninitializedSentinel.INSTANCE) {
                    analytics = defaultBuilder.webBasedAnalytics(getAnalyticsClient(), getVerificationSession());
                }
            }
        }
        return (WebBasedAnalytics) analytics;
    }

    /**
     * A single default listener is shared: the web client config gets it directly, and the
     * interactor gets it through buildVerificationListener.
     */
    DefaultVerificationListener buildDefaultListener() {
        if (defaultListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (defaultListener == UninitializedSentinel.INSTANCE) {
                    defaultListener = defaultBuilder.defaultVerificationListener();
                }
            }
        }
        return (DefaultVerificationListener) defaultListener;
    }

    /**
     * An alias for the default listener under the VerificationListener type. It is distinct from
     * getVerificationListener, which returns the listener held by dependencies.
     */
    VerificationListener buildVerificationListener() {
        if (verificationListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (verificationListener == UninitializedSentinel.INSTANCE) {
                    verificationListener = buildDefaultListener();
                }
            }
        }
        return (VerificationListener) verificationListener;
    }

    /**
     * Each getter below delegates to dependencies on every call, so the scope sees whatever the
     * provider returns at that moment.
     */
    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getParentViewGroup() {
        return dependencies.getParentViewGroup();
    }

    ParameterProvider getParameterProvider() {
        return dependencies.getParameterProvider();
    }

    com.uber.rib.core.b_2 getActivityLifecycle() {
        return dependencies.getActivityLifecycle();
    }

    RibActivity getActivityStarter() {
        return dependencies.getActivityStarter();
    }

    com.uber.rib.core.screenstack.f_2 getScreenStack() {
        return dependencies.getScreenStack();
    }

    VerificationSession getVerificationSession() {
        return dependencies.getVerificationSession();
    }

    VerificationListener getVerificationListener() {
        return dependencies.getVerificationListener();
    }

    EventStream<WebBasedVerificationEvent> getEventStream() {
        return dependencies.getEventStream();
    }

    ActionStream<WebBasedVerificationAction> getActionStream() {
        return dependencies.getActionStream();
    }

    ModalFactory getModalFactory() {
        return dependencies.getModalFactory();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    VerificationConfig getVerificationConfig() {
        return dependencies.getVerificationConfig();
    }

    AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    PermissionManager getPermissionManager() {
        return dependencies.getPermissionManager();
    }

    BrowserConfig getBrowserConfig() {
        return dependencies.getBrowserConfig();
    }

    PresentationConfig getPresentationConfig() {
        return dependencies.getPresentationConfig();
    }

    /**
     * Returns this object typed as the scope interface. The router and both toolkits receive it as
     * their scope argument.
     */
    WebBasedVerificationScope scope() {
        return this;
    }

    private static class EmptyBuilder extends WebBasedVerificationScope.Objects {
    }

    /**
     * Everything this scope takes from its parent. Each method is reached through the matching
     * getter above, and none is called until some accessor or build method needs it.
     */
    public interface Dependencies {
        Context getContext();

        ViewGroup getParentViewGroup();

        ParameterProvider getParameterProvider();

        com.uber.rib.core.b_2 getActivityLifecycle();

        RibActivity getActivityStarter();

        com.uber.rib.core.screenstack.f_2 getScreenStack();

        VerificationSession getVerificationSession();

        VerificationListener getVerificationListener();

        EventStream<WebBasedVerificationEvent> getEventStream();

        ActionStream<WebBasedVerificationAction> getActionStream();

        ModalFactory getModalFactory();

        AnalyticsTracker getAnalyticsClient();

        VerificationConfig getVerificationConfig();

        AppInfo getAppInfo();

        PermissionManager getPermissionManager();

        BrowserConfig getBrowserConfig();

        PresentationConfig getPresentationConfig();
    }
}
