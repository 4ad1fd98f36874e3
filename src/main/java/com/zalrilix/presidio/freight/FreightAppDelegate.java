/*
 * Boots the application process. initialize runs only in the main process or a test-only build,
 * and it installs Rx and Rib error handling first. configureApp then builds the FreightComponent,
 * injects this object's package-private fields through it, and starts logging, analytics, plugins,
 * session tracking, WorkManager, image loading and optional tracking. Nearly every step after
 * injectAppDelegate reads an injected field or the component, so component building and injection
 * must stay first. FreightApplication reads the component and injector holder through
 * getComponent, getDelegateComponent and lookupService; until configureApp has run these give
 * null, the unbound holder and null.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Pair;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.healthline.factory.AnalyticsInitializer;
import appdelegate.AppDelegate;
import coldstart.ColdStartMarker;
import coldstart.ReadSsoAccountFromSourceUseCase;
import com.google.common.collect.ImmutableList;
import app.commoncore.CommonCoreFiles;
import crashrecovery.CrashRecoveryHandler;
import crashrecovery.CrashRecoveryStarter;
import delegatecomponent.DelegateComponent;
import earlyinit.EarlyInitializer;
import app.experiment2.CachedExperiments;
import app.flavor.AppInfo;
import freight.parameters.FreightParameters;
import fulfillmentwork.FulfillmentWorkerFactory;
import app.image.cache.CacheLogger;
import imageloader.PicassoImageLoader;
import app.parameters.trace.LaunchTracer;
import dagger.Lazy;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import logappenders.LogAppender;
import logcat.LogcatAppender;
import logging.Logger;
import logsinks.ReporterLogSink;
import freight.monitoring.FreightEvent;
import optionaltracking.OptionalTracking;
import app.parameters2.ParameterProvider;
import platform.util.PhoneNumberUtil;
import platformutil.ProcessUtil;
import plugins.Plugin;
import plugins.PluginRegistry;
import app.surface.ImpressionTrackers;
import rxerrors.RxErrorHandler;
import app.healthline.parameters.SecondParameters;
import startuptracing.StartupTracer;
import systemservices.ComponentServices;
import trackingsupport.TrackingSupport;
import io.github.inflationx.viewpump.ViewPump;
import webauth2.WebAuthSession;
import app.wiring.ChildAttacher;
import app.wiring.RibPluginDependencies;

import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;
import com.uber.reporter.MessageQueue;
import com.uber.rib.core.Rib;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.List;
import java.util.Map;

public class FreightAppDelegate implements AppDelegate {
    
    /**
     * These eleven fields are null until component.injectAppDelegate fills them through
     * FreightAppDelegateInjector; none may be read before that call in configureApp.
     */
    AppLifecycleProvider appLifecycle;
    FulfillmentWorkerFactory fulfillmentStore;
    Lazy<MessageQueue> reporterProvider;
    Lazy<HealthlineMetadataDataBundle> healthlineProvider;
    FreightParameters featureFlags;
    AnalyticsTracker analytics;
    ParameterProvider appConfig;
    SecondParameters pushHelper;
    WebAuthSession sessionHelper;
    RibPluginDependencies appStarter;
    ChildAttacher appSetupHelper;
    
    static {
        // The static initializer runs when the class loads, before any delegate exists, so the
        // property is already set when the later initialization steps start using Rx.
        System.setProperty("rx.unsafe-disable", "true");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private final AppInfo appInfo;
    /**
     * Created with the delegate so getDelegateComponent never returns null, but it is tied to the
     * component only in bindInjector.
     */
    private final DelegateComponent injectorHolder = DelegateComponent.create();
    /**
     * Stays null until configureApp, and stays null for good in processes that shouldInitialize
     * rejects.
     */
    private FreightComponent component;
    private final PluginRegistry pluginRegistry = PluginRegistry.instance();
    private final AnalyticsInitializer moduleRegistry = new AnalyticsInitializer();
    /**
     * Started in initSessionState with the component's crash recovery dependencies and the
     * injected pushHelper.
     */
    private final CrashRecoveryHandler sessionStore = new CrashRecoveryStarter();
    

    FreightAppDelegate(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Called from FreightApplication.onCreate; initDebugTools reads injected fields, so it must
     * come after configureApp.
     */
    final void initialize(Application application) {
        if (!shouldInitialize(application)) {
            return;
        }
        
        // The Rx error handler treats these two AutoDispose exceptions as ignored; they are raised
        // when a lifecycle-bound subscription is made before its scope starts or after it ends.
        RxErrorHandler.Config eventHandler = new RxErrorHandler.Config() {
            @Override
            public List<Class<?>> ignoredExceptions() {
                return ImmutableList.of(LifecycleEndedException.class, LifecycleNotStartedException.class);
            }
        };
        RxErrorHandler.instance().setConfig(eventHandler);
        
        initRib(application);
        configureApp(application);
        initDebugTools(application);
        
        // The marker is written only when a startup tracer is active.
        if (StartupTracer.current() != null) {
            StartupTracer.mark(StartupTracer.Stage.AppStage.APP_DELEGATE_INITIALIZED);
        }
    }

    /**
     * Logging is set up first so that module initialization and every later step can log.
     */
    protected void initRib(Application application) {
        initLogging();
        initModules(application);
        LaunchTracer.recordAppLaunch();
        
        Rib.Configuration errorHandler = new Rib.Configuration() {
            
            @Override
            public void handleNonFatalError(String message, Throwable throwable) {
                // A null throwable is replaced by an IllegalStateException carrying the message,
                // so the monitor always gets a stack trace; e.g. ("missing child", null) logs
                // IllegalStateException("missing child").
                Throwable throwable2 = throwable == null ? new IllegalStateException(message) : throwable;
                Logger.monitor(FreightEvent.FREIGHT_APP_DELEGATE_RIB_ERROR).error(throwable2, message);
            }
            
            @Override
            public void handleNonFatalWarning(String message, Throwable throwable) {
                Throwable throwable2 = throwable == null ? new IllegalStateException(message) : throwable;
                Logger.monitor(FreightEvent.FREIGHT_APP_DELEGATE_RIB_WARNING).warn(throwable2, message);
            }
        };
        
        // Only non-debug builds install this handler; debug builds keep Rib's default
        // configuration.
        if (!appInfo.isDebug()) {
            Rib.setConfiguration(errorHandler);
        }
    }

    /**
     * Component build and injection come first because lifecycle registration, the event sink,
     * module start and all later steps use the component or injected fields.
     */
    protected void configureApp(Application application) {
        ColdStartMarker.mark();
        ReadSsoAccountFromSourceUseCase.instance().trace("cold_start_postmain").start();
        EarlyInitializer.init(application);
        component = buildComponent(application);
        component.injectAppDelegate(this);
        PhoneNumberUtil.init(application, component.cachedExperiments(), component.phoneNumberSource());
        application.setTheme(R.style.Theme_Freight_Redesign);
        // appLifecycle is injected, so this registration is valid only after injectAppDelegate
        // above.
        application.registerActivityLifecycleCallbacks(appLifecycle);
        
        bindInjector();
        subscribeResourceEvents(application);
        initCalligraphy(application);
        // The reporter-backed sink needs the component's experiments, which is why it is set here
        // and not in initLogging.
        initEventLogging(component.cachedExperiments());
        moduleRegistry.start(appConfig, component.analyticsConfig());
        subscribeAppLifecycle();
        
        // Plugins are registered in list order, before the session state, app starter and child
        // attachment that follow.
        for (Plugin plugin : component.getPlugins()) {
            pluginRegistry.register(plugin);
        }
        
        initSessionState();
        // WorkManager.initialize throws if WorkManager is already initialized in the process, so
        // this must be its only initialization.
        initWorkManager(application);
        appStarter.start(component);
        appSetupHelper.attachChildren(component);
        
        new PicassoImageLoader.Builder(
                application,
                component.imageNetworkClient(),
                component.coreContext(),
                component.cachedExperiments(),
              new PicassoImageLoaderLogger()
        ).build();
        
        if (appInfo.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // When the dark-mode parameter's cached value is false, a fixed default night mode is set;
        // when it is true, the current default is left unchanged.
        if (!featureFlags.getEnableDarkMode().getCachedValue().booleanValue()) {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        
        initOptionalTracking(application);
    }
    
    /**
     * Returns without setting up tracking when the component is missing, the platform check fails,
     * or the disable flag is true.
     */
    private void initOptionalTracking(Application application) {
        // enable optional tracking
        if (component == null
                || !TrackingSupport.isSupported()
                || featureFlags.getOptionalTrackingDisabled().getCachedValue().booleanValue()) {
            return;
        }

        OptionalTracking.init(application, component.trackingConfig());
        OptionalTracking.setEventSink(component.trackingEventSink());
    }

    private void initSessionState() {
        // The analytics session is attached before launch tasks run, and crash recovery starts
        // last.
        if (component != null) {
            component.analyticsSessionTracker().attach(analytics, component.coreContext());
            component.launchTasks().run();
            sessionStore.start(component.crashRecoveryDependencies(), pushHelper);
        }
    }
    
    protected void initDebugTools(Application application) {
        // Reports whether the component is a FreightAppComponent, then refreshes the common core
        // file from the injected parameters.
        CommonCoreFiles.fireCommonCoreAnalytic(analytics, component instanceof FreightAppComponent);
        CommonCoreFiles.refreshCommonCoreFile(application, appConfig);
    }
    
    private void initCalligraphy(Application application) {
        // A default Calligraphy config is installed into ViewPump, so inflated views pass through
        // its interceptor.
        CalligraphyConfig config = new CalligraphyConfig.Builder().build();
        ViewPump.Builder builder = ViewPump.builder().addInterceptor(new CalligraphyInterceptor(config));
        ViewPump.init(builder.build());
    }
    
    private boolean shouldInitialize(Application application) {
        // ApplicationInfo.FLAG_TEST_ONLY
        boolean testOnly = (application.getApplicationInfo().flags & 0x100) != 0;
        // A release app's secondary process without the test-only flag fails both tests, and
        // initialize then does nothing.
        return ProcessUtil.isMainProcess(application) || testOnly;
    }
    
    private void subscribeResourceEvents(Context context) {
        // Each pair carries an event name first and an attribute map second; the handlers below
        // catch their own failures.
        ImpressionTrackers.impressions().subscribe(pair -> trackImpressionResource(pair));
        ImpressionTrackers.taps(context).subscribe(pair -> trackTapResource(pair));
    }
    
    /**
     * Catching Throwable keeps an error, such as a ClassCastException from a pair of the wrong
     * shape, out of the stream, where it would end the subscription.
     */
    private void trackImpressionResource(Pair pair) throws Exception {
        try {
            analytics.trackImpression((String) pair.first, (Map) pair.second);
        } catch (Throwable e) {
            Logger.reportError(e, "Error tracking impression resource");
        }
    }
    
    private void trackTapResource(Pair pair) throws Exception {
        try {
            analytics.trackTap((String) pair.first, (Map) pair.second);
        } catch (Throwable e) {
            Logger.reportError(e, "Error tracking tap resource");
        }
    }
    
    private void subscribeAppLifecycle() {
        appLifecycle.lifecycleEvents()
            .distinctUntilChanged()
            .subscribe(state -> onAppLifecycleChanged(state));
    }
    
    private void onAppLifecycleChanged(AppLifecycleState2 state) throws Exception {
        // Every state other than FOREGROUND is tracked with the second event name.
        if (AppLifecycleState2.FOREGROUND.equals(state)) {
            analytics.trackCustom("226db415-0e63");
        } else {
            analytics.trackCustom("ea507774-7114");
        }
    }
    
    protected void initLogging() {
        // Logcat is the only appender passed here, so log output before the component exists goes
        // there.
        LogAppender[] appenders = new LogAppender[] {
                new LogcatAppender()
        };
        Logger.init(30, appenders);
    }
    
    @Override
    public Object getComponent() {
        // Null until configureApp has run, and in processes that skip initialization.
        return component;
    }
    
    private void initModules(Application application) {
        moduleRegistry.initialize(application, appInfo);
    }
    
    private void initEventLogging(CachedExperiments experiments) {
        // The message queue and healthline bundle are passed as Lazy, so each is built only when
        // the sink first asks for it.
        Logger.setSink(new ReporterLogSink(reporterProvider, experiments, healthlineProvider, analytics));
    }
    
    private void bindInjector() {
        // Ties the delegate component handed out by getDelegateComponent to the built component.
        DelegateComponentBinder.bind(component, injectorHolder);
    }
    
    private void initWorkManager(Application application) {
        // Workers are created by the injected fulfillment factory instead of WorkManager's
        // default.
        Configuration config = new Configuration.Builder().setWorkerFactory(fulfillmentStore).build();
        WorkManager.initialize(application, config);
    }
    
    /**
     * When CommonCoreFiles is enabled for the application, the GenericAppPermissionInteractor
     * builder is used; otherwise LanneRaListener's builder is used.
     */
    protected FreightComponent.FreightComponentBuilder createComponentBuilder(Application application) {
        if (CommonCoreFiles.shouldUseCommonCore(application)) {
            return GenericAppPermissionInteractor.builder();
        }
        
        return LanneRaListener.builder();
    }
    
    /**
     * The builder depends on whether common core is in use; the module carries the application and
     * build info into the component.
     */
    private FreightComponent buildComponent(Application application) {
        return createComponentBuilder(application).setModule(
                new FreightAppModule(application, appInfo)
        ).build();
    }

    @Override
    public DelegateComponent getDelegateComponent() {
        return injectorHolder;
    }

    public Object lookupService(String name) {
        // Before the component exists this returns null, and FreightApplication then falls back to
        // the platform service.
        if (component != null) {
            return ComponentServices.lookup(name, component);
        }
        
        return null;
    }
    
    /**
     * Sends image cache messages to the logger at debug level under one fixed tag.
     */
    private static class PicassoImageLoaderLogger implements CacheLogger {

        @Override
        public void log(String message) {
            Logger.tag("PicassoImageLoader").debug(message);
        }

        @Override
        public void logFormat(String format, Object... args) {
            Logger.tag("PicassoImageLoader").debugFormat(format, args);
        }
    }
}
