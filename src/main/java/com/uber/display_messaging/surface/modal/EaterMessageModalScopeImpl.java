/*
 * Backs the eater message modal scope with sixteen slots, dependencyC through dependencyR, each
 * set to the shared uninitialized sentinel when the object is built, alongside the parent
 * component passed to the constructor.
 */
package com.uber.display_messaging.surface.modal;

import sentinel.UninitializedSentinel;

public class EaterMessageModalScopeImpl implements EaterMessageModalScope {
    /**
     * Holds a BuilderImpl, since the abstract Builder cannot be instantiated directly.
     */
    private final EaterMessageModalScope.Builder builder = new BuilderImpl();
    /**
     * Typed Object so one slot can hold either the sentinel or a created value; volatile makes a
     * write visible to other threads.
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
    private volatile Object dependencyM;
    private volatile Object dependencyN;
    private volatile Object dependencyO;
    private volatile Object dependencyP;
    private volatile Object dependencyQ;
    private volatile Object dependencyR;
    private final EaterMessageModalScope.ParentComponent parentComponent;

    public EaterMessageModalScopeImpl(EaterMessageModalScope.ParentComponent parentComponent) {
        // Every slot starts as the sentinel rather than null, so an unfilled slot is told apart
        // from a stored null.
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
        this.dependencyN = UninitializedSentinel.INSTANCE;
        this.dependencyO = UninitializedSentinel.INSTANCE;
        this.dependencyP = UninitializedSentinel.INSTANCE;
        this.dependencyQ = UninitializedSentinel.INSTANCE;
        this.dependencyR = UninitializedSentinel.INSTANCE;
        // The parent is stored as given; a null argument is not checked here.
        this.parentComponent = parentComponent;
    }

    private static class BuilderImpl extends EaterMessageModalScope.Builder {
    }
}
