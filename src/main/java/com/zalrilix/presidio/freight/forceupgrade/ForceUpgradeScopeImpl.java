/*
 * Hand-built scope that creates the force-upgrade router, interactor and modal lazily, each at
 * most once, and pulls the context and activity from the supplied dependencies. Asking for the
 * router builds the interactor, which builds the modal, so one getRouter() call wires the whole
 * graph.
 */
package com.zalrilix.presidio.freight.forceupgrade;

import sentinel.UninitializedSentinel;
import android.content.Context;

import com.uber.rib.core.RibActivity;

public class ForceUpgradeScopeImpl implements ForceUpgradeScope {

    private final ForceUpgradeScopeDependencies dependencies;
    private final ForceUpgradeModule module = new ForceUpgradeDefaultModule();
    /**
     * Each field starts at UninitializedSentinel.INSTANCE and is replaced exactly once. The fields are volatile so the
     * unsynchronized first check in the getters below sees a fully built object.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object modal = UninitializedSentinel.INSTANCE;

    public ForceUpgradeScopeImpl(ForceUpgradeScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ForceUpgradeRouter getRouter() {
        return router();
    }

    ForceUpgradeRouter router() {
        if (router == UninitializedSentinel.INSTANCE) {
            // Locking on this is reentrant, so the nested interactor() and modal() calls made
            // while building can take the same monitor again without deadlocking.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new ForceUpgradeRouter(scope(), interactor());
                }
            }
        }
        return (ForceUpgradeRouter) router;
    }

    ForceUpgradeInteractor interactor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new ForceUpgradeInteractor(modal(), activity());
                }
            }
        }
        return (ForceUpgradeInteractor) interactor;
    }

    ForceUpgradeModal modal() {
        if (modal == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (modal == UninitializedSentinel.INSTANCE) {
                    // The modal is made by the module's static factory with the dependency
                    // context, not with the activity handed to the interactor.
                    modal = ForceUpgradeModule.provideModal(context());
                }
            }
        }
        return (ForceUpgradeModal) modal;
    }

    /**
     * Not cached: each call asks the dependencies again, as activity() does.
     */
    Context context() {
        return dependencies.getContext();
    }

    RibActivity activity() {
        return dependencies.getActivity();
    }

    ForceUpgradeScope scope() {
        // The router receives this same object as its scope.
        return this;
    }

    private static class ForceUpgradeDefaultModule extends ForceUpgradeModule {
    }

    public interface ForceUpgradeScopeDependencies {
        Context getContext();

        RibActivity getActivity();
    }
}
