package app.surface

/**
 * Bounds indicating which edges of a view lie outside the visible area.
 *
 * @param top Amount hidden beyond the top edge.
 * @param bottom Amount hidden beyond the bottom edge.
 * @param left Amount hidden beyond the left edge.
 * @param right Amount hidden beyond the right edge.
 */
class ViewNotVisibleBounds(
  private val top: Int = 0,
  private val bottom: Int = 0,
  private val left: Int = 0,
  private val right: Int = 0,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing classes keeps equals symmetric with any other type.
    if (javaClass != other?.javaClass) return false
    other as ViewNotVisibleBounds
    return top == other.top && bottom == other.bottom && left == other.left && right == other.right
  }

  /**
   * Uses a 31-multiplier fold that wraps on Int overflow. For example, top=1, bottom=2, left=3,
   * right=4 gives ((1·31+2)·31+3)·31+4 = 31810. Equal bounds always give equal hashes.
   */
  override fun hashCode(): Int = ((top * 31 + bottom) * 31 + left) * 31 + right

  override fun toString(): String =
    "ViewNotVisibleBounds(top=$top, bottom=$bottom, left=$left, right=$right)"
}
