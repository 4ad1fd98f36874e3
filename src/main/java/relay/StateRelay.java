package relay;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observer;

/**
 * A relay that holds a state: it starts with a value, keeps the latest one and hands it to each
 * new observer before what follows.
 */
public final class StateRelay<T> extends Relay<T> {

    private final BehaviorRelay<T> state;

    private StateRelay(T initial) {
        state = BehaviorRelay.createDefault(initial);
    }

    public static <T> StateRelay<T> create(T initial) {
        return new StateRelay<>(initial);
    }

    @Override
    public void accept(T value) {
        state.accept(value);
    }

    @Override
    public boolean hasObservers() {
        return state.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        state.subscribe(observer);
    }
}
