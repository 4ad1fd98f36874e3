/*
 * Countdown contract. Observers receive state changes through an Observable, and callers can poll
 * isRunning or call reset. The state is one of not started, ticking or timed out.
 */
package app.countdown;

import io.reactivex.Observable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface Countdown2 {

    Observable<Countdown2.CountdownState> observeState();

    boolean isRunning();

    void reset();

    enum CountdownState {
        NOT_STARTED,
        TICKING,
        TIMED_OUT;

        private static final EnumEntries<Countdown2.CountdownState> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());
    }

}
