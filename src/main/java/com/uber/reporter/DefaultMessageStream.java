package com.uber.reporter;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.uber.reporter.model.internal.Message;

import io.reactivex.Observable;

/**
 * The app-wide stream of queued messages: the queue manager publishes each message it queues, and
 * observers (monitors, experiment logs) read them from messages().
 */
public class DefaultMessageStream implements MessageStream {

    private final Relay<MessageEnvelope> envelopes = PublishRelay.<MessageEnvelope>create().toSerialized();

    public void publish(MessageEnvelope envelope) {
        envelopes.accept(envelope);
    }

    @Override
    public Observable<Message> messages() {
        return envelopes.hide().map(MessageEnvelope::message);
    }
}
