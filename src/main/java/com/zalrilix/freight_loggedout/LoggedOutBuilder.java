/*
 * Builds the logged-out screen. createRouter inflates a LoggedOutView, creates a new
 * LoggedOutInteractor, and passes both, together with the parent's dependencies, to the
 * DaggerLoggedOutComponent builder. The built component is itself a RouterBuilder, so calling
 * build() on it returns the router. LoggedOutModule holds static providers, most of them lambdas
 * that answer null, an empty stream or an absent Optional. Others hand the component back as a
 * dependency: to the welcome workflow, the onboarding builder and the router.
 * LoggedOutDependencies is the contract the parent must meet.
 */
package com.zalrilix.freight_loggedout;

import identity.backup.AccountConflictSource;
import identity.backup.AccountSwitcherConfiguration;
import app.identity.sso.SsoLibraryConfiguration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flavor.AppInfo;
import app.auth2.ClientApp;

import app.identity.EnabledSource;

import com.google.common.base.Optional;
import com.uber.facebook_cct.CacheSource;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.RequestConfig;
import com.uber.rib.core.ViewBuilder;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.core.signupconversion.SignupCallback;
import com.zalrilix.freight.welcome.WelcomePluginWorkflow;
import com.zalrilix.freight.welcome.WelcomeInteractor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingBuilder;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.SplashStep;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname.FullNameStep;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.ValvoNoUkEkycFlowFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStepWorkflow;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeViewFactory;

import app.parameters2.ParameterProvider;

import app.devicedata.DeviceMetaProvider;

import app.fraud.device.DeviceDataSourceDelegate;

import lifecycleevents.LifecycleEvent;

import app.experiment2.CachedExperiments;

import app.plugin.factory.FeatureGate;

import app.parameters.fetch.FetchStatusStream;

import handlers.OptionalHandler;

import io.reactivex.Observable;

import java.util.Collections;

import login.ResultHolder;
import login.StreamSource;

import app.auth.logout.LogOutManager;

import app.oauth.legacytoken.AuthLookup;

import metacontract.MetaContractTracker;

import app.parameters3.TypedParameterSource;

import permissions.GenericAppPermissionInteractor;

import platform.util.GooglePlayUtils;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import com.zalrilix.presidio.freight.R;

import com.uber.keyvaluestore.core.Serializer;

import identity.backup.AccountCleaner;
import sso.AccountCreator;
import sso.AccountProfileFetcher;
import sso.AccountRemover;
import sso.AccountStream;
import sso.AccountSyncLister;


import stream.StreamFactory;
import stream.StreamTransformer;

import app.oauth.reauth.TokenRefresher;

public class LoggedOutBuilder extends ViewBuilder<LoggedOutView, LoggedOutRouter, LoggedOutBuilder.LoggedOutDependencies> {

    public LoggedOutBuilder(LoggedOutDependencies component) {
        super(component);
    }

    /**
     * Each call makes its own view and interactor, so two routers built from one builder share
     * neither. The first build() creates the component from the three bound values; the second is
     * the component's RouterBuilder method, which returns the router.
     */
    public LoggedOutRouter createRouter(ViewGroup viewGroup) {
        final LoggedOutView view = createView(viewGroup);
        final LoggedOutInteractor interactor = new LoggedOutInteractor();
        return  com.zalrilix.freight_loggedout.DaggerLoggedOutComponent.builder()
                .setParentComponent(getDependency())
                .setView(view)
                .setInteractor(interactor)
                .build().build();
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the
     * caller attaches the view. The cast throws ClassCastException if the layout's root is not a
     * LoggedOutView.
     */
    protected LoggedOutView inflateView(LayoutInflater inflater, ViewGroup container) {
        return (LoggedOutView) inflater.inflate(R.layout.logged_out, container, false);
    }

    interface RouterBuilder {
        LoggedOutRouter build();
    }

    /**
     * Its providers are all static, so the module is never instantiated.
     */
    public abstract static class LoggedOutModule {

        /**
         * Answers null for every result it is given.
         */
        static OptionalHandler provideOptionalHandler() {
            return result -> null;
        }

        /**
         * The configuration's single method always answers false.
         */
        static FullNameStep.Configuration provideFullNameStep() {
            return () -> false;
        }

        /**
         * The Hooks subclass overrides nothing, so every hook keeps its default behaviour.
         */
        static RequestConfig provideRequestConfig() {
            return new RequestConfig(new RequestConfig.Hooks(){});
        }

        static SignupCallback provideSignupCallback() {
            return content -> null;
        }

        /**
         * Ignores its input and emits one empty list, then completes.
         */
        static StreamSource provideStreamSource() {
            return result -> Observable.just(Collections.emptyList());
        }

        static ResultHolder provideResultHolder() {
            return new ResultHolder();
        }

        /**
         * The component doubles as the welcome workflow's dependencies, because LoggedOutComponent
         * extends WelcomePluginWorkflow.WelcomePluginDependencies.
         */
        static WelcomeStepWorkflow provideWelcomeStep(CachedExperiments context, FeatureGate setting, LoggedOutComponent listener) {
            return new WelcomePluginWorkflow(context, setting, listener);
        }

        static ValvoNoUkEkycFlowFactory provideWelcomeListener() {
            return new WelcomeViewFactory();
        }

        /**
         * The router is handed the component and the onboarding builder, along with the view and
         * interactor bound in createRouter.
         */
        static LoggedOutRouter provideRouter(LoggedOutComponent listener, LoggedOutView view, LoggedOutInteractor interactor, OnboardingBuilder onboardListener) {
            return new LoggedOutRouter(view, interactor, listener, onboardListener);
        }

        /**
         * Uses the default instance from CacheSource rather than creating a new one.
         */
        static FetchedGroupUuidWrapperSource provideFacebookCct() {
            return CacheSource.getDefault();
        }

        static StreamTransformer provideStreamTransformer() {
            return result -> null;
        }

        /**
         * A method reference to Observable.empty, so each stream it makes completes at once
         * without emitting.
         */
        static StreamFactory provideEmptyStream() {
            return Observable::empty;
        }

        static Optional<Object> provideAbsentOptional() {
            return Optional.absent();
        }

        /**
         * The splash step is built from the ClientApp that the parent's dependencies supply.
         */
        static SplashStep provideOnboardStep(ClientApp client) {
            return new FreightSplashOnboarding(client);
        }

        static OnboardingBuilder provideOnboardingListener(LoggedOutComponent listener) {
            // The component is passed in as the parent, which is why LoggedOutComponent extends
            // OnboardingBuilder.ParentComponent.
            return new OnboardingBuilder(listener);
        }

        /**
         * The inner-class instance is bound to the interactor from the graph, the same one passed
         * to setInteractor. Auth callbacks therefore reach the interactor that the router drives.
         */
        static OnboardingInteractor.AuthRouter provideRouterListener(LoggedOutInteractor interactor) {
            return interactor.new AuthCallbacks();
        }
    }

    /**
     * One object plays four roles: it injects the interactor, it serves as the welcome plugin's
     * dependencies, it builds the router, and it is the onboarding builder's parent. Because of
     * this, providers in the module can take the component as a parameter.
     */
    interface LoggedOutComponent extends com.uber.rib.core.Injectable<LoggedOutInteractor>,
            WelcomePluginWorkflow.WelcomePluginDependencies,
            RouterBuilder,
            OnboardingBuilder.ParentComponent {
        /**
         * createRouter calls all three setters, then build(). A new provider that depends on
         * another bound instance needs a matching setter here.
         */
        interface LoggedOutComponentBuilder {
            LoggedOutComponentBuilder setParentComponent(LoggedOutDependencies listener);

            LoggedOutComponentBuilder setView(LoggedOutView view);

            LoggedOutComponentBuilder setInteractor(LoggedOutInteractor interactor);

            LoggedOutComponent build();
        }
    }

    /**
     * Everything the enclosing component must expose for the logged-out screen. It enters the
     * graph through setParentComponent.
     */
    public interface LoggedOutDependencies {

        Serializer getSerializer();

        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        LegacyKeyValueStore getLegacyKeyValueStore();

        Observable<LifecycleEvent.Resumed> getEvents();

        ParameterProvider getParameterProvider();

        DeviceMetaProvider getDeviceMetaProvider();

        FetchStatusStream getFetchStatusStream();

        LogOutManager getLogOutManager();

        TypedParameterSource getTypedParameterSource();

        Context getApplicationContext();

        RibActivity getRibActivity();

        FeatureGate getFeatureGate();

        TokenRefresher getTokenRefresher();

        com.uber.rib.core.ActivityStarter getRibContext();

        WelcomeInteractor.WelcomeListener getWelcomeListener();

        AppInfo getAppInfo();

        Context getContext();

        AnalyticsTracker getAnalyticsTracker();

        GooglePlayUtils getGooglePlayUtils();

        AuthLookup getAuthLookup();

        MetaContractTracker getMetaContractTracker();

        GenericAppPermissionInteractor getPermissionInteractor();

        ClientApp getClientApp();

        AccountRemover getAccountRemover();

        AccountStream getAccountStream();

        AccountCreator getAccountCreator();

        AccountProfileFetcher getAccountProfileFetcher();

        AccountSyncLister getAccountSyncLister();

        SsoLibraryConfiguration getSsoLibraryConfiguration();

        sso.TokenRefresher getSsoTokenRefresher();

        AccountSwitcherConfiguration getAccountSwitcherConfiguration();

        DeviceDataSourceDelegate getDeviceDataSourceDelegate();

        Optional<EnabledSource> getEnabledSource();

        AccountCleaner getAccountCleaner();

        AccountConflictSource getAccountConflictSource();

        CachedExperiments getCachedExperiments();
    }
}
