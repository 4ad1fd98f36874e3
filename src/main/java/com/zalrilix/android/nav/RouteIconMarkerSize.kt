/*
 * Maps each route icon marker size to width and height dimension resources and reads them as pixel
 * sizes, either absolute or as a ratio to the default size, LARGE.
 */
package com.zalrilix.android.nav

import android.content.Context
import com.zalrilix.android.map.Size
import com.zalrilix.presidio.freight.R

enum class RouteIconMarkerSize(
    val widthResId: Int,
    val heightResId: Int
) {
    SMALL(R.dimen.ub__route_icon_marker_small_width, R.dimen.ub__route_icon_marker_small_height),
    LARGE(R.dimen.ub__route_icon_marker_large_width, R.dimen.ub__route_icon_marker_large_height);

    /**
     * Divides this size's pixel width by LARGE's, so LARGE gives 1.0 and SMALL at 24 px against 48
     * px gives 0.5.
     */
    val widthRatio = { context: Context ->
        context.resources.getDimensionPixelSize(widthResId).toFloat() /
            context.resources.getDimensionPixelSize(default.widthResId)
    }

    val heightRatio = { context: Context ->
        context.resources.getDimensionPixelSize(heightResId).toFloat() /
            context.resources.getDimensionPixelSize(default.heightResId)
    }

    /**
     * Resources are read on every call; nothing is cached.
     */
    fun getSize(context: Context): Size =
        Size(
            context.resources.getDimensionPixelSize(widthResId),
            context.resources.getDimensionPixelSize(heightResId)
        )

    companion object {

        private val defaultSize = LARGE

        @JvmStatic
        val default: RouteIconMarkerSize
            get() = defaultSize
    }
}
