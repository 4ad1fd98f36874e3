/*
 * Builds the object graph for the legal screen's RIB on demand. getRouter creates the router,
 * which pulls in the Compose root view, the interactor, and the screen stack, activity starter and
 * web page launcher from the parent's Dependencies. The interactor gets that same root view as its
 * host, plus a Compose presenter built from the presentation source. Each built object is created
 * once per scope and cached in a volatile field that starts out as UninitializedSentinel, so later
 * calls return the same instance. Plain inputs are read from Dependencies on every call.
 */
package com.uber.legal;

import android.content.Context;
import android.view.ViewGroup;

import app.analytics2.ComposeDependencies;
import sentinel.UninitializedSentinel;

import com.uber.rib.core.compose.root.ComposeRootView;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;

public class FreightLegalScopeImpl implements FreightLegalScope {

    /**
     * An empty subclass, so the root view and presenter come from the default methods of
     * FreightLegalScope.Objects.
     */
    private final FreightLegalScope.Objects stubDependencies = new EmptyDependencies();

    // Created lazily on first use, guarded by double-checked locking.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object composeRootView = UninitializedSentinel.INSTANCE;
    private volatile Object composeRootHost = UninitializedSentinel.INSTANCE;
    private volatile Object composeStream = UninitializedSentinel.INSTANCE;

    /**
     * Parent-supplied inputs; the getters below forward to it on every call without caching
     * anything.
     */
    private final FreightLegalScopeImpl.Dependencies dependencies;

    public FreightLegalScopeImpl(FreightLegalScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FreightLegalRouter getRouter() {
        return buildRouter();
    }

    private static class EmptyDependencies extends FreightLegalScope.Objects {}

    /**
     * Double-checked locking: the unsynchronized sentinel check keeps the common path lock-free,
     * and the second check inside the lock stops two threads that both saw the sentinel from
     * building two routers. The nested build calls also lock on this, which works because Java
     * monitors are reentrant. If a constructor or builder throws, the field stays at the sentinel
     * and the next call tries again.
     */
    FreightLegalRouter buildRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Whichever of these builds the root view first, the other reuses the cached
                    // instance, so the router's view and the interactor's host are one object.
                    router = new FreightLegalRouter(buildComposeRootView(), buildInteractor(), getScreenStack(), getRibDelegate(), getWebViewDependency());
                }
            }
        }
    
        return (FreightLegalRouter) router;
    }

    FreightLegalInteractor buildInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new FreightLegalInteractor(buildComposeRootHost(), buildComposeStream(), getContext(), getAnalytics());
                }
            }
        }
    
        return (FreightLegalInteractor) interactor;
    }

    ComposeRootView buildComposeRootView() {
        if (composeRootView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (composeRootView == UninitializedSentinel.INSTANCE) {
                    // The default createRootView of Objects builds the view from the parent view
                    // supplied by Dependencies.
                    composeRootView = stubDependencies.createRootView(getParentView());
                }
            }
        }
    
        return (ComposeRootView) composeRootView;
    }

    com.uber.rib.core.compose.root.ComposeRootHost buildComposeRootHost() {
        if (composeRootHost == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (composeRootHost == UninitializedSentinel.INSTANCE) {
                    // The host is the root view instance itself, cast to ComposeRootHost. Changing how one is
                    // built without the other would leave the interactor and router holding
                    // different objects.
                    composeRootHost = buildComposeRootView();
                }
            }
        }
    
        // The cast throws ClassCastException unless the cached view object implements
        // ComposeRootHost.
        return (com.uber.rib.core.compose.root.ComposeRootHost) composeRootHost;
    }

    com.uber.rib.core.compose.ComposePresenter<FreightLegalState, LegalEvent> buildComposeStream() {
        if (composeStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (composeStream == UninitializedSentinel.INSTANCE) {
                    // The presenter typed on FreightLegalState and LegalEvent is made once from
                    // the parent's presentation source and is handed only to the interactor.
                    composeStream = stubDependencies.composePresenter(getPresentationSource());
                }
            }
        }
    
        return (com.uber.rib.core.compose.ComposePresenter<FreightLegalState, LegalEvent>) composeStream;
    }

    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    com.uber.rib.core.ActivityStarter getRibDelegate() {
        return dependencies.getRibDelegate();
    }

    ScreenStack getScreenStack() {
        return dependencies.getScreenStack();
    }

    ComposeDependencies getPresentationSource() {
        return dependencies.getPresentationSource();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    WebPageLauncher getWebViewDependency() {
        return dependencies.getWebViewDependency();
    }

  public interface Dependencies {
    Context getContext();
    ViewGroup getParentView();
    com.uber.rib.core.ActivityStarter getRibDelegate();
    ScreenStack getScreenStack();
    ComposeDependencies getPresentationSource();
    AnalyticsTracker getAnalytics();
    WebPageLauncher getWebViewDependency();
  }
}
