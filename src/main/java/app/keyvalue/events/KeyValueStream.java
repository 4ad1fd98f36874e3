/*
 * In-memory event stream for a key-value store: writes and deletes go into separate replaying
 * subjects, and readers get each one through hidden observables.
 */
package app.keyvalue.events;

import com.uber.keyvaluestore.core.DeleteEvent;
import com.uber.keyvaluestore.core.StoreEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

public final class KeyValueStream implements KeyValueWriter, KeyValueReader {
    /**
     * Each subject replays up to its last 40 events to every new subscriber; toSerialized
     * serializes concurrent onNext calls as Rx requires.
     */
    private Subject<DeleteEvent> deleteSubject = ReplaySubject.<DeleteEvent>createWithSize(40).toSerialized();
    private Subject<StoreEvent> entrySubject = ReplaySubject.<StoreEvent>createWithSize(40).toSerialized();
    private Observable<StoreEvent> stream = this.entrySubject;

    @Override // app.keyvalue.events.KeyValueWriter
    public void write(StoreEvent storeEvent) {
        this.entrySubject.onNext(storeEvent);
    }

    @Override // app.keyvalue.events.KeyValueWriter
    public void merge(Observable<StoreEvent> observable) {
        // The field is replaced, so only events() calls made after this merge see the new source;
        // observables handed out earlier keep the old chain.
        this.stream = this.stream.mergeWith(observable);
    }

    @Override // app.keyvalue.events.KeyValueWriter
    public void writeDelete(DeleteEvent deleteEvent) {
        this.deleteSubject.onNext(deleteEvent);
    }

    @Override // app.keyvalue.events.KeyValueReader
    public Observable<StoreEvent> events() {
        // hide() stops callers from casting the result back to a Subject and pushing events into
        // it.
        return this.stream.hide();
    }

    @Override // app.keyvalue.events.KeyValueReader
    public Observable<DeleteEvent> deleteEvents() {
        return this.deleteSubject.hide();
    }
}
