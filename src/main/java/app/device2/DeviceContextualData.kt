/*
 * Groups thermal state with device and user theme values, all optional.
 */
package app.device2

data class DeviceContextualData(
    val thermalState: String? = null,
    val deviceTheme: String? = null,
    val userPreferenceTheme: String? = null
)
