/*
 * Pairs mutable and immutable device data; both fields are required.
 */
package app.device2

data class DeviceMetaModel(
    val mutable: MutableDeviceData, val immutable: DeviceImmutableModel
)
