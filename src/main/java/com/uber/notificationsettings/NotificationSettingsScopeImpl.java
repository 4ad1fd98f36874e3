/*
 * Builds and caches the object graph behind the notification settings screen: a view created from
 * the parent ViewGroup, an interactor that uses that same view as its presenter, a notifications
 * client and an adapter, and a router that holds the view and the interactor. Each cached object
 * sits in a volatile field holding UninitializedSentinel.INSTANCE until its accessor first builds
 * it under a lock on this scope, so later calls return the same instance. All other inputs are
 * read from Dependencies on every call. A child frequency-setting scope can be built that shares
 * this scope's objects.
 */
package com.uber.notificationsettings;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.view.ViewGroup;

import app.navigation.events.ScreenCallbacks;
import app.navigation.targets.NavigationTargetSource;
import app.snackbar.SnackbarPresenter;

import lifecycle.AppLifecycleProvider;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.edge.services.freight.carrier.NotificationsClient;
import com.uber.notificationfrequencysetting.NotificationFrequencySettingParams;
import com.uber.notificationfrequencysetting.NotificationFrequencySettingScope;
import com.uber.notificationfrequencysetting.NotificationFrequencySettingScopeImpl;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ui.grid.GridAdapter;

public class NotificationSettingsScopeImpl implements NotificationSettingsScope {

    private final NotificationSettingsScope.Module defaultDependencies = new DefaultModule();
    private final NotificationSettingsScopeImpl.Dependencies dependencies;
    /**
     * Starting at the sentinel instead of null means a provider that returns null is still cached
     * after one call; volatile lets the unlocked first check see a fully published value.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object notificationsClient = UninitializedSentinel.INSTANCE;
    private volatile Object settingsStream = UninitializedSentinel.INSTANCE;
    private volatile Object settingsView = UninitializedSentinel.INSTANCE;

    public NotificationSettingsScopeImpl(NotificationSettingsScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public NotificationSettingsRouter getNotificationSettingsRouter() {
        return this.router();
    }

    @Override
    public NotificationFrequencySettingScope createFrequencySettingScope(ViewGroup viewGroup, NotificationFrequencySettingParams params) {
        return new NotificationFrequencySettingScopeImpl(new NotificationFrequencySettingScopeImpl.ParentComponent() {
            @Override
            public NotificationFrequencySettingParams getConfig() {
                return params;
            }

            @Override
            public ScreenStack getScreenStack() {
                return NotificationSettingsScopeImpl.this.screenStack();
            }

            @Override
            public ViewGroup createRecyclerAdapter() {
                return viewGroup;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return NotificationSettingsScopeImpl.this.analytics();
            }

            @Override
            public ScreenCallbacks getEvents() {
                return NotificationSettingsScopeImpl.this.notifications();
            }

            @Override
            public SnackbarPresenter getSettings() {
                return NotificationSettingsScopeImpl.this.frequencySource();
            }

            @Override
            public NotificationsClient<CarrierEarningsData> getNotificationsClient() {
                return NotificationSettingsScopeImpl.this.notificationsClient();
            }
        });
    }

    /**
     * Builds the view, then the interactor, then reads the screen stack. The nested accessors lock
     * this scope again while it is already held, which Java's reentrant monitors allow, so the
     * nesting cannot deadlock on one thread.
     */
    NotificationSettingsRouter router() {
        // The second check inside the lock stops two threads that both saw the sentinel from
        // building two routers.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new NotificationSettingsRouter(this.asScope(), this.settingsView(), this.interactor(), this.screenStack());
                }
            }
        }

        return (NotificationSettingsRouter) this.router;
    }

    NotificationSettingsInteractor interactor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new NotificationSettingsInteractor(this.listener(), this.notificationsClient(), this.dependencyBundle(), this.settingsStream(), this.settingsSource(), this.parameters(), this.notifications(), this.analytics());
                }
            }
        }

        return (NotificationSettingsInteractor) this.interactor;
    }

    /**
     * Caches the settings view itself and casts it to NotificationSettingsInteractor.Presenter, so
     * the view class must implement that interface or this throws ClassCastException.
     */
    NotificationSettingsInteractor.Presenter listener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    this.listener = this.settingsView();
                }
            }
        }

        return (NotificationSettingsInteractor.Presenter) this.listener;
    }

    /**
     * Wraps the parent's realtime client through the module once, so the interactor and every
     * child scope share one client.
     */
    NotificationsClient<CarrierEarningsData> notificationsClient() {
        if (this.notificationsClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.notificationsClient == UninitializedSentinel.INSTANCE) {
                    this.notificationsClient = this.defaultDependencies.provideNotificationsClient(this.clientSource());
                }
            }
        }

        return (NotificationsClient<CarrierEarningsData>) this.notificationsClient;
    }

    GridAdapter settingsStream() {
        if (this.settingsStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.settingsStream == UninitializedSentinel.INSTANCE) {
                    this.settingsStream = this.defaultDependencies.provideAdapter();
                }
            }
        }

        return (GridAdapter) this.settingsStream;
    }

    /**
     * Created by the module from the parent ViewGroup, then reused by the router, the interactor
     * and listener().
     */
    NotificationSettingsView settingsView() {
        if (this.settingsView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.settingsView == UninitializedSentinel.INSTANCE) {
                    this.settingsView = this.defaultDependencies.provideNotificationSettingsView(this.parentViewGroup());
                }
            }
        }

        return (NotificationSettingsView) this.settingsView;
    }

    /**
     * Pass-through accessors from here on are not cached; each call asks Dependencies again.
     */
    ViewGroup parentViewGroup() {
        return this.dependencies.parentViewGroup();
    }

    NotificationSettingsInteractor.Listener dependencyBundle() {
        return this.dependencies.notificationSettingsListener();
    }

    RealtimeClient<CarrierEarningsData> clientSource() {
        return this.dependencies.realtimeClient();
    }

    ScreenStack screenStack() {
        return this.dependencies.screenStack();
    }

    AnalyticsTracker analytics() {
        return this.dependencies.analyticsTracker();
    }

    AppLifecycleProvider parameters() {
        return this.dependencies.appLifecycleProvider();
    }

    ScreenCallbacks notifications() {
        return this.dependencies.screenCallbacks();
    }

    NavigationTargetSource settingsSource() {
        return this.dependencies.navigationTargetSource();
    }

    SnackbarPresenter frequencySource() {
        return this.dependencies.snackbarPresenter();
    }

    /**
     * Lets the router hold this scope through its interface type.
     */
    NotificationSettingsScope asScope() {
        return this;
    }

    // Concrete instance of the scope's abstract module.
    private static class DefaultModule extends NotificationSettingsScope.Module {}

    /**
     * Implemented by the parent scope; its methods are called whenever a pass-through accessor or
     * a first-time build needs the value.
     */
    public interface Dependencies {

        NavigationTargetSource navigationTargetSource();

        NotificationSettingsInteractor.Listener notificationSettingsListener();

        AnalyticsTracker analyticsTracker();

        AppLifecycleProvider appLifecycleProvider();

        RealtimeClient<CarrierEarningsData> realtimeClient();

        ScreenCallbacks screenCallbacks();

        ScreenStack screenStack();

        SnackbarPresenter snackbarPresenter();

        ViewGroup parentViewGroup();
    }
}
