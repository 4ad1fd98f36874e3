/*
 * Builds the device's immutable model, made of hardware facts, display metrics and OS properties,
 * on the first getModel call and returns that same instance afterwards. Installation id, root
 * status, screen size and the other values are therefore captured at first use, and later changes
 * such as a rotation's new width and height are not reflected.
 */
package app.devicedata

import android.app.Application
import android.os.Build
import android.util.DisplayMetrics
import app.device2.DeviceFixtureData
import app.device2.DeviceImmutableModel
import app.device2.DevicePropertiesData
import app.device2.DeviceSpecData
import app.flavor.AppInfo
import app.parameters8.BatterySaverProvider
import platform.util.DeviceIdUtils
import platform.util.InitGuard
import platform.util.RootDetector
import platform.util.getCpuAbis
import platform.util.getOsArch
import platform.util.getScreenDensity

class DeviceModelAssembler(
    private val application: Application,
    private val deviceTypeProviding: BatterySaverProvider,
    private val presidioBuildConfig: AppInfo
) {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build the model only
     * once.
     */
    private val lazyModel = lazy {
        buildModel()
    }

    fun getModel(): DeviceImmutableModel =
        lazyModel.value

    private fun buildModel() =
        DeviceImmutableModel(
            buildHardwareInfo(),
            buildDisplayInfo(),
            buildOsInfo()
        )

    private fun buildOsInfo() =
        DevicePropertiesData(
            "android",
            Build.VERSION.RELEASE,
            getCpuAbis(),
            getOsArch(),
            Build.MANUFACTURER,
            Build.MODEL
        )

    private fun buildDisplayInfo(): DeviceSpecData {
        val screenDensity = application.getScreenDensity()
        val displayMetrics: DisplayMetrics = application.resources.displayMetrics
        return DeviceSpecData(
            screenDensity,
            displayMetrics.heightPixels,
            displayMetrics.widthPixels
        )
    }

    private fun buildHardwareInfo(): DeviceFixtureData {
        return DeviceFixtureData(
            InitGuard.getInstallationId(application),
            RootDetector.create(application).isRooted(),
            deviceTypeProviding.isEnabled,
            buildRiderId()
        )
    }

    /**
     * Only the RIDER app type gets the available-storage value; every other type passes null.
     */
    private fun buildRiderId() =
        if (presidioBuildConfig.type == AppInfo.AppType2.RIDER) {
            DeviceIdUtils.getAvailableStorage(application)
        } else {
            null
        }
}
