/*
 * Checks that a layout receives exactly one measurable child.
 */
package app.compose.util

import androidx.compose.ui.layout.Measurable

internal fun List<Measurable>.requireSingleChild() {
  require(size == 1) { "Only a single child is allowed, was: $size" }
}
