/*
 * Shows one puck icon on a navigation map and moves and turns it with animation. addToMap must run
 * first: setPosition and setRotation store the new value, but they return without animating while
 * no marker exists. Each animator is created once, on first use, and then reused. On each update
 * it is cancelled if running, given the new target and restarted. remove cancels and clears both
 * animators and the marker, so addToMap can be called again later and will build fresh animators.
 */
package app.util2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import androidx.core.util.toKotlinPair
import app.animation.Interpolators
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.Marker
import com.zalrilix.android.map.MarkerOptions
import com.zalrilix.android.map.PlacementProvider
import com.zalrilix.android.nav.NavigationMapWrapper
import drawables.ContextDrawables
import map.geometry.AngleNormalizer
import map.geometry.LatLngEvaluator
import com.zalrilix.presidio.freight.R

class DriverLocationMarker(private val context: Context) {

    // Marker.
    private var marker: Marker? = null

    // Animation duration and animators.
    private val animationDuration: Int = context.resources.getInteger(android.R.integer.config_longAnimTime)
    /**
     * Created lazily and bound to the marker that existed at creation time. remove nulls it so a
     * later marker gets its own animator.
     */
    private var positionAnimator: ObjectAnimator? = null
    private var rotationAnimator: ValueAnimator? = null

    // Position and rotation.
    private var position: UberLatLng? = null
    private var heading: Float = 0f

    fun setPosition(position: UberLatLng) {
        this.position = position

        // Animate position.
        animatePosition(position)
    }

    fun addToMap(map: NavigationMapWrapper, position: UberLatLng) {
        // A second call without remove throws IllegalStateException.
        check(!isAdded()) { "Marker is already added to the map." }

        // Create marker only if the icon could be loaded.
        val bitmap = ContextDrawables.getDrawable(context, R.drawable.ic_walking_puck_with_ring)?.toBitmap()
        // If the drawable cannot be loaded, no marker is made and isAdded stays false, so a caller
        // that checks isAdded will try again on its next update.
        if (bitmap != null) {
            // Anchors of 0.5 centre the icon on the coordinate instead of hanging it from its
            // bottom edge.
            marker = map.addMarker(
                MarkerOptions.builder()
                    .anchorU(0.5f)
                    .anchorV(0.5f)
                    .icon(PlacementProvider.fromBitmap(bitmap))
                    .position(position)
                    .build()
            )

            // Set position.
            this.position = position
        }
    }

    fun isAdded(): Boolean = marker != null

    fun remove() {
        // Clean up animators.
        positionAnimator?.cancel()
        rotationAnimator?.cancel()
        positionAnimator = null
        rotationAnimator = null

        // Remove marker.
        marker?.remove()
        marker = null
    }

    fun setRotation(heading: Float) {
        this.heading = heading

        // Apply rotation.
        applyRotation(heading)
    }

    /**
     * With a single object value, ObjectAnimator reads the start value from the property when it
     * starts. Each move therefore begins where the marker currently is, even if an earlier move
     * was cut off midway.
     */
    private fun animatePosition(lng: UberLatLng) {
        // Check if marker added.
        if (!isAdded()) {
            return
        }

        // Get position animator.
        val positionAnimator = positionAnimator ?: createPositionAnimator(lng)

        // Cancel ongoing animation, if any.
        if (positionAnimator.isRunning) {
            positionAnimator.cancel()
        }

        // Start new animation.
        positionAnimator.setObjectValues(lng)
        positionAnimator.start()
    }

    private fun createPositionAnimator(lng: UberLatLng): ObjectAnimator {
        // Create position animator.
        val positionAnimator: ObjectAnimator = ObjectAnimator.ofObject(
            marker,
            MarkerProperties.position(),
            LatLngEvaluator(),
            lng
        ).apply {
            // Decelerating, so the puck slows into each new fix. The duration comes from the
            // platform's long-animation setting.
            interpolator = Interpolators.decelerateInterpolator()
            duration = animationDuration.toLong()
        }

        // Store.
        this.positionAnimator = positionAnimator

        return positionAnimator
    }

    private fun applyRotation(heading: Float) {
        // Check if marker added.
        if (!isAdded()) {
            return
        }

        // Find shortest rotation between last and new heading.
        val (startBearing, endBearing) = AngleNormalizer.normalizeRotation(marker?.rotation ?: 0f, heading).toKotlinPair()

        // Get rotation animator.
        val rotationAnimator = rotationAnimator ?: createRotationAnimator(startBearing, endBearing)

        // Cancel ongoing animation, if any.
        if (rotationAnimator.isRunning) {
            rotationAnimator.cancel()
        }

        // Start new animation.
        rotationAnimator.setFloatValues(startBearing, endBearing)
        rotationAnimator.start()
    }

    /**
     * No duration is set, so ValueAnimator's default duration applies. The values passed here only
     * seed the animator, because applyRotation overwrites them before every start.
     */
    private fun createRotationAnimator(startBearing: Float, endBearing: Float): ValueAnimator {
        // Create rotation animator.
        val rotationAnimator = ValueAnimator.ofFloat(startBearing, endBearing).apply {
            interpolator = Interpolators.linearInterpolator()
            addUpdateListener { animation -> onRotationUpdate(animation) }
        }

        // Store.
        this.rotationAnimator = rotationAnimator

        return rotationAnimator
    }

    private fun onRotationUpdate(animation: ValueAnimator) {
        // Does nothing once remove has cleared the marker, so a frame that arrives after
        // cancellation cannot write to a removed marker.
        marker?.rotation = animation.animatedValue as Float
    }


}
