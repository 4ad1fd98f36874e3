/*
 * Default factory for LocalShapes, building a Shapes with all token defaults.
 */
package typography

internal object ShapesDefault : () -> Shapes {
  override fun invoke(): Shapes = Shapes()
}
