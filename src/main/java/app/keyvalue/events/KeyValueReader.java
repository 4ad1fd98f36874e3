package app.keyvalue.events;

import com.uber.keyvaluestore.core.DeleteEvent;
import com.uber.keyvaluestore.core.StoreEvent;

import io.reactivex.Observable;

/**
 * The read side of a key value store's event stream; KeyValueStream is both reader and writer.
 */
public interface KeyValueReader {
    Observable<StoreEvent> events();

    Observable<DeleteEvent> deleteEvents();
}
