/*
 * Static composition local for Shapes; changing the provided value recomposes the whole provided
 * subtree.
 */
package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf(ShapesDefault)
