/*
 * Implements DecisionStream over a BehaviorRelay of Optional decisions; publish wraps each
 * Decision and decisions() unwraps it again.
 */
package decisions;

import com.google.common.base.Optional;

import com.jakewharton.rxrelay2.BehaviorRelay;
import relays.Relays;

import io.reactivex.Observable;

public class DecisionRelay implements DecisionStream {
    private final BehaviorRelay<Optional<Decision>> subject = BehaviorRelay.create();

    @Override
    public void reset() {
        Relays.release(subject);
    }

    @Override
    public Observable<Decision> decisions() {
        // BehaviorRelay replays its latest value to new subscribers; absent Optionals are filtered
        // out before get() is called.
        return subject.filter((d) -> d.isPresent()).map((d) -> d.get());
    }

    @Override
    public void publish(Decision decision) {
        subject.accept(Optional.of(decision));
    }
}
