/*
 * Wraps a PolylineView in a StaticPolylineView, registers it with a PolylineZoomScaler and reads
 * the drawn line width as the zoom changes. The scaler keeps the last zoom it was given, so a line
 * added or updated later is scaled at that zoom straight away. The scaled width lands on the
 * PolylineView's model, while the wrapper's own model keeps the width it was given.
 */
package com.zalrilix.android.map

import com.zalrilix.android.location.UberLatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Above zoom 15 a thin polyline that scales with zoom is drawn wider, toward 10 px at zoom 21. */
@RunWith(RobolectricTestRunner::class)
class PolylineZoomScalerTest {

    /**
     * A two-point line with no pulse, marked to scale with zoom; only its width varies between
     * uses.
     */
    private fun line(width: Float): PolylineModel = PolylineModel.builder()
        .setCoordinates(listOf(UberLatLng(37.0, -122.0), UberLatLng(37.01, -122.01)))
        .setViewModel(
            PolylineViewModel.defaultBuilder()
                .setLineWidth(width).setPulseDuration(0.0).setScaleOnZoomChange(true).build()
        )
        .build()

    @Test
    fun zoomWidensTheDrawnLineAndAnUpdateIsScaledAgain() {
        val view = PolylineView(
            RuntimeEnvironment.getApplication(), line(4f),
            PolylineRenderers.createPathGeneratorForCurveType(PolylineViewModel.CurveType.LINEAR),
            PolylineRenderers.createRendererForPatternType(PolylineViewModel.PatternType.SOLID)
        )
        val polyline = StaticPolylineView(view)
        val scaler = PolylineZoomScaler()
        scaler.addPolyline(polyline)

        scaler.setZoom(14.0)
        // Zoom 14 is below 15, so the width stays as built.
        assertEquals(4f, view.model.viewModel.lineWidth, 0.001f)

        // Width 4 at zoom 18: 1 + 6 * 0.5 / 4 = 1.75.
        scaler.setZoom(18.0)
        // The drawn width is the base width times that factor: 4 × 1.75 = 7.
        assertEquals(7f, view.model.viewModel.lineWidth, 0.001f)
        assertEquals(4f, polyline.getModel().viewModel.lineWidth, 0.001f)

        // A new model is scaled at the stored zoom: width 2 gives 1 + 8 * 0.5 / 2 = 3.
        polyline.updateModel(line(2f), null, null)
        // 2 × 3 = 6, using the zoom 18 kept from the earlier setZoom.
        assertEquals(6f, view.model.viewModel.lineWidth, 0.001f)
    }

    @Test
    fun aLineAddedWhenZoomedInIsScaledAtOnce() {
        val view = PolylineView(
            RuntimeEnvironment.getApplication(), line(4f),
            PolylineRenderers.createPathGeneratorForCurveType(PolylineViewModel.CurveType.LINEAR),
            PolylineRenderers.createRendererForPatternType(PolylineViewModel.PatternType.SOLID)
        )
        val scaler = PolylineZoomScaler()
        scaler.setZoom(18.0)

        scaler.addPolyline(StaticPolylineView(view))

        assertEquals(7f, view.model.viewModel.lineWidth, 0.001f)
    }
}
