/*
 * Carries the source app and version name that DeviceDataSource turns into its device data
 * builder.
 */
package app.fraud.device

data class DeviceDataConfig constructor(
        val sourceApp: String,
        val versionName: String
) {

    companion object
}
