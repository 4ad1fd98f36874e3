/*
 * Backs the carousel scope with ten volatile slots, dependencyC through dependencyL, each set to
 * the uninitialized sentinel, plus the parent component passed in at construction.
 */
package com.uber.display_messaging.surface.stylized_collections;

import sentinel.UninitializedSentinel;

public class StylizedCollectionsCarouselScopeImpl implements StylizedCollectionsCarouselScope {
    /**
     * Built at field initialization, before the constructor body runs; BuilderImpl adds nothing to
     * Builder.
     */
    private final StylizedCollectionsCarouselScope.Builder builder = new BuilderImpl();
    /**
     * Volatile fields give the visibility that lock-based lazy filling relies on when another
     * thread reads a slot outside the lock.
     */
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
    private final StylizedCollectionsCarouselScope.ParentComponent parentComponent;

    public StylizedCollectionsCarouselScopeImpl(StylizedCollectionsCarouselScope.ParentComponent parentComponent) {
        // Identity with the shared sentinel, not null, is the marker for an unfilled slot.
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
        this.parentComponent = parentComponent;
    }

    private static class BuilderImpl extends StylizedCollectionsCarouselScope.Builder {
    }
}
