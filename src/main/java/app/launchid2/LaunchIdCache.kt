/*
 * Keeps launch id models in memory, keyed by the string that the LaunchIdReader derives from each
 * model's temperature and slot. Storing a second model with the same pair replaces the first one.
 * Reading a pair that was never stored returns null.
 */
package app.launchid2

import app.lifecycle2.LifecycleSlot
import app.lifecycle2.LifecycleTemperature
import com.uber.launchid.model.LaunchIdModel

/** A cache for launch id models */
class LaunchIdCache(
  private val launchIdCachedStorageMap: MutableMap<String, LaunchIdModel> = mutableMapOf(),
  private val launchIdStorageUtils: LaunchIdReader = DefaultLaunchIdStorageUtils(),
) : LaunchIdStore {

  override fun setLaunchId(launchIdModel: LaunchIdModel) {
    launchIdCachedStorageMap[launchIdStorageUtils.readLaunchId(launchIdModel.launchType, launchIdModel.launchIdType)] =
      launchIdModel
  }

  override fun getLaunchId(launchType: LifecycleTemperature, launchIdType: LifecycleSlot) =
    launchIdCachedStorageMap[launchIdStorageUtils.readLaunchId(launchType, launchIdType)]
}
