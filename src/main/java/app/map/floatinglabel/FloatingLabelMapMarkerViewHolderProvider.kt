/*
 * Lays out floating label markers for LabeledFixedMapMarkerViewModel2: it creates view holders and
 * answers the layout's questions about offset, size, padding, spacing and allowed positions.
 * Measuring goes through two sizers that are built once per provider and reused for every marker.
 * Each answer checks the view model type first. Any other type gets a fallback: a bottom-centre
 * anchor, zero size, empty padding, floatPadding or TOP_FAVORED_EDGES. Offsets come back as ratios
 * of measured sizes, not pixels.
 */
package app.map.floatinglabel

import android.content.Context
import app.mapmarker2.MarkerDisplayViewModel
import app.mapmarker2.NullPlacement
import app.marker.floating.FloatingMarkerLayout
import app.parameters2.ParameterProvider
import monitoring.ErrorCode
import logging.Logger
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.map_marker_ui.FixedMarkerSizer
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.NeedleStyle
import com.zalrilix.map_marker_ui.TextLabelMeasurer
import geometry.Point2
import map.parameters.MapMarkerParameters

open class FloatingLabelMapMarkerViewHolderProvider(
    private val context: Context,
    private val cachedParameters: ParameterProvider
): FloatingMarkerLayout(context, cachedParameters) {


    /**
     * Built once from cachedParameters and shared by every view holder this provider creates.
     */
    private val parameters = MapMarkerParameters.createParameters(cachedParameters)
    private val labelSizer = FixedMarkerSizer(context)
    private val needleSizer = TextLabelMeasurer(context)


    override fun createViewHolder(): FloatingLabelMapMarkerViewHolder {
        return FloatingLabelMapMarkerViewHolder(context, parameters);
    }

    override fun computeOffset(
        viewModel: MarkerDisplayViewModel?,
        floatingPosition: FloatingPosition,
        index: Int
    ): Point2 {
        // The offset is built in three steps: measure the label, its anchor offset and its content
        // with labelSizer, measure the needle from the view model's config, then turn the sizes
        // into x and y ratios.
        if (viewModel is LabeledFixedMapMarkerViewModel2){
            val contentSize = labelSizer.measure(viewModel.markerConfiguration)
            val bottom = labelSizer.getAnchorOffset(viewModel.markerConfiguration)
            val content = labelSizer.measureContent(viewModel.markerConfiguration)
            val needleSize = needleSizer.measure(viewModel.config)
            val offset = index / needleSize.width

            val xOffset = horizontalOffset(floatingPosition, offset, content.width, needleSize.width)
            // bottom!! throws a NullPointerException if the sizer returns no anchor offset for
            // this configuration.
            val yOffset = verticalOffset(floatingPosition, contentSize.height, bottom!!, needleSize.height, content.height, index, viewModel.needleStyle != NeedleStyle.OFF)

            return Point2(xOffset,yOffset)
        } else {
            Logger.forCode(LOG).report("Incorrect view model type passed to provider, I require a LabeledFixedMapMarkerViewModel")
            return NullPlacement.ANCHOR_POINT_BOTTOM_CENTER
        }
    }

    private fun horizontalOffset(
        floatingPosition: FloatingPosition,
        index: Double,
        contentWidth: Double,
        needleWidth: Double
    ): Double {
        // The sign flips in right-to-left layouts, which mirrors LEADING and TRAILING. For
        // example, LEADING with contentWidth 100, needleWidth 20 and index 0 gives 1 + 2.5 = 3.5,
        // or -3.5 in RTL.
        val dir = if (isRtl()) -1 else 1
        return when (floatingPosition){
            FloatingPosition.LEADING -> {
                dir * (1.0 + contentWidth / needleWidth / 2.0 + index)
            }
            FloatingPosition.TRAILING -> {
                dir * (0.0 - contentWidth / needleWidth / 2.0 - index)
            }
            else -> NullPlacement.DEFAULT_ANCHOR_POINT.x
        }
    }

    private fun verticalOffset(
        floatingPosition: FloatingPosition,
        markerHeight: Double,
        contentAnchorY: Double,
        contentLabelHeight: Double,
        needleHeight: Double,
        verticalContentIndex: Int,
        showNeedle: Boolean
    ): Double {
        // a is the distance from the anchor to the bottom of the marker. It is used only for
        // BOTTOM.
        val a = markerHeight - contentAnchorY

        // Examples: TOP with anchor 30, index 0 and label height 20 gives 1 + 30/20 = 2.5. BOTTOM
        // with marker height 50 gives a = 20, so the result is -(20/20) = -1.0.
        return when (floatingPosition) {
            FloatingPosition.TOP -> 1 + (contentAnchorY + verticalContentIndex) / contentLabelHeight
            FloatingPosition.BOTTOM -> -((a + verticalContentIndex) / contentLabelHeight)
            FloatingPosition.TRAILING, FloatingPosition.LEADING -> {
                if (showNeedle) {
                    anchorRatio(contentLabelHeight, contentAnchorY, needleHeight)
                } else {
                    NullPlacement.DEFAULT_ANCHOR_POINT.x
                }
            }
            else -> 0.0
        }
    }

    private fun anchorRatio(
        needleHeight: Double,
        needleTip: Double,
        contentLabelHeight: Double
    ): Double {
        // Example with the parameters as named: needleHeight 40, needleTip 30 and
        // contentLabelHeight 20 give (30 - 10) / 40 + 0.5 = 1.0.
        return (needleTip - contentLabelHeight / 2) / needleHeight + 0.5
    }

    override fun measure(viewModel: MarkerDisplayViewModel): Size {
        if (viewModel is LabeledFixedMapMarkerViewModel2){
            // Size comes from the built floating config rather than from the fixed marker state.
            return  needleSizer.measure(viewModel.builtConfig)
        }
        return Size(0.0,0.0)
    }

    override fun getContentPadding(viewModel: MarkerDisplayViewModel?): EdgePadding {
        val config = viewModel as? LabeledFixedMapMarkerViewModel2
        // A null view model, or one of another type, falls back to empty padding. The values are
        // then copied into a new EdgePadding.
        val padding = config?.padding ?: EMPTY_PADDING2
        return EdgePadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    override fun getSpacing(viewModel: MarkerDisplayViewModel): Int {
        if (viewModel is LabeledFixedMapMarkerViewModel2){
            // When a view model's zOrder is set, it takes the place of the inherited floatPadding
            // as the spacing.
            return viewModel.zOrder ?: floatPadding
        }
        return floatPadding
    }

    override fun getPositions(viewModel: MarkerDisplayViewModel): List<FloatingPosition> {
        return if (viewModel is LabeledFixedMapMarkerViewModel2){
            viewModel.getPositions()
        } else FloatingPosition.TOP_FAVORED_EDGES
    }

    companion object {
        private val EMPTY_PADDING2: EdgePadding = EdgePadding.EMPTY
        private val LOG: ErrorCode = ErrorCode.create("FloatingLabelMapMarkerViewHolderProvider")
    }


}
