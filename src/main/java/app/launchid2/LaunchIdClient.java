/*
 * Fetches a launch id for a temperature and slot as a Single, and clears one for a temperature and
 * string as a Completable.
 */
package app.launchid2;

import app.lifecycle2.LifecycleSlot;
import app.lifecycle2.LifecycleTemperature;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LaunchIdClient {
    Completable clearLaunchId(LifecycleTemperature lifecycleTemperature, String str);

    Single<String> fetchLaunchId(LifecycleTemperature lifecycleTemperature, LifecycleSlot lifecycleSlot);
}
