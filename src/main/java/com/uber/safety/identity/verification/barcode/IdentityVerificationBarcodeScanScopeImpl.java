/*
 * Lazily wires a barcode scan screen, building each part at most once per scope instance under
 * double-checked locking: a router, an interactor with sixteen collaborators, the inflated scan
 * view, camera panels, a decoder and a chain of frame-processing helpers. Outside inputs come from
 * BarcodeScanDependencies on every call, and built parts come from constructors or from the
 * inherited Module's provider methods. router() starts everything: the router asks for the scan
 * view and the interactor, and the interactor pulls in the rest. Two factory methods also make
 * child scopes, a camera-flow scope and a help scope, new on each call, whose dependencies mix the
 * call's arguments with this scope's getters.
 */
package com.uber.safety.identity.verification.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.parameters2.ParameterProvider;
import rxpermission.RxPermission;
import com.google.common.base.Optional;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.b_2;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.safety.identity.verification.barcode.model.BarcodeScanConfig;
import com.uber.safety.identity.verification.barcodeutils.camera.BarcodeCameraConfiguration;
import com.uber.safety.identity.verification.barcodeutils.camera.BarcodeCameraPresenter;
import com.uber.safety.identity.verification.barcodeutils.camera.USnapCameraControlViewBarcode;
import com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpListener;
import com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScope;
import com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScopeImpl;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.usnap.model.USnapConfig;
import com.zalrilix.usnap.model.USnapFlowV2Config;
import com.zalrilix.usnap.model.USnapStep;
import com.zalrilix.usnap.panel.USnapCameraControlView;
import com.zalrilix.usnap.panel.USnapCameraPreviewPanel;
import com.zalrilix.usnap.permission.USnapCameraPermissionContentView;
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Module;
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2Scope;
import com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl;

import valvono.BarcodeDecoder;
import valvono.ValvoNoFlow;
import valvono.ScanFeedback;
import norrotor.HelpScreenParameters;
import barcodescan.BarcodeFlowHelper;
import barcodescan.ScanFlowHelper;
import barcodescan.ScanStreamHelper;
import streams.CacheSource;
import streams.ValueStream;
import overlay.USnapOverlay;
import verification.ValvoNoListener;
import identity.verification2.IdentityVerificationClient;
import identity.verification2.VerificationSession;
import scan.modules.ScannerModules;
import sentinel.UninitializedSentinel;

public class IdentityVerificationBarcodeScanScopeImpl implements IdentityVerificationBarcodeScanScope {
    /**
     * Used only for its inherited provider methods, such as inflateBarcodeScanView,
     * provideScanSettings and provideFeedback; the private subclass at the end adds only a
     * constructor.
     */
    private final IdentityVerificationBarcodeScanScope.Module emptyDependencies = new EmptyBarcodeScanDependencies();
    /**
     * Parent-supplied inputs; the forwarding getters near the end read it on every call and cache
     * nothing.
     */
    private final BarcodeScanDependencies dependencies;
    // Lazily built instances; UninitializedSentinel.INSTANCE marks one that is not built yet.
    private volatile Object barcodeScanRouter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same object as scanView, typed as the interactor's Presenter.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object cameraListener = UninitializedSentinel.INSTANCE;
    private volatile Object barcodeDecoder = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same BarcodeDecoder as barcodeDecoder.
     */
    private volatile Object flowStreams = UninitializedSentinel.INSTANCE;
    private volatile Object flowHelper = UninitializedSentinel.INSTANCE;
    private volatile Object cameraConfig = UninitializedSentinel.INSTANCE;
    private volatile Object cameraBinder = UninitializedSentinel.INSTANCE;
    private volatile Object scanView = UninitializedSentinel.INSTANCE;
    private volatile Object previewPanel = UninitializedSentinel.INSTANCE;
    private volatile Object controlView = UninitializedSentinel.INSTANCE;
    private volatile Object permissionView = UninitializedSentinel.INSTANCE;
    private volatile Object uSnapConfig = UninitializedSentinel.INSTANCE;
    private volatile Object uSnapStep = UninitializedSentinel.INSTANCE;
    private volatile Object barcodeFlowHelper = UninitializedSentinel.INSTANCE;
    private volatile Object barcodeResultRelay = UninitializedSentinel.INSTANCE;
    private volatile Object bitmapStream = UninitializedSentinel.INSTANCE;
    private volatile Object scanStreamHelper = UninitializedSentinel.INSTANCE;
    private volatile Object scanFlowHelper = UninitializedSentinel.INSTANCE;
    private volatile Object helpBuilder = UninitializedSentinel.INSTANCE;

    /**
     * Implemented by the parent scope; the forwarding getters near the end call these methods each
     * time they are used.
     */
    public interface BarcodeScanDependencies {
        ParameterProvider getAnalyticsClient();

        AnalyticsTracker getAnalyticsStream();

        Context getContext();

        ScannerModules getImageLoader();

        ValvoNoListener getScanResultListener();

        IdentityVerificationClient getScanListener();

        VerificationSession getScanPresentation();

        BarcodeScanConfig getScanConfig();

        ViewGroup getParentView();

        b_2 getRibActivityDelegate();

        ScreenStack getRouter();

        RibActivity getScreenStackLocation();

        RxPermission getUSnapDependencies();

        IdentityVerificationContext getVerificationContext();
    }

    /**
     * Only stores the dependencies; nothing is built until a getter runs.
     */
    public IdentityVerificationBarcodeScanScopeImpl(BarcodeScanDependencies barcodeScanDependencies) {
        this.dependencies = barcodeScanDependencies;
    }

    @Override // com.uber.safety.identity.verification.barcode.IdentityVerificationBarcodeScanScope
    public IdentityVerificationBarcodeScanRouter router() {
        // The first call builds the router and, through it, the whole graph; later calls return
        // the cached router.
        return createRouter();
    }

    @Override // com.uber.safety.identity.verification.barcode.IdentityVerificationBarcodeScanScope
    public USnapFlowV2Scope usnapFlowScope(final ViewGroup viewgroup, final ScreenStack router, final USnapConfig config, final USnapStep step, final USnapFlowV2Module.Listener listener, final Optional<USnapOverlay> optional, final Optional<USnapCameraPreviewPanel> optional2, final USnapCameraControlView viewControlView, final USnapFlowV2Config flowConfig) {
        // Each call builds a new USnapFlowV2ScopeImpl, and none is cached here. The arguments are
        // captured by the anonymous class and returned unchanged, while the other methods call
        // this scope's getters whenever the child asks, so every child sees the same cached
        // permission view and the parent's forwarded values.
        return new USnapFlowV2ScopeImpl(new USnapFlowV2ScopeImpl.Dependencies() {
            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public Context getContext() {
                return IdentityVerificationBarcodeScanScopeImpl.this.getContext();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public ViewGroup getContainer() {
                return viewgroup;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public Optional<USnapOverlay> getOverlay() {
                return optional;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public Optional<USnapCameraPreviewPanel> getPreviewPanel() {
                return optional2;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public Optional<USnapCameraPermissionContentView> getPermissionView() {
                // Every camera-flow scope made here shares this scope's one cached permission
                // view.
                return IdentityVerificationBarcodeScanScopeImpl.this.getPermissionView();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public ParameterProvider getParameterProvider() {
                // The child's ParameterProvider is the value this scope reads through
                // getAnalyticsClient, which is itself a ParameterProvider.
                return IdentityVerificationBarcodeScanScopeImpl.this.getAnalyticsClient();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public b_2 getRibContext() {
                return IdentityVerificationBarcodeScanScopeImpl.this.getRibActivityDelegate();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public RibActivity getLocationConverter() {
                // Forwards the parent's RibActivity.
                return IdentityVerificationBarcodeScanScopeImpl.this.getScreenStackLocation();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public ScreenStack getScreenStack() {
                // Returns the router argument, not this scope's own getRouter, so the caller
                // chooses the screen stack.
                return router;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public AnalyticsTracker getAnalyticsTracker() {
                return IdentityVerificationBarcodeScanScopeImpl.this.getAnalyticsStream();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public RxPermission getRxPermission() {
                return IdentityVerificationBarcodeScanScopeImpl.this.getUSnapDependencies();
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public USnapConfig getConfig() {
                // Returns the config argument, not the cached getUSnapConfig value that the
                // interactor receives.
                return config;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public USnapFlowV2Config getFlowConfig() {
                return flowConfig;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public USnapStep getStep() {
                return step;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public USnapCameraControlView getCameraControlView() {
                // Returns the control view argument, not the cached getControlView instance.
                return viewControlView;
            }

            @Override // com.zalrilix.usnap.usnapflow_v2.USnapFlowV2ScopeImpl.Dependencies
            public USnapFlowV2Module.Listener getListener() {
                return listener;
            }
        });
    }

    @Override // com.uber.safety.identity.verification.barcode.IdentityVerificationBarcodeScanScope
    public BarcodeScanHelpScope barcodeScanHelpScope(final ViewGroup viewgroup, final BarcodeScanHelpListener listener, final VerificationSession session) {
        // Like usnapFlowScope, each call makes a new help scope from the three arguments plus this
        // scope's context and analytics tracker.
        return new BarcodeScanHelpScopeImpl(new BarcodeScanHelpScopeImpl.Dependencies() {
            @Override // com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScopeImpl.Dependencies
            public ViewGroup getContainer() {
                return viewgroup;
            }

            @Override // com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScopeImpl.Dependencies
            public BarcodeScanHelpListener getListener() {
                return listener;
            }

            @Override // com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScopeImpl.Dependencies
            public AnalyticsTracker getAnalytics() {
                return IdentityVerificationBarcodeScanScopeImpl.this.getAnalyticsStream();
            }

            @Override // com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScopeImpl.Dependencies
            public Context getContext() {
                return IdentityVerificationBarcodeScanScopeImpl.this.getContext();
            }

            @Override // com.uber.safety.identity.verification.barcodeutils.help.BarcodeScanHelpScopeImpl.Dependencies
            public VerificationSession getImageLoader() {
                // Returns the session argument rather than the parent's getScanPresentation value.
                return session;
            }
        });
    }

    IdentityVerificationBarcodeScanRouter createRouter() {
        // Double-checked locking, the same in every cached getter. The unlocked check skips the
        // lock once the value is built, volatile publishes the finished object, and the check
        // inside the lock stops a second build. The lock is this scope and is reentrant, so
        // getters nested inside a build take it again without blocking.
        if (this.barcodeScanRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.barcodeScanRouter == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so getScanView inflates the view
                    // before getInteractor runs. The interactor's getPresenter then returns that
                    // same view, so the router and the interactor share one instance.
                    this.barcodeScanRouter = new IdentityVerificationBarcodeScanRouter(getScope(), getRouter(), getScanView(), getInteractor());
                }
            }
        }
        return (IdentityVerificationBarcodeScanRouter) this.barcodeScanRouter;
    }

    IdentityVerificationBarcodeScanInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The ninth argument, getScanFlowHelper, builds the camera listener, which in
                    // turn builds the control view, camera binder and camera config. By the time
                    // the tenth, eleventh and fifteenth arguments (getControlView,
                    // getCameraListener, getCameraConfig) are evaluated, they only return those
                    // cached objects.
                    this.interactor = new IdentityVerificationBarcodeScanInteractor(getContext(), getPresenter(), getFlowStreams(), getScanConfig(), getHelpBuilder(), getVerificationContext(), getScanResultListener(), getScanListener(), getScanFlowHelper(), getControlView(), getCameraListener(), getUSnapConfig(), getUSnapStep(), getPreviewPanel(), getCameraConfig(), getScanPresentation());
                }
            }
        }
        return (IdentityVerificationBarcodeScanInteractor) this.interactor;
    }

    IdentityVerificationBarcodeScanInteractor.Presenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = getScanView();
                }
            }
        }
        return (IdentityVerificationBarcodeScanInteractor.Presenter) this.presenter;
    }

    BarcodeCameraPresenter getCameraListener() {
        if (this.cameraListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cameraListener == UninitializedSentinel.INSTANCE) {
                    // The control view and camera config passed here are the same instances the
                    // interactor receives.
                    this.cameraListener = new BarcodeCameraPresenter(getControlView(), getCameraBinder(), getCameraConfig());
                }
            }
        }
        return (BarcodeCameraPresenter) this.cameraListener;
    }

    BarcodeDecoder getBarcodeDecoder() {
        if (this.barcodeDecoder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.barcodeDecoder == UninitializedSentinel.INSTANCE) {
                    // Reached only through getFlowStreams in this class.
                    this.barcodeDecoder = new BarcodeDecoder(getScanPresentation(), getVerificationContext(), getAnalyticsStream());
                }
            }
        }
        return (BarcodeDecoder) this.barcodeDecoder;
    }

    ValvoNoFlow getFlowStreams() {
        if (this.flowStreams == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.flowStreams == UninitializedSentinel.INSTANCE) {
                    // Same BarcodeDecoder instance as getBarcodeDecoder, exposed to the interactor
                    // as a ValvoNoFlow.
                    this.flowStreams = getBarcodeDecoder();
                }
            }
        }
        return (ValvoNoFlow) this.flowStreams;
    }

    IdentityVerificationFlowHelper getFlowHelper() {
        if (this.flowHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.flowHelper == UninitializedSentinel.INSTANCE) {
                    // This one flow helper feeds both getUSnapConfig and getBarcodeFlowHelper.
                    this.flowHelper = this.emptyDependencies.provideBarcodeScanParameters(getAnalyticsClient());
                }
            }
        }
        return (IdentityVerificationFlowHelper) this.flowHelper;
    }

    HelpScreenParameters getCameraConfig() {
        if (this.cameraConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cameraConfig == UninitializedSentinel.INSTANCE) {
                    // Built from the ParameterProvider; the result reaches both the camera
                    // presenter and the interactor.
                    this.cameraConfig = this.emptyDependencies.provideScanSettings(getAnalyticsClient());
                }
            }
        }
        return (HelpScreenParameters) this.cameraConfig;
    }

    BarcodeCameraConfiguration getCameraBinder() {
        if (this.cameraBinder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cameraBinder == UninitializedSentinel.INSTANCE) {
                    // The camera binder is used only by getCameraListener.
                    this.cameraBinder = this.emptyDependencies.provideCameraControlViewModel(getContext());
                }
            }
        }
        return (BarcodeCameraConfiguration) this.cameraBinder;
    }

    IdentityVerificationBarcodeScanView getScanView() {
        if (this.scanView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scanView == UninitializedSentinel.INSTANCE) {
                    // Inflated with the parent ViewGroup on the first call, whether that comes
                    // from createRouter or getPresenter.
                    this.scanView = this.emptyDependencies.inflateBarcodeScanView(getParentView());
                }
            }
        }
        return (IdentityVerificationBarcodeScanView) this.scanView;
    }

    USnapCameraPreviewPanel getPreviewPanel() {
        if (this.previewPanel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.previewPanel == UninitializedSentinel.INSTANCE) {
                    // Built from the Context alone and passed only to the interactor.
                    this.previewPanel = this.emptyDependencies.inflateCameraPreview(getContext());
                }
            }
        }
        return (USnapCameraPreviewPanel) this.previewPanel;
    }

    USnapCameraControlViewBarcode getControlView() {
        if (this.controlView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.controlView == UninitializedSentinel.INSTANCE) {
                    // Built from the Context; the one instance goes to both the camera presenter
                    // and the interactor.
                    this.controlView = this.emptyDependencies.inflateCameraControlView(getContext());
                }
            }
        }
        return (USnapCameraControlViewBarcode) this.controlView;
    }

    Optional<USnapCameraPermissionContentView> getPermissionView() {
        if (this.permissionView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.permissionView == UninitializedSentinel.INSTANCE) {
                    // Cached once; every child scope made by usnapFlowScope reads this same
                    // Optional.
                    this.permissionView = this.emptyDependencies.absentPermissionContentView();
                }
            }
        }
        return (Optional) this.permissionView;
    }

    USnapConfig getUSnapConfig() {
        if (this.uSnapConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.uSnapConfig == UninitializedSentinel.INSTANCE) {
                    // Derived from the shared flow helper. The interactor gets this value, while
                    // child camera-flow scopes get whatever config the caller passes.
                    this.uSnapConfig = this.emptyDependencies.provideUSnapConfig(getFlowHelper());
                }
            }
        }
        return (USnapConfig) this.uSnapConfig;
    }

    USnapStep getUSnapStep() {
        if (this.uSnapStep == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.uSnapStep == UninitializedSentinel.INSTANCE) {
                    // Built from the Context and given to the interactor; child camera-flow scopes
                    // use their own step argument instead.
                    this.uSnapStep = this.emptyDependencies.provideUSnapStep(getContext());
                }
            }
        }
        return (USnapStep) this.uSnapStep;
    }

    BarcodeFlowHelper getBarcodeFlowHelper() {
        if (this.barcodeFlowHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.barcodeFlowHelper == UninitializedSentinel.INSTANCE) {
                    // The frame-processing chain is built innermost first. getBitmapStream needs
                    // getBarcodeResultRelay and the parent's scanner modules, and this step adds
                    // the Context and the shared flow helper.
                    this.barcodeFlowHelper = this.emptyDependencies.provideFrameProcessor(getContext(), getBitmapStream(), getFlowHelper());
                }
            }
        }
        return (BarcodeFlowHelper) this.barcodeFlowHelper;
    }

    CacheSource getBarcodeResultRelay() {
        if (this.barcodeResultRelay == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.barcodeResultRelay == UninitializedSentinel.INSTANCE) {
                    // Takes no inputs and is used only by getBitmapStream.
                    this.barcodeResultRelay = this.emptyDependencies.provideScanFormats();
                }
            }
        }
        return (CacheSource) this.barcodeResultRelay;
    }

    ValueStream<Bitmap> getBitmapStream() {
        if (this.bitmapStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.bitmapStream == UninitializedSentinel.INSTANCE) {
                    // Combines the parent's scanner modules with the cached relay.
                    this.bitmapStream = this.emptyDependencies.provideBarcodeScanner(getScannerModules(), getBarcodeResultRelay());
                }
            }
        }
        return (ValueStream) this.bitmapStream;
    }

    ScanStreamHelper getScanStreamHelper() {
        if (this.scanStreamHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scanStreamHelper == UninitializedSentinel.INSTANCE) {
                    // Built from the parent's BarcodeScanConfig, which the interactor also
                    // receives directly.
                    this.scanStreamHelper = this.emptyDependencies.provideScanConfig(getScanConfig());
                }
            }
        }
        return (ScanStreamHelper) this.scanStreamHelper;
    }

    ScanFlowHelper getScanFlowHelper() {
        if (this.scanFlowHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.scanFlowHelper == UninitializedSentinel.INSTANCE) {
                    // Joins three pieces: the frame helper chain, the camera listener (shared with
                    // the interactor) and the scan stream helper. It is first reached while the
                    // interactor's arguments are being evaluated.
                    this.scanFlowHelper = this.emptyDependencies.provideBarcodeScanProcessor(getBarcodeFlowHelper(), getCameraListener(), getScanStreamHelper());
                }
            }
        }
        return (ScanFlowHelper) this.scanFlowHelper;
    }

    ScanFeedback getHelpBuilder() {
        if (this.helpBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helpBuilder == UninitializedSentinel.INSTANCE) {
                    // Built from the Context and handed only to the interactor.
                    this.helpBuilder = this.emptyDependencies.provideFeedback(getContext());
                }
            }
        }
        return (ScanFeedback) this.helpBuilder;
    }

    /**
     * Read from the dependencies on every call; it feeds several provider methods here and both
     * kinds of child scope.
     */
    Context getContext() {
        return this.dependencies.getContext();
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    ScannerModules getScannerModules() {
        // Reads the dependency method getImageLoader; every other forwarding getter reads the
        // method of the same name.
        return this.dependencies.getImageLoader();
    }

    ParameterProvider getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    b_2 getRibActivityDelegate() {
        return this.dependencies.getRibActivityDelegate();
    }

    RibActivity getScreenStackLocation() {
        return this.dependencies.getScreenStackLocation();
    }

    ScreenStack getRouter() {
        return this.dependencies.getRouter();
    }

    BarcodeScanConfig getScanConfig() {
        return this.dependencies.getScanConfig();
    }

    VerificationSession getScanPresentation() {
        return this.dependencies.getScanPresentation();
    }

    IdentityVerificationClient getScanListener() {
        return this.dependencies.getScanListener();
    }

    ValvoNoListener getScanResultListener() {
        return this.dependencies.getScanResultListener();
    }

    IdentityVerificationContext getVerificationContext() {
        return this.dependencies.getVerificationContext();
    }

    AnalyticsTracker getAnalyticsStream() {
        return this.dependencies.getAnalyticsStream();
    }

    RxPermission getUSnapDependencies() {
        return this.dependencies.getUSnapDependencies();
    }

    /**
     * Hands this scope itself to the router.
     */
    IdentityVerificationBarcodeScanScope getScope() {
        return this;
    }

    private static class EmptyBarcodeScanDependencies extends IdentityVerificationBarcodeScanScope.Module {
        private EmptyBarcodeScanDependencies() {
        }
    }
}
