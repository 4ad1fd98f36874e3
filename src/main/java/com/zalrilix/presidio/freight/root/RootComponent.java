package com.zalrilix.presidio.freight.root;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient;
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient_Factory;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient;
import com.uber.model.core.generated.edge.services.freight.carrier.FleetClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SylaroClient;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrackingClient;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient;
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient_Factory;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.reporter.DefaultMessageStream;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.at_2;
import com.zalrilix.freight_loggedin.LoggedInBuilder;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

import retrofit2.Retrofit;

final class RootComponent {
    public static RootBuilder.RootScope.RootScopeBuilder builder() {
        return new Builder();
    }

    private static final class RootComponentImpl implements RootBuilder.RootScope {
        private javax.inject.Provider<com.zalrilix.freight_loggedout.c_2> loggedOutBuilderProvider;
        private javax.inject.Provider<Application> applicationProvider;
        private javax.inject.Provider<pu.k_2> applicationServiceProvider;
        private javax.inject.Provider<SnackbarMaker> snackbarMakerProvider;
        private javax.inject.Provider<avu.a_2> snackbarPresenterProvider;
        private javax.inject.Provider<bgb.h_2> configComponentProvider;
        private javax.inject.Provider<RootInteractor> interactorProvider;
        private javax.inject.Provider<Object> interactorObjectProvider;
        private javax.inject.Provider<Context> appContextProvider;
        private javax.inject.Provider<com.zalrilix.ui.core.snackbar.b_2> snackbarContainerProvider;
        private javax.inject.Provider<ut.a_2> snackbarManagerProvider;
        private javax.inject.Provider<adc.o_2<adc.i_2>> realtimeClientProvider;
        private javax.inject.Provider<PushNotificationsClient<adc.i_2>> pushNotificationsClientFactory;
        private javax.inject.Provider<PushNotificationsClient<?>> pushNotificationsClientProvider;
        private javax.inject.Provider<NotifierClient<adc.i_2>> notifierClientFactory;
        private javax.inject.Provider<NotifierClient<?>> notifierClientProvider;
        private javax.inject.Provider<com.uber.rib.core.b_2> ribActivityServicesProvider;
        private javax.inject.Provider<at_2> ribActivityEventsProvider;
        private javax.inject.Provider<arh.b_2> configObserverProvider;
        private javax.inject.Provider<abd.a_2> parametersProviderProvider;
        private javax.inject.Provider<com.zalrilix.external_web_view.core.b_2> webViewParametersProvider;
        private javax.inject.Provider<aum.b_2> presentationServiceProvider;
        private javax.inject.Provider<com.zalrilix.freight_loggedin.c_2.b_2> loggedInListenerProvider;
        private javax.inject.Provider<bfy.c_2> driverStateRelayProvider;
        private javax.inject.Provider<bfy.d_2> driverStateStreamsProvider;
        private javax.inject.Provider<bgb.a_2> builderProvider;
        private javax.inject.Provider<bgb.g_2> presenterProvider;
        private javax.inject.Provider<bgb.f_2> modelInteractorProvider;
        private javax.inject.Provider<bgb.i_2> modelProvider;
        private javax.inject.Provider<com.zalrilix.presidio.albelix.core.w_2<com.zalrilix.push.f_2>> pushPayloadStoreProvider;
        private javax.inject.Provider<com.zalrilix.analytics.core.s_2> analyticsProvider;
        private javax.inject.Provider<bim.b_2> analyticsReporterProvider;
        private javax.inject.Provider<aqf.i_2> locationStreamProvider;
        private javax.inject.Provider<aqf.p_2> locationSourceProvider;
        private javax.inject.Provider<Observable<aqf.o_2>> locationsProvider;
        private javax.inject.Provider<Single<com.zalrilix.presidio.albelix.core.w_2<com.zalrilix.push.e_2>>> pushRegistrationProvider;
        private javax.inject.Provider<okhttp3.OkHttpClient> secondOkHttpClientProvider;
        private javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
        private javax.inject.Provider<Observable<age.a_2.a_3>> routerStreamProvider;
        private javax.inject.Provider<com.zalrilix.freight.welcome.f_2.a_2> welcomeListenerProvider;
        private javax.inject.Provider<RibActivity> activityProvider;
        private javax.inject.Provider<Context> activityContextProvider;
        private javax.inject.Provider<RootView> rootViewProvider;
        private javax.inject.Provider<asx.a_2> cachedExperimentsProvider;
        private javax.inject.Provider<bih.k_2> featureGateProvider;
        private javax.inject.Provider<uj.a_2> freightParametersProvider;
        private javax.inject.Provider<com.zalrilix.presidio.freight.location.a_2> freightLocationStreamProvider;
        private javax.inject.Provider<bfz.i_2> deepLinkLauncherProvider;
        private javax.inject.Provider<com.zalrilix.presidio.freight.locationtracking.upload.b_2> uploadLocationTaskProvider;
        private javax.inject.Provider<RootBuilder.RootScope> rootScopeProvider;
        private javax.inject.Provider<com.zalrilix.presidio.albelix.core.a_2> albeLixProvider;
        private javax.inject.Provider<bgi.b_2> flushCompletableProvider;
        private javax.inject.Provider<atz.d_2> clearTooltipsProvider;
        private javax.inject.Provider<wq.a_2> bridgeProvider;
        private javax.inject.Provider<bgi.c_2> locationTrackingPluginsProvider;
        private javax.inject.Provider<bfv.i_2> logOutWorkControllerProvider;
        private javax.inject.Provider<bde.c_2> sharedStateProvider;
        private javax.inject.Provider<com.zalrilix.presidio.freight.root.d_2> rootStateProvider;
        private javax.inject.Provider<com.zalrilix.presidio.freight.root.c_2> rootStateListenerProvider;
        private javax.inject.Provider<bih.a_2> featureGateSourceProvider;
        private javax.inject.Provider<al_2> rootPluginPointProvider;
        private javax.inject.Provider<LoggedInBuilder> loggedInBuilderProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() hands it to rootScopeProvider.
         */
        private final RootComponentImpl componentImpl = this;
        private final RootBuilder.RootDependencies dependencies;
        private final RibActivity activity;
        private final RootInteractor interactor;

        /**
         * The three fields are stored before initialize() runs. initialize() reads only its
         * parameters, but build() and the accessors read these fields.
         */
        private RootComponentImpl(RootBuilder.RootDependencies dependenciesParam, RootInteractor interactorParam, RibActivity activityParam) {
            dependencies = dependenciesParam;
            activity = activityParam;
            interactor = interactorParam;
            initialize(dependenciesParam, interactorParam, activityParam);
        }

        // Wires the scoped providers of the root graph.
        private void initialize(RootBuilder.RootDependencies dependenciesParam, RootInteractor interactorParam, RibActivity activityParam) {
            // Order in this method is a hard rule. Each provider takes the fields assigned above
            // it, and Java passes a field that is not yet assigned as null. Moving a line above
            // one of its inputs wires a null provider with no compile error.
            activityProvider = dagger.internal.InstanceFactory.create(activityParam);
            activityContextProvider = dagger.internal.DoubleCheck.provider(activityProvider);
            rootViewProvider = dagger.internal.DoubleCheck.provider(ae_2.a(activityContextProvider));
            cachedExperimentsProvider = new CachedExperimentsProvider(dependenciesParam);
            // Built from y_2.b() with no inputs, so it can sit anywhere before its first consumer,
            // deepLinkLauncherProvider.
            featureGateProvider = dagger.internal.DoubleCheck.provider(y_2.b());
            freightParametersProvider = new FreightParametersProvider(dependenciesParam);
            freightLocationStreamProvider = new FreightLocationStreamProvider(dependenciesParam);
            // The deep link launcher takes five inputs, and every one of them must be assigned
            // above this line.
            deepLinkLauncherProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.l_2.a(activityContextProvider, cachedExperimentsProvider, featureGateProvider, freightParametersProvider, freightLocationStreamProvider));
            uploadLocationTaskProvider = new UploadLocationTaskProvider(dependenciesParam);
            // The scope registers itself here while its constructor is still running. Scoped
            // children get it through this provider, so initialize() must only wire providers and
            // never call get() on any of them.
            rootScopeProvider = dagger.internal.InstanceFactory.create(componentImpl);
            albeLixProvider = dagger.internal.DoubleCheck.provider(ac_2.a(rootScopeProvider));
            flushCompletableProvider = new FlushCompletableProvider(dependenciesParam);
            clearTooltipsProvider = new ClearTooltipsProvider(dependenciesParam);
            bridgeProvider = new BridgeProvider(dependenciesParam);
            // Unlike most entries in this method, this one is used as bgi.d_2.a returns it,
            // without the bmh.c_2.a wrapping. It combines upload, push notifier, flush, tooltip
            // and bridge inputs, all of which must be assigned above.
            locationTrackingPluginsProvider = bgi.d_2.a(uploadLocationTaskProvider, albeLixProvider, flushCompletableProvider, clearTooltipsProvider, bridgeProvider);
            // The log-out work controller depends on the location tracking plugins. It must stay
            // after them and after featureGateProvider and cachedExperimentsProvider.
            logOutWorkControllerProvider = dagger.internal.DoubleCheck.provider(t_2.a(cachedExperimentsProvider, featureGateProvider, locationTrackingPluginsProvider));
            sharedStateProvider = new SharedStateProvider(dependenciesParam);
            // Chain: sharedState feeds rootState, which feeds both the listener and the feature
            // gate source. The plugin point below needs the feature gate source, so these three
            // lines must precede it.
            rootStateProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.i_2.a(sharedStateProvider));
            rootStateListenerProvider = dagger.internal.DoubleCheck.provider(ad_2.a(rootStateProvider));
            featureGateSourceProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.o_2.a(rootStateProvider));
            // The plugin point takes rootScopeProvider, so it can reach this component.
            rootPluginPointProvider = dagger.internal.DoubleCheck.provider(af_2.a(cachedExperimentsProvider, rootScopeProvider, featureGateSourceProvider, featureGateProvider));
            // The logged-in and logged-out builders both take this scope. build() resolves both
            // each time a router is made.
            loggedInBuilderProvider = dagger.internal.DoubleCheck.provider(u_2.a(rootScopeProvider));
            loggedOutBuilderProvider = dagger.internal.DoubleCheck.provider(v_2.a(rootScopeProvider));
            applicationProvider = new ApplicationProvider(dependenciesParam);
            applicationServiceProvider = dagger.internal.DoubleCheck.provider(r_2.a(applicationProvider));
            snackbarMakerProvider = dagger.internal.DoubleCheck.provider(ab_2.b());
            snackbarPresenterProvider = dagger.internal.DoubleCheck.provider(ai_2.a(rootViewProvider, snackbarMakerProvider));
            configComponentProvider = dagger.internal.DoubleCheck.provider(x_2.a(rootViewProvider));
            interactorProvider = dagger.internal.InstanceFactory.create(interactorParam);
            // interactorProvider is reused below for the logged-in listener, the model interactor
            // and the welcome listener. All of these resolve to the one interactor given to the
            // builder.
            interactorObjectProvider = dagger.internal.DoubleCheck.provider(interactorProvider);
            appContextProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.h_2.a(applicationProvider));
            snackbarContainerProvider = dagger.internal.DoubleCheck.provider(z_2.a(rootViewProvider));
            snackbarManagerProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.k_2.a(snackbarContainerProvider, activityContextProvider));
            realtimeClientProvider = new RealtimeClientProvider(dependenciesParam);
            // Both the push notifications and notifier factories sit on realtimeClientProvider.
            // That provider reads the realtime client from the dependencies on each get().
            pushNotificationsClientFactory = PushNotificationsClient_Factory.create(realtimeClientProvider);
            pushNotificationsClientProvider = dagger.internal.DoubleCheck.provider(pushNotificationsClientFactory);
            notifierClientFactory = NotifierClient_Factory.create(realtimeClientProvider);
            notifierClientProvider = dagger.internal.DoubleCheck.provider(notifierClientFactory);
            // The activity fills both the RIB activity services role and the events role, from the
            // same activityProvider. routerStreamProvider is built on the events provider, so it
            // also depends on this activity.
            ribActivityServicesProvider = dagger.internal.DoubleCheck.provider(activityProvider);
            ribActivityEventsProvider = dagger.internal.DoubleCheck.provider(activityProvider);
            configObserverProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.q_2.b());
            parametersProviderProvider = new ParametersProvider(dependenciesParam);
            webViewParametersProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.j_2.a(parametersProviderProvider));
            presentationServiceProvider = dagger.internal.DoubleCheck.provider(w_2.b());
            loggedInListenerProvider = dagger.internal.DoubleCheck.provider(interactorProvider);
            driverStateRelayProvider = new DriverStateRelayProvider(dependenciesParam);
            driverStateStreamsProvider = dagger.internal.DoubleCheck.provider(ah_2.a(driverStateRelayProvider));
            builderProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.n_2.a(rootScopeProvider));
            // presenterProvider needs builderProvider, which is assigned on the line above.
            // modelProvider then needs this presenter and modelInteractorProvider.
            presenterProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.p_2.a(cachedExperimentsProvider, featureGateProvider, builderProvider));
            modelInteractorProvider = dagger.internal.DoubleCheck.provider(interactorProvider);
            modelProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.m_2.a(presenterProvider, modelInteractorProvider));
            pushPayloadStoreProvider = dagger.internal.DoubleCheck.provider(aj_2.a(applicationProvider));
            analyticsProvider = new AnalyticsProvider(dependenciesParam);
            analyticsReporterProvider = dagger.internal.DoubleCheck.provider(ag_2.a(analyticsProvider, applicationProvider, cachedExperimentsProvider));
            locationStreamProvider = new LocationStreamProvider(dependenciesParam);
            locationSourceProvider = new LocationSourceProvider(dependenciesParam);
            // Combines the dependency-supplied location stream and location source. Both nested
            // providers must be assigned first.
            locationsProvider = dagger.internal.DoubleCheck.provider(s_2.a(locationStreamProvider, locationSourceProvider));
            pushRegistrationProvider = dagger.internal.DoubleCheck.provider(aa_2.a(applicationProvider));
            secondOkHttpClientProvider = new SecondOkHttpClientProvider(dependenciesParam);
            okHttpClientProvider = new OkHttpClientProvider(dependenciesParam);
            routerStreamProvider = dagger.internal.DoubleCheck.provider(com.zalrilix.presidio.freight.root.g_2.a(ribActivityEventsProvider));
            welcomeListenerProvider = dagger.internal.DoubleCheck.provider(interactorProvider);
        }

        @Override
        public void inject(RootInteractor interactor) {
            injectRootInteractor(interactor);
        }

        @Override
        public RootRouter build() {
            // Each call makes a new router around the same view and interactor. The scope is
            // passed as this, so the router can reach every accessor below.
            return new RootRouter(rootViewProvider.get(), interactor, this, loggedInBuilderProvider.get(), loggedOutBuilderProvider.get());
        }

        @Override
        public Application application() {
            // application() and applicationInstance() return the same dependency. Keep them in
            // step if either changes.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.application());
        }

        @Override
        public asx.a_2 cachedExperiments() {
            // Read straight from the dependencies. The providers wired in initialize() use
            // CachedExperimentsProvider instead.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.cachedExperiments());
        }

        @Override
        public att.v_2 trackerConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.trackerConfiguration());
        }

        @Override
        public Application applicationInstance() {
            // Alias of application().
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.application());
        }

        @Override
        public aqs.a_2 lifecycle() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.lifecycle());
        }

        @Override
        public awa.c_2 clock() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clock());
        }

        @Override
        public abd.a_2 parameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.parameters());
        }

        @Override
        public com.zalrilix.analytics.core.s_2 analytics() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analytics());
        }

        @Override
        public bhd.a_2 appInfo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appInfo());
        }

        @Override
        public pu.k_2 applicationService() {
            return applicationServiceProvider.get();
        }

        @Override
        public avu.a_2 snackbarPresenter() {
            return snackbarPresenterProvider.get();
        }

        @Override
        public adc.f_2 errorStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.errorStream());
        }

        @Override
        public com.zalrilix.notification.optional.c_2 optionalNotificationManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.optionalNotificationManager());
        }

        @Override
        public RibActivity activity() {
            // Returns the builder-supplied activity directly. activityReference() returns the same
            // field.
            return activity;
        }

        /**
         * Same dependency as appInfo(). The two names must stay in step.
         */
        @Override
        public bhd.a_2 presidioInfo() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appInfo());
        }

        @Override
        public MessageQueue3 messageQueue() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.messageQueue());
        }

        @Override
        public att.l_2 trackerLogger() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.trackerLogger());
        }

        @Override
        public com.uber.keyvaluestore.core.f_2 keyValueStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.keyValueStore());
        }

        @Override
        public avd.c_2 appMessageStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appMessageStream());
        }

        @Override
        public bip.i_2 integrityProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.integrityProvider());
        }

        @Override
        public abj.b_2 typedParameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.typedParameters());
        }

        @Override
        public bin.s_2 securityParameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.securityParameters());
        }

        @Override
        public bgb.h_2 configComponent() {
            // configComponent() and configComponentReference() share one provider.
            return configComponentProvider.get();
        }

        @Override
        public RibActivity activityReference() {
            return activity;
        }

        @Override
        public asr.g_2 buildAlertStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.buildAlertStream());
        }

        @Override
        public atn.e_2<MonitoringFeatureName> cyriVik() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.cyriVik());
        }

        /**
         * Returns the dependency relay. driverStateStreams() is built in initialize() on a
         * provider that reads this same dependency.
         */
        @Override
        public bfy.c_2 driverStateRelay() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.driverStateRelay());
        }

        @Override
        public bgb.h_2 configComponentReference() {
            return configComponentProvider.get();
        }

        /**
         * context() and activityContext() both return the activity context. applicationContext()
         * and baseContext() both return the application context. Swapping these pairs would hand
         * an activity-bound context where an application context is expected.
         */
        @Override
        public Context context() {
            return activityContextProvider.get();
        }

        @Override
        public Context applicationContext() {
            // Built from applicationProvider, not from the activity.
            return appContextProvider.get();
        }

        @Override
        public Optional<com.jakewharton.rxrelay2.PublishRelay<Message>> messageStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.messageStream());
        }

        @Override
        public com.google.gson.Gson connectivityMonitor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.connectivityMonitor());
        }

        @Override
        public qk.c_2 settingsStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.settingsStore());
        }

        /**
         * Read straight from the dependencies. deepLinkLauncherProvider uses its own
         * FreightParametersProvider, which also reads the dependencies on each get().
         */
        @Override
        public uj.a_2 freightParameters() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.freightParameters());
        }

        @Override
        public um.a_2 surfaceRegistry() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.surfaceRegistry());
        }

        @Override
        public un.c_2 carouselSurface() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.carouselSurface());
        }

        @Override
        public uq.c_2 surfaceQueue() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.surfaceQueue());
        }

        @Override
        public ut.a_2 snackbarManager() {
            return snackbarManagerProvider.get();
        }

        @Override
        public com.uber.locationworkmanager.b_2 locationWorkListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.locationWorkListener());
        }

        @Override
        public yp.a_2 scannerModules() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.scannerModules());
        }

        /**
         * Unlike the freight clients above, this one comes from a provider built once in
         * initialize() on top of realtimeClientProvider.
         */
        @Override
        public PushNotificationsClient<?> pushNotificationsClient() {
            return pushNotificationsClientProvider.get();
        }

        /**
         * Every call builds a new client around the realtime client from the dependencies. Callers
         * must not expect two calls to return the same instance. The same holds for the other
         * freight, payment and location clients below.
         */
        @Override
        public CarrierEarningsClient<adc.i_2> carrierEarningsClient() {
            return new CarrierEarningsClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public CarrierStatusClient<adc.i_2> carrierStatusClient() {
            return new CarrierStatusClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public FleetClient<adc.i_2> fleetClient() {
            return new FleetClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public SylaroClient<adc.i_2> sylaroClient() {
            return new SylaroClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public JobFeedEdgeClient<adc.i_2> jobFeedEdgeClient() {
            return new JobFeedEdgeClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public TrackingClient<adc.i_2> trackingClient() {
            return new TrackingClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public TrailerPoolClient<adc.i_2> trailerPoolClient() {
            return new TrailerPoolClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        /**
         * Unlike its neighbours, this client is taken from the dependencies as is rather than
         * constructed here.
         */
        @Override
        public FulfillmentClient<adc.i_2> fulfillmentClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.fulfillmentClient());
        }

        @Override
        public PaymentStatusClient<adc.i_2> paymentStatusClient() {
            return new PaymentStatusClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public LocationClient<adc.i_2> locationClient() {
            return new LocationClient<>(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public NotifierClient<?> notifierClient() {
            return notifierClientProvider.get();
        }

        @Override
        public UfoClient<bfy.a_2> ufoClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ufoClient());
        }

        @Override
        public abx.c_2 parametersOverride() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.parametersOverride());
        }

        @Override
        public adc.o_2<? extends bhh.a_2> typedRealtimeClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.typedRealtimeClient());
        }

        @Override
        public adc.o_2<adc.i_2> realtimeClient() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient());
        }

        @Override
        public adi.d_2 networkMonitor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.networkMonitor());
        }

        @Override
        public DefaultMessageStream defaultMessageStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.defaultMessageStream());
        }

        @Override
        public com.uber.rib.core.b_2 ribActivityServices() {
            return ribActivityServicesProvider.get();
        }

        @Override
        public at_2 ribActivityEvents() {
            return ribActivityEventsProvider.get();
        }

        @Override
        public ald.f_2 actionValueResolverFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.actionValueResolverFactory());
        }

        @Override
        public ale.e_2 dataBindingEvaluator() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.dataBindingEvaluator());
        }

        @Override
        public amv.p_2 composeDependencies() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.composeDependencies());
        }

        @Override
        public aqr.n_2 googlePlayUtils() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.googlePlayUtils());
        }

        @Override
        public arh.b_2 configObserver() {
            return configObserverProvider.get();
        }

        @Override
        public arr.a_2 clockSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clockSource());
        }

        @Override
        public asf.a_2 sessionStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.sessionStream());
        }

        @Override
        public asx.f_2 experimentsFramework() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.experimentsFramework());
        }

        @Override
        public com.zalrilix.external_web_view.core.b_2 webViewParameters() {
            return webViewParametersProvider.get();
        }

        @Override
        public atz.e_2 tooltipManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.tooltipManager());
        }

        @Override
        public aum.b_2 presentationService() {
            return presentationServiceProvider.get();
        }

        @Override
        public com.zalrilix.freight_loggedin.c_2.b_2 loggedInListener() {
            return loggedInListenerProvider.get();
        }

        @Override
        public avd.e_2 appMessageHandler() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appMessageHandler());
        }

        @Override
        public com.zalrilix.network.fileUploader.g_2 fileUploader() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.fileUploader());
        }

        @Override
        public bav.b_2 deeplink() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.deeplink());
        }

        @Override
        public com.zalrilix.network.ramen.f_2 ramenConnection() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ramenConnection());
        }

        @Override
        public bbm.a_2 networkConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.networkConfiguration());
        }

        @Override
        public bbz.o_2 networkPerformanceInterceptor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.networkPerformanceInterceptor());
        }

        @Override
        public bcc.f_2 failover() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.failover());
        }

        @Override
        public bcc.g_2 failoverStatus() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.failoverStatus());
        }

        /**
         * Builds a new object on every call from the activity context and the realtime client. No
         * instance is shared between callers.
         */
        @Override
        public bel.a_2 authManager() {
            return new bel.a_2(activityContextProvider.get(), dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient()));
        }

        @Override
        public bet.b_2 logoutParameter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.logoutParameter());
        }

        @Override
        public bfv.a_2 logOutManager() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.logOutManager());
        }

        @Override
        public bfy.d_2 driverStateStreams() {
            return driverStateStreamsProvider.get();
        }

        @Override
        public bgb.i_2 model() {
            return modelProvider.get();
        }

        @Override
        public com.zalrilix.presidio.freight.location.a_2 freightLocationStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.freightLocationStream());
        }

        @Override
        public bgs.m_2 sessionTimer() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.sessionTimer());
        }

        @Override
        public bih.k_2 featureGate() {
            return featureGateProvider.get();
        }

        @Override
        public com.zalrilix.presidio.albelix.core.b_2 pushNotificationListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.pushNotificationListener());
        }

        @Override
        public com.zalrilix.presidio.albelix.core.q_2 pushRegistrationStore() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.pushRegistrationStore());
        }

        @Override
        public com.zalrilix.presidio.albelix.core.w_2<com.zalrilix.push.f_2> pushPayloadStore() {
            return pushPayloadStoreProvider.get();
        }

        @Override
        public bim.b_2 analyticsReporter() {
            return analyticsReporterProvider.get();
        }

        @Override
        public Observable<aqf.o_2> locations() {
            return locationsProvider.get();
        }

        @Override
        public Single<com.zalrilix.presidio.albelix.core.w_2<com.zalrilix.push.e_2>> pushRegistration() {
            return pushRegistrationProvider.get();
        }

        @Override
        public Set<okhttp3.Interceptor> interceptors() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.interceptors());
        }

        /**
         * Returns the provider, not a client. The caller decides when to resolve it, and each
         * get() goes back to the dependencies through SecondOkHttpClientProvider.
         */
        @Override
        public javax.inject.Provider<okhttp3.OkHttpClient> secondOkHttpClient() {
            return secondOkHttpClientProvider;
        }

        /**
         * Same as secondOkHttpClient(): the provider is returned unresolved, so resolution is
         * deferred to the caller.
         */
        @Override
        public javax.inject.Provider<okhttp3.OkHttpClient> okHttpClient() {
            return okHttpClientProvider;
        }

        @Override
        public okhttp3.CertificatePinner okHttpConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.okHttpConfiguration());
        }

        @Override
        public okhttp3.EventListener eventListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.eventListener());
        }

        @Override
        public Retrofit retrofit() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.retrofit());
        }

        @Override
        public bem.a_2 clientContext() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clientContext());
        }

        @Override
        public Context activityContext() {
            return activityContextProvider.get();
        }

        @Override
        public Context baseContext() {
            return appContextProvider.get();
        }

        @Override
        public rz.m_2 deviceMetaProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.deviceMetaProvider());
        }

        @Override
        public Observable<age.a_2.a_3> routerStream() {
            return routerStreamProvider.get();
        }

        @Override
        public asf.d_2 clientApp() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clientApp());
        }

        @Override
        public ash.a_2 authLookup() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.authLookup());
        }

        @Override
        public com.zalrilix.freight.welcome.f_2.a_2 welcomeListener() {
            return welcomeListenerProvider.get();
        }

        @Override
        public abk.d_2 fetchStatusStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.fetchStatusStream());
        }

        @Override
        public asf.t_2 tokenRefresher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.tokenRefresher());
        }

        @Override
        public ug.w_2 accountRemover() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountRemover());
        }

        @Override
        public ub.h_2 ssoLibraryConfiguration() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ssoLibraryConfiguration());
        }

        @Override
        public ty.c_2 accountConflictResolver() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountConflictResolver());
        }

        @Override
        public ug.p_2 accountStream() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountStream());
        }

        @Override
        public ug.n_2 accountSyncListener() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountSyncListener());
        }

        @Override
        public ug.k_2 accountProfileFetcher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountProfileFetcher());
        }

        @Override
        public ug.a_2 accountCreator() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountCreator());
        }

        @Override
        public ug.m_2 tokenRefresherSso() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.tokenRefresherSso());
        }

        @Override
        public ty.a_2 accountConflictHandler() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountConflictHandler());
        }

        @Override
        public ty.m_2 accountConflictSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountConflictSource());
        }

        @Override
        public Optional<apa.a_2> accountPlugin() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountPlugin());
        }

        /**
         * The ak_2.a calls are overloads chosen by the static type of each argument. Changing the
         * declared type of an expression here can send it to a different setter, or make the call
         * ambiguous. The returned interactor is the same object passed in; inject() discards it.
         */
        private RootInteractor injectRootInteractor(RootInteractor interactor) {
            // The same root view goes to two setters, here and in the ak_2.a call further down.
            // Both calls must keep resolving it from rootViewProvider so they receive one value.
            com.uber.rib.core.s_2.a(interactor, rootViewProvider.get());
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.lifecycle()));
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.logOutManager()));
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.settingsStore()));
            ak_2.a(interactor, deepLinkLauncherProvider.get());
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.sessionTimer()));
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.startupTracker()));
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analytics()));
            ak_2.a(interactor, logOutWorkControllerProvider.get());
            ak_2.a(interactor, rootViewProvider.get());
            // This passes the activity field held by the component, not a provider lookup. The
            // interactor gets the instance given to the builder.
            ak_2.a(interactor, activity);
            ak_2.a(interactor, rootStateListenerProvider.get());
            ak_2.a(interactor, rootPluginPointProvider.get());
            ak_2.a(interactor, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.rootPlugins()));
            return interactor;
        }

        /**
         * Reads the okHttpClient from the dependencies on every get(). This class keeps no copy,
         * so repeated calls see whatever the dependencies return at that moment. It backs
         * okHttpClient(), which hands out this provider itself.
         */
        private static final class OkHttpClientProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            OkHttpClientProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public okhttp3.OkHttpClient provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.okHttpClient());
            }
        }

        /**
         * Reads secondOkHttpClient from the dependencies on each get(), with no copy kept here. It
         * is only exposed through secondOkHttpClient().
         */
        private static final class SecondOkHttpClientProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            SecondOkHttpClientProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public okhttp3.OkHttpClient provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.secondOkHttpClient());
            }
        }

        /**
         * Reads locationSource from the dependencies on each get(). It feeds locationsProvider
         * only.
         */
        private static final class LocationSourceProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            LocationSourceProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public aqf.p_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.locationSource());
            }
        }

        /**
         * Reads locationStream from the dependencies on each get(). It feeds locationsProvider
         * only.
         */
        private static final class LocationStreamProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            LocationStreamProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public aqf.i_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.locationStream());
            }
        }

        /**
         * Reads analytics from the dependencies on each get(). It feeds the analytics reporter,
         * together with the application and the cached experiments.
         */
        private static final class AnalyticsProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            AnalyticsProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public com.zalrilix.analytics.core.s_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analytics());
            }
        }

        /**
         * Reads driverStateRelay from the dependencies on each get(). It is the only input of
         * driverStateStreamsProvider.
         */
        private static final class DriverStateRelayProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            DriverStateRelayProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public bfy.c_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.driverStateRelay());
            }
        }

        /**
         * Reads parameters from the dependencies on each get(). It is the only input of
         * webViewParametersProvider.
         */
        private static final class ParametersProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            ParametersProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public abd.a_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.parameters());
            }
        }

        /**
         * Reads the realtime client from the dependencies on each get(). It is the only input of
         * both client factories.
         */
        private static final class RealtimeClientProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            RealtimeClientProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public adc.o_2<adc.i_2> provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.realtimeClient());
            }
        }

        /**
         * Reads the application from the dependencies on each get(). It feeds the application
         * service, the app context, the push payload store, push registration and the analytics
         * reporter.
         */
        private static final class ApplicationProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            ApplicationProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public Application provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.application());
            }
        }

        /**
         * Reads sharedState from the dependencies on each get(). It is the start of the root state
         * chain.
         */
        private static final class SharedStateProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            SharedStateProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public bde.c_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.sharedState());
            }
        }

        /**
         * Reads bridge from the dependencies on each get(). It is one of the location tracking
         * plugin inputs.
         */
        private static final class BridgeProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            BridgeProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public wq.a_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.bridge());
            }
        }

        /**
         * Reads clearTooltips from the dependencies on each get(). It is one of the location
         * tracking plugin inputs.
         */
        private static final class ClearTooltipsProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            ClearTooltipsProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public atz.d_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.clearTooltips());
            }
        }

        /**
         * Reads flushCompletable from the dependencies on each get(). It is one of the location
         * tracking plugin inputs.
         */
        private static final class FlushCompletableProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            FlushCompletableProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public bgi.b_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.flushCompletable());
            }
        }

        /**
         * Reads uploadLocationTask from the dependencies on each get(). It is one of the location
         * tracking plugin inputs.
         */
        private static final class UploadLocationTaskProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            UploadLocationTaskProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public com.zalrilix.presidio.freight.locationtracking.upload.b_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.uploadLocationTask());
            }
        }

        /**
         * Reads freightLocationStream from the dependencies on each get(). It is one of the deep
         * link launcher inputs.
         */
        private static final class FreightLocationStreamProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            FreightLocationStreamProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public com.zalrilix.presidio.freight.location.a_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.freightLocationStream());
            }
        }

        /**
         * Reads freightParameters from the dependencies on each get(). It is one of the deep link
         * launcher inputs.
         */
        private static final class FreightParametersProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            FreightParametersProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public uj.a_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.freightParameters());
            }
        }

        /**
         * Reads cachedExperiments from the dependencies on each get(). It feeds the deep link
         * launcher, the log-out work controller, the plugin point, the presenter and the analytics
         * reporter.
         */
        private static final class CachedExperimentsProvider implements javax.inject.Provider {
            private final RootBuilder.RootDependencies dependencies;

            @Override
            public Object get() {
                return provide();
            }

            CachedExperimentsProvider(RootBuilder.RootDependencies dependencies) {
                this.dependencies = dependencies;
            }

            public asx.a_2 provide() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.cachedExperiments());
            }
        }
    }

    /**
     * Collects the three inputs of the component. Calling a setter twice keeps only the last
     * value.
     */
    private static final class Builder implements RootBuilder.RootScope.RootScopeBuilder {
        private RootInteractor interactor;
        private RibActivity activity;
        private RootBuilder.RootDependencies dependencies;

        @Override
        public RootBuilder.RootScope.RootScopeBuilder activity(RibActivity activity) {
            return setActivity(activity);
        }

        @Override
        public RootBuilder.RootScope.RootScopeBuilder interactor(RootInteractor interactor) {
            return setInteractor(interactor);
        }

        @Override
        public RootBuilder.RootScope.RootScopeBuilder dependencies(RootBuilder.RootDependencies dependencies) {
            return setDependencies(dependencies);
        }

        /**
         * Returns the concrete Builder, so chained calls keep access to the other set methods. The
         * interface methods return the scope builder type.
         */
        public Builder setInteractor(RootInteractor interactor) {
            this.interactor = dagger.internal.Preconditions.checkNotNull(interactor);
            return this;
        }

        public Builder setActivity(RibActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder setDependencies(RootBuilder.RootDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The component is only constructed after all three checks have returned. Calling build()
         * twice creates two independent components from the same inputs.
         */
        @Override
        public RootBuilder.RootScope build() {
            // Checks run in the order interactor, activity, dependencies. When several inputs are
            // unset, the first one listed is reported first.
            dagger.internal.Preconditions.checkBuilderRequirement(interactor, RootInteractor.class);
            dagger.internal.Preconditions.checkBuilderRequirement(activity, RibActivity.class);
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, RootBuilder.RootDependencies.class);
            return new RootComponentImpl(dependencies, interactor, activity);
        }
    }
}
