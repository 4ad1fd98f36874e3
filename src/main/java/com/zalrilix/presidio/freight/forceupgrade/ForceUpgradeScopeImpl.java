package com.zalrilix.presidio.freight.forceupgrade;

import android.content.Context;

import com.uber.rib.core.RibActivity;

public class ForceUpgradeScopeImpl implements ForceUpgradeScope {

    private final ForceUpgradeScopeDependencies dependencies;
    private final ForceUpgradeModule module = new ForceUpgradeDefaultModule();
    /**
     * Each field starts at boo.a_2.a and is replaced exactly once. The fields are volatile so the
     * unsynchronized first check in the getters below sees a fully built object.
     */
    private volatile Object router = boo.a_2.a;
    private volatile Object interactor = boo.a_2.a;
    private volatile Object modal = boo.a_2.a;

    public ForceUpgradeScopeImpl(ForceUpgradeScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ForceUpgradeRouter getRouter() {
        return router();
    }

    /**
     * Double-checked locking: the field is rechecked under the lock so two threads cannot both
     * build an instance. Building the router also builds the interactor, which builds the modal,
     * which reads the context.
     */
    ForceUpgradeRouter router() {
        if (router == boo.a_2.a) {
            synchronized (this) {
                if (router == boo.a_2.a) {
                    router = new ForceUpgradeRouter(scope(), interactor());
                }
            }
        }
        return (ForceUpgradeRouter) router;
    }

    ForceUpgradeInteractor interactor() {
        if (interactor == boo.a_2.a) {
            synchronized (this) {
                if (interactor == boo.a_2.a) {
                    interactor = new ForceUpgradeInteractor(modal(), activity());
                }
            }
        }
        return (ForceUpgradeInteractor) interactor;
    }

    ForceUpgradeModal modal() {
        if (modal == boo.a_2.a) {
            synchronized (this) {
                if (modal == boo.a_2.a) {
                    modal = ForceUpgradeModule.provideModal(context());
                }
            }
        }
        return (ForceUpgradeModal) modal;
    }

    Context context() {
        return dependencies.getContext();
    }

    RibActivity activity() {
        return dependencies.getActivity();
    }

    /**
     * The scope hands itself to the router, so the router and getRouter() share the cached objects
     * of this scope.
     */
    ForceUpgradeScope scope() {
        return this;
    }

    private static class ForceUpgradeDefaultModule extends ForceUpgradeModule {
    }

    public interface ForceUpgradeScopeDependencies {
        Context getContext();

        RibActivity getActivity();
    }
}
