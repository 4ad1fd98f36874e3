package app.mapmarker2

/**
 * Weights the placement solver gives each term when it scores a floating position.
 */
interface RankScore {
    val currentPositionScore: Int
    val onScreenScore: Int
    val avoidableCollisionCountScore: Int
    val partiallyOnScreenScore: Int
    val offscreenScore: Int
    val equalPriorityCollisionScore: Int
}
