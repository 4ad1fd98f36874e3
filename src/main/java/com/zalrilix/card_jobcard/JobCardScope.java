package com.zalrilix.card_jobcard;

/**
 * Only the router is exposed; the interactor and presenter are built inside the implementation.
 */
public interface JobCardScope {

    /**
     * Base type for objects embedded in this scope.
     */
    abstract class ScopeParent {
    }

    /**
     * Router
     */
    JobCardRouter getRouter();
}
