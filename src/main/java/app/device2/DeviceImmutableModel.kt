/*
 * Bundles fixture, spec and properties data; all three parts are required and non-null.
 */
package app.device2

data class DeviceImmutableModel(
    val deviceFixtureData: DeviceFixtureData,
    val deviceSpecData: DeviceSpecData,
    val devicePropertiesData: DevicePropertiesData,
)
