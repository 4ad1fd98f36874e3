/*
 * Event flow that also takes events, through a suspending send or an offer that returns a boolean.
 */
package app.events3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EventChannel extends FlowProvider {

    Object send(CacheComponent cacheComponent, Continuation<? super Unit> continuation);

    boolean offer(CacheComponent cacheComponent);
}
