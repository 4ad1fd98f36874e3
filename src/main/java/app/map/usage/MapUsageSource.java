package app.map.usage;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * Where the map screens learn which map provider the app asks for. The logged-in scope holds
 * the one instance (usage.ActionStream) and hands it down to every screen that shows a map.
 */
public interface MapUsageSource {
    /** Each list of provider requests as it is revised. */
    Observable<Collection<MapProviderRequest>> getProviderLists();
}
