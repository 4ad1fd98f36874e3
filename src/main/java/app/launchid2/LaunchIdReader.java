/*
 * Reads a launch id string synchronously for a given temperature and slot.
 */
package app.launchid2;

import app.lifecycle2.LifecycleSlot;
import app.lifecycle2.LifecycleTemperature;

public interface LaunchIdReader {
    String readLaunchId(LifecycleTemperature lifecycleTemperature, LifecycleSlot lifecycleSlot);
}
