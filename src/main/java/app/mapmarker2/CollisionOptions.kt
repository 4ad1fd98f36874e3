package app.mapmarker2

/**
 * Defaults leave basemap collision and permutation search off, with a zero overlap threshold.
 */
data class CollisionOptions(
    val basemapCollision: Boolean = false,
    val overlapThreshold: Double = 0.0,
    val exploreAllPermutations: Boolean = false,
    val isElevated: Boolean = false
) {

    companion object
}
