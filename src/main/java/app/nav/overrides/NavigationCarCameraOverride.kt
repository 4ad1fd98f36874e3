/*
 * Describes a PanelState override for the car camera: a delay in seconds, an optional camera mode
 * and optional extra positions. Equality and hashing cover the inherited PanelState part plus
 * these three values, so two overrides with the same settings and equal PanelState compare equal.
 * The nested info type compares its position list and display mode by value, which lets the outer
 * equals compare additionalPositions with ==.
 */
package app.nav.overrides

import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.nav.CameraState
import com.zalrilix.android.nav.RouteDisplayMode
import io.reactivex.Observable
import java.util.Objects

class NavigationCarCameraOverride(priority: Int,
                                  activeStream: Observable<Boolean?>?,
                                  val delayInSeconds: Int,
                                  val cameraMode: CameraState.CameraMode?,
                                  val additionalPositions: AdditionalPositionsInfo?) : PanelState(priority, activeStream) {

    /**
     * Requires the exact runtime class, so an instance of a subclass never equals one of this
     * class, and then requires PanelState equality before comparing fields.
     */
    override fun equals(otherObject: Any?): Boolean {
        if (this === otherObject) return true
        if (otherObject == null || javaClass != otherObject.javaClass) return false
        if (!super.equals(otherObject)) return false
        val that = otherObject as NavigationCarCameraOverride
        return (delayInSeconds == that.delayInSeconds
                && cameraMode == that.cameraMode
                && additionalPositions == that.additionalPositions)
    }

    /**
     * Objects.hash mixes the PanelState hash with the three fields, and a null mode or null
     * positions value hashes as 0.
     */
    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), delayInSeconds, cameraMode, additionalPositions)
    }

    /**
     * The rank is printed under the label priority.
     */
    override fun toString(): String {
        return "NavigationCarCameraOverride{" +
                "delayInSeconds=" + delayInSeconds +
                ", cameraMode=" + cameraMode +
                ", additionalPositions=" + additionalPositions +
                ", priority=" + rank +
                '}'
    }

    class AdditionalPositionsInfo(private var additionalPositions: List<UberLatLng>,
                                  private var extraPositions: RouteDisplayMode) {

        /**
         * Uses an is-check rather than a class comparison, but the class is final, so only this
         * type can match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalPositionsInfo) return false
            val that = other
            return if (additionalPositions != that.additionalPositions) false else extraPositions == that.extraPositions
        }

        override fun hashCode(): Int {
            // For a list hash of 10 and a mode hash of 3, this gives 31*10+3 = 313.
            return 31 * additionalPositions.hashCode() + extraPositions.hashCode()
        }

        override fun toString(): String {
            return "AdditionalPositionsInfo(" +
                    "additionalPositions=" + additionalPositions +
                    ", extraPositions=" + extraPositions +
                    ')'
        }
    }
}
