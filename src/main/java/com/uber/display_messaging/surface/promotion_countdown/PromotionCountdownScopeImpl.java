/*
 * Backs the promotion countdown scope with five sentinel-initialized slots, dependencyC to
 * dependencyG, and keeps the parent component it is given.
 */
package com.uber.display_messaging.surface.promotion_countdown;

import sentinel.UninitializedSentinel;

public class PromotionCountdownScopeImpl implements PromotionCountdownScope {
    private final PromotionCountdownScope.Builder builder = new BuilderImpl();
    /**
     * Each slot is a volatile Object so it can carry the sentinel before a value exists and
     * publish a later write to all threads.
     */
    private volatile Object dependencyC;
    private volatile Object dependencyD;
    private volatile Object dependencyE;
    private volatile Object dependencyF;
    private volatile Object dependencyG;
    private final PromotionCountdownScope.ParentComponent parentComponent;

    public PromotionCountdownScopeImpl(PromotionCountdownScope.ParentComponent parentComponent) {
        this.dependencyC = UninitializedSentinel.INSTANCE;
        this.dependencyD = UninitializedSentinel.INSTANCE;
        this.dependencyE = UninitializedSentinel.INSTANCE;
        this.dependencyF = UninitializedSentinel.INSTANCE;
        this.dependencyG = UninitializedSentinel.INSTANCE;
        this.parentComponent = parentComponent;
    }

    /**
     * Empty; it exists only to instantiate the abstract Builder.
     */
    private static class BuilderImpl extends PromotionCountdownScope.Builder {
    }
}
