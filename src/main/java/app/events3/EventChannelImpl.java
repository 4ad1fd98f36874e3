/*
 * Backs an event channel with a single MutableSharedFlow. getFlow hands that flow to collectors,
 * send emits into it using the Kotlin continuation convention, and offer tries to emit without
 * suspending. Replay is zero and the buffer drops its oldest event when full, so a burst beyond 16
 * loses the earliest events and does not block senders.
 */
package app.events3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;

final class EventChannelImpl implements EventChannel {

    // No replay, 16 buffered events, oldest dropped when full.
    private final MutableSharedFlow<CacheComponent> channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public EventChannelImpl() {
    }

    @Override
    public Flow<CacheComponent> getFlow() {
        return getChannel();
    }

    /**
     * send and offer both go through this accessor, and getFlow returns the same object typed as a
     * read-only Flow.
     */
    public MutableSharedFlow<CacheComponent> getChannel() {
        return channel;
    }

    @Override
    public Object send(CacheComponent cacheComponent, Continuation<? super Unit> continuation) {
        // The caller's continuation is passed straight to emit, following Kotlin's compiled
        // suspend-function convention, so Java code can drive the suspension.
        Object result = getChannel().emit(cacheComponent, continuation);
        // Only the suspended marker is passed back as is; any other emit result becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean offer(CacheComponent cacheComponent) {
        // tryEmit never suspends; the boolean tells whether the event was taken.
        return getChannel().tryEmit(cacheComponent);
    }
}
