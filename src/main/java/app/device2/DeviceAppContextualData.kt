/*
 * Holds per-app device readings such as battery, locale, network and power-mode flags; every field
 * is nullable and defaults to null.
 */
package app.device2

data class DeviceAppContextualData(
    val thermalState: String? = null,
    val batteryLevel: Double? = null,
    val batteryStatus: String? = null,
    val locale: String? = null,
    val language: String? = null,
    val localIpAddress: String? = null,
    val isWiFiConnected: Boolean? = null,
    val voiceover: Boolean? = null,
    val isPowerSaveMode: Boolean? = null,
    val isDeviceIdleMode: Boolean? = null
)
