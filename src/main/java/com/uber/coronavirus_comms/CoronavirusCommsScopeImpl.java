/*
 * Builds the coronavirus comms screen on demand from a Dependencies object, creating the view,
 * presenter, interactor and router at most once per scope instance. Asking for the router first
 * creates its view and interactor. The interactor in turn needs the presenter, which is the same
 * inflated view object, so the router and the interactor share one view instance.
 */
package com.uber.coronavirus_comms;

import android.view.ViewGroup;

import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import di.None;

public class CoronavirusCommsScopeImpl implements CoronavirusCommsScope {

    public interface Dependencies {
        ActivityStarter getActivity();
        CoronavirusCommsInteractor.Listener getListener();
        ViewGroup getParentView();
        AnalyticsTracker getAnalytics();
    }

    private static class DefaultViewBuilder extends ViewBuilder {
    }

    private final Dependencies dependencies;
    /**
     * Only getView uses this builder, and it inherits inflateView unchanged from
     * CoronavirusCommsScope.ViewBuilder.
     */
    private final ViewBuilder viewBuilder = new DefaultViewBuilder();

    public CoronavirusCommsScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    // Each holds None.NONE until its object is first built.
    private volatile Object router = None.NONE;
    private volatile Object interactor = None.NONE;
    private volatile Object presenter = None.NONE;
    private volatile Object view = None.NONE;

    CoronavirusCommsScope getScope() {
        return this;
    }

    @Override
    public CoronavirusCommsRouter getRouter() {
        return getRouter2();
    }

    CoronavirusCommsRouter getRouter2() {
        // Double-checked locking on this scope: the volatile read lets later calls return without
        // locking, and the inner check stops a second construction when two threads race. The
        // nested getters lock the same monitor again, which works because Java locks are
        // reentrant.
        if (router == None.NONE) {
            synchronized (this) {
                if (router == None.NONE) {
                    router = new CoronavirusCommsRouter(getScope(), getView(), getInteractor(), getActivity());
                }
            }
        }
        return (CoronavirusCommsRouter) router;
    }

    CoronavirusCommsInteractor getInteractor() {
        if (interactor == None.NONE) {
            synchronized (this) {
                if (interactor == None.NONE) {
                    interactor = new CoronavirusCommsInteractor(getPresenter(), getListener(), getAnalytics());
                }
            }
        }
        return (CoronavirusCommsInteractor) interactor;
    }

    CoronavirusCommsInteractor.Presenter getPresenter() {
        if (presenter == None.NONE) {
            synchronized (this) {
                if (presenter == None.NONE) {
                    // There is no separate presenter class: the view implements Presenter, so this
                    // stores the cached view object.
                    presenter = getView();
                }
            }
        }
        return (CoronavirusCommsInteractor.Presenter) presenter;
    }

    CoronavirusCommsView getView() {
        if (view == None.NONE) {
            synchronized (this) {
                if (view == None.NONE) {
                    // The view is inflated with the parent from dependencies but not attached to
                    // it here, because inflateView passes false for attachToRoot.
                    view = viewBuilder.inflateView(getViewGroup());
                }
            }
        }
        return (CoronavirusCommsView) view;
    }

    ViewGroup getViewGroup() {
        return dependencies.getParentView();
    }

    CoronavirusCommsInteractor.Listener getListener() {
        return dependencies.getListener();
    }

    ActivityStarter getActivity() {
        return dependencies.getActivity();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }
}
