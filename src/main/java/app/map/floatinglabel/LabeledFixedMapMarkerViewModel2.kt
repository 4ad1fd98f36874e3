/*
 * Holds a marker's FloatingMarkerConfig as an immutable value and replaces it whole on every
 * change. Each setter compares the new value with the current config first and calls notifyChanged
 * only when something differs, so repeated identical calls do not notify. Most setters return this
 * so calls can be chained. markerConfiguration exposes the inherited state, and builtConfig
 * exposes the floating config that the view holder and provider read.
 */
package app.map.floatinglabel

import app.marker.fixed.FixedMarkerParams
import monitoring.ErrorCode
import logging.Logger
import com.zalrilix.map_marker_ui.FixedMarkerConfig
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingMarkerConfig
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.ThemeColor
import com.zalrilix.presidio.freight.R

open class LabeledFixedMapMarkerViewModel2 : FixedMarkerParams() {

    /**
     * The default config uses TOP_FAVORED_EDGES positions and DEFAULT_COLORS. The private setter
     * means only the setters below can replace it.
     */
    var config: FloatingMarkerConfig = FloatingMarkerConfig.defaultConfig()
        .setPositions(FloatingPosition.TOP_FAVORED_EDGES)
        .setColorConfiguration(DEFAULT_COLORS)
        .build()
        private set

    /**
     * When this is null, the provider uses its floatPadding as spacing.
     */
    var zOrder: Int? = null
        private set

    val visibleZoomRange
        get() = config.zoomRange

    val markerConfiguration: FixedMarkerConfig
        get() = state

    val builtConfig: FloatingMarkerConfig
        get() = config

    open fun getPositions(): List<FloatingPosition> {
        return config.positions
    }

    fun setColors(colors: FloatingMapMarkerColorConfiguration): LabeledFixedMapMarkerViewModel2 {
        if (config.colorConfiguration != colors){
            config = config.withColorConfiguration(colors)
            notifyChanged()
        }
        return this
    }

    fun setVisible(visible: Boolean) {
        // Example: if the config is hidden, setVisible(true) compares false with true and rebuilds
        // the config with hidden set to false. setVisible(false) on a hidden config compares false
        // with false and changes nothing.
        if (!config.isHidden != visible){
            config = config.toBuilder().setHidden(!visible).build()
            notifyChanged()
        }
    }

    fun setPrimaryText(text: String?) : LabeledFixedMapMarkerViewModel2 {
        // The comparison is case-sensitive. Because it uses null-safe String equality, a null
        // title and null text count as equal.
        if (!config.style.title.equals(text, false)){
            config = config.withStyle(config.style.withTitle(text))
            notifyChanged()
        }
        return this
    }

    fun setSecondaryText(text: String?): LabeledFixedMapMarkerViewModel2 {
        if (!config.style.subtitle.equals(text, false)){
            config = config.withStyle(config.style.withSubtitle(text))
            notifyChanged()
        }
        return this
    }

    fun setFloatingPositions(floatingPositions: List<FloatingPosition>?): LabeledFixedMapMarkerViewModel2 {
        if (floatingPositions != null) {
            for (floatingPosition in floatingPositions) {
                if (ALLOWED_POSITIONS.contains(floatingPosition)) {
                    Logger.forCode(LOG).log("Invalid floating positions, I only support TOP, LEADING, TRAILING, BOTTOM. Found: $floatingPositions")
                }
            }
        }
        // List equality compares the elements in order, so the same positions in a different order
        // still replace the config and notify.
        if (config.positions != floatingPositions){
            config = config.withPositions(floatingPositions)
            notifyChanged()
        }
        return this
    }



    companion object {

        private val LOG = ErrorCode.create("LabeledFixedMapMarkerViewModel")

        private val ALLOWED_POSITIONS: List<FloatingPosition> = listOf(
            FloatingPosition.TRAILING_BOTTOM,
            FloatingPosition.TRAILING_TOP,
            FloatingPosition.LEADING_BOTTOM,
            FloatingPosition.LEADING_TOP
        )


        /**
         * Title and subtitle both resolve their colour from the contentPrimary theme attribute.
         */
        private val DEFAULT_COLORS : FloatingMapMarkerColorConfiguration = FloatingMapMarkerColorConfiguration
            .defaultBuilder()
            .setTitleColor(ThemeColor.ofAttr(R.attr.contentPrimary))
            .setSubtitleColor(ThemeColor.ofAttr(R.attr.contentPrimary))
            .build()
    }


}
