/*
 * Exposes a stream of LifecycleTemperature values and a single id string for a given temperature.
 */
package app.id.cache;

import app.lifecycle2.LifecycleTemperature;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface IdCacheStream {
    Observable<LifecycleTemperature> getIdStream();

    Single<String> getIdSingle(LifecycleTemperature lifecycleTemperature);
}
