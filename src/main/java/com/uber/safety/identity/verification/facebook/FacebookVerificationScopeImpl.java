/*
 * Wires the objects of one verification flow and the child scopes it opens. Each internally
 * created object is stored in a volatile field that starts as UninitializedSentinel.INSTANCE and
 * is filled on first request with double-checked locking on this. Provider methods can therefore
 * call one another in any order, and each yields a single instance per scope. Most objects are
 * made by the Objects factory in emptyDependencies; values from outside are read from Dependencies
 * on every call and never cached. The native, web, CCT and intro child scopes are created anew on
 * each call but read this scope's cached AuthStep, configs, social-auth stream and callbacks.
 */
package com.uber.safety.identity.verification.facebook;

import android.content.Context;
import android.view.ViewGroup;

import app.helpcontent.HelpContextPlugin;
import app.parameters2.ParameterProvider;
import auth.AuthStep;
import sentinel.UninitializedSentinel;
import com.uber.facebook_cct.CctBinding;
import com.uber.facebook_cct.CctClient;
import com.uber.facebook_cct.CctModule;
import com.uber.facebook_cct.FacebookCCTScope;
import com.uber.facebook_cct.FacebookCCTScopeImpl;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.RibActivity;
import com.uber.safety.identity.verification.facebook.intro.FacebookIntroListener;
import com.uber.safety.identity.verification.facebook.intro.FacebookIntroScope;
import com.uber.safety.identity.verification.facebook.intro.FacebookIntroScopeImpl;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.social_auth.app.facebook.FacebookConfig;
import com.zalrilix.presidio.social_auth.app.facebook.FacebookNativeScope;
import com.zalrilix.presidio.social_auth.app.facebook.FacebookNativeScopeImpl;
import com.zalrilix.presidio.social_auth.web.facebook.FacebookWebConfig;
import com.zalrilix.presidio.social_auth.web.facebook.FacebookWebScope;
import com.zalrilix.presidio.social_auth.web.facebook.FacebookWebScopeImpl;

import identity.verification2.ValvoNoListener;
import identity.verification2.IdentityVerificationClient;
import io.reactivex.Observable;
import socialauth.SocialAuth;
import identityanalytics.AnalyticsFactory;

public class FacebookVerificationScopeImpl implements FacebookVerificationScope {

    private final Dependencies dependencies;
    /**
     * The private EmptyDependencies subclass adds no members, so every createX call below runs
     * FacebookVerificationScope.Objects' own implementation.
     */
    private final FacebookVerificationScope.Objects emptyDependencies = new EmptyDependencies();

    // Lazily created instances; UninitializedSentinel.INSTANCE marks a value not yet created.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    /**
     * Once set, holds the same object as router, cached again under the ViewRouter type by
     * provideViewRouter.
     */
    private volatile Object viewRouter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object analyticsFactory = UninitializedSentinel.INSTANCE;
    private volatile Object viewRouterCache = UninitializedSentinel.INSTANCE;
    /**
     * Shared by the interactor and both config objects, so all three see one args instance.
     */
    private volatile Object interactorArgs = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    /**
     * Context built from the root view, distinct from the parent-supplied Context that getContext
     * returns and the child scopes receive.
     */
    private volatile Object context = UninitializedSentinel.INSTANCE;
    private volatile Object cctComponent = UninitializedSentinel.INSTANCE;
    private volatile Object cctBinding = UninitializedSentinel.INSTANCE;
    /**
     * Holds the FacebookVerificationCallbacks given to both the interactor and every intro scope.
     */
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    /**
     * Holds the FacebookWebConfig, shared by the web and CCT child scopes.
     */
    private volatile Object webInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the FacebookConfig used only by the native child scope.
     */
    private volatile Object nativeInteractor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the AuthStep that every child scope except intro reports to.
     */
    private volatile Object authStep = UninitializedSentinel.INSTANCE;
    private volatile Object socialAuthStream = UninitializedSentinel.INSTANCE;
    private volatile Object cctModule = UninitializedSentinel.INSTANCE;


    /**
     * Creates nothing here; objects appear on their first provider call.
     */
    public FacebookVerificationScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Calling this builds the whole graph. createRouter asks for the interactor, whose arguments
     * pull in the analytics factory, derived context, CctComponent, CctBinding and CctModule, then
     * the presenter (and with it the view) and the callbacks. The router then receives that same
     * view.
     */
    @Override
    public ViewRouter<?, ?> getViewRouter() {
        return provideViewRouter();
    }

    /**
     * Returns a new FacebookNativeScopeImpl on each call, yet its getters hand out this scope's
     * cached AuthStep, FacebookConfig and stream, so repeated child scopes share them.
     */
    @Override
    public FacebookNativeScope nativeScope() {
        return new FacebookNativeScopeImpl(new FacebookNativeScopeImpl.FacebookNativeScopeDependencies() {
            @Override
            public Context getContext() {
                return FacebookVerificationScopeImpl.this.getContext();
            }

            // The child's getRibListener is fed this scope's getActivityRouterFactory value.
            @Override
            public com.uber.rib.core.b_2 getRibListener() {
                return FacebookVerificationScopeImpl.this.getActivityRouterFactory();
            }

            @Override
            public AuthStep getResultListener() {
                return provideAuthStep();
            }

            @Override
            public FacebookConfig getFacebookConfig() {
                return provideNativeInteractor();
            }

            @Override
            public Observable<SocialAuth.Result> getActivityResults() {
                // Same Observable instance the CCT child receives.
                return provideSocialAuthStream();
            }

        });
    }

    /**
     * Returns a new FacebookWebScopeImpl per call; unlike the CCT scope it gets no CctClient or
     * social-auth stream.
     */
    @Override
    public FacebookWebScope webScope() {
        return new FacebookWebScopeImpl(new FacebookWebScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return FacebookVerificationScopeImpl.this.getContext();
            }

            @Override
            public com.uber.rib.core.screenstack.f_2 getScreenStack() {
                return FacebookVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public AuthStep getAuthStep() {
                return provideAuthStep();
            }

            @Override
            public FacebookWebConfig getWebConfig() {
                // Same FacebookWebConfig object the CCT child gets.
                return provideWebInteractor();
            }
        });
    }

    /**
     * Returns a new FacebookCCTScopeImpl per call, wired from the same cached AuthStep,
     * FacebookWebConfig and stream as the web and native children.
     */
    @Override
    public FacebookCCTScope cctScope() {
        return new FacebookCCTScopeImpl(new FacebookCCTScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return FacebookVerificationScopeImpl.this.getContext();
            }

            @Override
            public CctClient getCctClient() {
                return FacebookVerificationScopeImpl.this.getCctClient();
            }

            @Override
            public com.uber.rib.core.b_2 getRibListener() {
                return getActivityRouterFactory();
            }

            @Override
            public AuthStep getAuthStep() {
                return provideAuthStep();
            }

            @Override
            public FacebookWebConfig getWebConfig() {
                return provideWebInteractor();
            }

            @Override
            public Observable<SocialAuth.Result> getSocialAuthStream() {
                return provideSocialAuthStream();
            }

        });
    }

    /**
     * rootView here is the argument, which may differ from the scope's own getRootView(); the
     * intro listener is likewise passed through unchanged.
     */
    @Override
    public FacebookIntroScope introScope(ViewGroup rootView, FacebookIntroListener introListener) {
        return new FacebookIntroScopeImpl(new FacebookIntroScopeImpl.Dependencies() {
            @Override
            public ViewGroup getRootView() {
                return rootView;
            }

            @Override
            public com.uber.rib.core.screenstack.f_2 getScreenStack() {
                return FacebookVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public FacebookVerificationCallbacks getCallbacks() {
                // Same cached callbacks instance the interactor received.
                return provideNativeAuthListener();
            }

            @Override
            public FacebookIntroListener getIntroListener() {
                return introListener;
            }

            @Override
            public IdentityVerificationContext getVerificationContext() {
                return FacebookVerificationScopeImpl.this.getVerificationContext();
            }

            @Override
            public HelpContextPlugin getStringsProvider() {
                return FacebookVerificationScopeImpl.this.getStringsProvider();
            }
        });
    }

    /**
     * The router gets this scope, the interactor and the view. The interactor is built first, and
     * provideCctPresenter inside it already calls provideView, so the router and presenter end up
     * with one view.
     */
    FacebookVerificationRouter createRouter() {
        // Double-checked locking: the unlocked read skips the monitor once a value is set. The
        // second read under the lock stops two threads that both saw the sentinel from building
        // two routers, and volatile publishes the finished object. If the constructor throws, the
        // field keeps the sentinel and the next call retries.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new FacebookVerificationRouter(self(), provideInteractor(), provideView());
                }
            }
        }
        return (FacebookVerificationRouter) router;
    }

    /**
     * Stores the result of createRouter, so after the first call provideViewRouter() and
     * createRouter() return the same object. createRouter re-enters the monitor held here, which
     * Java allows because intrinsic locks are reentrant.
     */
    ViewRouter<?, ?> provideViewRouter() {
        if (viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewRouter == UninitializedSentinel.INSTANCE) {
                    viewRouter = createRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) viewRouter;
    }

    /**
     * Argument order fixes creation order on first use: args first, then presenter and view, then
     * callbacks. getAuthContext and getAuthParams yield the client and listener passed to the
     * builder's build call.
     */
    FacebookVerificationInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new FacebookVerificationInteractor(
                            provideInteractorArgs(),
                            getAuthContext(),
                            getVerificationContext(),
                            getAuthParams(),
                            provideCctPresenter(),
                            provideNativeAuthListener(),
                            getScreenStack()
                    );
                }
            }
        }
        return (FacebookVerificationInteractor) interactor;
    }

    /**
     * Created with new rather than through Objects; its only consumer here is
     * provideInteractorArgs.
     */
    AnalyticsFactory provideAnalyticsFactory() {
        if (analyticsFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (analyticsFactory == UninitializedSentinel.INSTANCE) {
                    analyticsFactory = new AnalyticsFactory();
                }
            }
        }
        return (AnalyticsFactory) analyticsFactory;
    }

    /**
     * Bundles five cached objects; the interactor and both config providers pass this same
     * instance on.
     */
    FacebookVerificationInteractorArgs provideInteractorArgs() {
        if (interactorArgs == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorArgs == UninitializedSentinel.INSTANCE) {
                    interactorArgs = new FacebookVerificationInteractorArgs(
                            provideAnalyticsFactory(),
                            provideContext(),
                            provideCctComponent(),
                            provideCctListener(),
                            provideCctModule()
                    );
                }
            }
        }
        return (FacebookVerificationInteractorArgs) interactorArgs;
    }

    /**
     * The presenter comes from Objects.createCctPresenter over the cached view, so asking for the
     * interactor also creates the view.
     */
    FacebookVerificationInteractor.Presenter provideCctPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = emptyDependencies.createCctPresenter(provideView());
                }
            }
        }
        return (FacebookVerificationInteractor.Presenter) presenter;
    }

    /**
     * Derived from getRootView() via Objects.createContext; only the interactor args use it, while
     * child scopes get getContext().
     */
    Context provideContext() {
        if (context == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (context == UninitializedSentinel.INSTANCE) {
                    context = emptyDependencies.createContext(getRootView());
                }
            }
        }
        return (Context) context;
    }

    /**
     * Built from the session store; the interactor args and both configs share this one component.
     */
    CctComponent provideCctComponent() {
        if (cctComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cctComponent == UninitializedSentinel.INSTANCE) {
                    cctComponent = emptyDependencies.createCctComponent(getSessionStore());
                }
            }
        }
        return (CctComponent) cctComponent;
    }

    /**
     * Returns a CctBinding made from the same session store as the CctComponent; each has its own
     * field, so neither creation reruns.
     */
    CctBinding provideCctListener() {
        if (cctBinding == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cctBinding == UninitializedSentinel.INSTANCE) {
                    cctBinding = emptyDependencies.createCctBinding(getSessionStore());
                }
            }
        }
        return (CctBinding) cctBinding;
    }

    /**
     * Callbacks come from the analytics tracker and verification context, both read from
     * Dependencies at the moment of first creation.
     */
    FacebookVerificationCallbacks provideNativeAuthListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    listener = emptyDependencies.createCallbacks(getAnalytics(), getVerificationContext());
                }
            }
        }
        return (FacebookVerificationCallbacks) listener;
    }

    /**
     * Bound to getRootView(); the router and the presenter both hold this one instance.
     */
    FacebookVerificationView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    view = emptyDependencies.createView(getRootView());
                }
            }
        }
        return (FacebookVerificationView) view;
    }

    /**
     * Both configs take the shared args and CctComponent, but each is cached in its own field, so
     * the web and native config objects stay distinct.
     */
    FacebookWebConfig provideWebInteractor() {
        if (webInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (webInteractor == UninitializedSentinel.INSTANCE) {
                    webInteractor = emptyDependencies.createWebConfig(provideInteractorArgs(), provideCctComponent());
                }
            }
        }
        return (FacebookWebConfig) webInteractor;
    }

    FacebookConfig provideNativeInteractor() {
        if (nativeInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (nativeInteractor == UninitializedSentinel.INSTANCE) {
                    nativeInteractor = emptyDependencies.createFacebookConfig(provideInteractorArgs(), provideCctComponent());
                }
            }
        }
        return (FacebookConfig) nativeInteractor;
    }

    /**
     * AuthStep wraps the interactor, so a child scope asking for it builds the interactor first if
     * getViewRouter has not yet run.
     */
    AuthStep provideAuthStep() {
        if (authStep == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (authStep == UninitializedSentinel.INSTANCE) {
                    authStep = emptyDependencies.createAuthStep(provideInteractor());
                }
            }
        }
        return (AuthStep) authStep;
    }

    /**
     * Derived from the RibActivity that getPresenterFactory supplies; the native and CCT children
     * share this Observable.
     */
    Observable<SocialAuth.Result> provideSocialAuthStream() {
        if (socialAuthStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (socialAuthStream == UninitializedSentinel.INSTANCE) {
                    socialAuthStream = emptyDependencies.createSocialAuthStream(getPresenterFactory());
                }
            }
        }
        return (Observable<SocialAuth.Result>) socialAuthStream;
    }

    /**
     * Takes no input; cached so the interactor args always hold one module.
     */
    CctModule.Module provideCctModule() {
        if (cctModule == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cctModule == UninitializedSentinel.INSTANCE) {
                    cctModule = emptyDependencies.createCctModule();
                }
            }
        }
        return (CctModule.Module) cctModule;
    }

    // External dependencies

    Context getContext() {
        // External getters cache nothing: each call reads dependencies again and returns what the
        // builder's adapter supplies at that moment.
        return dependencies.getContext();
    }

    ViewGroup getRootView() {
        return dependencies.getRootView();
    }

    CctClient getCctClient() {
        return dependencies.getCctClient();
    }

    ParameterProvider getSessionStore() {
        return dependencies.getSessionStore();
    }

    com.uber.rib.core.b_2 getActivityRouterFactory() {
        return dependencies.getActivityRouterFactory();
    }

    RibActivity getPresenterFactory() {
        return dependencies.getPresenterFactory();
    }

    com.uber.rib.core.screenstack.f_2 getScreenStack() {
        return dependencies.getScreenStack();
    }

    IdentityVerificationClient getAuthContext() {
        return dependencies.getAuthContext();
    }

    ValvoNoListener getAuthParams() {
        return dependencies.getAuthParams();
    }

    IdentityVerificationContext getVerificationContext() {
        return dependencies.getVerificationContext();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    HelpContextPlugin getStringsProvider() {
        return dependencies.getStringsProvider();
    }

    /**
     * Passes this scope to the router typed as FacebookVerificationScope.
     */
    FacebookVerificationScope self() {
        return this;
    }


    /**
     * FacebookVerificationBuilderImpl.build implements this anonymously, supplying its four
     * arguments directly and forwarding the rest to its own parent.
     */
    public interface Dependencies {
        Context getContext();
        ViewGroup getRootView();
        CctClient getCctClient();
        ParameterProvider getSessionStore();
        com.uber.rib.core.b_2 getActivityRouterFactory();
        RibActivity getPresenterFactory();
        com.uber.rib.core.screenstack.f_2 getScreenStack();
        IdentityVerificationClient getAuthContext();
        ValvoNoListener getAuthParams();
        IdentityVerificationContext getVerificationContext();
        AnalyticsTracker getAnalytics();
        HelpContextPlugin getStringsProvider();
    }

    private static class EmptyDependencies extends FacebookVerificationScope.Objects {
    }
}
