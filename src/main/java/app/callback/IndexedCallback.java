/*
 * Callback that receives an item together with its int index.
 */
package app.callback;

import app.messaging.LanneRaListener;

public interface IndexedCallback {
    void onIndexed(int index, LanneRaListener indexedItem);
}
