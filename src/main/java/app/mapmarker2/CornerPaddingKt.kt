/*
 * Turns a corner padding into a ProjectedGeometry test for a given map size. The padding rectangle
 * is placed in its anchored corner, and a candidate Bounds passes only when it fully contains that
 * rectangle.
 */
@file:JvmName("CornerPaddingKt")

package app.mapmarker2

import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import geometry.Bounds

fun CornerPadding.asProjectedGeometry(mapSize: Size): ProjectedGeometry {
    // The lambda captures mapSize, and the rectangle is recomputed on every test.
    return ProjectedGeometry { geometry ->
        containsGeometry(geometry, mapSize)
    }
}

private fun CornerPadding.containsGeometry(other: Bounds, mapSize: Size): Boolean {
    return other.contains(projectedGeometry(mapSize))
}

// Places the padding rectangle in the map corner given by its anchor position.
private fun CornerPadding.projectedGeometry(mapSize: Size): Bounds {
    // Starting at zero means TOP_LEFT needs no offset, and only width and height are set
    // afterwards.
    val result = Bounds(0.0, 0.0, 0.0, 0.0)

    when (anchorPosition) {
        CornerPadding.AnchorPosition.TOP_LEFT -> {
            result.x = 0.0
            result.y = 0.0
        }
        CornerPadding.AnchorPosition.TOP_RIGHT -> {
            // Aligns the right edges; for example, a map width of 1080 and a padding width of 200
            // give x = 880.
            result.x = mapSize.width - size.width
            result.y = 0.0
        }
        CornerPadding.AnchorPosition.BOTTOM_LEFT -> {
            result.x = 0.0
            result.y = mapSize.height - size.height
        }
        CornerPadding.AnchorPosition.BOTTOM_RIGHT -> {
            result.x = mapSize.width - size.width
            result.y = mapSize.height - size.height
        }
    }

    result.width = size.width
    result.height = size.height

    return result
}
