/*
 * Wires the identity verification feature together. It implements IdentityVerificationScope by
 * passing on values from the outer IdentityVerificationDependencies, by building a child scope or
 * builder for each verification step, and by lazily building the root router, interactor, view,
 * streams, client and session that it owns. Each owned object is made at most once per scope
 * instance, on first request. A double-checked lock on this instance guards volatile fields that
 * start as UninitializedSentinel.INSTANCE. Several getters return one object under different
 * interfaces, so the root graph and the children built here share the router's listeners, the
 * presenter, the session and the streams. Child scopes get anonymous Dependencies objects that
 * read outer values on each call instead of holding copies.
 */
package com.uber.safety.identity.verification.core;

import action.ActionHandler;

import analytics.AnalyticsHelper;
import analytics.IdentityAnalytics;
import analytics.IdentityVerificationLogger;

import android.content.Context;
import android.view.ViewGroup;

import app.flavor.AppInfo;

import client.IdentityVerificationClientImpl;

import com.google.common.base.Optional;
import com.google.common.base.r_2;
import com.uber.facebook_cct.FacebookCctClient;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.b_2;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.safety.identity.info.screen.IdentityInfoScreenScope;
import com.uber.safety.identity.info.screen.IdentityInfoScreenScopeImpl;
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenAction;
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenEvent;
import com.uber.safety.identity.verification.barcode.IdentityVerificationBarcodeScanScope;
import com.uber.safety.identity.verification.barcode.IdentityVerificationBarcodeScanScopeImpl;
import com.uber.safety.identity.verification.barcode.model.BarcodeScanConfig;
import com.uber.safety.identity.verification.barcode.model.IdentityVerificationBarcodeScanViewModel;
import com.uber.safety.identity.verification.barcode.simplification.BarcodeScanAnalyticsScope;
import com.uber.safety.identity.verification.barcode.simplification.BarcodeScanAnalyticsScopeImpl;
import com.uber.safety.identity.verification.barcode.simplification.BarcodeScanVerificationSimplifiedScope;
import com.uber.safety.identity.verification.barcode.simplification.BarcodeScanVerificationSimplifiedScopeImpl;
import com.uber.safety.identity.verification.barcode.simplification.models.BarcodeScanVerificationAction;
import com.uber.safety.identity.verification.barcode.simplification.models.BarcodeScanVerificationEvent;
import com.uber.safety.identity.verification.biometrics.BiometricsScopeBuilder;
import com.uber.safety.identity.verification.biometrics.BiometricsScopeBuilderImpl;
import com.uber.safety.identity.verification.cpf.CpfStepConfig;
import com.uber.safety.identity.verification.cpf.CpfStepScope;
import com.uber.safety.identity.verification.cpf.CpfStepScopeImpl;
import com.uber.safety.identity.verification.cpf.pluginfactories.CpfStepPluginScopeBuilder;
import com.uber.safety.identity.verification.cpf.pluginfactories.CpfStepPluginScopeBuilderImpl;
import com.uber.safety.identity.verification.cpf.simplification.rib.CpfStepSimplifiedScopeBuilder;
import com.uber.safety.identity.verification.cpf.simplification.rib.CpfStepSimplifiedScopeBuilderImpl;
import com.uber.safety.identity.verification.cpf.simplification.worker.CpfStepWorkerScopeBuilder;
import com.uber.safety.identity.verification.cpf.simplification.worker.CpfStepWorkerScopeBuilderImpl;
import com.uber.safety.identity.verification.facial.biometrics.FacialBiometricsScope;
import com.uber.safety.identity.verification.facial.biometrics.FacialBiometricsScopeImpl;
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsAction;
import com.uber.safety.identity.verification.facial.biometrics.model.FacialBiometricsEvent;
import com.uber.safety.identity.verification.facial.biometrics.worker.ErrorModalFactory;
import com.uber.safety.identity.verification.facial.biometrics.worker.FacialBiometricsWorkerScope;
import com.uber.safety.identity.verification.facial.biometrics.worker.FacialBiometricsWorkerScopeImpl;
import com.uber.safety.identity.verification.flow.docscan.IdentityVerificationFlowValvoNoScope;
import com.uber.safety.identity.verification.flow.docscan.IdentityVerificationFlowValvoNoScopeImpl;
import com.uber.safety.identity.verification.flow.docscan.model.DocScanConfig;
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.ValvoNoSimplifiedScopeBuilder;
import com.uber.safety.identity.verification.flow.docscan.simplification.rib.ValvoNoSimplifiedScopeBuilderImpl;
import com.uber.safety.identity.verification.flow.selector.DradaToDependency;
import com.uber.safety.identity.verification.flow.selector.DradaToListener;
import com.uber.safety.identity.verification.flow.selector.IdentityVerificationDradaToScope;
import com.uber.safety.identity.verification.flow.selector.IdentityVerificationDradaToScopeImpl;
import com.uber.safety.identity.verification.flow.selector.header.BasicDradaToHeaderScope;
import com.uber.safety.identity.verification.flow.selector.header.BasicDradaToHeaderScopeImpl;
import com.uber.safety.identity.verification.flow.selector.header.BasicDradaToHeaderViewModel;
import com.uber.safety.identity.verification.flow.selector.skip_verification.SkipVerificationScope;
import com.uber.safety.identity.verification.flow.selector.skip_verification.SkipVerificationScopeImpl;
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationAction;
import com.uber.safety.identity.verification.flow.selector.skip_verification.models.SkipVerificationEvent;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationFlowSelectorConfiguration;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationLaunchContext;
import com.uber.safety.identity.verification.national.id.NationalIdScopeBuilder;
import com.uber.safety.identity.verification.national.id.NationalIdScopeBuilderImpl;
import com.uber.safety.identity.verification.rider.selfie.RiderSelfieVerificationFlowScope;
import com.uber.safety.identity.verification.rider.selfie.RiderSelfieVerificationFlowScopeImpl;
import com.uber.safety.identity.verification.rider.selfie.camera_overlay.SelfieCameraOverlayConfig;
import com.uber.safety.identity.verification.rider.selfie.intro.SelfieIntroConfig;
import com.uber.safety.identity.verification.rider.selfie.simplification.RiderSelfieVerificationSimplifiedScope;
import com.uber.safety.identity.verification.rider.selfie.simplification.RiderSelfieVerificationSimplifiedScopeImpl;
import com.uber.safety.identity.verification.rider.selfie.simplification.analytics.RiderSelfieAnalyticsParams;
import com.uber.safety.identity.verification.rider.selfie.simplification.analytics.RiderSelfieAnalyticsScope;
import com.uber.safety.identity.verification.rider.selfie.simplification.analytics.RiderSelfieAnalyticsScopeImpl;
import com.uber.safety.identity.verification.rider.selfie.simplification.models.RiderSelfieVerificationAction;
import com.uber.safety.identity.verification.rider.selfie.simplification.models.RiderSelfieVerificationEvent;
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScope;
import com.uber.safety.identity.verification.utils.modal.IdentityVerificationModalScopeImpl;
import com.uber.safety.identity.verification.utils.modal.ModalFactory;
import com.uber.safety.identity.verification.web.based.WebBasedVerificationScope;
import com.uber.safety.identity.verification.web.based.WebBasedVerificationScopeImpl;
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction;
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent;
import com.uber.safety.identity.verification.web.based.workers.WebBasedVerificationIdentityWorkScope;
import com.uber.safety.identity.verification.web.based.workers.WebBasedVerificationIdentityWorkScopeImpl;
import com.uber.safety.identity.verification.web.based.workers.models.ValueUrl;
import com.uber.safety.identity.waiting.verification.WaitingVerificationScope;
import com.uber.safety.identity.waiting.verification.WaitingVerificationScopeImpl;
import com.uber.safety.identity.waiting.verification.simplification.WaitingVerificationSimplifiedScopeBuilder;
import com.uber.safety.identity.waiting.verification.simplification.WaitingVerificationSimplifiedScopeBuilderImpl;
import com.uber.safety.identity.waiting.verification.simplification.WaitingVerificationWorkerScopeBuilder;
import com.uber.safety.identity.waiting.verification.simplification.WaitingVerificationWorkerScopeBuilderImpl;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.facecamera.model.FaceCameraConfig;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsFlowConfig;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsListener;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsRootScope;
import com.zalrilix.user_identity_flow.cpf_flow.minors.MinorsRootScopeImpl;
import com.zalrilix.user_identity_flow.cpf_flow.minors.util.MinorsHelper;

import dispatch.Dispatcher;

import app.experiment2.CachedExperiments;

import external.ExternalFlowConfig;

import trusted.identity.FlowConfig;

import app.velrolin.VelroLinRouterFactory;

import app.helpcontent.HelpContextPlugin;

import sentinel.UninitializedSentinel;

import lifecycle.AppLifecycleProvider;

import messaging.MessageSink;
import messaging.MessageSource;

import app.sheet.content.BaseModalView;

import navigation.NavigationValidator;

import nextstep.NextStepRequestFactory;

import app.parameters2.ParameterProvider;

import permission.RxPermission;

import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import scan.modules.ScannerModules;

import scanning.ScanListener;

import identity.verification2.ChildDependencies;
import identity.verification2.DeeplinkDataStream;
import verificationflow.ValvoNoListener;
import identity.verification2.FlowPlugin;
import identity.verification2.FlowStatusStreamFactory;
import identity.verification2.HeadlessListener;
import verificationflow.IdentityVerificationClient;
import identity.verification2.NeedVerificationResultStream;
import identity.verification2.RequestVerificationResultStream;
import identity.verification2.ResponseProcessor;
import verificationflow.StepPlugin;
import verificationflow.VerificationSession;
import identity.verification2.WorkerFactory;

import verification.result.VerificationResultStream;

import verificationstream.NeedVerificationStream;
import verificationstream.RequestVerificationStream;
import verificationstream.VerificationSessionStore;

import worker.NextStepWorker;

import java.util.List;

/**
 * getScope() passes this scope into the router, both plugin creators, the action handler
 * dependencies and the worker factory. Those objects can therefore call back into the create and
 * provide methods below, and they all use the same lazily built objects.
 */
public class IdentityVerificationScopeImpl implements IdentityVerificationScope {

    /**
     * Outer source for every get* accessor at the end of the class. Nothing read through it is
     * cached, so each call reaches the outer object again.
     */
    private final IdentityVerificationDependencies dependencies;

    /**
     * Instance of a subclass that adds no members. Its inherited factory methods build the view,
     * both plugin creators, the analytics helper, the next-step worker, the modal builder
     * supplier, the session store, the action handler dependencies, the worker factory, the
     * logging object, the DradaTo dependency and the response processor.
     */
    private final IdentityVerificationScope.Dependencies emptyDependencies = new EmptyDependencies();

    // Lazily created objects; UninitializedSentinel.INSTANCE marks one that is not created yet.
    private volatile Object router =
            UninitializedSentinel.INSTANCE;
    /**
     * viewRouter() fills this field by calling router(), so both fields end up holding one
     * IdentityVerificationRouter instance.
     */
    private volatile Object viewRouter =
            UninitializedSentinel.INSTANCE;
    /**
     * Holds the single interactor. headlessListener, valvoNoListener and dradaToListener are later
     * filled with this same object.
     */
    private volatile Object interactor =
            UninitializedSentinel.INSTANCE;
    /**
     * Holds the CacheSource built from the view and the modal builder supplier. The presenter
     * field aliases this object.
     */
    private volatile Object cacheSource =
            UninitializedSentinel.INSTANCE;
    /**
     * Filled with the CacheSource instance rather than with a separate object.
     */
    private volatile Object presenter =
            UninitializedSentinel.INSTANCE;
    /**
     * Holds the root view, built once from the outer ViewGroup. CacheSource and the router both
     * receive this instance.
     */
    private volatile Object view =
            UninitializedSentinel.INSTANCE;
    /**
     * needVerificationStream and requestVerificationStream hold the concrete stream objects. The
     * two *ResultStream fields below are filled with these same instances, so code that holds
     * either type shares one stream.
     */
    private volatile Object needVerificationStream =
            UninitializedSentinel.INSTANCE;
    private volatile Object requestVerificationStream =
            UninitializedSentinel.INSTANCE;
    private volatile Object needVerificationResultStream =
            UninitializedSentinel.INSTANCE;
    private volatile Object requestVerificationResultStream =
            UninitializedSentinel.INSTANCE;
    /**
     * These three listener fields end up holding the interactor, once each getter is first called.
     */
    private volatile Object headlessListener =
            UninitializedSentinel.INSTANCE;
    private volatile Object valvoNoListener =
            UninitializedSentinel.INSTANCE;
    private volatile Object dradaToListener =
            UninitializedSentinel.INSTANCE;
    /**
     * The flow and step plugin creators are built once. Each reads its factory list from the outer
     * dependencies a single time, at creation.
     */
    private volatile Object flowPluginCreator =
            UninitializedSentinel.INSTANCE;
    private volatile Object stepPluginCreator =
            UninitializedSentinel.INSTANCE;
    private volatile Object identityAnalytics =
            UninitializedSentinel.INSTANCE;
    private volatile Object analyticsHelper =
            UninitializedSentinel.INSTANCE;
    /**
     * Aliases verificationSessionStore. The session handed to child scopes and the store given to
     * the client implementation are one object.
     */
    private volatile Object verificationSession =
            UninitializedSentinel.INSTANCE;
    private volatile Object navigationValidator =
            UninitializedSentinel.INSTANCE;
    private volatile Object nextStepWorker =
            UninitializedSentinel.INSTANCE;
    /**
     * The IdentityVerificationFlow instance. The childDependencies field below is filled with this
     * same object.
     */
    private volatile Object identityVerificationFlow =
            UninitializedSentinel.INSTANCE;
    private volatile Object childDependencies =
            UninitializedSentinel.INSTANCE;
    /**
     * Holds the concrete IdentityVerificationClientImpl. identityVerificationClient aliases it.
     * Both are distinct from the outer client returned by getIdentityVerificationClient(), which
     * this implementation receives as a constructor argument.
     */
    private volatile Object verificationClient =
            UninitializedSentinel.INSTANCE;
    private volatile Object identityVerificationClient =
            UninitializedSentinel.INSTANCE;
    private volatile Object flowStatusStreamFactory =
            UninitializedSentinel.INSTANCE;
    private volatile Object modalBuilderSupplier =
            UninitializedSentinel.INSTANCE;
    private volatile Object identityVerificationLogger =
            UninitializedSentinel.INSTANCE;
    private volatile Object verificationSessionStore =
            UninitializedSentinel.INSTANCE;
    /**
     * The ActionHandler is built from these dependencies, and the dependencies are built from this
     * scope.
     */
    private volatile Object actionHandlerDependencies =
            UninitializedSentinel.INSTANCE;
    private volatile Object actionHandler =
            UninitializedSentinel.INSTANCE;
    private volatile Object workerFactory =
            UninitializedSentinel.INSTANCE;
    private volatile Object identityVerificationLogging =
            UninitializedSentinel.INSTANCE;
    private volatile Object dradaToDependency =
            UninitializedSentinel.INSTANCE;
    /**
     * A single FlowConfig is shared by both ValvoNo scope builders.
     */
    private volatile Object flowConfig =
            UninitializedSentinel.INSTANCE;
    private volatile Object responseProcessor =
            UninitializedSentinel.INSTANCE;

    /**
     * Dependencies needed to build the scope.
     */
    public interface IdentityVerificationDependencies {
        /**
         * Used by the response processor and forwarded to every child scope whose Dependencies ask
         * for a Context.
         */
        Context getContext();

        /**
         * Parent for the root view and the modal builder supplier. Child scopes get the ViewGroup
         * passed to their create method instead.
         */
        ViewGroup getViewGroup();

        /**
         * Passed on only to the minors scope, as the same Optional, whether it is present or
         * absent.
         */
        Optional<ExternalFlowConfig> getOptionalFlowConfig();

        FacebookCctClient getFacebookCctClient();

        ScannerModules getScannerModules();

        ParameterProvider getParameterProvider();

        RealtimeClient<CarrierEarningsData> getRealtimeClient();

        /**
         * Forwarded unchanged to many child scopes and builders under several accessor names, such
         * as getRibContext, getParentListener, getRibProvider and getActivityHost.
         */
        b_2 getRibContext();

        /**
         * Forwarded to child scopes under names such as getLocationConverter, getEventBus and
         * getRibBridge.
         */
        RibActivity getLocationConverter();

        ScreenStack getScreenStack();

        /**
         * The router and the interactor both receive this listener.
         */
        IdentityVerificationListener getIdentityVerificationListener();

        /**
         * Outer client. It is passed into IdentityVerificationClientImpl and is also returned as
         * is by provideIdentityVerificationClient().
         */
        IdentityVerificationClient getIdentityVerificationClient();

        /**
         * Given to the IdentityVerificationFlow. Web-based scopes instead receive whatever stream
         * is passed to their create method.
         */
        DeeplinkDataStream getDeeplinkDataStream();

        /**
         * Read by the router, the interactor, analytics, the client implementation, the session
         * store and the response processor, each time one of them is built.
         */
        IdentityVerificationLaunchContext getLaunchContext();

        VerificationResultStream getVerificationResultStream();

        /**
         * The analytics tracker is forwarded to nearly every child scope, and it is one of the
         * inputs to IdentityAnalytics.
         */
        AnalyticsTracker getAnalyticsTracker();

        AppLifecycleProvider getAppLifecycleProvider();

        /**
         * Given to both plugin creators and to the web-based verification scope.
         */
        CachedExperiments getCachedExperiments();

        HelpContextPlugin getHelpContextPlugin();

        FileUploader getFileUploader();

        RxPermission getRxPermission();

        AppInfo getAppInfo();

        /**
         * Feature gate for both plugin creators. The web-based scope also receives it, under
         * getBinderProvider.
         */
        FeatureGate getFeatureGate();

        /**
         * flowPluginPoint() builds the flow plugin creator from this list. It is read through
         * getPluginFactories().
         */
        List<PluginFactory<IdentityVerificationContext, FlowPlugin>>
        getFlowPluginFactories();

        /**
         * stepPluginPoint() builds the step plugin creator from this list.
         */
        List<PluginFactory<IdentityVerificationContext, StepPlugin>>
        getScreenPluginFactories();
    }

    /**
     * Construct IdentityVerificationScopeImpl.
     *
     * @param dependencies outer dependencies.
     */
    public IdentityVerificationScopeImpl(final IdentityVerificationDependencies dependencies) {
        // Only the outer dependencies are stored here. Nothing else is built until a getter or
        // provide method first needs it.
        this.dependencies = dependencies;
    }

    /**
     * The provide* methods that return an outer value forward to the matching get* accessor, so
     * each call reads the outer dependencies again.
     */
    @Override
    public Context provideContext() {
        return getContext();
    }

    @Override
    public AnalyticsTracker provideAnalyticsTracker() {
        return getAnalyticsTracker();
    }

    /**
     * Returns the shared session. On a first call this creates the VerificationSessionStore from
     * the launch context.
     */
    @Override
    public VerificationSession provideVerificationSession() {
        return verificationSession();
    }

    @Override
    public ParameterProvider provideParameterProvider() {
        return getParameterProvider();
    }

    @Override
    public b_2 provideRibContext() {
        return getRibContext();
    }

    @Override
    public FacebookCctClient provideFacebookCctClient() {
        return getFacebookCctClient();
    }

    @Override
    public ScreenStack provideScreenStack() {
        return getScreenStack();
    }

    @Override
    public RibActivity provideLocationConverter() {
        return getLocationConverter();
    }

    @Override
    public HelpContextPlugin provideHelpContextPlugin() {
        return getHelpContextPlugin();
    }

    @Override
    public FileUploader provideFileUploader() {
        return getFileUploader();
    }

    /**
     * Returns the same HelpContextPlugin as provideHelpContextPlugin(), under the second name the
     * scope interface declares.
     */
    @Override
    public HelpContextPlugin provideHelpContext() {
        return getHelpContextPlugin();
    }

    @Override
    public VerificationResultStream provideVerificationResultStream() {
        return getVerificationResultStream();
    }

    /**
     * Returns the outer client from the dependencies. It does not return the
     * IdentityVerificationClientImpl that identityVerificationClient() builds for the interactor
     * and the flow.
     */
    @Override
    public IdentityVerificationClient provideIdentityVerificationClient() {
        return getIdentityVerificationClient();
    }

    /**
     * Hands out the concrete stream. requestVerificationResultStream() gives this same instance to
     * the interactor, the flow and the status stream factory.
     */
    @Override
    public RequestVerificationStream provideRequestVerificationStream() {
        return requestVerificationStream();
    }

    /**
     * A first call here builds the whole root graph: the view, the interactor with its presenter,
     * plugins, analytics and client, then the flow through childDependencies().
     */
    @Override
    public ViewRouter<?, ?> provideViewRouter() {
        // The root router serves as the view router.
        return viewRouter();
    }

    /**
     * Each call makes a new builder and a new dependencies object; only the values they read are
     * shared. Inside the anonymous class the unqualified calls resolve to this scope's accessors,
     * because no method of the same name is declared in that class.
     */
    @Override
    public BiometricsScopeBuilder provideBiometricsScopeBuilder() {
        return new BiometricsScopeBuilderImpl(new BiometricsScopeBuilderImpl.Dependencies() {

            @Override
            public b_2 getParentListener() {
                return getRibContext();
            }

            @Override
            public RibActivity getEventBus() {
                return getLocationConverter();
            }

            // Supplies the shared verification session, whatever the accessor is called.
            @Override
            public VerificationSession getImageLoader() {
                return verificationSession();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsTracker();
            }

        });
    }

    /**
     * The session comes from the caller and is captured by the anonymous class. The modal scope
     * therefore uses that session, not necessarily this scope's own.
     */
    @Override
    public IdentityVerificationModalScope createIdentityVerificationModalScope(
            final VerificationSession verificationSession) {
        return new IdentityVerificationModalScopeImpl(new IdentityVerificationModalScopeImpl
                .Dependencies() {
            @Override
            public VerificationSession getRibDependency() {
                return verificationSession;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsTracker();
            }

        });
    }

    /**
     * Same shape as createIdentityVerificationModalScope, but it reads the shared session on each
     * call instead of a captured one.
     */
    @Override
    public IdentityVerificationModalScope provideIdentityVerificationModalScope() {
        return new IdentityVerificationModalScopeImpl(new IdentityVerificationModalScopeImpl
                .Dependencies() {
            @Override
            public VerificationSession getRibDependency() {
                return verificationSession();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsTracker();
            }

        });
    }

    /**
     * Every accessor here is qualified with IdentityVerificationScopeImpl.this, because the
     * anonymous class declares methods with the same names. An unqualified call would invoke
     * itself and recurse until the stack overflows.
     */
    @Override
    public NationalIdScopeBuilder provideNationalIdScopeBuilder() {
        return new NationalIdScopeBuilderImpl(new NationalIdScopeBuilderImpl.Dependencies() {
            @Override
            public ParameterProvider getParameterProvider() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public b_2 getRibContext() {
                return IdentityVerificationScopeImpl.this.getRibContext();
            }

            @Override
            public ScreenStack getScreenStack() {
                return IdentityVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public VerificationSession getVerificationSession() {
                return IdentityVerificationScopeImpl.this.verificationSession();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return IdentityVerificationScopeImpl.this.getHelpContextPlugin();
            }
        });
    }

    /**
     * Each call returns a new builder backed only by the parameter provider and the analytics
     * tracker.
     */
    @Override
    public CpfStepPluginScopeBuilder provideCpfStepPluginScopeBuilder() {
        return new CpfStepPluginScopeBuilderImpl(new CpfStepPluginScopeBuilderImpl.Dependencies() {
            @Override
            public ParameterProvider getParameterProvider() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }
        });
    }

    /**
     * Same two shared values as the plugin builder above, again as a new instance on each call.
     */
    @Override
    public CpfStepWorkerScopeBuilder provideCpfStepWorkerScopeBuilder() {
        return new CpfStepWorkerScopeBuilderImpl(new CpfStepWorkerScopeBuilderImpl.Dependencies() {
            @Override
            public ParameterProvider getParameterProvider() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }
        });
    }

    /**
     * Adds the screen stack and the help plugin to the shared values that the CPF builders above
     * receive.
     */
    @Override
    public CpfStepSimplifiedScopeBuilder provideCpfStepSimplifiedScopeBuilder() {
        return new CpfStepSimplifiedScopeBuilderImpl(
                new CpfStepSimplifiedScopeBuilderImpl.Dependencies() {
                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public HelpContextPlugin getHelpContextPlugin() {
                        return IdentityVerificationScopeImpl.this.getHelpContextPlugin();
                    }
                });
    }

    /**
     * Caller-supplied values are captured and returned as given: the view group, context,
     * listener, config and client. Shared values are read from this scope on each call:
     * parameters, screen stack, session, tracker and help plugin.
     */
    @Override
    public CpfStepScope createCpfStepScope(final ViewGroup viewGroup,
                                           final IdentityVerificationContext verificationContext,
                                           final ValvoNoListener valvoNoListener,
                                           final CpfStepConfig cpfStepConfig,
                                           final IdentityVerificationClient verificationClient) {
        return new CpfStepScopeImpl(new CpfStepScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public ScreenStack getScreenStack() {
                return IdentityVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public CpfStepConfig getCpfStepConfig() {
                return cpfStepConfig;
            }

            @Override
            public VerificationSession getVerificationSession() {
                return IdentityVerificationScopeImpl.this.verificationSession();
            }

            @Override
            public IdentityVerificationClient getIdentityVerificationClient() {
                // This is the client passed to this method, not identityVerificationClient() or
                // the outer client.
                return verificationClient;
            }

            @Override
            public ValvoNoListener getValvoNoListener() {
                return valvoNoListener;
            }

            @Override
            public IdentityVerificationContext getVerificationContext() {
                return verificationContext;
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public HelpContextPlugin getHelpContextPlugin() {
                return IdentityVerificationScopeImpl.this.getHelpContextPlugin();
            }
        });
    }

    /**
     * The only child built here that forwards the optional external flow config. The client,
     * config, listener and helper all come from the caller.
     */
    @Override
    public MinorsRootScope createMinorsRootScope(final ViewGroup viewGroup,
                                                 final MinorsFlowConfig minorsFlowConfig,
                                                 final MinorsListener minorsListener,
                                                 final IdentityVerificationClient client,
                                                 final MinorsHelper minorsHelper) {
        return new MinorsRootScopeImpl(new MinorsRootScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public Optional<ExternalFlowConfig> getOptionalFlowConfig() {
                // Passes the outer Optional through unchanged, absent or present.
                return IdentityVerificationScopeImpl.this.getOptionalFlowConfig();
            }

            @Override
            public b_2 getRibContext() {
                return IdentityVerificationScopeImpl.this.getRibContext();
            }

            @Override
            public IdentityVerificationClient getIdentityVerificationClient() {
                return client;
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }

            @Override
            public MinorsFlowConfig getMinorsFlowConfig() {
                return minorsFlowConfig;
            }

            @Override
            public MinorsListener getMinorsListener() {
                return minorsListener;
            }

            @Override
            public MinorsHelper getMinorsHelper() {
                return minorsHelper;
            }
        });
    }

    /**
     * The flow config is the lazily built FlowConfig, shared with
     * provideValvoNoSimplifiedScopeBuilder(), so both see one instance per scope. The child
     * dependencies, config, listener and modal factory are the caller's.
     */
    @Override
    public IdentityVerificationFlowValvoNoScope createValvoNoFlowScope(
            final ViewGroup viewGroup,
            final IdentityVerificationContext verificationContext,
            final ChildDependencies childDependencies,
            final DocScanConfig valvoNoConfig,
            final ValvoNoListener valvoNoListener,
            final ModalFactory modalFactory) {
        return new IdentityVerificationFlowValvoNoScopeImpl(
                new IdentityVerificationFlowValvoNoScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public ScannerModules getScannerModules() {
                        return IdentityVerificationScopeImpl.this.getScannerModules();
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                        return IdentityVerificationScopeImpl.this.getRealtimeClient();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public RibActivity getLocationConverter() {
                        return IdentityVerificationScopeImpl.this.getLocationConverter();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public DocScanConfig getValvoNoConfig() {
                        return valvoNoConfig;
                    }

                    @Override
                    public ChildDependencies getChildDependencies() {
                        // This is the caller's object. It is not necessarily this scope's own
                        // childDependencies(), the IdentityVerificationFlow.
                        return childDependencies;
                    }

                    @Override
                    public ValvoNoListener getValvoNoListener() {
                        return valvoNoListener;
                    }

                    @Override
                    public IdentityVerificationContext getVerificationContext() {
                        return verificationContext;
                    }

                    @Override
                    public FlowConfig getFlowConfig() {
                        // A first call here builds the FlowConfig from the parameter provider;
                        // later calls return that same object.
                        return IdentityVerificationScopeImpl.this.flowConfig();
                    }

                    @Override
                    public ModalFactory getModalFactory() {
                        return modalFactory;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public HelpContextPlugin getHelpContextPlugin() {
                        return IdentityVerificationScopeImpl.this.getHelpContextPlugin();
                    }

                    @Override
                    public FileUploader getFileUploader() {
                        return IdentityVerificationScopeImpl.this.getFileUploader();
                    }

                    @Override
                    public RxPermission getRxPermission() {
                        return IdentityVerificationScopeImpl.this.getRxPermission();
                    }

                    @Override
                    public AppInfo getAppInfo() {
                        return IdentityVerificationScopeImpl.this.getAppInfo();
                    }
                });
    }

    /**
     * Receives the same shared values as createValvoNoFlowScope except the caller-supplied ones:
     * view group, config, child dependencies, listener, context and modal factory.
     */
    @Override
    public ValvoNoSimplifiedScopeBuilder provideValvoNoSimplifiedScopeBuilder() {
        return new ValvoNoSimplifiedScopeBuilderImpl(
                new ValvoNoSimplifiedScopeBuilderImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ScannerModules getScannerModules() {
                        return IdentityVerificationScopeImpl.this.getScannerModules();
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public RealtimeClient<CarrierEarningsData> getRealtimeClient() {
                        return IdentityVerificationScopeImpl.this.getRealtimeClient();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public RibActivity getLocationConverter() {
                        return IdentityVerificationScopeImpl.this.getLocationConverter();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public FlowConfig getFlowConfig() {
                        // Same FlowConfig instance that createValvoNoFlowScope hands out.
                        return IdentityVerificationScopeImpl.this.flowConfig();
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public HelpContextPlugin getHelpContextPlugin() {
                        return IdentityVerificationScopeImpl.this.getHelpContextPlugin();
                    }

                    @Override
                    public FileUploader getFileUploader() {
                        return IdentityVerificationScopeImpl.this.getFileUploader();
                    }

                    @Override
                    public RxPermission getRxPermission() {
                        return IdentityVerificationScopeImpl.this.getRxPermission();
                    }

                    @Override
                    public AppInfo getAppInfo() {
                        return IdentityVerificationScopeImpl.this.getAppInfo();
                    }
                });
    }

    /**
     * The camera, overlay and intro configs, the listener and the client come from the caller. The
     * session is the shared one, so this flow holds the same session object as the interactor and
     * the analytics.
     */
    @Override
    public RiderSelfieVerificationFlowScope createRiderSelfieFlowScope(
            final ViewGroup viewGroup,
            final IdentityVerificationContext verificationContext,
            final ValvoNoListener valvoNoListener,
            final IdentityVerificationClient verificationClient,
            final FaceCameraConfig faceCameraConfig,
            final SelfieCameraOverlayConfig selfieCameraOverlayConfig,
            final SelfieIntroConfig selfieIntroConfig) {
        return new RiderSelfieVerificationFlowScopeImpl(
                new RiderSelfieVerificationFlowScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public RibActivity getLocationConverter() {
                        return IdentityVerificationScopeImpl.this.getLocationConverter();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public VerificationSession getVerificationSession() {
                        return IdentityVerificationScopeImpl.this.verificationSession();
                    }

                    @Override
                    public IdentityVerificationClient getIdentityVerificationClient() {
                        return verificationClient;
                    }

                    @Override
                    public ValvoNoListener getValvoNoListener() {
                        return valvoNoListener;
                    }

                    @Override
                    public IdentityVerificationContext getVerificationContext() {
                        return verificationContext;
                    }

                    @Override
                    public SelfieCameraOverlayConfig getSelfieCameraOverlayConfig() {
                        return selfieCameraOverlayConfig;
                    }

                    @Override
                    public SelfieIntroConfig getSelfieIntroConfig() {
                        return selfieIntroConfig;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public FaceCameraConfig getFaceCameraConfig() {
                        return faceCameraConfig;
                    }

                    @Override
                    public FileUploader getFileUploader() {
                        return IdentityVerificationScopeImpl.this.getFileUploader();
                    }

                    @Override
                    public RxPermission getRxPermission() {
                        return IdentityVerificationScopeImpl.this.getRxPermission();
                    }
                });
    }

    /**
     * Going by the sink and source types, this scope sends events into eventStream and receives
     * actions from actionStream. Unlike createRiderSelfieFlowScope, it gets no session, location
     * converter or file uploader, but it does get analytics params and a modal factory.
     */
    @Override
    public RiderSelfieVerificationSimplifiedScope createRiderSelfieSimplifiedScope(
            final ViewGroup viewGroup,
            final IdentityVerificationContext verificationContext,
            final ValvoNoListener valvoNoListener,
            final IdentityVerificationClient verificationClient,
            final FaceCameraConfig faceCameraConfig,
            final SelfieIntroConfig selfieIntroConfig,
            final MessageSink<RiderSelfieVerificationEvent> eventStream,
            final MessageSource<RiderSelfieVerificationAction> actionStream,
            final ModalFactory modalFactory,
            final RiderSelfieAnalyticsParams analyticsParams) {
        return new RiderSelfieVerificationSimplifiedScopeImpl(
                new RiderSelfieVerificationSimplifiedScopeImpl.Dependencies() {

                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public SelfieIntroConfig getSelfieIntroConfig() {
                        return selfieIntroConfig;
                    }

                    @Override
                    public RiderSelfieAnalyticsParams getRiderSelfieAnalyticsParams() {
                        return analyticsParams;
                    }

                    @Override
                    public MessageSink<RiderSelfieVerificationEvent> getEventStream() {
                        return eventStream;
                    }

                    @Override
                    public MessageSource<RiderSelfieVerificationAction> getActionStream() {
                        return actionStream;
                    }

                    @Override
                    public ModalFactory getModalFactory() {
                        return modalFactory;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public FaceCameraConfig getFaceCameraConfig() {
                        return faceCameraConfig;
                    }

                    @Override
                    public RxPermission getRxPermission() {
                        return IdentityVerificationScopeImpl.this.getRxPermission();
                    }
                });
    }

    /**
     * Each call builds a new analytics scope over the shared session and tracker.
     */
    @Override
    public RiderSelfieAnalyticsScope provideRiderSelfieAnalyticsScope() {
        return new RiderSelfieAnalyticsScopeImpl(new RiderSelfieAnalyticsScopeImpl.Dependencies() {
            @Override
            public VerificationSession getRiderDependency() {
                // This unqualified call resolves to the enclosing scope's verificationSession(),
                // since the anonymous class declares no method of that name.
                return verificationSession();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsTracker();
            }
        });
    }

    /**
     * The session is the caller's, not the shared one. The scan config, client, context and
     * listener are also captured from the arguments.
     */
    @Override
    public IdentityVerificationBarcodeScanScope createBarcodeScanScope(
            final ViewGroup viewGroup,
            final VerificationSession verificationSession,
            final BarcodeScanConfig scanConfig,
            final IdentityVerificationClient verificationClient,
            final IdentityVerificationContext verificationContext,
            final ValvoNoListener valvoNoListener) {
        return new IdentityVerificationBarcodeScanScopeImpl(
                new IdentityVerificationBarcodeScanScopeImpl.BarcodeScanDependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public ScannerModules getScannerModules() {
                        return IdentityVerificationScopeImpl.this.getScannerModules();
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public RibActivity getLocationConverter() {
                        return IdentityVerificationScopeImpl.this.getLocationConverter();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public BarcodeScanConfig getBarcodeScanConfig() {
                        return scanConfig;
                    }

                    @Override
                    public VerificationSession getVerificationSession() {
                        // Returns the captured argument. Calls that should use the shared session
                        // go through verificationSession() instead, as in
                        // createBarcodeScanSimplifiedScope.
                        return verificationSession;
                    }

                    @Override
                    public IdentityVerificationClient getIdentityVerificationClient() {
                        return verificationClient;
                    }

                    @Override
                    public ValvoNoListener getValvoNoListener() {
                        return valvoNoListener;
                    }

                    @Override
                    public IdentityVerificationContext getVerificationContext() {
                        return verificationContext;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public RxPermission getRxPermission() {
                        return IdentityVerificationScopeImpl.this.getRxPermission();
                    }
                });
    }

    /**
     * Unlike createBarcodeScanScope, the session here is the shared one. The scan listener, view
     * model, config, modal factory and both message channels come from the caller.
     */
    @Override
    public BarcodeScanVerificationSimplifiedScope createBarcodeScanSimplifiedScope(
            final ViewGroup viewGroup,
            final MessageSink<BarcodeScanVerificationEvent> eventStream,
            final MessageSource<BarcodeScanVerificationAction> actionStream,
            final ScanListener scanListener,
            final IdentityVerificationBarcodeScanViewModel viewModel,
            final BarcodeScanConfig scanConfig,
            final ModalFactory modalFactory) {
        return new BarcodeScanVerificationSimplifiedScopeImpl(
                new BarcodeScanVerificationSimplifiedScopeImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public ScannerModules getScannerModules() {
                        return IdentityVerificationScopeImpl.this.getScannerModules();
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public RibActivity getLocationConverter() {
                        return IdentityVerificationScopeImpl.this.getLocationConverter();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public BarcodeScanConfig getBarcodeScanConfig() {
                        return scanConfig;
                    }

                    @Override
                    public IdentityVerificationBarcodeScanViewModel getViewModel() {
                        return viewModel;
                    }

                    @Override
                    public ScanListener getScanListener() {
                        return scanListener;
                    }

                    @Override
                    public VerificationSession getVerificationSession() {
                        // The shared session, so this scope and the root interactor hold one
                        // session object.
                        return IdentityVerificationScopeImpl.this.verificationSession();
                    }

                    @Override
                    public MessageSink<BarcodeScanVerificationEvent> getEventStream() {
                        return eventStream;
                    }

                    @Override
                    public MessageSource<BarcodeScanVerificationAction> getActionStream() {
                        return actionStream;
                    }

                    @Override
                    public ModalFactory getModalFactory() {
                        return modalFactory;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public RxPermission getRxPermission() {
                        return IdentityVerificationScopeImpl.this.getRxPermission();
                    }
                });
    }

    /**
     * Same shape as provideRiderSelfieAnalyticsScope: a new scope each call over the shared
     * session and tracker.
     */
    @Override
    public BarcodeScanAnalyticsScope provideBarcodeScanAnalyticsScope() {
        return new BarcodeScanAnalyticsScopeImpl(new BarcodeScanAnalyticsScopeImpl.Dependencies() {
            @Override
            public VerificationSession getRiderDependency() {
                return verificationSession();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsTracker();
            }
        });
    }

    /**
     * The worker factory and the result stream are the caller's, not workerFactory() or
     * requestVerificationResultStream() of this scope. Only the context, parameters, session and
     * tracker are read from this scope.
     */
    @Override
    public WaitingVerificationScope createWaitingVerificationScope(
            final ViewGroup viewGroup,
            final IdentityVerificationClient verificationClient,
            final IdentityVerificationContext verificationContext,
            final ValvoNoListener valvoNoListener,
            final WorkerFactory workerFactory,
            final RequestVerificationResultStream requestVerificationResultStream,
            final ModalFactory modalFactory) {
        return new WaitingVerificationScopeImpl(new WaitingVerificationScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return IdentityVerificationScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public ParameterProvider getParameterProvider() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public VerificationSession getVerificationSession() {
                return IdentityVerificationScopeImpl.this.verificationSession();
            }

            @Override
            public ValvoNoListener getValvoNoListener() {
                return valvoNoListener;
            }

            @Override
            public WorkerFactory getWorkerFactory() {
                // The caller's worker factory, returned as passed.
                return workerFactory;
            }

            @Override
            public RequestVerificationResultStream getRequestVerificationResultStream() {
                // The caller's result stream, which may or may not be the root stream this scope
                // builds.
                return requestVerificationResultStream;
            }

            @Override
            public IdentityVerificationContext getVerificationContext() {
                return verificationContext;
            }

            @Override
            public ModalFactory getModalFactory() {
                return modalFactory;
            }

            @Override
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }
        });
    }

    /**
     * The worker builder needs only the context and the parameter provider.
     */
    @Override
    public WaitingVerificationWorkerScopeBuilder
    provideWaitingVerificationWorkerScopeBuilder() {
        return new WaitingVerificationWorkerScopeBuilderImpl(
                new WaitingVerificationWorkerScopeBuilderImpl.Dependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }
                });
    }

    /**
     * The simplified builder needs only the shared session and the tracker.
     */
    @Override
    public WaitingVerificationSimplifiedScopeBuilder
    provideWaitingVerificationSimplifiedScopeBuilder() {
        return new WaitingVerificationSimplifiedScopeBuilderImpl(
                new WaitingVerificationSimplifiedScopeBuilderImpl.Dependencies() {

                    @Override
                    public VerificationSession getVerificationSession() {
                        return IdentityVerificationScopeImpl.this.verificationSession();
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }
                });
    }

    /**
     * The message directions mirror createWebBasedVerificationScope. Here events come in through a
     * MessageSource and actions go out through a MessageSink, so the worker receives what the view
     * scope sends and the reverse.
     */
    @Override
    public WebBasedVerificationIdentityWorkScope createWebBasedIdentityWorkScope(
            final IdentityVerificationContext verificationContext,
            final ValvoNoListener valvoNoListener,
            final ChildDependencies childDependencies,
            final ValueUrl valueUrl,
            final MessageSource<WebBasedVerificationEvent> eventStream,
            final MessageSink<WebBasedVerificationAction> actionStream) {
        return new WebBasedVerificationIdentityWorkScopeImpl(
                new WebBasedVerificationIdentityWorkScopeImpl.WebBasedVerificationWorkDependencies() {
                    @Override
                    public Context getContext() {
                        return IdentityVerificationScopeImpl.this.getContext();
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public VerificationSession getVerificationSession() {
                        return IdentityVerificationScopeImpl.this.verificationSession();
                    }

                    @Override
                    public ChildDependencies getChildDependencies() {
                        // The caller's child dependencies, passed through unchanged.
                        return childDependencies;
                    }

                    @Override
                    public ValvoNoListener getValvoNoListener() {
                        return valvoNoListener;
                    }

                    @Override
                    public IdentityVerificationContext getVerificationContext() {
                        return verificationContext;
                    }

                    @Override
                    public MessageSink<WebBasedVerificationAction> getActionStreamSink() {
                        return actionStream;
                    }

                    @Override
                    public MessageSource<WebBasedVerificationEvent> getEventStream() {
                        return eventStream;
                    }

                    @Override
                    public ValueUrl getValueUrl() {
                        return valueUrl;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }
                });
    }

    /**
     * The session and the deeplink stream come from the caller. The shared values go out under
     * accessor names that differ from their types, so each method below is matched by what it
     * returns.
     */
    @Override
    public WebBasedVerificationScope createWebBasedVerificationScope(
            final ViewGroup viewGroup,
            final MessageSink<WebBasedVerificationEvent> eventStream,
            final MessageSource<WebBasedVerificationAction> actionStream,
            final ModalFactory modalFactory,
            final DeeplinkDataStream deeplinkDataStream,
            final VerificationSession verificationSession) {
        return new WebBasedVerificationScopeImpl(new WebBasedVerificationScopeImpl.Dependencies() {
            @Override
            public Context getContext() {
                return IdentityVerificationScopeImpl.this.getContext();
            }

            @Override
            public ViewGroup getContainer() {
                return viewGroup;
            }

            // Supplies the parameter provider.
            @Override
            public ParameterProvider getHost() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public b_2 getRibProvider() {
                return IdentityVerificationScopeImpl.this.getRibContext();
            }

            // Supplies the outer RibActivity, the same value other scopes read as
            // getLocationConverter.
            @Override
            public RibActivity getRibBridge() {
                return IdentityVerificationScopeImpl.this.getLocationConverter();
            }

            @Override
            public ScreenStack getScreenStackProvider() {
                return IdentityVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public VerificationSession getDepsProvider() {
                // Returns the session passed to this method.
                return verificationSession;
            }

            @Override
            public DeeplinkDataStream getDeeplinkDataStream() {
                return deeplinkDataStream;
            }

            @Override
            public MessageSink<WebBasedVerificationEvent> getEventStream() {
                return eventStream;
            }

            @Override
            public MessageSource<WebBasedVerificationAction> getActionStream() {
                return actionStream;
            }

            @Override
            public ModalFactory getModalFactoryProvider() {
                return modalFactory;
            }

            @Override
            public AnalyticsTracker getAnalyticsProvider() {
                return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
            }

            // Supplies the app lifecycle provider.
            @Override
            public AppLifecycleProvider getMetricsProvider() {
                return IdentityVerificationScopeImpl.this.getAppLifecycleProvider();
            }

            // Supplies the cached experiments.
            @Override
            public CachedExperiments getAuthProvider() {
                return IdentityVerificationScopeImpl.this.getCachedExperiments();
            }

            @Override
            public RxPermission getPermissionProvider() {
                return IdentityVerificationScopeImpl.this.getRxPermission();
            }

            // Supplies the app info.
            @Override
            public AppInfo getPlatformProvider() {
                return IdentityVerificationScopeImpl.this.getAppInfo();
            }

            // Supplies the feature gate.
            @Override
            public FeatureGate getBinderProvider() {
                return IdentityVerificationScopeImpl.this.getFeatureGate();
            }
        });
    }

    /**
     * The screen stack is the only shared value it reads; the parent view, both message channels
     * and the modal factory come from the caller.
     */
    @Override
    public SkipVerificationScope createSkipVerificationScope(
            final ViewGroup viewGroup,
            final MessageSink<SkipVerificationEvent> eventStream,
            final MessageSource<SkipVerificationAction> actionStream,
            final ModalFactory modalFactory) {
        return new SkipVerificationScopeImpl(new SkipVerificationScopeImpl.Dependencies() {

            @Override
            public ViewGroup getParentView() {
                return viewGroup;
            }

            @Override
            public ScreenStack getScreenStack() {
                return IdentityVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public MessageSink<SkipVerificationEvent> getEventStream() {
                return eventStream;
            }

            @Override
            public MessageSource<SkipVerificationAction> getActionStream() {
                return actionStream;
            }

            @Override
            public ModalFactory getModal() {
                return modalFactory;
            }
        });
    }

    /**
     * The session and the VelroLin router factory Optional come from the caller. The parameters,
     * b_2 value, screen stack and tracker are shared.
     */
    @Override
    public IdentityInfoScreenScope createIdentityInfoScreenScope(
            final ViewGroup viewGroup,
            final MessageSink<IdentityInfoScreenEvent> eventStream,
            final MessageSource<IdentityInfoScreenAction> actionStream,
            final VerificationSession verificationSession,
            final Optional<VelroLinRouterFactory> velroLinRouterFactory) {
        return new IdentityInfoScreenScopeImpl(
                new IdentityInfoScreenScopeImpl.IdentityInfoScreenDependencies() {

                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public Optional<VelroLinRouterFactory> getVelroLinRouterFactory() {
                        // Passes the caller's Optional through as is, present or absent.
                        return velroLinRouterFactory;
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public VerificationSession getVerificationSession() {
                        return verificationSession;
                    }

                    @Override
                    public MessageSink<IdentityInfoScreenEvent> getEventStream() {
                        return eventStream;
                    }

                    @Override
                    public MessageSource<IdentityInfoScreenAction> getActionStream() {
                        return actionStream;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }
                });
    }

    /**
     * The view scope's dependencies supply only the view group, the action source and the modal
     * factory.
     */
    @Override
    public FacialBiometricsScope createFacialBiometricsScope(
            final ViewGroup viewGroup,
            final MessageSink<FacialBiometricsEvent> eventStream,
            final MessageSource<FacialBiometricsAction> actionStream,
            final ModalFactory modalFactory) {
        return new FacialBiometricsScopeImpl(new FacialBiometricsScopeImpl.Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public MessageSource<FacialBiometricsAction> getActionStream() {
                return actionStream;
            }

            @Override
            public ModalFactory getModalFactory() {
                return modalFactory;
            }
        });
    }

    /**
     * Every value the worker reads is supplied by the caller, none by this scope: the dispatcher,
     * request factory, response processor, error modal factory, client and both message channels.
     */
    @Override
    public FacialBiometricsWorkerScope createFacialBiometricsWorkerScope(
            final IdentityVerificationContext verificationContext,
            final ValvoNoListener valvoNoListener,
            final IdentityVerificationClient verificationClient,
            final NextStepRequestFactory requestFactory,
            final ErrorModalFactory errorModalFactory,
            final ResponseProcessor responseProcessor,
            final MessageSource<FacialBiometricsEvent> eventStream,
            final MessageSink<FacialBiometricsAction> actionStream,
            final Dispatcher dispatcher) {
        return new FacialBiometricsWorkerScopeImpl(
                new FacialBiometricsWorkerScopeImpl.Dependencies() {

                    @Override
                    public ErrorModalFactory getErrorModalFactory() {
                        return errorModalFactory;
                    }

                    @Override
                    public IdentityVerificationClient getIdentityVerificationClient() {
                        return verificationClient;
                    }

                    @Override
                    public ValvoNoListener getValvoNoListener() {
                        return valvoNoListener;
                    }

                    @Override
                    public ResponseProcessor getResponseProcessor() {
                        return responseProcessor;
                    }

                    @Override
                    public IdentityVerificationContext getVerificationContext() {
                        return verificationContext;
                    }

                    @Override
                    public MessageSink<FacialBiometricsAction> getActionStream() {
                        return actionStream;
                    }

                    @Override
                    public MessageSource<FacialBiometricsEvent> getEventStream() {
                        return eventStream;
                    }

                    @Override
                    public NextStepRequestFactory getRequestFactory() {
                        return requestFactory;
                    }

                    @Override
                    public Dispatcher getDispatcher() {
                        return dispatcher;
                    }
                });
    }

    /**
     * Apart from the caller's configuration, listener and plugin list, it reads the shared session
     * and this scope's own childDependencies().
     */
    @Override
    public IdentityVerificationDradaToScope createDradaToScope(
            final ViewGroup viewGroup,
            final IdentityVerificationFlowSelectorConfiguration configuration,
            final DradaToListener dradaToListener,
            final List<FlowPlugin> flowPlugins) {
        return new IdentityVerificationDradaToScopeImpl(
                new IdentityVerificationDradaToScopeImpl.Dependencies() {
                    @Override
                    public ViewGroup getViewGroup() {
                        return viewGroup;
                    }

                    @Override
                    public ParameterProvider getParameterProvider() {
                        return IdentityVerificationScopeImpl.this.getParameterProvider();
                    }

                    @Override
                    public b_2 getRibContext() {
                        return IdentityVerificationScopeImpl.this.getRibContext();
                    }

                    @Override
                    public ScreenStack getScreenStack() {
                        return IdentityVerificationScopeImpl.this.getScreenStack();
                    }

                    @Override
                    public DradaToListener getDradaToListener() {
                        return dradaToListener;
                    }

                    @Override
                    public VerificationSession getVerificationSession() {
                        return IdentityVerificationScopeImpl.this.verificationSession();
                    }

                    @Override
                    public ChildDependencies getChildDependencies() {
                        // This scope's own childDependencies(), the IdentityVerificationFlow. Its
                        // first use builds the flow along with its streams, client and session.
                        return IdentityVerificationScopeImpl.this.childDependencies();
                    }

                    @Override
                    public IdentityVerificationFlowSelectorConfiguration getConfiguration() {
                        return configuration;
                    }

                    @Override
                    public AnalyticsTracker getAnalyticsTracker() {
                        return IdentityVerificationScopeImpl.this.getAnalyticsTracker();
                    }

                    @Override
                    public HelpContextPlugin getHelpContextPlugin() {
                        return IdentityVerificationScopeImpl.this.getHelpContextPlugin();
                    }

                    @Override
                    public List<FlowPlugin> getFlowPlugins() {
                        // The caller's plugin list, returned as passed without copying.
                        return flowPlugins;
                    }
                });
    }

    /**
     * The inner accessors have their own names, so the unqualified getAnalyticsTracker() and
     * getHelpContextPlugin() calls below resolve to this enclosing scope.
     */
    @Override
    public BasicDradaToHeaderScope createBasicDradaToHeaderScope(
            final ViewGroup viewGroup,
            final BasicDradaToHeaderViewModel viewModel,
            final IdentityVerificationFlowSelectorConfiguration.IdentityVerificationDradaToDependency
                    dradaToDependency) {
        return new BasicDradaToHeaderScopeImpl(new BasicDradaToHeaderScope
                .Dependencies() {
            @Override
            public ViewGroup getViewGroup() {
                return viewGroup;
            }

            @Override
            public ParameterProvider getCachedParameters() {
                return IdentityVerificationScopeImpl.this.getParameterProvider();
            }

            @Override
            public b_2 getActivityHost() {
                return IdentityVerificationScopeImpl.this.getRibContext();
            }

            @Override
            public ScreenStack getScreenStack() {
                return IdentityVerificationScopeImpl.this.getScreenStack();
            }

            @Override
            public BasicDradaToHeaderViewModel getViewModel() {
                return viewModel;
            }

            @Override
            public IdentityVerificationFlowSelectorConfiguration.IdentityVerificationDradaToDependency
            getDradaToDependency() {
                return dradaToDependency;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return getAnalyticsTracker();
            }

            @Override
            public HelpContextPlugin getPluginPoint() {
                return getHelpContextPlugin();
            }
        });
    }

    /**
     * Root router. Its arguments are evaluated left to right while the lock is held. The view is
     * built first, then the interactor with its presenter, plugins, analytics, worker and client,
     * then the flow through childDependencies(). The monitor is reentrant, so these nested getters
     * take the lock on this again without deadlock.
     */
    IdentityVerificationRouter router() {
        // This volatile read lets every call after the first return without locking.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                // Checked again under the lock, because another thread may have finished building
                // while this one waited. If the constructor throws, the field stays at the
                // sentinel and the next call tries again.
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new IdentityVerificationRouter(
                            getScope(),
                            view(),
                            interactor(),
                            getIdentityVerificationListener(),
                            identityAnalytics(),
                            dradaToListener(),
                            headlessListener(),
                            valvoNoListener(),
                            getScreenStack(),
                            childDependencies(),
                            getLaunchContext(),
                            actionHandler(),
                            identityVerificationLogging(),
                            dradaToDependency()
                    );
                }
            }
        }
        // The field is typed Object, so the cast is what restores the type. It holds because only
        // an IdentityVerificationRouter is ever stored here.
        return (IdentityVerificationRouter) router;
    }

    ViewRouter<?, ?> viewRouter() {
        if (viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewRouter == UninitializedSentinel.INSTANCE) {
                    // Stores the router itself. The cast on return succeeds only if that router is
                    // a ViewRouter.
                    viewRouter = router();
                }
            }
        }
        return (ViewRouter) viewRouter;
    }

    /**
     * The presenter is built before anything else the interactor needs, so the view and the
     * CacheSource exist first. A first call to headlessListener(), valvoNoListener() or
     * dradaToListener() also builds the interactor.
     */
    IdentityVerificationInteractor interactor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new IdentityVerificationInteractor(
                            presenter(),
                            getIdentityVerificationListener(),
                            flowPluginPoint(),
                            stepPluginPoint(),
                            identityAnalytics(),
                            nextStepWorker(),
                            identityVerificationClient(),
                            requestVerificationResultStream(),
                            getScreenStack(),
                            identityVerificationLogger(),
                            identityVerificationLogging(),
                            getLaunchContext());
                }
            }
        }
        return (IdentityVerificationInteractor) interactor;
    }

    /**
     * Needs the view and the modal builder supplier, and both are made from getViewGroup(). So the
     * outer ViewGroup must be available when the presenter is first needed.
     */
    CacheSource cacheSource() {
        if (cacheSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (cacheSource == UninitializedSentinel.INSTANCE) {
                    cacheSource = new CacheSource(view(), modalBuilderSupplier());
                }
            }
        }
        return (CacheSource) cacheSource;
    }

    IdentityVerificationInteractor.IdentityVerificationPresenter presenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the CacheSource itself. Because the field is Object, a
                    // CacheSource that did not implement the presenter interface would show up as
                    // a ClassCastException on return, not at compile time.
                    presenter = cacheSource();
                }
            }
        }
        return (IdentityVerificationInteractor.IdentityVerificationPresenter) presenter;
    }

    IdentityVerificationView view() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Made by the inherited identityVerificationView factory from the outer
                    // ViewGroup.
                    view = emptyDependencies.identityVerificationView(getViewGroup());
                }
            }
        }
        return (IdentityVerificationView) view;
    }

    /**
     * A new stream built with no arguments. The client implementation, the status stream factory
     * and needVerificationResultStream() all receive this one object.
     */
    NeedVerificationStream needVerificationStream() {
        if (needVerificationStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (needVerificationStream == UninitializedSentinel.INSTANCE) {
                    needVerificationStream = new NeedVerificationStream();
                }
            }
        }
        return (NeedVerificationStream) needVerificationStream;
    }

    /**
     * A new stream built with no arguments. provideRequestVerificationStream(), the client
     * implementation and requestVerificationResultStream() all share it.
     */
    RequestVerificationStream requestVerificationStream() {
        if (requestVerificationStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (requestVerificationStream == UninitializedSentinel.INSTANCE) {
                    requestVerificationStream = new RequestVerificationStream();
                }
            }
        }
        return (RequestVerificationStream) requestVerificationStream;
    }

    NeedVerificationResultStream needVerificationResultStream() {
        if (needVerificationResultStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (needVerificationResultStream == UninitializedSentinel.INSTANCE) {
                    // Stores the NeedVerificationStream instance, so the cast on return depends on
                    // that class implementing NeedVerificationResultStream.
                    needVerificationResultStream = needVerificationStream();
                }
            }
        }
        return (NeedVerificationResultStream) needVerificationResultStream;
    }

    RequestVerificationResultStream requestVerificationResultStream() {
        if (requestVerificationResultStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (requestVerificationResultStream == UninitializedSentinel.INSTANCE) {
                    // Stores the RequestVerificationStream instance. The interactor, the flow and
                    // the status stream factory read it through this result-stream type.
                    requestVerificationResultStream = requestVerificationStream();
                }
            }
        }
        return (RequestVerificationResultStream) requestVerificationResultStream;
    }

    HeadlessListener headlessListener() {
        if (headlessListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (headlessListener == UninitializedSentinel.INSTANCE) {
                    // The interactor serves as the headless listener, and the router receives it
                    // through this getter.
                    headlessListener = interactor();
                }
            }
        }
        return (HeadlessListener) headlessListener;
    }

    ValvoNoListener valvoNoListener() {
        if (valvoNoListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (valvoNoListener == UninitializedSentinel.INSTANCE) {
                    // The interactor serves as the ValvoNo listener as well; the router gets it
                    // here.
                    valvoNoListener = interactor();
                }
            }
        }
        return (ValvoNoListener) valvoNoListener;
    }

    DradaToListener dradaToListener() {
        if (dradaToListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dradaToListener == UninitializedSentinel.INSTANCE) {
                    // The interactor serves as the DradaTo listener as well, so the router holds
                    // three references to one interactor.
                    dradaToListener = interactor();
                }
            }
        }
        return (DradaToListener) dradaToListener;
    }

    /**
     * Passes the experiments, the feature gate, this scope and the flow plugin factories to the
     * inherited factory. getPluginFactories() is called once, when the creator is first built.
     */
    PluginCreator<IdentityVerificationContext, FlowPlugin> flowPluginPoint() {
        if (flowPluginCreator == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (flowPluginCreator == UninitializedSentinel.INSTANCE) {
                    flowPluginCreator = emptyDependencies.flowPluginPoint(getCachedExperiments(),
                            getFeatureGate(),
                            getScope(),
                            getPluginFactories());
                }
            }
        }
        return (PluginCreator) flowPluginCreator;
    }

    /**
     * Same as flowPluginPoint(), but for step plugins from getScreenPluginFactories().
     */
    PluginCreator<IdentityVerificationContext, StepPlugin> stepPluginPoint() {
        if (stepPluginCreator == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (stepPluginCreator == UninitializedSentinel.INSTANCE) {
                    stepPluginCreator = emptyDependencies.stepPluginPoint(getCachedExperiments(),
                            getFeatureGate(),
                            getScope(),
                            getScreenPluginFactories());
                }
            }
        }
        return (PluginCreator) stepPluginCreator;
    }

    /**
     * Building this forces the session store, the analytics helper and the logging object to
     * exist. The router, the interactor and the client implementation all receive this one
     * instance.
     */
    IdentityAnalytics identityAnalytics() {
        if (identityAnalytics == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (identityAnalytics == UninitializedSentinel.INSTANCE) {
                    identityAnalytics = new IdentityAnalytics(
                            getLaunchContext(),
                            getAnalyticsTracker(),
                            verificationSession(),
                            analyticsHelper(),
                            identityVerificationLogging());
                }
            }
        }
        return (IdentityAnalytics) identityAnalytics;
    }

    /**
     * Built by the inherited factory with no arguments; IdentityAnalytics is its only consumer
     * here.
     */
    AnalyticsHelper analyticsHelper() {
        if (analyticsHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (analyticsHelper == UninitializedSentinel.INSTANCE) {
                    analyticsHelper = emptyDependencies.analyticsHelper();
                }
            }
        }
        return (AnalyticsHelper) analyticsHelper;
    }

    VerificationSession verificationSession() {
        if (verificationSession == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (verificationSession == UninitializedSentinel.INSTANCE) {
                    // The session and the session store are one object. With the launch context as
                    // its only input, it can be built before any view exists.
                    verificationSession = verificationSessionStore();
                }
            }
        }
        return (VerificationSession) verificationSession;
    }

    /**
     * Built from the parameter provider; only nextStepWorker() reads it.
     */
    NavigationValidator navigationValidator() {
        if (navigationValidator == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (navigationValidator == UninitializedSentinel.INSTANCE) {
                    navigationValidator = new NavigationValidator(getParameterProvider());
                }
            }
        }
        return (NavigationValidator) navigationValidator;
    }

    /**
     * The inherited factory receives the validator, and the interactor receives the worker.
     */
    NextStepWorker nextStepWorker() {
        if (nextStepWorker == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (nextStepWorker == UninitializedSentinel.INSTANCE) {
                    nextStepWorker = emptyDependencies.nextStepWorker(navigationValidator());
                }
            }
        }
        return (NextStepWorker) nextStepWorker;
    }

    /**
     * Collects both result streams, the client implementation, the status stream factory, the
     * session, the worker factory, the response processor and the outer deeplink stream. Its
     * streams are the same objects that the client implementation and the interactor hold.
     */
    IdentityVerificationFlow identityVerificationFlow() {
        if (identityVerificationFlow == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (identityVerificationFlow == UninitializedSentinel.INSTANCE) {
                    identityVerificationFlow = new IdentityVerificationFlow(
                            requestVerificationResultStream(),
                            needVerificationResultStream(),
                            identityVerificationClient(),
                            flowStatusStreamFactory(),
                            verificationSession(),
                            workerFactory(),
                            responseProcessor(),
                            getDeeplinkDataStream());
                }
            }
        }
        return (IdentityVerificationFlow) identityVerificationFlow;
    }

    ChildDependencies childDependencies() {
        if (childDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (childDependencies == UninitializedSentinel.INSTANCE) {
                    // Child scopes that need ChildDependencies, such as the DradaTo scope and the
                    // router, receive the flow itself.
                    childDependencies = identityVerificationFlow();
                }
            }
        }
        return (ChildDependencies) childDependencies;
    }

    /**
     * Receives the outer client, both concrete streams and the session store. Building it
     * therefore also builds IdentityAnalytics and, through it, the logging and the helper.
     */
    IdentityVerificationClientImpl verificationClient() {
        if (verificationClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (verificationClient == UninitializedSentinel.INSTANCE) {
                    verificationClient = new IdentityVerificationClientImpl(
                            getLaunchContext(),
                            identityAnalytics(),
                            getIdentityVerificationClient(),
                            needVerificationStream(),
                            requestVerificationStream(),
                            verificationSessionStore());
                }
            }
        }
        return (IdentityVerificationClientImpl) verificationClient;
    }

    IdentityVerificationClient identityVerificationClient() {
        if (identityVerificationClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (identityVerificationClient == UninitializedSentinel.INSTANCE) {
                    // Returns the client implementation under the IdentityVerificationClient type
                    // for the interactor and the flow.
                    identityVerificationClient = verificationClient();
                }
            }
        }
        return (IdentityVerificationClient) identityVerificationClient;
    }

    /**
     * Built over the two result streams, which are the same objects the flow receives.
     */
    FlowStatusStreamFactory flowStatusStreamFactory() {
        if (flowStatusStreamFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (flowStatusStreamFactory == UninitializedSentinel.INSTANCE) {
                    flowStatusStreamFactory = new FlowStatusStreamFactory(
                            requestVerificationResultStream(), needVerificationResultStream());
                }
            }
        }
        return (FlowStatusStreamFactory) flowStatusStreamFactory;
    }

    /**
     * Made from the outer ViewGroup by the inherited factory; CacheSource is its only consumer
     * here.
     */
    r_2<BaseModalView.Builder> modalBuilderSupplier() {
        if (modalBuilderSupplier == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modalBuilderSupplier == UninitializedSentinel.INSTANCE) {
                    modalBuilderSupplier = emptyDependencies.modalBuilderSupplier(getViewGroup());
                }
            }
        }
        return (r_2) modalBuilderSupplier;
    }

    /**
     * Built from the shared session; only the interactor receives it.
     */
    IdentityVerificationLogger identityVerificationLogger() {
        if (identityVerificationLogger == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (identityVerificationLogger == UninitializedSentinel.INSTANCE) {
                    identityVerificationLogger = new IdentityVerificationLogger(
                            verificationSession());
                }
            }
        }
        return (IdentityVerificationLogger) identityVerificationLogger;
    }

    /**
     * Built by the inherited factory from the launch context alone. verificationSession() and the
     * client implementation both point at it.
     */
    VerificationSessionStore verificationSessionStore() {
        if (verificationSessionStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (verificationSessionStore == UninitializedSentinel.INSTANCE) {
                    verificationSessionStore = emptyDependencies.verificationSessionStore(getLaunchContext());
                }
            }
        }
        return (VerificationSessionStore) verificationSessionStore;
    }

    /**
     * Made from this scope through getScope(), so the action handler can reach the create and
     * provide methods above.
     */
    ActionHandler.Dependencies actionHandlerDependencies() {
        if (actionHandlerDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionHandlerDependencies == UninitializedSentinel.INSTANCE) {
                    actionHandlerDependencies = emptyDependencies.actionHandlerDependencies(getScope());
                }
            }
        }
        return (ActionHandler.Dependencies) actionHandlerDependencies;
    }

    /**
     * The router is the only consumer built here.
     */
    ActionHandler actionHandler() {
        if (actionHandler == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionHandler == UninitializedSentinel.INSTANCE) {
                    actionHandler = new ActionHandler(actionHandlerDependencies());
                }
            }
        }
        return (ActionHandler) actionHandler;
    }

    /**
     * The inherited factory receives this scope. Only the IdentityVerificationFlow receives the
     * result; child scopes get a caller-supplied factory.
     */
    WorkerFactory workerFactory() {
        if (workerFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (workerFactory == UninitializedSentinel.INSTANCE) {
                    workerFactory = emptyDependencies.workerFactory(getScope());
                }
            }
        }
        return (WorkerFactory) workerFactory;
    }

    /**
     * Built from the parameter provider. The router, the interactor and IdentityAnalytics all
     * share this instance.
     */
    IdentityVerificationLogging identityVerificationLogging() {
        if (identityVerificationLogging == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (identityVerificationLogging == UninitializedSentinel.INSTANCE) {
                    identityVerificationLogging = emptyDependencies.identityVerificationLogging(
                            getParameterProvider());
                }
            }
        }
        return (IdentityVerificationLogging) identityVerificationLogging;
    }

    /**
     * Built from the parameter provider; the router receives it.
     */
    DradaToDependency dradaToDependency() {
        if (dradaToDependency == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (dradaToDependency == UninitializedSentinel.INSTANCE) {
                    dradaToDependency = emptyDependencies.dradaToDependency(getParameterProvider());
                }
            }
        }
        return (DradaToDependency) dradaToDependency;
    }

    /**
     * Built from the parameter provider and shared by both ValvoNo builders.
     */
    FlowConfig flowConfig() {
        if (flowConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (flowConfig == UninitializedSentinel.INSTANCE) {
                    flowConfig = new FlowConfig(getParameterProvider());
                }
            }
        }
        return (FlowConfig) flowConfig;
    }

    /**
     * Built from the context and the launch context; the IdentityVerificationFlow receives it.
     */
    ResponseProcessor responseProcessor() {
        if (responseProcessor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (responseProcessor == UninitializedSentinel.INSTANCE) {
                    responseProcessor = emptyDependencies.responseProcessor(getContext(), getLaunchContext());
                }
            }
        }
        return (ResponseProcessor) responseProcessor;
    }

    /**
     * The get* accessors below read straight through to the outer dependencies on every call.
     * Whatever the outer object returns, including a different object between calls or null, is
     * passed on without a check.
     */
    Context getContext() {
        return dependencies.getContext();
    }

    ViewGroup getViewGroup() {
        return dependencies.getViewGroup();
    }

    Optional<ExternalFlowConfig> getOptionalFlowConfig() {
        return dependencies.getOptionalFlowConfig();
    }

    FacebookCctClient getFacebookCctClient() {
        return dependencies.getFacebookCctClient();
    }

    ScannerModules getScannerModules() {
        return dependencies.getScannerModules();
    }

    /**
     * Read by most child scopes and by flowConfig(), navigationValidator(),
     * identityVerificationLogging() and dradaToDependency().
     */
    ParameterProvider getParameterProvider() {
        return dependencies.getParameterProvider();
    }

    RealtimeClient<CarrierEarningsData> getRealtimeClient() {
        return dependencies.getRealtimeClient();
    }

    b_2 getRibContext() {
        return dependencies.getRibContext();
    }

    RibActivity getLocationConverter() {
        return dependencies.getLocationConverter();
    }

    ScreenStack getScreenStack() {
        return dependencies.getScreenStack();
    }

    IdentityVerificationListener getIdentityVerificationListener() {
        return dependencies.getIdentityVerificationListener();
    }

    /**
     * The outer client. It differs from identityVerificationClient(), which returns the
     * implementation built around it.
     */
    IdentityVerificationClient getIdentityVerificationClient() {
        return dependencies.getIdentityVerificationClient();
    }

    DeeplinkDataStream getDeeplinkDataStream() {
        return dependencies.getDeeplinkDataStream();
    }

    /**
     * Read each time one of several lazy objects is built: the router, the interactor, analytics,
     * the client implementation, the session store and the response processor.
     */
    IdentityVerificationLaunchContext getLaunchContext() {
        return dependencies.getLaunchContext();
    }

    VerificationResultStream getVerificationResultStream() {
        return dependencies.getVerificationResultStream();
    }

    AnalyticsTracker getAnalyticsTracker() {
        return dependencies.getAnalyticsTracker();
    }

    AppLifecycleProvider getAppLifecycleProvider() {
        return dependencies.getAppLifecycleProvider();
    }

    CachedExperiments getCachedExperiments() {
        return dependencies.getCachedExperiments();
    }

    HelpContextPlugin getHelpContextPlugin() {
        return dependencies.getHelpContextPlugin();
    }

    FileUploader getFileUploader() {
        return dependencies.getFileUploader();
    }

    RxPermission getRxPermission() {
        return dependencies.getRxPermission();
    }

    AppInfo getAppInfo() {
        return dependencies.getAppInfo();
    }

    FeatureGate getFeatureGate() {
        return dependencies.getFeatureGate();
    }

    /**
     * Reads getFlowPluginFactories() under this shorter name; only flowPluginPoint() calls it.
     */
    List<PluginFactory<IdentityVerificationContext, FlowPlugin>>
    getPluginFactories() {
        return dependencies.getFlowPluginFactories();
    }

    List<PluginFactory<IdentityVerificationContext, StepPlugin>>
    getScreenPluginFactories() {
        return dependencies.getScreenPluginFactories();
    }

    /**
     * Returns this. Anything that receives it holds a reference to the scope, keeping it reachable
     * for as long as that holder is.
     */
    IdentityVerificationScope getScope() {
        return this;
    }

    /**
     * Declares no members, so every factory method called on emptyDependencies is the one
     * inherited from IdentityVerificationScope.Dependencies.
     */
    private static class EmptyDependencies extends IdentityVerificationScope.Dependencies {}

}
