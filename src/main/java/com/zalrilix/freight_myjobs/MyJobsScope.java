/*
 * Declares the factories for the Booked screen's router and child scopes, with a helper that
 * supplies the screen stack, the pager's tab factories and the inflated view. getTabRouter lets a
 * tab host get this screen's router through createRouter. The tab list is built in a fixed order,
 * active jobs then past. Each tab's scope is created only when the pager asks its holder for a
 * router, using the screen stack fetched at that moment.
 */
package com.zalrilix.freight_myjobs;

import age.ActiveState;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.pager.ViewRouterFactory;
import app.visibility.ActiveStateHandler;

import app.events5.EventSource;

import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.reloadslist.ReloadsListScope;
import com.zalrilix.freight_activejobs.ActiveJobsScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.freight_dravalio.DravaLioScope;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import com.google.common.collect.ImmutableList;

import app.navigation.events.ViewResetListener;

import screens.ScreenStackSource;

import com.zalrilix.presidio.freight.R;

import screens.ScreenStackFactory;

import prirodex.RouterHolder;

public interface MyJobsScope extends TabRouterProvider {

    /**
     * Delegates to createRouter, so a tab host receives this screen's router.
     */
    @Override
    default TabViewRouter getTabRouter() {
        return createRouter();
    }

    /**
     * The router calls this when a pushed job-details screen is built; it passes its interactor as
     * both tracker and reset listener.
     */
    JobDetailsScope createJobDetailsScope(ViewGroup container,
            JobDetails2 initialDetails,
            PageContextV2 pageContext,
            BookingChannel bookingChannel,
            ScreenStack screenStack,
            JobDetailsTracker tracker,
            ViewResetListener resetListener, EventSource parentListener);

    ReloadsListScope createReloadsListScope(ViewGroup container,
            UUID selectedId,
            ScreenStack screenStack,
            JobDetailsTracker tracker,
            ViewResetListener resetListener, EventSource parentListener);

    ActiveJobsScope createActiveJobsScope(ViewGroup container, ScreenStack screenStack,
            JobDetailsTracker jobDetailsTracker, ViewResetListener viewResetListener, EventSource parentListener);

    MyJobsRouter createRouter();

    DravaLioScope createDravaLioScope(ViewGroup container, ScreenStack orphanScreenStack,
            JobDetailsTracker jobDetailsTracker, ViewResetListener viewResetListener, EventSource parentListener);

    abstract class MyJobsScopeHelper {
        /**
         * Wrapping the stack in a source lets tab factories read it when they build, not when the
         * list is made.
         */
        ScreenStackSource screenStackProvider(final ScreenStack screenStack) {
            return () -> screenStack;
        }

        ScreenStack createScreenStack(ScreenStackFactory factory, MyJobsView view,
                Observable<ActiveState> activeStateObservable) {
            // Screens pushed on this stack are added to the MyJobsView root itself, while
            // getContainerView returns the inner job container.
            ParentViewProvider host = new ParentViewProvider() {
                @Override
                public ViewGroup getParentView() {
                    return view;
                }
            };
            // Active state reaches the stack through an ActiveStateHandler wrapping the given
            // observable; the last argument is an empty list.
            return factory.create(host, new ActiveStateHandler(activeStateObservable), ImmutableList.of());
        }

        List<ViewRouterFactory> createTabRouters(
                RibActivity activity,
                final MyJobsScope scope,
                final EventSource eventSource,
                final ScreenStackSource screenStackProvider,
                final JobDetailsTracker tracker,
                final ViewResetListener listener
        ) {
            // The order sets the tab positions: index 0 is active jobs with the booked title, and
            // index 1 is DravaLio with the past title. The presenter's analytics and support
            // tagging rely on this order.
            List<ViewRouterFactory> tabs = new ArrayList<>();
            RouterHolder activeJobs = new RouterHolder(new RouterHolder.RouterFactory() {
                @Override
                public ViewRouter createRouter(ViewGroup container) {
                    // Runs when the pager builds this page, passing the presenter as tracker and
                    // reset listener.
                    return scope.createActiveJobsScope(container, screenStackProvider.screenStack(), tracker, listener, eventSource).getRouter();
                }
            }, activity.getString(R.string.booked));
            RouterHolder dravaLio = new RouterHolder(new RouterHolder.RouterFactory() {
                @Override
                public ViewRouter createRouter(ViewGroup container) {
                    return scope.createDravaLioScope(container, screenStackProvider.screenStack(), tracker, listener, eventSource).getRouter();
                }
            }, activity.getString(R.string.past));
            tabs.add(activeJobs);
            tabs.add(dravaLio);
            return tabs;
        }

        MyJobsView inflateView(ViewGroup container) {
            // The view is not attached to the container here, and the cast requires the layout's
            // root to be a MyJobsView.
            return (MyJobsView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.my_jobs, container, false);
        }
    }
}
