/*
 * Builds a DeviceDataConfig from an AppInfo's type value and its version name, in that order.
 */
package app.wiring

import app.flavor.AppInfo
import app.fraud.device.DeviceDataConfig

object AppInfoFactory {
    fun createAppInfo(presidioBuildConfig: AppInfo): DeviceDataConfig {
        return DeviceDataConfig(
            presidioBuildConfig.getType().getValue(),
            presidioBuildConfig.getVersionName()
        )
    }
}
