/*
 * Receives navigation push updates; the default body does nothing, so implementers override it
 * only when they need the update.
 */
package nav.listener;

import com.uber.model.core.generated.edge.services.routeplanner.NavigationPushUpdate;

public interface NavigationPushUpdateListener {
    default void onPushUpdate(NavigationPushUpdate navigationPushUpdate) {
    }
}
