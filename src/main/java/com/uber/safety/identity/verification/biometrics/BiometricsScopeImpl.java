/*
 * Lazily wires the biometrics screen: a BiometricsRouter over a view, an interactor and the parent
 * listener. The interactor is fed by a presenter, a prompt adapter, activity events, a state
 * store, and the caller's relay, callbacks and modal factory. Each object is built once per scope
 * on first request, using double-checked locking on this scope. Several slots alias others:
 * viewRouter is the router, listener is the presenter, and the state source and state store are
 * one BiometricsAnalytics object. Asking for the router drives the whole chain and builds the view
 * before the interactor.
 */
package com.uber.safety.identity.verification.biometrics;

import android.view.ViewGroup;

import androidx.biometric.e_2;

import biometrics.BiometricsAnalytics;
import biometrics.BiometricsStateHolder;
import biometrics.BiometricsStateSource;
import biometrics.TrackingBiometricsPresenter;
import sentinel.UninitializedSentinel;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.b_2;
import com.uber.rib.core.ViewRouter;
import com.uber.safety.identity.verification.biometrics.models.BiometricsAction;
import com.uber.safety.identity.verification.biometrics.models.BiometricsEvent;
import com.uber.safety.identity.verification.utils.modal.ModalFactory;
import com.zalrilix.analytics.core.AnalyticsTracker;
import events.EventStreams;
import identity.verification2.VerificationSession;
import prompt.PromptAdapter;
import validation.ObservableSource2;
import validation.Validator;

import io.reactivex.Observable;

public class BiometricsScopeImpl implements BiometricsScope {
    /**
     * Every slot starts as UninitializedSentinel.INSTANCE and is replaced once with the built
     * object. The slots are typed Object so one sentinel fits all types. They are volatile so the
     * unlocked check reads a fully constructed value.
     */
    private volatile Object router;
    private volatile Object viewRouter;
    private volatile Object interactor;
    private volatile Object presenter;
    private volatile Object listener;
    private volatile Object biometricPrompt;
    private volatile Object promptAdapter;
    private volatile Object biometricsAnalytics;
    private volatile Object stateSource;
    private volatile Object stateHolder;
    private volatile Object view;
    private volatile Object events;
    private final BiometricsScopeImpl.Dependencies dependencies;
    /**
     * The module supplies createView, providePresenter, provideBiometricManager and
     * provideActivityEvents. The constructor sets it to an EmptyDependencies that keeps the
     * module's own implementations.
     */
    private final BiometricsScope.BiometricsModule defaultDependencies;

    public BiometricsScopeImpl(BiometricsScopeImpl.Dependencies deps) {
        this.defaultDependencies = new BiometricsScopeImpl.EmptyDependencies();
        this.router = UninitializedSentinel.INSTANCE;
        this.viewRouter = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.presenter = UninitializedSentinel.INSTANCE;
        this.listener = UninitializedSentinel.INSTANCE;
        this.biometricPrompt = UninitializedSentinel.INSTANCE;
        this.promptAdapter = UninitializedSentinel.INSTANCE;
        this.biometricsAnalytics = UninitializedSentinel.INSTANCE;
        this.stateSource = UninitializedSentinel.INSTANCE;
        this.stateHolder = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.events = UninitializedSentinel.INSTANCE;
        this.dependencies = deps;
    }

    /**
     * Returns the same BiometricsRouter instance as getRouter, typed as ViewRouter.
     */
    @Override
    public ViewRouter<?, ?> router() {
        return this.getViewRouter();
    }

    BiometricsRouter getRouter() {
        // Double-checked locking, as in every cached getter here; nested getters lock this again
        // on the same thread, which reentrant monitors allow. The view is built first, then the
        // interactor and its graph, and the parent listener is read last.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new BiometricsRouter(this.getView(), this.getInteractor(), this.getParentListener());
                }
            }
        }

        return (BiometricsRouter) this.router;
    }

    ViewRouter<?, ?> getViewRouter() {
        if (this.viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewRouter == UninitializedSentinel.INSTANCE) {
                    // An alias, not a second router: the cached value is the BiometricsRouter
                    // itself.
                    this.viewRouter = this.getRouter();
                }
            }
        }

        return (ViewRouter) this.viewRouter;
    }

    BiometricsInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right. The presenter, and through it the
                    // analytics object and the view, is built before the prompt adapter, events
                    // and state store. The state store then finds the analytics object already
                    // cached.
                    this.interactor = new BiometricsInteractor(
                            this.getListener(),
                            this.getPresenterFactory(),
                            this.getEvents(),
                            this.getStateStore(),
                            this.getEventsRelay(),
                            this.getCallbacks(),
                            this.getModalListener());
                }
            }
        }

        return (BiometricsInteractor) this.interactor;
    }

    TrackingBiometricsPresenter getPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // Built from the state source and the view. The state source is fetched first,
                    // so BiometricsAnalytics exists before the view is created.
                    this.presenter = this.defaultDependencies.providePresenter(this.getStateSource(), this.getView());
                }
            }
        }

        return (TrackingBiometricsPresenter) this.presenter;
    }

    BiometricsInteractor.Presenter getListener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    // The interactor's Presenter is this same TrackingBiometricsPresenter. The
                    // cast on return requires it to be a BiometricsInteractor.Presenter.
                    this.listener = this.getPresenter();
                }
            }
        }

        return (BiometricsInteractor.Presenter) this.listener;
    }

    e_2 getBiometricPrompt() {
        if (this.biometricPrompt == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.biometricPrompt == UninitializedSentinel.INSTANCE) {
                    // The prompt object comes from the module and the container alone;
                    // PromptAdapter wraps it below.
                    this.biometricPrompt = this.defaultDependencies.provideBiometricManager(this.getContainer());
                }
            }
        }

        return (e_2) this.biometricPrompt;
    }

    PromptAdapter getPresenterFactory() {
        if (this.promptAdapter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.promptAdapter == UninitializedSentinel.INSTANCE) {
                    this.promptAdapter = new PromptAdapter(this.getBiometricPrompt());
                }
            }
        }

        return (PromptAdapter) this.promptAdapter;
    }

    /**
     * Builds the single BiometricsAnalytics from the analytics tracker and the session returned by
     * getImageLoader. getStateSource and getStateStore both return this instance, so both roles
     * share one object.
     */
    BiometricsAnalytics getPromptAdapter() {
        if (this.biometricsAnalytics == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.biometricsAnalytics == UninitializedSentinel.INSTANCE) {
                    this.biometricsAnalytics = new BiometricsAnalytics(this.getAnalytics(), this.getImageLoader());
                }
            }
        }

        return (BiometricsAnalytics) this.biometricsAnalytics;
    }

    BiometricsStateSource getStateSource() {
        if (this.stateSource == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stateSource == UninitializedSentinel.INSTANCE) {
                    // The cast on return requires BiometricsAnalytics to be a
                    // BiometricsStateSource.
                    this.stateSource = this.getPromptAdapter();
                }
            }
        }

        return (BiometricsStateSource) this.stateSource;
    }

    BiometricsStateHolder getStateStore() {
        if (this.stateHolder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.stateHolder == UninitializedSentinel.INSTANCE) {
                    // Same instance as the state source; the cast requires it to be a
                    // BiometricsStateHolder too.
                    this.stateHolder = this.getPromptAdapter();
                }
            }
        }

        return (BiometricsStateHolder) this.stateHolder;
    }

    BiometricsView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    this.view = this.defaultDependencies.createView(this.getContainer());
                }
            }
        }

        return (BiometricsView) this.view;
    }

    Observable<EventStreams.Event> getEvents() {
        if (this.events == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.events == UninitializedSentinel.INSTANCE) {
                    // The module derives the activity event stream from the event bus, and it is
                    // cached, so every reader gets the same Observable.
                    this.events = this.defaultDependencies.provideActivityEvents(this.getEventBus());
                }
            }
        }

        return (Observable) this.events;
    }

    /**
     * The getters from here down pass straight through to Dependencies on every call and are not
     * cached.
     */
    ViewGroup getContainer() {
        return this.dependencies.getContainer();
    }

    b_2 getParentListener() {
        return this.dependencies.getParentListener();
    }

    RibActivity getEventBus() {
        return this.dependencies.getEventBus();
    }

    VerificationSession getImageLoader() {
        return this.dependencies.getImageLoader();
    }

    Validator<BiometricsEvent> getEventsRelay() {
        return this.dependencies.getEventsRelay();
    }

    ObservableSource2<BiometricsAction> getCallbacks() {
        return this.dependencies.getCallbacks();
    }

    ModalFactory getModalListener() {
        return this.dependencies.getModalListener();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    public interface Dependencies {
        ViewGroup getContainer();

        b_2 getParentListener();

        RibActivity getEventBus();

        VerificationSession getImageLoader();

        Validator<BiometricsEvent> getEventsRelay();

        ObservableSource2<BiometricsAction> getCallbacks();

        ModalFactory getModalListener();

        AnalyticsTracker getAnalytics();
    }

    /**
     * Adds nothing, so every create and provide call uses BiometricsModule's own implementation.
     */
    private static class EmptyDependencies extends BiometricsScope.BiometricsModule {
    }
}
