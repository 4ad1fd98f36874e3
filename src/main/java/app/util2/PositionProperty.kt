/*
 * Wraps Marker position as an android.util.Property so an ObjectAnimator can read its start value
 * and write every animated frame.
 */
package app.util2

import android.util.Property
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.Marker

class PositionProperty : Property<Marker, UberLatLng>(UberLatLng::class.java, "position") {

    override operator fun get(marker: Marker): UberLatLng = marker.position

    override operator fun set(marker: Marker, value: UberLatLng) {
        marker.setPosition(value)
    }


}
