package com.uber.mapdisplay_framework.extensions

import android.content.Context
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsetsUnionType
import com.zalrilix.android.map.padding.EdgePadding

/**
 * Converts a PlatformEdgeInsets from the backend model to an Android EdgePadding.
 * 
 * @param context Context for resolving spacing units
 * @return EdgePadding with all edges set (in pixels), or null if not available
 */
fun PlatformEdgeInsets.toEdgePadding(context: Context): EdgePadding? {
    // The union type decides which payload is read. A matching type with a null payload also
    // yields null.
    return when (type) {
        PlatformEdgeInsetsUnionType.LOCALIZED -> {
            // The leading and trailing values go into the same argument positions that the
            // non-localized branch uses for left and right.
            localized?.let { localized ->
                EdgePadding(
                    localized.leading.toPixels(context),
                    localized.top.toPixels(context),
                    localized.trailing.toPixels(context),
                    localized.bottom.toPixels(context)
                )
            }
        }
        
        // Absolute left and right are passed through without reference to layout direction.
        PlatformEdgeInsetsUnionType.NONLOCALIZED -> {
            nonlocalized?.let { nonlocalized ->
                EdgePadding(
                    nonlocalized.left.toPixels(context),
                    nonlocalized.top.toPixels(context),
                    nonlocalized.right.toPixels(context),
                    nonlocalized.bottom.toPixels(context)
                )
            }
        }
        
        else -> null
    }
}
