package mapmarker

import com.zalrilix.map_marker_ui.ThemeColor
import com.zalrilix.presidio.freight.R

/**
 * Object responsible for overlay art theme tokens for markers.
 */
object MarkerOverlayArt {
    /**
     * Corresponds to a token associated with the marker art overlay.
     */
    val backgroundOverlayArt =
        ThemeColor.ofAttr(R.attr.backgroundOverlayArt)
}
