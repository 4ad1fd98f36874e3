/*
 * Dependency scope for the logged-in screen. It creates each child scope from a parent view and a
 * listener, and exposes the router and the carrier store. Its module provides the screen stack,
 * with LoggedInView as parent and visibility driven by the interactor's observed state. It also
 * wires the carrier storage chain, from CarrierInfoStorageFactory to CarrierInfoStorage to a
 * supplier that looks up the store through this scope, and a FeatureFlagStore as the feature flag
 * updater. LoggedInBuilderCore is built on this scope and feeds FeatureGatedInteractor, whose
 * experiments and feature gate also reach LoggedInPluginsBuilder.
 */
package com.zalrilix.freight_loggedin;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import freight.accessibility.AccessibilitySettingsLogger;

import app.experiment2.CachedExperiments;
import app.experiment3.ExperimentEnums;
import app.freight.config.CarriersInfoHolder;
import app.freight.config.FeatureFlagStore;
import app.freight.config.FeatureFlagUpdater;
import app.messages.AppMessagesRelay;
import app.plugin.factory.FeatureGate;
import app.plugin.ramen.BaseRamenPlugin;
import app.storage.CarrierInfoStorage;
import app.storage.CarrierInfoStorageFactory;
import app.storage.StringRepository;
import app.visibility.ActiveStateHandler;

import auth.AuthState;
import auth.LogoutHandler;

import bootflow.FeatureGatedInteractor;
import bootflow.LoggedInBuilderCore;
import errorhandling.ViewGroupProvider;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.inactive.InactiveInteractor;
import com.uber.inactive.InactiveScope;
import com.uber.inactive_deprecated.InactiveDeprecatedInteractor;
import com.uber.inactive_deprecated.InactiveScopeDeprecated;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_active.ActivePresenter;
import com.zalrilix.freight_active.ActiveScope;
import com.zalrilix.freight_appbooterror.AppBootErrorInteractor;
import com.zalrilix.freight_appbooterror.AppBootErrorScope;
import com.zalrilix.freight_mobilestudio.MobileStudioScreenStackHost;
import com.zalrilix.freight_suspended.SuspendedInteractor;
import com.zalrilix.freight_suspended.SuspendedScope;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingInteractor;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingScope;

import experiment.enums.ExperimentNamed;

import io.reactivex.Observable;

import java.util.List;

import collections.ValueSet;

import java.util.Collections;

import app.auth.logout.LogOutManager;

import permission.PermissionManagerProvider;
import permission.PermissionRequester;

import com.zalrilix.presidio.freight.R;

import rxpermission.RxPermission;

import screens.ScreenStackFactory;

public interface LoggedInScope extends LoggedInBuilderCore.LoggedInParent, LoggedInPluginsBuilder.PluginListener {
    InactiveScope createInactive(final ViewGroup parentView, final InactiveInteractor.Listener listener);

    InactiveScopeDeprecated createInactiveDeprecated(final ViewGroup parentView, final InactiveDeprecatedInteractor.Listener listener);

    /**
     * Permissions arrive wrapped because the router may pass null permissions, which become
     * absent.
     */
    ActiveScope createActive(final ViewGroup parentView, final FreightUserRole role, final FreightOperatingMarket market, final Optional<DriverPermissions> permissions, final ActivePresenter.ActiveListener listener);

    AppBootErrorScope createAppBootError(final ViewGroup parentView, final AppBootErrorInteractor.AppBootErrorListener listener);

    SuspendedScope createSuspended(final ViewGroup parentView, final FreightUserStatus status, final SuspendedInteractor.SuspendedListener listener);

    FreightOnboardingScope createOnboarding(final ViewGroup parentView, final FreightOnboardingInteractor.Listener listener);

    LoggedInRouter router();

    StringRepository getCarrierStore();

    abstract class LoggedInModule {
        /**
         * Creates a new relay on every call.
         */
        static AppMessagesRelay provideMarketFlags() {
            return AppMessagesRelay.create();
        }

        /**
         * Supplies no plugins.
         */
        static List<BaseRamenPlugin> provideItems() {
            return Collections.emptyList();
        }

        static Observable<AuthState.LoggedIn> provideEvents(final LogOutManager stateStream) {
            // Filters the auth state stream down to LoggedIn states and drops all others.
            return stateStream.stateStream().ofType(AuthState.LoggedIn.class);
        }

        static MobileStudioScreenStackHost provideTaskRunner(final ScreenStack screenStack) {
            // The host hands back the screen stack it was created with every time it is asked.
            return () -> screenStackOf(screenStack);
        }

        static ScreenStack provideScreenStack(final ScreenStackFactory factory, final ParentViewProvider screenContainer, final LoggedInInteractor loggedInInteractor) {
            // Screen visibility follows the interactor's observed state through
            // ActiveStateHandler; the empty list passes nothing extra to the factory.
            return factory.create(screenContainer, new ActiveStateHandler(loggedInInteractor.observeState()), Collections.emptyList());
        }

        static ParentViewProvider provideScreenContainer(final LoggedInView view) {
            // The logged-in view itself is the container that screens are pushed into.
            return new ParentViewProvider() {
                @Override
                public ViewGroup getParentView() {
                    return view;
                }
            };
        }

        static ValueSet<ExperimentNamed> provideHandlers() {
            return ExperimentEnums.VALUES;
        }

        static ViewGroupProvider provideViewHolder(final LoggedInView view) {
            // Supplies the logged-in view as the ViewGroup on each call.
            return () -> viewGroupOf(view);
        }

        static FeatureFlagUpdater provideCarrierSettings() {
            // Creates a new FeatureFlagStore on every call.
            return new FeatureFlagStore();
        }

        static LoggedInPluginsBuilder provideSubBuilder(final CachedExperiments experiments, final FeatureGate featureGate, final LoggedInScope scope) {
            return new LoggedInPluginsBuilder(experiments, featureGate, scope);
        }

        static FeatureGatedInteractor provideInteractor(final CachedExperiments experiments, final FeatureGate featureGate, final LoggedInBuilderCore loggedInBuilderCore) {
            return new FeatureGatedInteractor(experiments, featureGate, loggedInBuilderCore);
        }

        static LoggedInBuilderCore provideLoggedInBuilder(final LoggedInScope scope) {
            return new LoggedInBuilderCore(scope);
        }

        RxPermission provideRxPermission(final PermissionRequester ramenRequester, final Application application) {
            // The application must implement PermissionManagerProvider, or the cast throws
            // ClassCastException.
            return new RxPermission(((PermissionManagerProvider) application).getPermissionRequester());
        }

        LoggedInView inflateView(final ViewGroup viewGroup) {
            // Inflates with attachToRoot false, so the caller adds the view; the cast fails if the
            // layout root is not a LoggedInView.
            return (LoggedInView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.logged_in, viewGroup, false);
        }

        LogoutHandler createEventStream(final LoggedInInteractor interactor) {
            // The handler is an inner class instance, bound to the given interactor.
            return interactor.new ChildListener();
        }

        CarrierInfoStorageFactory createCarrierState() {
            return new CarrierInfoStorageFactory();
        }

        StringRepository createCarrierStore(final Context applicationContext, final LoggedInInteractor interactor, final CarrierInfoStorageFactory factory) {
            return new CarrierInfoStorage(applicationContext, interactor, factory);
        }

        AccessibilitySettingsLogger createEventBinder(final AnalyticsTracker analyticsClient, final Context applicationContext) {
            return new AccessibilitySettingsLogger(analyticsClient, applicationContext);
        }

        Supplier<StringRepository> provideCarrierStoreSupplier(final LoggedInScope scope) {
            // The method reference defers the lookup until get(), which AppBootController calls on
            // every boot.
            return scope::getCarrierStore;
        }

        static CarriersInfoHolder provideMonitoringProvider() {
            return new CarriersInfoHolder();
        }

        /**
         * Returns its argument unchanged; it exists for the lambda in provideTaskRunner.
         */
        private static ScreenStack screenStackOf(final ScreenStack screenStack) {
            return screenStack;
        }

        /**
         * Returns the view unchanged as a ViewGroup for provideViewHolder.
         */
        private static ViewGroup viewGroupOf(final LoggedInView loggedInView) {
            return loggedInView;
        }
    }
}
