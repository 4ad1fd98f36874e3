/*
 * Builds a key by joining the slot name and then the temperature name, so CURRENT with COLD gives
 * "CURRENTCOLD".
 */
package app.launchid2

import app.lifecycle2.LifecycleSlot
import app.lifecycle2.LifecycleTemperature

class DefaultLaunchIdStorageUtils : LaunchIdReader {
  override fun readLaunchId(launchType: LifecycleTemperature, launchIdType: LifecycleSlot): String {
    return "${launchIdType.name}${launchType.name}"
  }
}
