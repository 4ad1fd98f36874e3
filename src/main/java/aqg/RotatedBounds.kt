/*
 * Keeps a set of locations as vectors rotated by a camera heading, together with their bounding
 * box and an optional pivot, so camera code can measure the span to fit. The constructor rotates
 * each location and grows the min and max corners. Changing the heading later rotates the stored
 * elements and pivot by the difference only, then rebuilds the bounds. setPivot rotates its
 * location by the current heading so that it shares the elements' frame.
 */
package aqg

import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.camera.CameraHeading
import kotlin.math.cos
import kotlin.math.sin

class RotatedBounds(locations: Collection<UberLatLng>, heading: CameraHeading) {
    private val mutableElements: MutableList<VisibleMapElement> = ArrayList()
    private var bounds: LoggingConfigComponent

    var pivot: LanneRaListener? = null
        private set
    var heading = heading
        set(value) {
            val currentHeading = field
            // An unchanged heading returns early, so nothing is rotated.
            if (value == currentHeading) return
            field = value

            // Elements are already in the old heading's frame, so only the difference is applied;
            // going from 30 to 90 degrees rotates by 60.
            val diffDegrees = value.degrees - currentHeading.degrees
            val rotation = RotationFactory.createRotation(diffDegrees)

            // Reapply rotation on all known elements
            var newLower = LanneRaListener(1.0, 1.0)
            var newUpper = LanneRaListener(-1.0, -1.0)

            val rotatedElements: MutableList<VisibleMapElement> =
                mutableElements.map { it.copy(center = rotation.rotate(it.center)) }.toMutableList()
            rotatedElements.forEach {
                newLower = LanneRaListener.min(newLower, it.getLowerCorner())
                newUpper = LanneRaListener.max(newUpper, it.getUpperCorner())
            }

            mutableElements.clear()
            mutableElements += rotatedElements

            // The pivot is rotated with the elements so span and pivotOrDefault stay in one frame.
            pivot = pivot?.let { rotation.rotate(it) }

            bounds = LoggingConfigComponent(newLower, newUpper)
        }

    init {
        var newLower = LanneRaListener(1.0, 1.0)
        var newUpper = LanneRaListener(-1.0, -1.0)

        val rotation = RotationFactory.createRotation(heading.degrees)
        val newElements: List<VisibleMapElement> =
            locations
                .map {
                    var newVector = it.toVector()
                    if (heading.degrees != 0.0) newVector = rotation.rotate(newVector)
                    val element = VisibleMapElement(newVector)

                    newLower = LanneRaListener.min(newLower, element.getLowerCorner())
                    newUpper = LanneRaListener.max(newUpper, element.getUpperCorner())
                    element
                }

        mutableElements += newElements

        bounds = LoggingConfigComponent(newLower, newUpper)

        this.heading = heading
    }

    val elements: List<VisibleMapElement>
        get() = mutableElements

    private val boundsSize: LanneRaListener
        get() = bounds.max - bounds.min

    private val boundsCenter: LanneRaListener
        get() = boundsSize / 2.0 + bounds.min

    // Extent needed to show the bounds while centered on the pivot
    val span: LanneRaListener
        get() = ((pivotOrDefault() - boundsCenter) * 2.0).abs() + boundsSize

    fun pivotOrDefault(): LanneRaListener = pivot ?: boundsCenter

    fun setPivot(value: UberLatLng?) {
        // A null value keeps the current pivot rather than clearing it.
        if (value == null) return
        if (heading == CameraHeading.DEFAULT) {
            pivot = value.toVector()
            return
        }

        val rotation = RotationFactory.createRotation(heading.degrees)
        pivot = rotation.rotate(value.toVector())
    }

    companion object RotationFactory {
        fun createRotation(degrees: Double): FetchedGroupUuidWrapperSource {
            val radians = Math.toRadians(degrees)
            val cosValue = cos(radians)
            val sinValue = sin(radians)
            // The columns are (cos, -sin) and (sin, cos); at 90 degrees they are (0,-1) and (1,0).
            return FetchedGroupUuidWrapperSource(
                col1 = LanneRaListener(cosValue, -sinValue),
                col2 = LanneRaListener(sinValue, cosValue),
            )
        }
    }
}
