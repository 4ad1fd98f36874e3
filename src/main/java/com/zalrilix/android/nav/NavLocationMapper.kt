/*
 * Converts the navigation library's coordinate and position-fix types into the app's UberLatLng
 * and UberLocation; the JvmStatic wrappers give Java callers static access to the same extension
 * conversions.
 */
package com.zalrilix.android.nav

import app.navigation.LatLng2
import app.navigation.PositionFix
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.location.UberLocation

object NavLocationMapper {

    @JvmStatic
    fun toUberLatLng(latLng: LatLng2): UberLatLng = latLng.convertLatLng()

    @JvmStatic
    fun toUberLatLng(location: PositionFix): UberLatLng = location.convertLocationLatLng()

    @JvmStatic
    fun toUberLocation(location: PositionFix): UberLocation = location.convertLocation()

    @JvmStatic
    fun toUberLatLngs(latLngs: List<LatLng2>): List<UberLatLng> {
        // Keeps list order and size; an empty list gives an empty list.
        return latLngs.map { it.convertLatLng() }
    }

    fun LatLng2.convertLatLng(): UberLatLng = UberLatLng(latitude, longitude)

    fun PositionFix.convertLocationLatLng(): UberLatLng =
        UberLatLng(location.latitude, location.longitude)

    fun PositionFix.convertLocation(): UberLocation {
        // Only bearing and coordinates are set on the built location.
        return UberLocation.builder()
            .setBearing(bearing)
            .setUberLatLng(toUberLatLng(location))
            .build()
    }
}
