/*
 * Answers DeviceInfoProvider queries mostly by delegating to static helpers, passing the
 * Application where they need one. System services are looked up lazily, so each is fetched once
 * on first use. Power and accessibility lookups turn any failure into null, so the getters built
 * on them return null or false instead of throwing. Reading the Android ID also logs a one-time
 * error the first time it comes back null or empty.
 */
package device.info

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.view.accessibility.AccessibilityManager
import logging.Logger
import logging.model.ErrorCode
import platform.util.AppConverter
import platform.util.ApplicationInfoUtils
import platform.util.DeviceInfo
import platform.util.PackageUtils
import platform.util.SafeTelephonyManager

class DeviceInfoImpl(private val application: Application) : DeviceInfoProvider {
    /**
     * Set once the missing Android ID has been logged; it stays true for this instance's lifetime.
     */
    private var deviceIdAbsentReported = false
    /**
     * Created at construction, unlike the lazily resolved services below; it supplies the device
     * token, UUID and secure ID.
     */
    private val notificationManager: SafeTelephonyManager = SafeTelephonyManager.from(application)
    private val activityManager: Lazy<ActivityManager> = lazy {
        application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }
    /**
     * A failed lookup or cast yields null, and lazy caches that null, so later calls do not retry.
     */
    private val powerManager: Lazy<PowerManager?> = lazy {
        try {
            application.getSystemService(Context.POWER_SERVICE) as PowerManager
        } catch (e: Exception) {
            null
        }
    }
    private val accessibilityManager: Lazy<AccessibilityManager?> = lazy {
        try {
            application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        } catch (e: Exception) {
            null
        }
    }

    override fun getPackageName(): String = application.packageName

    override fun getApkMd5Digest(): String = PackageUtils.getApkMd5Digest(
        application,
        getPackageName(),
    )

    override fun isPlayServicesAvailable(): Boolean = ApplicationInfoUtils
        .from(application)
        .isPlayServicesAvailable()

    override fun isDeviceRooted(): Boolean = AppConverter.from(application).isDeviceRooted()

    private fun getPowerManager(): PowerManager? = powerManager.value

    private fun getAccessibilityManager(): AccessibilityManager? = accessibilityManager.value

    override fun getThermalStatus(): Int? = getPowerManager()?.let(::getThermalStatusOrNull)

    /**
     * currentThermalStatus exists only from API 29 (Q); older devices and runtime failures both
     * give null.
     */
    private fun getThermalStatusOrNull(powerManager: PowerManager): Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                powerManager.currentThermalStatus
            } catch (e: RuntimeException) {
                null
            }
        } else {
            null
        }

    /**
     * True only when accessibility is enabled and touch exploration is on; a missing manager gives
     * false, never null, despite the nullable type.
     */
    override fun isTouchExplorationActive(): Boolean? = getAccessibilityManager()
        ?.let { it.isEnabled && it.isTouchExplorationEnabled }
        ?: false

    /**
     * Both power getters return null when the power manager could not be obtained.
     */
    override fun isPowerSaveMode(): Boolean? = getPowerManager()?.isPowerSaveMode
    override fun isDeviceIdle(): Boolean? = getPowerManager()?.isDeviceIdleMode
    override fun getHardwareId(): String? = DeviceInfo.getHardwareId()
    override fun getDeviceSerial(): String? = DeviceInfo.getDeviceSerial()
    override fun getDeviceModel(): String? = DeviceInfo.getDeviceModel()
    override fun getInstallerPackage(): String? = DeviceInfo.getInstallerPackage(application)
    override fun getInstallSource(): String? = DeviceInfo.getInstallSource(application)
    override fun getSimOperator(): String? = DeviceInfo.getSimOperator(application)
    /**
     * The ID is returned unchanged; the also step only triggers the one-time missing-ID log.
     */
    override fun getAndroidId(): String? = DeviceInfo.getAndroidId(application)
        .also(::reportMissingAndroidId)

    override fun getDeviceToken(): String? = notificationManager.getDeviceToken()
    override fun isEmulator(): Boolean = DeviceInfo.isEmulator(application)
    override fun getUuid(): String? = notificationManager.getUuid()

    override fun getSecureId(): String? = notificationManager.getSecureId()
    override fun isRooted(): Boolean = DeviceInfo.isRooted(application)
    override fun isDebugBuild(): Boolean = GenericAppPermissionInteractor.isDebugBuild(application)
    override fun getNetworkType(): String? = DeviceInfo.getNetworkType(application, true)
    override fun getCarrierName(): String? = DeviceInfo.getCarrierName(application)
    override fun getBatteryLevel(): Double = DeviceInfo.getBatteryLevel(application)

    private fun reportMissingAndroidId(androidId: String?) {
        // Null and empty both count as absent, and the flag is set before logging.
        if (androidId.isNullOrEmpty() && shouldReportAndroidIdAbsence()) {
            deviceIdAbsentReported = true
            Logger
                .create(DeviceIdError.DEVICE_ANDROID_ID_ABSENT)
                .log("device_android_id_absent")
        }
    }

    private fun shouldReportAndroidIdAbsence(): Boolean = !deviceIdAbsentReported

    /**
     * Error code attached to the missing Android ID log entry.
     */
    enum class DeviceIdError : ErrorCode {
        DEVICE_ANDROID_ID_ABSENT,
    }
}
