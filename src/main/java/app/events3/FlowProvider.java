/*
 * Supplies a Kotlin Flow of CacheComponent events for collectors.
 */
package app.events3;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    Flow<CacheComponent> getFlow();
}
