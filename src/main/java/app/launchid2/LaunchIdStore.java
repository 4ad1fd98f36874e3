/*
 * Holds LaunchIdModel values that are read back by temperature and slot; setLaunchId takes only
 * the model.
 */
package app.launchid2;

import app.lifecycle2.LifecycleSlot;
import app.lifecycle2.LifecycleTemperature;

import com.uber.launchid.model.LaunchIdModel;

public interface LaunchIdStore {
    LaunchIdModel getLaunchId(LifecycleTemperature lifecycleTemperature, LifecycleSlot lifecycleSlot);

    void setLaunchId(LaunchIdModel launchIdModel);
}
