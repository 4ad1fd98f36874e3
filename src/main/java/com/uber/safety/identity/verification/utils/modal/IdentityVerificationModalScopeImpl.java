/*
 * Lazily builds the identity verification modal factory from an analytics tracker and a
 * verification session supplied by Dependencies. The only public entry, getModalFactory, sets off
 * a chain: the factory is the ModalComponent, which is built with an ErrorLogger, and that
 * ErrorLogger is the IdentityVerificationErrorAnalytics made from the tracker and session. Each
 * step caches its object in a volatile field that starts as UninitializedSentinel.INSTANCE and is
 * set once under this object's lock, so repeated calls from any thread get the same instances.
 */
package com.uber.safety.identity.verification.utils.modal;

import com.zalrilix.analytics.core.AnalyticsTracker;

import sentinel.UninitializedSentinel;

import error.tracking.ErrorLogger;
import error.tracking.IdentityVerificationErrorAnalytics;

import identity.verification2.VerificationSession;

/**
 * Default implementation of {@link IdentityVerificationModalScope}.
 */
public class IdentityVerificationModalScopeImpl implements IdentityVerificationModalScope {

    /**
     * modalFactory and modalComponent end up holding one object, as do presenterConfig and
     * modalDependencies. Using a sentinel instead of null means that even a null build result is
     * cached and not rebuilt.
     */
    private volatile Object modalComponent = UninitializedSentinel.INSTANCE;
    private volatile Object modalFactory = UninitializedSentinel.INSTANCE;
    private volatile Object modalDependencies = UninitializedSentinel.INSTANCE;
    private volatile Object presenterConfig = UninitializedSentinel.INSTANCE;
    private final IdentityVerificationModalScopeImpl.Dependencies dependencies;
    private static class EmptyBuilder extends IdentityVerificationModalScope.Objects {
    }
    private final IdentityVerificationModalScope.Objects defaultBuilder = new EmptyBuilder();

    public IdentityVerificationModalScopeImpl(IdentityVerificationModalScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ModalFactory getModalFactory() {
        return buildModalFactory();
    }

    ModalComponent buildModalComponent() {
        if (modalComponent == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modalComponent == UninitializedSentinel.INSTANCE) {
                    // Building the component first builds the presenter config. The nested
                    // synchronized block in that builder does not block, because Java monitors are
                    // re-entrant for the same thread.
                    modalComponent = new ModalComponent(
                            buildPresenterConfig()
                    );
                }
            }
        }
        return (ModalComponent) modalComponent;
    }

    ModalFactory buildModalFactory() {
        if (modalFactory == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modalFactory == UninitializedSentinel.INSTANCE) {
                    // No new object is made here: the factory is the cached ModalComponent
                    // instance.
                    modalFactory = buildModalComponent();
                }
            }
        }
        return (ModalFactory) modalFactory;
    }

    IdentityVerificationErrorAnalytics buildModalDependencies() {
        if (modalDependencies == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modalDependencies == UninitializedSentinel.INSTANCE) {
                    modalDependencies = new IdentityVerificationErrorAnalytics(
                            getAnalytics(),
                            getRibDependency()
                    );
                }
            }
        }
        return (IdentityVerificationErrorAnalytics) modalDependencies;
    }

    ErrorLogger buildPresenterConfig() {
        if (presenterConfig == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenterConfig == UninitializedSentinel.INSTANCE) {
                    // Stores the error analytics instance itself, so the component receives the
                    // very object that holds the tracker and session.
                    presenterConfig = buildModalDependencies();
                }
            }
        }
        return (ErrorLogger) presenterConfig;
    }

    /**
     * Both getters read from dependencies on every call; only the built objects are cached.
     */
    VerificationSession getRibDependency() {
        return dependencies.getRibDependency();
    }
    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    public interface Dependencies {
        VerificationSession getRibDependency();

        AnalyticsTracker getAnalytics();
    }
}
