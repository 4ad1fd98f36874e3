package app.compose.util

import androidx.compose.ui.layout.ai_2

/**
 * Throws IllegalArgumentException for zero or several children, reporting the actual count.
 */
internal fun List<ai_2>.requireSingleChild() {
  require(size == 1) { "Only a single child is allowed, was: $size" }
}
