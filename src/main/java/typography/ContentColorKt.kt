/*
 * Composition local for content color; reads outside any provider fall back to Color.Unspecified
 * through ContentColorDefault.
 */
package typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

public val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf(
  defaultFactory = ContentColorDefault)
