/*
 * Checks that KeyValueStream, used through its KeyValueReader side, hands stored events to
 * events() and delete events only to deleteEvents().
 */
package app.keyvalue.events;

import com.uber.keyvaluestore.core.DeleteEvent;
import com.uber.keyvaluestore.core.StoreEvent;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

/** Events written to the stream are read back from its reader side. */
public class KeyValueStreamTest {

  @Test
  public void writtenMergedAndDeleteEventsAreReadBack() {
    KeyValueStream stream = new KeyValueStream();
    PublishSubject<StoreEvent> source = PublishSubject.create();
    StoreEvent written = new StoreEvent(new IllegalStateException("written"));
    StoreEvent merged = new StoreEvent(new IllegalStateException("merged"));
    DeleteEvent deleted = new DeleteEvent(() -> String.class);

    // Written before anyone subscribes, yet the assertion below expects a later subscriber to
    // receive it.
    stream.write(written);
    stream.merge(source);
    KeyValueReader reader = stream;
    TestObserver<StoreEvent> events = reader.events().test();
    TestObserver<DeleteEvent> deletes = reader.deleteEvents().test();
    // Emitted after subscribing, so it reaches events() through the merged source.
    source.onNext(merged);
    stream.writeDelete(deleted);

    events.assertValues(written, merged);
    deletes.assertValues(deleted);
  }
}
