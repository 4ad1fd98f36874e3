package com.zalrilix.android.map

import android.util.Size
import android.view.View
import com.zalrilix.android.location.UberLatLngBounds
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

/**
 * Utility class used to turn bounds camera updates ([CameraUpdate.bounds]) into camera updates
 * built from a center and a zoom level.
 */
object CameraUpdateUtils {

    /**
     * If the camera update is a bounds type camera update it will be replaced by a center and
     * zoom camera update that fits the bounds.
     *
     * @param update to adjust.
     * @param delegate to provide map's needed info.
     * @param mapView mapview to retrieve sizes
     * @param density density from display metrics of particular device
     *
     * @return CameraUpdate original or adjusted camera update.
     */
    @JvmStatic
    fun adjustCameraUpdate(
        update: CameraUpdate,
        delegate: MapDelegate,
        mapView: View,
        density: Double
    ): CameraUpdate {
        val bounds = update.bounds()
        // Only bounds updates whose type is 9 are converted; every other update, or one without
        // bounds, is returned unchanged.
        if (bounds == null || update.type() != 9) {
            // Early short-circuit: return original camera update
            return update
        }

        val zoom = computeFittingZoom(delegate, density, bounds, update.padding(),
                Size(mapView.width, mapView.height), update.maxZoom().toDouble()).toFloat()
        // A negative zoom is reported, and the original bounds are passed on as a bounds update
        // instead.
        return if (zoom >= 0) {
            CameraUpdateFactory.newLatLngZoom(bounds.center(), zoom)
        } else {
            MapAssert.reportFailure(
                "CameraUpdateUtilsKt_NegativeZoom",
                describeZoomFailure(update, delegate, bounds, mapView, density),
                IllegalStateException("Negative Zoom Level produced -> $zoom")
            )
            CameraUpdateFactory.newLatLngBounds(bounds, update.padding())
        }
    }

    /**
     * Compute the zoom level that fits bounds of given [size] with the given [padding] limited
     * by [maxZoom] level, relative to the map's current camera zoom.
     */
    private fun computeFittingZoom(
        delegate: MapDelegate,
        density: Double,
        bounds: UberLatLngBounds,
        padding: Int,
        size: Size,
        maxZoom: Double
    ): Double {
        // A single-point bounds has zero width and height, which would divide by zero below, so it
        // is shown at the max zoom.
        if (bounds.southwest() == bounds.northeast()) {
            return maxZoom
        }

        val cameraZoom = delegate.cameraPosition.zoom().toDouble()
        val scale = zoomToScale(cameraZoom)
        // World width in pixels at the current zoom. For example, density 2 at zoom 10 gives 512 *
        // 2 * 1024 = 1,048,576.
        val tileSize = 512.0 * density * scale

        val left = projectLongitude(tileSize, bounds.southwest().longitude())
        val right = projectLongitude(tileSize, bounds.northeast().longitude())
        // Mercator y grows southward, so the north edge projects to the smaller y and bottom - top
        // is positive.
        val top = projectLatitude(tileSize, bounds.northeast().latitude())
        val bottom = projectLatitude(tileSize, bounds.southwest().latitude())

        val usableWidth = size.width - delegate.paddingLeft - delegate.paddingRight
        // Camera padding comes off both sides vertically here; width gets the same 2 * padding off
        // in the ratio below.
        val usableHeight = size.height - delegate.paddingTop - delegate.paddingBottom - 2 * padding

        val widthRatio = (usableWidth - 2 * padding) / (right - left)
        val heightRatio = usableHeight / (bottom - top)

        // The ratios are relative to the current scale, so multiplying by it gives an absolute
        // scale. At zoom 10 a ratio of 0.5 gives 512, which is zoom 9.
        val actualRatio = scale * min(widthRatio, heightRatio)

        return min(scaleToZoom(actualRatio), maxZoom)
    }

    private fun describeZoomFailure(
        update: CameraUpdate,
        delegate: MapDelegate,
        bounds: UberLatLngBounds,
        mapView: View,
        density: Double
    ): String {
        val mapRes = "mapWidth:${mapView.width}, mapHeight:${mapView.height}, "
        val locations = "northEast:${bounds.northeast()}, southWest:${bounds.southwest()}, "
        val paddingHorizontal = "paddingLeft:${delegate.paddingLeft}, paddingRight:${delegate.paddingRight}, "
        val paddingVertical = "paddingTop:${delegate.paddingTop}, paddingBottom:${delegate.paddingBottom},"
        val densityStr = "density:$density, cameraPadding:${update.padding()}, "
        val zoom = "cameraZoom:${delegate.cameraPosition.zoom().toDouble()}, maxZoom:${update.maxZoom()}"
        return mapRes + locations + paddingHorizontal + paddingVertical + densityStr + zoom
    }

    // Mercator projection of a latitude onto a world of the given tile size
    private fun projectLatitude(tileSize: Double, latitude: Double): Double {
        // The equator maps to tileSize / 2, and y grows toward the south.
        return (180.0 - ln(tan(latitude * Math.PI / 360.0 + Math.PI / 4)) * (180.0 / Math.PI)) * tileSize / 360.0
    }

    private fun projectLongitude(tileSize: Double, longitude: Double): Double {
        // -180 maps to 0 and +180 maps to tileSize.
        return (longitude + 180.0) * tileSize / 360.0
    }

    private fun zoomToScale(zoom: Double): Double {
        return 2.0.pow(zoom)
    }

    private fun scaleToZoom(scale: Double): Double {
        return ln(scale) / ln(2.0)
    }
}
