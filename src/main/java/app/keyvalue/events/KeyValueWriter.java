package app.keyvalue.events;

import com.uber.keyvaluestore.core.DeleteEvent;
import com.uber.keyvaluestore.core.StoreEvent;

import io.reactivex.Observable;

/**
 * Write side of the event stream: single store events, delete events, and whole observables of
 * store events merged in.
 */
public interface KeyValueWriter {
    void merge(Observable<StoreEvent> observable);

    void write(StoreEvent storeEvent);

    void writeDelete(DeleteEvent deleteEvent);
}
