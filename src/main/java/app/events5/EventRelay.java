/*
 * Broadcasts pipeline events. post pushes an event into a BehaviorRelay, and events exposes that
 * relay as a plain Observable, so each new subscriber first receives the most recent posted event.
 */
package app.events5;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public class EventRelay implements EventSource {

    private final Relay<PipelineEvent> subject = BehaviorRelay.create();

    public void post(PipelineEvent event) {
        subject.accept(event);
    }

    @Override
    public Observable<PipelineEvent> events() {
        // hide keeps subscribers from casting back to the Relay and posting events themselves.
        return subject.hide();
    }

}
