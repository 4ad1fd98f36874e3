/*
 * Builds and caches the object graph for one intro screen from what an IntroScreenDependencies
 * supplies. getRouter starts the chain: the router needs the view and the IntroScreenInteractor.
 * The interactor needs that same view again as its presenter, plus the content, the listener, and
 * a Lifecycle from createAnalytics that is built on parameters from the data source. Each built
 * object is created at most once per scope through a double-checked lock on this, while the
 * pass-through provide methods ask the dependencies object on every call.
 */
package com.uber.safety.identity.verification.web.based.screens.intro;

import android.view.ViewGroup;

import app.lifecycle.Lifecycle;
import app.parameters2.ParameterProvider;
import sentinel.UninitializedSentinel;
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload;
import com.uber.rib.core.ViewRouter;
import com.uber.safety.identity.verification.web.based.WebBasedVerificationParameters;
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class IntroScreenScopeImpl implements IntroScreenScope {
    /**
     * The stub has no body, so the Module's own createParams, createAnalytics and createView are
     * used.
     */
    private final IntroScreenScope.Module scopeBuilder = new IntroScreenScopeStub();
    // Lazily built dependencies; UNINITIALIZED marks one that has not been created yet.
    private volatile Object cachedDependency = UninitializedSentinel.INSTANCE;
    /**
     * Volatile so a caller that skips the lock still sees a fully built object; a null result is
     * cached too, since only the sentinel means unbuilt.
     */
    private volatile Object cachedInteractor = UninitializedSentinel.INSTANCE;
    private volatile Object cachedRouter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same router as cachedRouter, just as cachedViewListener holds the same object as
     * cachedView.
     */
    private volatile Object cachedViewRouter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedViewListener = UninitializedSentinel.INSTANCE;
    private volatile Object cachedView = UninitializedSentinel.INSTANCE;
    private final IntroScreenScopeImpl.IntroScreenDependencies dependencies;

    public interface IntroScreenDependencies {
        ViewGroup getParentView();
        ParameterProvider getDataSource();
        IntroScreenPayload getPayload();
        IntroScreenListener getListener();
        IntroScreenContent getContent();
        AnalyticsTracker getAnalyticsClient();
    }

    private static class IntroScreenScopeStub extends IntroScreenScope.Module {
    }

    public IntroScreenScopeImpl(final IntroScreenScopeImpl.IntroScreenDependencies introScreenDependencies) {
        this.dependencies = introScreenDependencies;
    }

    /**
     * Entry point for the parent; the first call builds the whole graph.
     */
    @Override
    public ViewRouter<?, ?> getRouter() {
        return provideViewRouter();
    }

    WebBasedVerificationParameters provideDependency() {
        if (this.cachedDependency == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // The second check under the lock stops two threads that both saw the sentinel
                // from building two parameter objects.
                if (this.cachedDependency == UninitializedSentinel.INSTANCE) {
                    this.cachedDependency = this.scopeBuilder.createParams(provideDataSource());
                }
            }
        }
        return (WebBasedVerificationParameters) this.cachedDependency;
    }

    Lifecycle provideInteractor() {
        if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
                    // Nested provide calls lock this again while it is already held; Java monitors
                    // are reentrant, so this does not block.
                    this.cachedInteractor = this.scopeBuilder.createAnalytics(provideDependency(), provideAnalyticsClient(), providePayload());
                }
            }
        }
        return (Lifecycle) this.cachedInteractor;
    }

    IntroScreenRouter provideRouter() {
        if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
                    // Passes this scope and the shared view, so the router and the interactor work
                    // with one view instance.
                    this.cachedRouter = new IntroScreenRouter(getScope(), provideView(), providePresenter());
                }
            }
        }
        return (IntroScreenRouter) this.cachedRouter;
    }

    ViewRouter<?, ?> provideViewRouter() {
        if (this.cachedViewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedViewRouter == UninitializedSentinel.INSTANCE) {
                    this.cachedViewRouter = provideRouter();
                }
            }
        }
        return (ViewRouter) this.cachedViewRouter;
    }

    IntroScreenInteractor providePresenter() {
        if (this.cachedPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedPresenter == UninitializedSentinel.INSTANCE) {
                    // Pulls in the view as presenter, the content, the listener and the analytics
                    // Lifecycle, creating any that are not yet built.
                    this.cachedPresenter = new IntroScreenInteractor(provideViewListener(), provideContent(), provideListener(), provideInteractor());
                }
            }
        }
        return (IntroScreenInteractor) this.cachedPresenter;
    }

    IntroScreenInteractor.Presenter provideViewListener() {
        if (this.cachedViewListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedViewListener == UninitializedSentinel.INSTANCE) {
                    // Stores the view itself rather than a new object.
                    this.cachedViewListener = provideView();
                }
            }
        }
        return (IntroScreenInteractor.Presenter) this.cachedViewListener;
    }

    IntroScreenView provideView() {
        if (this.cachedView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedView == UninitializedSentinel.INSTANCE) {
                    // Built once; both the router and the interactor receive this instance.
                    this.cachedView = this.scopeBuilder.createView(provideParentView());
                }
            }
        }
        return (IntroScreenView) this.cachedView;
    }

    ViewGroup provideParentView() {
        // Not cached: each call goes back to the dependencies object.
        return this.dependencies.getParentView();
    }

    ParameterProvider provideDataSource() {
        return this.dependencies.getDataSource();
    }

    IntroScreenPayload providePayload() {
        return this.dependencies.getPayload();
    }

    IntroScreenListener provideListener() {
        return this.dependencies.getListener();
    }

    IntroScreenContent provideContent() {
        return this.dependencies.getContent();
    }

    AnalyticsTracker provideAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    IntroScreenScope getScope() {
        // Lets the router receive this object typed as its IntroScreenScope.
        return this;
    }
}
