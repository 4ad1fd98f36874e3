package com.zalrilix.android.map

/**
 * Picks the path builder for a polyline's curve type and the painter for its pattern type: solid
 * lines are stroked, circle and square patterns are stamped along the path.
 */
object PolylineRenderers {

    @JvmStatic
    fun createPathGeneratorForCurveType(curveType: PolylineViewModel.CurveType): PathGenerator = when (curveType) {
        PolylineViewModel.CurveType.LINEAR -> PolylinePathBuilder()
        PolylineViewModel.CurveType.QUADRATIC -> PolylineCurvePathBuilder()
    }

    @JvmStatic
    fun createRendererForPatternType(patternType: PolylineViewModel.PatternType): PatternRenderer = when (patternType) {
        PolylineViewModel.PatternType.SOLID -> SolidPolylinePainter()
        PolylineViewModel.PatternType.CIRCLE, PolylineViewModel.PatternType.SQUARE -> PolylinePatternRenderer()
    }

    @JvmStatic
    fun createV2RendererForPatternType(patternType: PolylineViewModel.PatternType): PatternRendererV2 = when (patternType) {
        PolylineViewModel.PatternType.SOLID -> DashedPolylinePainter()
        PolylineViewModel.PatternType.CIRCLE, PolylineViewModel.PatternType.SQUARE -> PolylineRangePatternRenderer()
    }
}
