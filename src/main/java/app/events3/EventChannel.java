package app.events3;

import bmw.Unit;

import bna.Continuation;

public interface EventChannel extends FlowProvider {

    /**
     * May suspend through the continuation; offer has no continuation and returns at once.
     */
    Object send(CacheComponent cacheComponent, Continuation<? super Unit> continuation);

    boolean offer(CacheComponent cacheComponent);
}
