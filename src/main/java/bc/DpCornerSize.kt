package bc

import cy.h_2

/**
 * Corner size given as an absolute size in dp, independent of the shape's size.
 */
internal class DpCornerSize(
    private val size: Float
) : b_2 {
    /**
     * shapeSize is ignored, so the result depends only on size and density.
     */
    override fun a(shapeSize: Long, density: cy.d_2): Float {
        return density.c(size)
    }

    override fun toString(): String = "CornerSize(size = $size.dp)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        if (!h_2.b(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        return h_2.c(size)
    }
}
