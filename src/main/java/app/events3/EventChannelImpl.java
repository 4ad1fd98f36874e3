package app.events3;

import boe.MutableSharedFlow;
import boe.ac_2;
import boe.f_2;

import bmw.Unit;

import bna.Continuation;

import bod.BufferOverflow;

final class EventChannelImpl implements EventChannel {

    // No replay, 16 buffered events, oldest dropped when full.
    private final MutableSharedFlow<CacheComponent> channel = ac_2.a(0, 16, BufferOverflow.DROP_OLDEST, 1, (Object) null);

    public EventChannelImpl() {
    }

    @Override
    public f_2<CacheComponent> getFlow() {
        // Every caller gets the same underlying channel, so all collectors see events from both
        // send and offer.
        return (f_2<CacheComponent>) getChannel();
    }

    public MutableSharedFlow<CacheComponent> getChannel() {
        return channel;
    }

    @Override
    public Object send(CacheComponent cacheComponent, Continuation<? super Unit> continuation) {
        Object result = getChannel().emit(cacheComponent, continuation);
        // Only the bnb.b_2.a() value is passed back as is; any other emit result becomes Unit.
        if (result == bnb.b_2.a()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean offer(CacheComponent cacheComponent) {
        // Returns the channel's own result without retrying; a false result means the event was
        // not taken.
        return getChannel().tryEmit(cacheComponent);
    }
}
