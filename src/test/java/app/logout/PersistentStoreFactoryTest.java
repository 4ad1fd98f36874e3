/*
 * Creates a store through PersistentStoreFactory for an interactor that is not yet attached, then
 * drives attach and detach through its router to show the store works while attached and fails
 * after detach.
 */
package app.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistentStoreFactoryTest {

  /** A store an interactor makes in its constructor lives while the interactor is attached. */
  @Test
  public void storeMadeBeforeAttachLivesUntilDetach() {
    Interactor<Object, Router<?>> interactor = new Interactor<Object, Router<?>>() {};
    Router<?> router = new Router<>(interactor);
    SimpleStore store = PersistentStoreFactory.create(
        RuntimeEnvironment.getApplication(), "store-test", interactor);

    // Attached with no saved state; reads and writes work from here.
    router.dispatchAttach(null);
    store.putString("key", "value").blockingGet();
    assertEquals("value", store.getString("key").blockingGet());

    router.dispatchDetach();
    // After detach, blockingGet rethrows the store's IllegalStateException.
    assertThrows(IllegalStateException.class, () -> store.getString("key").blockingGet());
  }
}
