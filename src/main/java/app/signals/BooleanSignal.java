/*
 * Exposes a boolean state as an observable stream of its changes.
 */
package app.signals;

import io.reactivex.Observable;

public interface BooleanSignal {

    Observable<Boolean> stateChanges();

}
