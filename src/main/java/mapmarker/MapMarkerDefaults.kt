package mapmarker

import com.zalrilix.map_marker_ui.AnchorStyle
import com.zalrilix.map_marker_ui.CalloutMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FixedMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.MarkerSize
import com.zalrilix.map_marker_ui.NeedleStyle
import com.google.common.collect.Range

/**
 * Shared defaults for marker builders. scaleRange is closed-open, so scaling covers zoom 0.0 up to
 * but not including 22.0. defaultTag is null, so markers carry no tag unless one is set.
 */
object MapMarkerDefaults {

    /**
     * Default marker size.
     */
    val markerSize = MarkerSize.MEDIUM

    /**
     * Default anchor style.
     */
    val anchorStyle = AnchorStyle.OFF

    /**
     * Default needle style.
     */
    val needleStyle = NeedleStyle.OFF

    /**
     * Default tag, none by default.
     */
    val defaultTag: Int? = null

    /**
     * Zoom level range in which the marker should scale.
     */
    val scaleRange: Range<Double> = Range.closedOpen(0.0, 22.0)

    /**
     * Default fixed marker color configuration.
     */
    val fixedColorConfiguration = FixedMapMarkerColorConfiguration.DEFAULT

    /**
     * Default floating marker color configuration.
     */
    val floatingColorConfiguration = FloatingMapMarkerColorConfiguration.DEFAULT

    /**
     * Default callout marker color configuration.
     */
    val calloutColorConfiguration = CalloutMapMarkerColorConfiguration.DEFAULT

    /**
     * Default callout offset from its coordinate: none, so the callout keeps its own.
     */
    val floatPadding: Int? = null
}
