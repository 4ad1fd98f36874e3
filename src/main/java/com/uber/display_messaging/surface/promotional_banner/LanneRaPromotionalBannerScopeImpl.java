/*
 * Backs the promotional banner scope with eleven lazily filled slots, dependencyC through
 * dependencyM, all set to the uninitialized sentinel in the constructor, and the parent component
 * it receives.
 */
package com.uber.display_messaging.surface.promotional_banner;

import sentinel.UninitializedSentinel;

public class LanneRaPromotionalBannerScopeImpl implements LanneRaPromotionalBannerScope {
    /**
     * Builder and ParentComponent are used unqualified here because they are inherited member
     * types of the implemented scope interface.
     */
    private final Builder builder = new BuilderImpl();
    private volatile Object dependencyC;
    private volatile Object dependencyD;
    private volatile Object dependencyE;
    private volatile Object dependencyF;
    private volatile Object dependencyG;
    private volatile Object dependencyH;
    private volatile Object dependencyI;
    private volatile Object dependencyJ;
    private volatile Object dependencyK;
    private volatile Object dependencyL;
    private volatile Object dependencyM;
    private final ParentComponent parentComponent;

    public LanneRaPromotionalBannerScopeImpl(ParentComponent parentComponent) {
        // Each slot gets the same shared sentinel instance, so a slot is unfilled exactly when it
        // is identical to UninitializedSentinel.INSTANCE.
        this.dependencyC = UninitializedSentinel.INSTANCE;
        this.dependencyD = UninitializedSentinel.INSTANCE;
        this.dependencyE = UninitializedSentinel.INSTANCE;
        this.dependencyF = UninitializedSentinel.INSTANCE;
        this.dependencyG = UninitializedSentinel.INSTANCE;
        this.dependencyH = UninitializedSentinel.INSTANCE;
        this.dependencyI = UninitializedSentinel.INSTANCE;
        this.dependencyJ = UninitializedSentinel.INSTANCE;
        this.dependencyK = UninitializedSentinel.INSTANCE;
        this.dependencyL = UninitializedSentinel.INSTANCE;
        this.dependencyM = UninitializedSentinel.INSTANCE;
        this.parentComponent = parentComponent;
    }

    /**
     * Empty subclass that makes the abstract Builder instantiable.
     */
    private static class BuilderImpl extends Builder {
    }
}
