package com.uber.mapdisplay_framework.extensions

import android.content.Context
import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.zalrilix.ui.core.ViewUtils
import designtokens.SpacingUnitResolver
import app.map.MapLogEvent.MAP_PLATFORM_DIMENSION_EXTENSIONS_AS_PX

/**
 * Converts a PlatformDimension to a pixel value for Android.
 * @param context Context for resource resolution
 * @return Pixel value as integer
 */
fun PlatformDimension.toPixels(context: Context): Int {
    // Use spacingValue if available
    spacingValue?.let { spacingUnit ->
        // Resolve spacing unit to resource ID, then get dimension size
        val resourceId = SpacingUnitResolver.resolve(
            spacingUnit,
            SpacingUnitResolver.Unit.SPACING_UNIT_0X,
            MAP_PLATFORM_DIMENSION_EXTENSIONS_AS_PX
        )
        // spacingValue takes precedence over pointValue when both are present.
        // getDimensionPixelSize rounds to whole pixels, with a minimum of 1 for a nonzero size.
        return context.resources.getDimensionPixelSize(resourceId)
    }
    
    // Use pointValue as fallback
    pointValue?.let { pointValue ->
        return ViewUtils.dpToPx(context.resources, pointValue.toInt())
    }
    
    // Default fallback
    return 0
}
