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

/**
 * Each setter changes config only when the value differs, and calls notifyChanged only then, so
 * repeated identical calls trigger no update. Most setters return this for chaining.
 */
open class LabeledFixedMapMarkerViewModel2 : FixedMarkerParams() {

    /**
     * By default the label uses top-favoured edges, with contentPrimary for both the title and the
     * subtitle.
     */
    var config: FloatingMarkerConfig = FloatingMarkerConfig.defaultConfig()
        .withPositions(FloatingPosition.TOP_FAVORED_EDGES)
        .withColorConfiguration(DEFAULT_COLORS)
        .build()
        private set

    var zOrder: Int? = null
        private set

    /**
     * Both this and builtConfig read the current config, so they reflect later setter calls.
     */
    val visibleZoomRange
        get() = config.visibleZoomRange()

    val markerConfiguration: FixedMarkerConfig
        get() = configuration

    val builtConfig: FloatingMarkerConfig
        get() = config

    open fun getPositions(): List<FloatingPosition> {
        return config.floatingPositions()
    }

    fun setColors(colors: FloatingMapMarkerColorConfiguration): LabeledFixedMapMarkerViewModel2 {
        if (config.colorConfiguration() != colors){
            config = config.withColors(colors)
            notifyChanged()
        }
        return this
    }

    fun setVisible(visible: Boolean) {
        if (config.visible() != visible){
            config = config.toBuilder().visible(visible).build()
            notifyChanged()
        }
    }

    fun setPrimaryText(text: String?) : LabeledFixedMapMarkerViewModel2 {
        // The comparison is case-sensitive, and null equals null, so clearing an already empty
        // title does not notify.
        if (!config.style().title().equals(text, false)){
            config = config.withMapMarkerContent(config.style().withTitle(text))
            notifyChanged()
        }
        return this
    }

    fun setSecondaryText(text: String?): LabeledFixedMapMarkerViewModel2 {
        if (!config.style().subtitle().equals(text, false)){
            config = config.withMapMarkerContent(config.style().withSubtitle(text))
            notifyChanged()
        }
        return this
    }

    fun setFloatingPositions(floatingPositions: List<FloatingPosition>?): LabeledFixedMapMarkerViewModel2 {
        // This loop only logs. The list is stored unchanged, and null is passed straight to
        // withFloatingPositions.
        if (floatingPositions != null) {
            for (floatingPosition in floatingPositions) {
                if (ALLOWED_POSITIONS.contains(floatingPosition)) {
                    Logger.forCode(LOG).log("Invalid floating positions, I only support TOP, LEADING, TRAILING, BOTTOM. Found: $floatingPositions")
                }
            }
        }
        if (config.floatingPositions() != floatingPositions){
            config = config.withFloatingPositions(floatingPositions)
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


        private val DEFAULT_COLORS : FloatingMapMarkerColorConfiguration = FloatingMapMarkerColorConfiguration
            .defaultBuilder()
            .titleColor(ThemeColor.ofAttr(R.attr.contentPrimary))
            .subtitleColor(ThemeColor.ofAttr(R.attr.contentPrimary))
            .build()
    }


}
