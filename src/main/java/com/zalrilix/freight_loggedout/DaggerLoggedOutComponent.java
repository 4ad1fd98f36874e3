/*
 * Builds the object graph for the logged-out scope. ComponentBuilder collects the interactor, view
 * and parent dependencies, refuses to build unless all three are set, and passes them to
 * LoggedOutComponentImpl, which wires its providers once in initialize. Values owned by the parent
 * are read from LoggedOutDependencies on each request and checked for null. Most locally made
 * objects are wrapped in DoubleCheck, so each is created once per component and then reused.
 * build() returns the router, and inject() fills the interactor's presenter, analytics and logout
 * manager.
 */
package com.zalrilix.freight_loggedout;

import android.content.Context;

import app.auth2.ClientApp;
import app.oauth.reauth.TokenRefresher;
import app.devicedata.DeviceMetaProvider;
import app.experiment2.CachedExperiments;
import app.fraud.device.DeviceDataSourceDelegate;
import app.flavor.AppInfo;
import app.identity.EnabledSource;
import app.oauth.legacytoken.AuthLookup;
import handlers.OptionalHandler;
import app.parameters2.ParameterProvider;
import platform.util.GooglePlayUtils;
import app.plugin.factory.FeatureGate;
import app.auth.logout.LogOutManager;
import login.ResultHolder;
import login.StreamSource;
import stream.StreamFactory;
import stream.StreamTransformer;
import app.parameters3.TypedParameterSource;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.common.base.Optional;
import com.uber.facebook_cct.FetchedGroupUuidWrapperSource;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.RequestConfig;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.core.signupconversion.SignupCallback;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingBuilder;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.SplashStep;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname.FullNameStep;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.WelcomeStepWorkflow;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.ValvoNoUkEkycFlowFactory;

import com.zalrilix.freight.welcome.WelcomeInteractor;

import io.reactivex.Observable;

import lifecycleevents.LifecycleEvent;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import identity.backup.AccountCleaner;
import identity.backup.AccountConflictSource;
import identity.backup.AccountSwitcherConfiguration;

import sso.AccountCreator;
import sso.AccountProfileFetcher;
import sso.AccountRemover;
import sso.AccountStream;
import sso.AccountSyncLister;

import app.identity.sso.SsoLibraryConfiguration;

import app.parameters.fetch.FetchStatusStream;

final class DaggerLoggedOutComponent {
    /**
     * Returns a new builder on each call, so components built from different builders share no
     * local state.
     */
    public static LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder builder() {
        return new DaggerLoggedOutComponent.ComponentBuilder();
    }

    /**
     * Holds the providers for one scope. All of them are assigned in initialize, which the
     * constructor calls, so none is null once construction finishes.
     */
    private static final class LoggedOutComponentImpl implements LoggedOutBuilder.LoggedOutComponent {
        private final LoggedOutBuilder.LoggedOutDependencies dependencies;
        /**
         * Reference to this instance, wrapped in listenerProvider so that providers needing the
         * component itself can receive it.
         */
        private final DaggerLoggedOutComponent.LoggedOutComponentImpl self;
        private Provider<LoggedOutView> viewProvider;
        private Provider<LoggedOutInteractor.LoggedOutPresenter> presenterProvider;
        private Provider<LoggedOutBuilder.LoggedOutComponent> listenerProvider;
        private Provider<LoggedOutInteractor> interactorProvider;
        private Provider<OnboardingBuilder> onboardingListenerProvider;
        private Provider<LoggedOutRouter> routerProvider;
        private Provider<FullNameStep.Configuration> fullNameBuilderProvider;
        private Provider<ClientApp> dataProvider;
        private Provider<SplashStep> splashScreenProvider;
        private Provider<OptionalHandler> welcomeProvider;
        private Provider<OnboardingInteractor.AuthRouter> stepsProvider;
        private Provider<StreamSource> signUpProvider;
        private Provider<ResultHolder> verifyProvider;
        private Provider<RequestConfig> activityProvider;
        private Provider<SignupCallback> signupConversionProvider;
        private Provider<CachedExperiments> sharedProvider;
        private Provider<FeatureGate> childListenerProvider;
        private Provider<WelcomeStepWorkflow> welcomeStepProvider;
        private Provider<ValvoNoUkEkycFlowFactory> phoneStepProvider;
        private Provider<FetchedGroupUuidWrapperSource> facebookProvider;
        private Provider<StreamTransformer> credentialsProvider;
        private Provider<StreamFactory> loginProvider;

        /**
         * Private constructor; instances come only from ComponentBuilder.build, after it has
         * checked all three arguments.
         */
        private LoggedOutComponentImpl(LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam, LoggedOutInteractor interactorParam, LoggedOutView viewParam) {
            this.self = this;
            this.dependencies = loggedOutDependenciesParam;
            this.initialize(loggedOutDependenciesParam, interactorParam, viewParam);
        }

        /**
         * Order matters, because each provider must exist before the providers built from it. For
         * example, listenerProvider, viewProvider, interactorProvider and
         * onboardingListenerProvider come before routerProvider. sharedProvider and
         * childListenerProvider come before welcomeStepProvider.
         */
        private void initialize(final LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam, final LoggedOutInteractor interactorParam, final LoggedOutView viewParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view serves as the presenter. The raw Provider cast is needed because a Provider
            // of LoggedOutView is not a Provider of LoggedOutPresenter under Java generics, even
            // though the view implements that interface.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            // The component is passed as a provided value into OnboardListenerProvider,
            // LoggedOutRouterProvider and WelcomeStepProvider.
            this.listenerProvider = InstanceFactory.create(self);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            this.onboardingListenerProvider = DoubleCheck.provider(OnboardListenerProvider.create(this.listenerProvider));
            // DoubleCheck caches the router, so repeated calls to build() return the same router
            // instance.
            this.routerProvider = DoubleCheck.provider(LoggedOutRouterProvider.create(this.listenerProvider, this.viewProvider, this.interactorProvider, this.onboardingListenerProvider));
            // Providers with no inputs use a shared factory from instance(); the DoubleCheck
            // wrapper still gives each component its own single object.
            this.fullNameBuilderProvider = DoubleCheck.provider(FullNameStepProvider.instance());
            // Not wrapped in DoubleCheck: each get reads getClientApp from the parent again.
            this.dataProvider = new SplashDependencyProvider(loggedOutDependenciesParam);
            this.splashScreenProvider = DoubleCheck.provider(OnboardStepProvider.create(this.dataProvider));
            this.welcomeProvider = DoubleCheck.provider(OptionalHandlerProvider.instance());
            this.stepsProvider = DoubleCheck.provider(RouterListenerProvider.create(this.interactorProvider));
            this.signUpProvider = DoubleCheck.provider(SignupCallbackProvider.instance());
            this.verifyProvider = DoubleCheck.provider(ResultHolderProvider.instance());
            this.activityProvider = DoubleCheck.provider(RequestConfigProvider.instance());
            this.signupConversionProvider = DoubleCheck.provider(SignupConversionProvider.instance());
            // Like dataProvider, these two delegate to the parent on every get and cache nothing
            // themselves.
            this.sharedProvider = new SharedDependencyProvider(loggedOutDependenciesParam);
            this.childListenerProvider = new ChildListenerProvider(loggedOutDependenciesParam);
            this.welcomeStepProvider = DoubleCheck.provider(WelcomeStepProvider.create(this.sharedProvider, this.childListenerProvider, this.listenerProvider));
            this.phoneStepProvider = DoubleCheck.provider(WelcomeListenerProvider.instance());
            this.facebookProvider = DoubleCheck.provider(FacebookCctProvider.instance());
            this.credentialsProvider = DoubleCheck.provider(StreamTransformerProvider.instance());
            this.loginProvider = DoubleCheck.provider(EmptyStreamProvider.instance());
        }

        @Override
        public void inject(LoggedOutInteractor interactorParam) {
            // All member injection happens here, after construction, through injectMembers.
            this.injectMembers(interactorParam);
        }

        @Override
        public LoggedOutRouter build() {
            return (LoggedOutRouter) this.routerProvider.get();
        }

        /**
         * Parent-supplied values such as this one are read from dependencies on every call.
         * checkNotNullFromComponent throws a NullPointerException if the parent returns null
         * instead of passing the null on.
         */
        @Override
        public Context appContext() {
            return (Context) Preconditions.checkNotNullFromComponent(this.dependencies.getApplicationContext());
        }

        @Override
        public Context activityContext() {
            return (Context) Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
        }

        @Override
        public com.uber.rib.core.ActivityStarter getRibComponent() {
            return (com.uber.rib.core.ActivityStarter) Preconditions.checkNotNullFromComponent(this.dependencies.getRibContext());
        }

        @Override
        public DeviceMetaProvider deviceMetaProvider() {
            return (DeviceMetaProvider) Preconditions.checkNotNullFromComponent(this.dependencies.getDeviceMetaProvider());
        }

        @Override
        public CachedExperiments getSessionSource() {
            return (CachedExperiments) Preconditions.checkNotNullFromComponent(this.dependencies.getCachedExperiments());
        }

        @Override
        public ParameterProvider parameterProvider() {
            return (ParameterProvider) Preconditions.checkNotNullFromComponent(this.dependencies.getParameterProvider());
        }

        @Override
        public DeviceDataSourceDelegate deviceDataSourceDelegate() {
            return (DeviceDataSourceDelegate) Preconditions.checkNotNullFromComponent(this.dependencies.getDeviceDataSourceDelegate());
        }

        @Override
        public FullNameStep.Configuration fullNameConfiguration() {
            // Unlike parent values, locally provided ones come from cached providers and are not
            // null-checked here.
            return (FullNameStep.Configuration) this.fullNameBuilderProvider.get();
        }

        @Override
        public GooglePlayUtils googlePlayUtils() {
            return (GooglePlayUtils) Preconditions.checkNotNullFromComponent(this.dependencies.getGooglePlayUtils());
        }

        @Override
        public Observable<LifecycleEvent.Resumed> activityEvents() {
            // The raw Observable cast passes the parent's stream through unchanged; its element
            // type is not checked at runtime.
            return (Observable) Preconditions.checkNotNullFromComponent(this.dependencies.getEvents());
        }

        @Override
        public SplashStep splashStep() {
            return (SplashStep) this.splashScreenProvider.get();
        }

        @Override
        public OptionalHandler flowOptions() {
            return (OptionalHandler) this.welcomeProvider.get();
        }

        @Override
        public OnboardingInteractor.AuthRouter onboardingListener() {
            return (OnboardingInteractor.AuthRouter) this.stepsProvider.get();
        }

        @Override
        public FeatureGate featureGate() {
            return (FeatureGate) Preconditions.checkNotNullFromComponent(this.dependencies.getFeatureGate());
        }

        @Override
        public StreamSource signupCallback() {
            return (StreamSource) this.signUpProvider.get();
        }

        @Override
        public ResultHolder signupResultHolder() {
            return (ResultHolder) this.verifyProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalytics() {
            return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsTracker());
        }

        @Override
        public RealtimeClient<CarrierEarningsData> realtimeClient() {
            return (RealtimeClient) Preconditions.checkNotNullFromComponent(this.dependencies.getRealtimeClient());
        }

        @Override
        public SignupCallback signupConversionTracker() {
            return (SignupCallback) this.signupConversionProvider.get();
        }

        @Override
        public WelcomeStepWorkflow welcomeStepConfig() {
            return (WelcomeStepWorkflow) this.welcomeStepProvider.get();
        }

        @Override
        public ValvoNoUkEkycFlowFactory welcomeStepListener() {
            return (ValvoNoUkEkycFlowFactory) this.phoneStepProvider.get();
        }

        @Override
        public FetchedGroupUuidWrapperSource facebookCctConfig() {
            return (FetchedGroupUuidWrapperSource) this.facebookProvider.get();
        }

        @Override
        public StreamTransformer credentialsStream() {
            return (StreamTransformer) this.credentialsProvider.get();
        }

        @Override
        public StreamFactory loginStream() {
            return (StreamFactory) this.loginProvider.get();
        }

        @Override
        public FetchStatusStream fetchStatusStream() {
            return (FetchStatusStream) Preconditions.checkNotNullFromComponent(this.dependencies.getFetchStatusStream());
        }

        @Override
        public TypedParameterSource typedParameterSource() {
            return (TypedParameterSource) Preconditions.checkNotNullFromComponent(this.dependencies.getTypedParameterSource());
        }

        @Override
        public AuthLookup authLookup() {
            return (AuthLookup) Preconditions.checkNotNullFromComponent(this.dependencies.getAuthLookup());
        }

        @Override
        public Optional<Object> optionalDependency() {
            // Built locally by AbsentOptionalProvider rather than read from the parent.
            return AbsentOptionalProvider.createAbsentOptional();
        }

        @Override
        public SsoLibraryConfiguration ssoLibraryConfiguration() {
            return (SsoLibraryConfiguration) Preconditions.checkNotNullFromComponent(this.dependencies.getSsoLibraryConfiguration());
        }

        @Override
        public AccountSwitcherConfiguration accountSwitcherConfiguration() {
            return (AccountSwitcherConfiguration) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountSwitcherConfiguration());
        }

        @Override
        public TokenRefresher tokenRefresher() {
            return (TokenRefresher) Preconditions.checkNotNullFromComponent(this.dependencies.getTokenRefresher());
        }

        @Override
        public AccountRemover accountRemover() {
            return (AccountRemover) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountRemover());
        }

        @Override
        public AccountStream accountStream() {
            return (AccountStream) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountStream());
        }

        @Override
        public AccountSyncLister accountSyncLister() {
            return (AccountSyncLister) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountSyncLister());
        }

        @Override
        public AccountProfileFetcher accountProfileFetcher() {
            return (AccountProfileFetcher) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountProfileFetcher());
        }

        @Override
        public AccountCreator accountCreator() {
            return (AccountCreator) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountCreator());
        }

        @Override
        public AppInfo appInfo() {
            return (AppInfo) Preconditions.checkNotNullFromComponent(this.dependencies.getAppInfo());
        }

        @Override
        public sso.TokenRefresher ssoTokenRefresher() {
            return (sso.TokenRefresher) Preconditions.checkNotNullFromComponent(this.dependencies.getSsoTokenRefresher());
        }

        @Override
        public AccountCleaner accountCleaner() {
            return (AccountCleaner) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountCleaner());
        }

        @Override
        public AccountConflictSource accountConflictSource() {
            return (AccountConflictSource) Preconditions.checkNotNullFromComponent(this.dependencies.getAccountConflictSource());
        }

        @Override
        public Optional<EnabledSource> enabledSource() {
            // The Optional is checked for null, but it may still be absent.
            return (Optional) Preconditions.checkNotNullFromComponent(this.dependencies.getEnabledSource());
        }

        @Override
        public RealtimeClient<CarrierEarningsData> getStream() {
            // Reads the same parent getter as realtimeClient(), so two interface methods share one
            // source.
            return (RealtimeClient) Preconditions.checkNotNullFromComponent(this.dependencies.getRealtimeClient());
        }

        @Override
        public RibActivity getActivity() {
            return (RibActivity) Preconditions.checkNotNullFromComponent(this.dependencies.getRibActivity());
        }

        @Override
        public WelcomeInteractor.WelcomeListener getInteractorListener() {
            return (WelcomeInteractor.WelcomeListener) Preconditions.checkNotNullFromComponent(this.dependencies.getWelcomeListener());
        }

        @Override
        public LogOutManager getFlowAnalytics() {
            // Reads the same parent getter that injectMembers uses for the interactor's auth
            // client.
            return (LogOutManager) Preconditions.checkNotNullFromComponent(this.dependencies.getLogOutManager());
        }

        /**
         * Binds the cached presenter, which is the view, to the interactor first. It then sets
         * analytics and the logout manager through LoggedOutInteractorInjector; each value is
         * null-checked and throws if the parent returns null.
         */
        private LoggedOutInteractor injectMembers(LoggedOutInteractor interactorParam) {
            com.uber.rib.core.RouterBinder.bind(interactorParam, (LoggedOutInteractor.LoggedOutPresenter) this.presenterProvider.get());
            LoggedOutInteractorInjector.setAnalytics(interactorParam, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsTracker()));
            LoggedOutInteractorInjector.setAuthClient(interactorParam, (LogOutManager) Preconditions.checkNotNullFromComponent(this.dependencies.getLogOutManager()));
            return interactorParam;
        }

        /**
         * Adapts the parent's FeatureGate to a raw Provider so that WelcomeStepProvider can take
         * it. It reads the parent again on each get.
         */
        private static final class ChildListenerProvider implements Provider {
            private final LoggedOutBuilder.LoggedOutDependencies dependencies;

            @Override
            public Object get() {
                return this.createChildListener();
            }

            ChildListenerProvider(LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam) {
                this.dependencies = loggedOutDependenciesParam;
            }

            public FeatureGate createChildListener() {
                return (FeatureGate) Preconditions.checkNotNullFromComponent(this.dependencies.getFeatureGate());
            }
        }

        /**
         * Same pattern for CachedExperiments; it feeds welcomeStepProvider.
         */
        private static final class SharedDependencyProvider implements Provider {
            private final LoggedOutBuilder.LoggedOutDependencies dependencies;

            @Override
            public Object get() {
                return this.createSharedDependency();
            }

            SharedDependencyProvider(LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam) {
                this.dependencies = loggedOutDependenciesParam;
            }

            public CachedExperiments createSharedDependency() {
                return (CachedExperiments) Preconditions.checkNotNullFromComponent(this.dependencies.getCachedExperiments());
            }
        }

        /**
         * Same pattern for ClientApp, which the splash step provider uses.
         */
        private static final class SplashDependencyProvider implements Provider {
            private final LoggedOutBuilder.LoggedOutDependencies dependencies;

            @Override
            public Object get() {
                return this.createSplashDependency();
            }

            SplashDependencyProvider(LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam) {
                this.dependencies = loggedOutDependenciesParam;
            }

            public ClientApp createSplashDependency() {
                return (ClientApp) Preconditions.checkNotNullFromComponent(this.dependencies.getClientApp());
            }
        }
    }

    /**
     * Collects the three required inputs. Each setter rejects null immediately, and build rejects
     * any input that was never set.
     */
    private static final class ComponentBuilder implements LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder {
        private LoggedOutInteractor interactor;
        private LoggedOutView view;
        private LoggedOutBuilder.LoggedOutDependencies dependencies;

        @Override
        public LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder setView(LoggedOutView viewParam) {
            // Interface setters forward to typed variants that return the concrete builder for
            // chaining.
            return this.setView2(viewParam);
        }

        @Override
        public LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder setParentComponent(LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam) {
            return this.setParentComponent2(loggedOutDependenciesParam);
        }

        @Override
        public LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder setInteractor(LoggedOutInteractor interactorParam) {
            return this.setInteractor2(interactorParam);
        }

        public DaggerLoggedOutComponent.ComponentBuilder setInteractor2(LoggedOutInteractor interactorParam) {
            this.interactor = (LoggedOutInteractor) Preconditions.checkNotNull(interactorParam);
            return this;
        }

        public DaggerLoggedOutComponent.ComponentBuilder setView2(LoggedOutView viewParam) {
            this.view = (LoggedOutView) Preconditions.checkNotNull(viewParam);
            return this;
        }

        public DaggerLoggedOutComponent.ComponentBuilder setParentComponent2(LoggedOutBuilder.LoggedOutDependencies loggedOutDependenciesParam) {
            this.dependencies = (LoggedOutBuilder.LoggedOutDependencies) Preconditions.checkNotNull(loggedOutDependenciesParam);
            return this;
        }

        @Override
        public LoggedOutBuilder.LoggedOutComponent build() {
            // Checks run in the order interactor, view, dependencies, and each throws
            // IllegalStateException naming the missing class. Example: a builder given only the
            // view and parent fails on the interactor check.
            Preconditions.checkBuilderRequirement(this.interactor, LoggedOutInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, LoggedOutView.class);
            Preconditions.checkBuilderRequirement(this.dependencies, LoggedOutBuilder.LoggedOutDependencies.class);
            return new DaggerLoggedOutComponent.LoggedOutComponentImpl(this.dependencies, this.interactor, this.view);
        }
    }
}
