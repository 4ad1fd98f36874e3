/*
 * Picks the content scale for an image card. The choice runs inside a replaceable composer group,
 * with trace events when tracing is on. An image resolver's own scale is used as is. An
 * aspect-ratio resolver gets a fixed scale that differs for top and trailing images.
 */
package message.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.ContentScale
import message.content.ImageCardContent
import message.content.ImageContent

fun ImageCardContent.calculateScaleType(composer: Composer, changed: Int): ContentScale {
    composer.startReplaceableGroup(-226344856)
    if (isTraceInProgress()) {
      traceEventStart(-226344856, changed, -1,
          "com.example.ui.compose.core.components.message.utils.calculateScaleType (MessageCardUtils.kt:9)")
    }
    val scaleType = when (this) {
      is ImageCardContent.TopImage -> when (val content = imageContent) {
        is ImageContent.ImageResolver -> content.scale
        is ImageContent.ScaleToAspectRatioResolver -> ContentScale.Companion.d()
      }
      is ImageCardContent.TrailingImage -> when (val content = imageContent) {
        is ImageContent.ImageResolver -> content.scale
        is ImageContent.ScaleToAspectRatioResolver -> ContentScale.Companion.c()
      }
    }

    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // This end must match the group start above, so any early return added between them would
    // leave the group unbalanced.
    composer.endReplaceableGroup()
    return scaleType
}
