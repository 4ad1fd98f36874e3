/*
 * Backs the illustration scope with seven lazily filled object slots, dependencyC through
 * dependencyI, each starting at the shared uninitialized sentinel, plus the parent component
 * handed in at construction.
 */
package com.uber.display_messaging.surface.illustration;

import sentinel.UninitializedSentinel;

public class LanneRaIllustrationScopeImpl implements LanneRaIllustrationScope {
    private final LanneRaIllustrationScope.Builder builder = new BuilderImpl();
    /**
     * Volatile so that a value written to a slot under a lock is seen whole by threads that read
     * it without the lock.
     */
    private volatile Object dependencyC;
    private volatile Object dependencyD;
    private volatile Object dependencyE;
    private volatile Object dependencyF;
    private volatile Object dependencyG;
    private volatile Object dependencyH;
    private volatile Object dependencyI;
    private final LanneRaIllustrationScope.ParentComponent parentComponent;

    public LanneRaIllustrationScopeImpl(LanneRaIllustrationScope.ParentComponent parentComponent) {
        this.dependencyC = UninitializedSentinel.INSTANCE;
        this.dependencyD = UninitializedSentinel.INSTANCE;
        this.dependencyE = UninitializedSentinel.INSTANCE;
        this.dependencyF = UninitializedSentinel.INSTANCE;
        this.dependencyG = UninitializedSentinel.INSTANCE;
        this.dependencyH = UninitializedSentinel.INSTANCE;
        this.dependencyI = UninitializedSentinel.INSTANCE;
        this.parentComponent = parentComponent;
    }

    /**
     * Adds nothing to Builder; the builder field only needs a concrete instance of the abstract
     * class.
     */
    private static class BuilderImpl extends LanneRaIllustrationScope.Builder {
    }
}
