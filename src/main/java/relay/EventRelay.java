package relay;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observer;

/**
 * A relay for one-off events: each accepted value goes to the observers subscribed at that moment;
 * nothing is kept for later observers.
 */
public final class EventRelay<T> extends Relay<T> {

    private final PublishRelay<T> events = PublishRelay.create();

    private EventRelay() {
    }

    public static <T> EventRelay<T> create() {
        return new EventRelay<>();
    }

    @Override
    public void accept(T value) {
        events.accept(value);
    }

    @Override
    public boolean hasObservers() {
        return events.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        events.subscribe(observer);
    }
}
