/*
 * Screen density and pixel dimensions, each nullable with null default.
 */
package app.device2

data class DeviceSpecData(
    val screenDensity: Float? = null,
    val screenHeightPixels: Int? = null,
    val screenWidthPixels: Int? = null
)
