/*
 * Singleton RibDependencies that asks CollisionResolver.getDependencies() on every call. Each
 * getter therefore returns whatever that source holds at that moment, not a captured value.
 */
package com.uber.rib.core;

import boc.cn_2;

public final class DefaultRibDependencies implements RibDependencies {
    public static final DefaultRibDependencies INSTANCE = new DefaultRibDependencies();

    @Override
    public boc.ai_2 getRouterScope() {
        return CollisionResolver.getDependencies().getRouterScope();
    }

    @Override
    public cn_2 getPresenter() {
        return CollisionResolver.getDependencies().getPresenter();
    }

    @Override
    public boc.ai_2 getInteractor() {
        return CollisionResolver.getDependencies().getInteractor();
    }

    @Override
    public boc.ai_2 getWorker() {
        return CollisionResolver.getDependencies().getWorker();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DefaultRibDependencies() {}
}
