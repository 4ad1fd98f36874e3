/*
 * Default weights for ranking floating positions: staying in place and being on screen score
 * positively, while collisions and being off screen cost points.
 */
package app.mapmarker2

data class FloatingPositionRankScore(
    override val currentPositionScore: Int = 50,
    override val onScreenScore: Int = 50,
    override val avoidableCollisionCountScore: Int = -51,
    override val partiallyOnScreenScore: Int = -55,
    override val offscreenScore: Int = -125,
    override val equalPriorityCollisionScore: Int = -160
) : RankScore
