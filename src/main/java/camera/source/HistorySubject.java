/*
 * Scope-bound holder of a current-value relay and a list of elements. observeLatest exposes the
 * relay read-only through hide(), while getLatest reads the list instead.
 */
package camera.source;

import com.google.common.base.Optional;

import app.scope2.SimpleCompletableAction;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HistorySubject<Element> extends SimpleCompletableAction<Element, Element> {

    private final BehaviorRelay<Optional<Element>> latestSubject = BehaviorRelay.createDefault(Optional.absent());
    final List<Element> history = new ArrayList<>();

    HistorySubject(Completable scope) {
        super(scope);
    }

    Observable<Optional<Element>> observeLatest() {
        return latestSubject
                .hide();
    }

    /**
     * Returns the last element in history, or null when the list is empty.
     */
    Element getLatest() {
        return !history.isEmpty()
                ? history.get(history.size() - 1)
                : null;
    }
}
