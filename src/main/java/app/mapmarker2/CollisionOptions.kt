package app.mapmarker2

/**
 * Defaults leave basemap collision and permutation search off, with a zero overlap threshold, and
 * the marker's view shown once it is placed.
 */
data class CollisionOptions(
    val basemapCollision: Boolean = false,
    val overlapThreshold: Double = 0.0,
    val exploreAllPermutations: Boolean = false,
    val isElevated: Boolean = false,
    val isVisible: Boolean = true
) {

    companion object
}
