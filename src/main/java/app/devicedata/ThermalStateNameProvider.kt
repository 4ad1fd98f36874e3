/*
 * Maps the integer thermal state code from the device info provider to a lowercase name. Codes 0
 * through 6 have names; null or any other code gives null.
 */
package app.devicedata

import device.info.DeviceInfoProvider

class ThermalStateNameProvider(
    private val provider: DeviceInfoProvider
) {
    /**
     * Reads the code from the provider on every access rather than caching it.
     */
    val thermalStateName
        get() = provider.getThermalStateCode()
            .let { thermalStateName(it) }

    fun thermalStateName(thermalState: Int?): String? =
        when (thermalState) {
            0    -> "nominal"
            1    -> "light"
            2    -> "fair"
            3    -> "serious"
            4    -> "critical"
            5    -> "emergency"
            6    -> "shutdown"
            else -> null
        }
}
