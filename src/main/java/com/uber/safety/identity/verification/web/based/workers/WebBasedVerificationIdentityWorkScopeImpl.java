/*
 * Wires the web-based verification worker from eleven dependencies, creating each derived object
 * once per scope instance under a double-checked lock on this. getRouter returns the worker, whose
 * constructor pulls in the event and action streams, the ValvoNoListener, a requester, a runner
 * and the optional actions. The requester is a WebBasedVerificationWorkBuilder fed by the
 * verification context, the value URL, a client and a response processor built from the
 * ChildDependencies, a request factory and shared parameters. The optional actions come from a
 * factory that needs a markup renderer, itself built on a LinkLauncherImpl, and an intro payload.
 * Several cache fields hold one object under a second type.
 */
package com.uber.safety.identity.verification.web.based.workers;

import android.content.Context;

import app.markdown.MarkupRenderer;
import app.parameters2.ParameterProvider;
import app.permission.check.LinkLauncherImpl;
import app.permission.check.PermissionChecker;
import sentinel.UninitializedSentinel;
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload;
import com.uber.rib.core.Worker;
import com.uber.rib.core.b_2;
import com.uber.safety.identity.verification.integration.models.IdentityVerificationContext;
import com.uber.safety.identity.verification.web.based.ErrorDialogEmitter;
import com.uber.safety.identity.verification.web.based.WebBasedRunner;
import com.uber.safety.identity.verification.web.based.WebBasedVerificationParameters;
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationAction;
import com.uber.safety.identity.verification.web.based.models.WebBasedVerificationEvent;
import com.uber.safety.identity.verification.web.based.workers.models.ValueUrl;
import com.uber.safety.identity.verification.web.based.workers.models.WebBasedVerificationWorkOptionalActions;
import com.zalrilix.analytics.core.AnalyticsTracker;
import identity.verification2.ChildDependencies;
import identity.verification2.ValvoNoListener;
import identity.verification2.IdentityVerificationClient;
import identity.verification2.ResponseProcessor;
import identity.verification2.VerificationSession;
import request.verification.RequestVerificationRequestFactory;
import request.verification.RequestVerificationRequestFactory2;
import validation.ObservableSource2;
import validation.Validator;

public class WebBasedVerificationIdentityWorkScopeImpl implements WebBasedVerificationIdentityWorkScope {
    /**
     * The stub has no body, so the Module's own create methods build the client, response
     * processor, renderer, parameters, optional actions and intro payload.
     */
    private final WebBasedVerificationIdentityWorkScope.Module scopeBuilder = new WebBasedVerificationWorkScopeStub();
    // Lazily built dependencies; UNINITIALIZED marks one that has not been created yet.
    private volatile Object cachedInteractor = UninitializedSentinel.INSTANCE;
    /**
     * cachedRouter ends up holding the same worker as cachedInteractor; likewise cachedFlowRouter
     * shares with cachedFlowBuilder, cachedWorkRepository with cachedWorkBuilder, cachedWorkModel
     * with cachedWorkDataSource, and cachedWorkPresenter with cachedWorkListener.
     */
    private volatile Object cachedRouter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedFlowBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object cachedFlowRouter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedStreamer = UninitializedSentinel.INSTANCE;
    /**
     * Field to content mapping: cachedContextProvider holds the IdentityVerificationClient,
     * cachedUrlRepository the ResponseProcessor, cachedWorkListener the ErrorDialogEmitter,
     * cachedWorkListenerBridge the parameters, and cachedWorkPayloadRouter the optional actions
     * factory.
     */
    private volatile Object cachedContextProvider = UninitializedSentinel.INSTANCE;
    private volatile Object cachedUrlRepository = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkRepository = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkDataSource = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkListener = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkModel = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkListenerBridge = UninitializedSentinel.INSTANCE;
    private volatile Object cachedWorkPayloadRouter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedOptionalActions = UninitializedSentinel.INSTANCE;
    private volatile Object cachedIntroPayload = UninitializedSentinel.INSTANCE;
    /**
     * Set once in the constructor; the pass-through provide methods read it on every call without
     * caching.
     */
    private final WebBasedVerificationIdentityWorkScopeImpl.WebBasedVerificationWorkDependencies dependencies;

    public interface WebBasedVerificationWorkDependencies {
        Context getContext();
        ParameterProvider getDataSource();
        b_2 getRibContext();
        VerificationSession getVerificationSession();
        ChildDependencies getChildDependencies();
        ValvoNoListener getValvoNoListener();
        IdentityVerificationContext getVerificationContext();
        Validator<WebBasedVerificationAction> getActionStream();
        ObservableSource2<WebBasedVerificationEvent> getEventStream();
        ValueUrl getValueUrl();
        AnalyticsTracker getAnalyticsClient();
    }

    private static class WebBasedVerificationWorkScopeStub extends WebBasedVerificationIdentityWorkScope.Module {
    }

    public WebBasedVerificationIdentityWorkScopeImpl(final WebBasedVerificationIdentityWorkScopeImpl.WebBasedVerificationWorkDependencies webBasedVerificationWorkDependencies) {
        this.dependencies = webBasedVerificationWorkDependencies;
    }

    @Override
    public Worker getRouter() {
        // Returns the worker itself, typed as Worker.
        return provideRouter();
    }

    WebBasedVerificationWorker provideInteractor() {
        if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
                    // Creating the worker builds most of the graph: the requester, runner and
                    // optional actions each trigger their own chains. These nested calls relock
                    // this, which Java allows because monitors are reentrant.
                    this.cachedInteractor = new WebBasedVerificationWorker(provideStreamerBridge(), provideEventStream(), provideActionStream(), provideWorkListener(), provideWorkPresenter(), provideOptionalActions());
                }
            }
        }
        return (WebBasedVerificationWorker) this.cachedInteractor;
    }

    Worker provideRouter() {
        if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
                    // Caches the worker itself, so getRouter and provideInteractor return one
                    // instance.
                    this.cachedRouter = provideInteractor();
                }
            }
        }
        return (Worker) this.cachedRouter;
    }

    LinkLauncherImpl provideFlowBuilder() {
        if (this.cachedFlowBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedFlowBuilder == UninitializedSentinel.INSTANCE) {
                    // The LinkLauncherImpl receives the getRibContext value, the analytics client
                    // and the data source.
                    this.cachedFlowBuilder = new LinkLauncherImpl(provideRibListener(), provideAnalyticsClient(), provideDataSource());
                }
            }
        }
        return (LinkLauncherImpl) this.cachedFlowBuilder;
    }

    PermissionChecker provideFlowListener() {
        if (this.cachedFlowRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedFlowRouter == UninitializedSentinel.INSTANCE) {
                    // Hands out the same LinkLauncherImpl typed as PermissionChecker rather than a
                    // second launcher.
                    this.cachedFlowRouter = provideFlowBuilder();
                }
            }
        }
        return (PermissionChecker) this.cachedFlowRouter;
    }

    MarkupRenderer provideStreamer() {
        if (this.cachedStreamer == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedStreamer == UninitializedSentinel.INSTANCE) {
                    // createMarkupRenderer takes the PermissionChecker and the Context, so the
                    // first call here also builds the LinkLauncherImpl.
                    this.cachedStreamer = this.scopeBuilder.createMarkupRenderer(provideFlowListener(), provideContext());
                }
            }
        }
        return (MarkupRenderer) this.cachedStreamer;
    }

    IdentityVerificationClient provideRequestAction() {
        if (this.cachedContextProvider == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedContextProvider == UninitializedSentinel.INSTANCE) {
                    // Backed by cachedContextProvider; the ChildDependencies feed both this client
                    // and the response processor.
                    this.cachedContextProvider = this.scopeBuilder.createVerificationClient(provideVerificationClient());
                }
            }
        }
        return (IdentityVerificationClient) this.cachedContextProvider;
    }

    ResponseProcessor provideUrlAction() {
        if (this.cachedUrlRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedUrlRepository == UninitializedSentinel.INSTANCE) {
                    // Backed by cachedUrlRepository; built from the same ChildDependencies as
                    // provideRequestAction but cached separately.
                    this.cachedUrlRepository = this.scopeBuilder.createResponseProcessor(provideVerificationClient());
                }
            }
        }
        return (ResponseProcessor) this.cachedUrlRepository;
    }

    WebBasedVerificationWorkBuilder provideWorkBuilder() {
        if (this.cachedWorkBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkBuilder == UninitializedSentinel.INSTANCE) {
                    // The parameters passed last are the same instance given to the optional
                    // actions factory and the intro payload, because provideWorkMapper caches
                    // them.
                    this.cachedWorkBuilder = new WebBasedVerificationWorkBuilder(provideVerificationContext(), provideValueUrl(), provideRequestAction(), provideUrlAction(), provideWorkModel(), provideWorkMapper());
                }
            }
        }
        return (WebBasedVerificationWorkBuilder) this.cachedWorkBuilder;
    }

    WebBasedVerificationRequester provideWorkListener() {
        if (this.cachedWorkRepository == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkRepository == UninitializedSentinel.INSTANCE) {
                    // The work builder itself is what the worker receives as its
                    // WebBasedVerificationRequester.
                    this.cachedWorkRepository = provideWorkBuilder();
                }
            }
        }
        return (WebBasedVerificationRequester) this.cachedWorkRepository;
    }

    RequestVerificationRequestFactory2 provideWorkDataSource() {
        if (this.cachedWorkDataSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkDataSource == UninitializedSentinel.INSTANCE) {
                    // The only object in this scope built with no arguments.
                    this.cachedWorkDataSource = new RequestVerificationRequestFactory2();
                }
            }
        }
        return (RequestVerificationRequestFactory2) this.cachedWorkDataSource;
    }

    RequestVerificationRequestFactory provideWorkModel() {
        if (this.cachedWorkModel == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkModel == UninitializedSentinel.INSTANCE) {
                    // Exposes the RequestVerificationRequestFactory2 instance under the
                    // RequestVerificationRequestFactory type that the work builder takes.
                    this.cachedWorkModel = provideWorkDataSource();
                }
            }
        }
        return (RequestVerificationRequestFactory) this.cachedWorkModel;
    }

    ErrorDialogEmitter provideWorkStore() {
        if (this.cachedWorkListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkListener == UninitializedSentinel.INSTANCE) {
                    // Backed by cachedWorkListener; wraps the same action stream that the worker
                    // also receives directly.
                    this.cachedWorkListener = new ErrorDialogEmitter(provideActionStream());
                }
            }
        }
        return (ErrorDialogEmitter) this.cachedWorkListener;
    }

    WebBasedRunner provideWorkPresenter() {
        if (this.cachedWorkPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkPresenter == UninitializedSentinel.INSTANCE) {
                    // The ErrorDialogEmitter becomes the worker's WebBasedRunner.
                    this.cachedWorkPresenter = provideWorkStore();
                }
            }
        }
        return (WebBasedRunner) this.cachedWorkPresenter;
    }

    WebBasedVerificationParameters provideWorkMapper() {
        if (this.cachedWorkListenerBridge == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkListenerBridge == UninitializedSentinel.INSTANCE) {
                    // One parameters object built from the data source; the work builder, the
                    // optional actions factory and the intro payload all receive this instance.
                    this.cachedWorkListenerBridge = this.scopeBuilder.createParams(provideDataSource());
                }
            }
        }
        return (WebBasedVerificationParameters) this.cachedWorkListenerBridge;
    }

    WebBasedVerificationOptionalActionsFactory provideFlowPresenter() {
        if (this.cachedWorkPayloadRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedWorkPayloadRouter == UninitializedSentinel.INSTANCE) {
                    // Backed by cachedWorkPayloadRouter; it needs the context, renderer,
                    // parameters and intro payload, so the first call also builds the renderer
                    // chain and the payload.
                    this.cachedWorkPayloadRouter = new WebBasedVerificationOptionalActionsFactory(provideContext(), provideStreamer(), provideWorkMapper(), provideIntroPayload());
                }
            }
        }
        return (WebBasedVerificationOptionalActionsFactory) this.cachedWorkPayloadRouter;
    }

    WebBasedVerificationWorkOptionalActions provideOptionalActions() {
        if (this.cachedOptionalActions == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedOptionalActions == UninitializedSentinel.INSTANCE) {
                    // Combines the factory with the verification context; the result is the
                    // worker's last constructor argument.
                    this.cachedOptionalActions = this.scopeBuilder.createOptionalActions(provideFlowPresenter(), provideVerificationContext());
                }
            }
        }
        return (WebBasedVerificationWorkOptionalActions) this.cachedOptionalActions;
    }

    IntroScreenPayload provideIntroPayload() {
        if (this.cachedIntroPayload == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedIntroPayload == UninitializedSentinel.INSTANCE) {
                    // Built from the parameters, the verification context and the
                    // VerificationSession that provideIntroBuilder returns.
                    this.cachedIntroPayload = this.scopeBuilder.createIntroPayload(provideWorkMapper(), provideVerificationContext(), provideIntroBuilder());
                }
            }
        }
        return (IntroScreenPayload) this.cachedIntroPayload;
    }

    Context provideContext() {
        return this.dependencies.getContext();
    }

    ParameterProvider provideDataSource() {
        return this.dependencies.getDataSource();
    }

    b_2 provideRibListener() {
        // Returns the getRibContext value, which only the LinkLauncherImpl receives.
        return this.dependencies.getRibContext();
    }

    VerificationSession provideIntroBuilder() {
        return this.dependencies.getVerificationSession();
    }

    ChildDependencies provideVerificationClient() {
        return this.dependencies.getChildDependencies();
    }

    ValvoNoListener provideStreamerBridge() {
        return this.dependencies.getValvoNoListener();
    }

    IdentityVerificationContext provideVerificationContext() {
        return this.dependencies.getVerificationContext();
    }

    Validator<WebBasedVerificationAction> provideActionStream() {
        return this.dependencies.getActionStream();
    }

    ObservableSource2<WebBasedVerificationEvent> provideEventStream() {
        return this.dependencies.getEventStream();
    }

    ValueUrl provideValueUrl() {
        return this.dependencies.getValueUrl();
    }

    AnalyticsTracker provideAnalyticsClient() {
        // The analytics client reaches the graph only through the LinkLauncherImpl.
        return this.dependencies.getAnalyticsClient();
    }
}
