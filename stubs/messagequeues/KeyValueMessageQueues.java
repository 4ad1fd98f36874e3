// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package messagequeues;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.mobilestudio.MessageQueues;

/** The tool's store kept in the app's key-value store. */
public final class KeyValueMessageQueues implements MessageQueues {

  private final LegacyKeyValueStore keyValueStore;

  public KeyValueMessageQueues(LegacyKeyValueStore keyValueStore) {
    this.keyValueStore = keyValueStore;
  }
}
