/*
 * Dependency scope for the notification frequency setting screen. It builds the router,
 * interactor, presenter, grid adapter and view on demand and caches each one for the life of the
 * scope. The cached objects use double-checked locking on this instance with volatile fields, so
 * each is created at most once, even across threads. The notifications client, params, screen
 * stack, analytics, callbacks and snackbar presenter are fetched from the parent component on
 * every call. The view and grid adapter come from the Providers defaults.
 */
package com.uber.notificationfrequencysetting;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.freight.carrier.NotificationsClient;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

import realtime.CarrierEarningsData;

import app.navigation.events.ScreenCallbacks;

import ui.grid.GridAdapter;

import sentinel.UninitializedSentinel;

import app.snackbar.SnackbarPresenter;

public class NotificationFrequencySettingScopeImpl implements NotificationFrequencySettingScope {

    // Lazily created objects hold the sentinel until first requested.
    private volatile Object interactor = UninitializedSentinel.INSTANCE;

    private volatile Object presenter = UninitializedSentinel.INSTANCE;

    private volatile Object gridAdapter = UninitializedSentinel.INSTANCE;

    private volatile Object view = UninitializedSentinel.INSTANCE;

    /**
     * Source of everything the scope does not build itself. None of its results are cached here.
     */
    private final NotificationFrequencySettingScopeImpl.ParentComponent parentComponent;

    /**
     * Holds the view and adapter factories. The empty subclass used here means the inherited
     * defaults apply.
     */
    private final NotificationFrequencySettingScope.Providers providers = new EmptyParentComponent();

    private volatile Object router = UninitializedSentinel.INSTANCE;

    public NotificationFrequencySettingScopeImpl(NotificationFrequencySettingScopeImpl.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public NotificationFrequencySettingRouter getRouter() {
        return notificationFrequencySettingRouter();
    }

    /**
     * Requesting the router builds the whole graph: first the view, then the interactor (which
     * pulls in the presenter, adapter and parent services), then the screen stack. These nested
     * calls lock this again while it is already held, which Java's reentrant monitors allow.
     */
    NotificationFrequencySettingRouter notificationFrequencySettingRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // The second check inside the lock stops a thread that waited on the monitor from
                // building a second instance.
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new NotificationFrequencySettingRouter(
                        notificationFrequencySettingView(),
                        notificationFrequencySettingInteractor(),
                        screenStack());
                }
            }
        }
        return (NotificationFrequencySettingRouter) this.router;
    }

    NotificationFrequencySettingInteractor notificationFrequencySettingInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new NotificationFrequencySettingInteractor(
                        presenter(),
                        gridAdapter(),
                        notificationsClient(),
                        params(),
                        snackbarPresenter(),
                        screenCallbacks(),
                        analyticsTracker());
                }
            }
        }
        return (NotificationFrequencySettingInteractor) this.interactor;
    }

    NotificationFrequencySettingInteractor.Presenter presenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the view object itself, so the interactor and the router
                    // share one view instance.
                    this.presenter = notificationFrequencySettingView();
                }
            }
        }
        return (NotificationFrequencySettingInteractor.Presenter) this.presenter;
    }

    GridAdapter gridAdapter() {
        if (this.gridAdapter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.gridAdapter == UninitializedSentinel.INSTANCE) {
                    this.gridAdapter = this.providers.createRecyclerAdapter();
                }
            }
        }
        return (GridAdapter) this.gridAdapter;
    }

    NotificationFrequencySettingView notificationFrequencySettingView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // The view is inflated into the ViewGroup that the parent component returns
                    // from createRecyclerAdapter.
                    this.view = this.providers.inflateView(parentViewGroup());
                }
            }
        }
        return (NotificationFrequencySettingView) this.view;
    }

    /**
     * Not cached: each call asks the parent component again.
     */
    ViewGroup parentViewGroup() {
        return this.parentComponent.createRecyclerAdapter();
    }

    NotificationsClient<CarrierEarningsData> notificationsClient() {
        return this.parentComponent.getNotificationsClient();
    }

    NotificationFrequencySettingParams params() {
        return this.parentComponent.getConfig();
    }

    ScreenStack screenStack() {
        return this.parentComponent.getScreenStack();
    }

    AnalyticsTracker analyticsTracker() {
        return this.parentComponent.getAnalytics();
    }

    ScreenCallbacks screenCallbacks() {
        return this.parentComponent.getEvents();
    }

    SnackbarPresenter snackbarPresenter() {
        return this.parentComponent.getSettings();
    }

    public interface ParentComponent {
        ViewGroup createRecyclerAdapter();

        AnalyticsTracker getAnalytics();

        NotificationFrequencySettingParams getConfig();

        NotificationsClient<CarrierEarningsData> getNotificationsClient();

        ScreenCallbacks getEvents();

        ScreenStack getScreenStack();

        SnackbarPresenter getSettings();
    }

    private static class EmptyParentComponent extends NotificationFrequencySettingScope.Providers {

    }
}
