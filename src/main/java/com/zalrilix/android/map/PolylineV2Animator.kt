/*
 * Draws a polyline model natively on the layer as a main line plus an optional pulsing overlay.
 * The first update creates both lines from scratch, as does any update after clear or with changed
 * coordinates. Other updates restyle the main line in place, either statically or animated from
 * the previous model, and rebuild the overlay. lastModel holds the previous call's model for
 * comparing coordinates and stroke start. PolylineV2Factory turns a model into the options and
 * updates that the layer takes.
 */
package com.zalrilix.android.map

import android.graphics.Color
import kotlin.math.roundToInt
import kotlin.time.Duration

class PolylineV2Animator {

    private lateinit var layer: UberMapView

    private var mainPolyline: PolylineV2Impl? = null

    private var overlayPolyline: PolylineV2Impl? = null

    /**
     * Whether updates animate from the previous model. When false, updates are
     * applied without animation options.
     */
    private var animated = false

    private var lastModel: PolylineModel? = null

    fun update(model: PolylineModel, easeFunction: EasingFunction?, timing: Duration?) {
        val polyline = mainPolyline
        val last = lastModel
        // Stored before any branch, so the next call compares against this model even when the
        // lines are rebuilt.
        lastModel = model

        if (polyline != null && last != null) {
            // Changed coordinates are handled by removing both lines and adding new ones rather
            // than by an update.
            if (model.coordinates != last.coordinates) {
                clear()
                createPolylines(model)
                return
            }

            // easeFunction and timing reach the layer only through the animated update, and the
            // static update ignores them.
            val mainUpdate = if (animated) {
                PolylineV2Factory.buildAnimatedUpdate(last, model, easeFunction, timing)
            } else {
                PolylineV2Factory.buildStaticUpdate(model)
            }
            layer.updatePolylineV2(polyline, mainUpdate)

            // The overlay is always removed. If the new model still has a pulse, the overlay is
            // added again with a fresh pulse animation, so a pulse that the model turns on or off
            // takes effect.
            if (overlayPolyline != null) {
                layer.removePolylineV2(requireNotNull(overlayPolyline))
                overlayPolyline = null
            }

            overlayPolyline = PolylineV2Factory.buildOverlayOptions(model)?.let {
                layer.addPolylineV2(it)
            }
            overlayPolyline?.let {
                layer.updatePolylineV2(it, PolylineV2Factory.buildPulseUpdate(model))
            }
        } else {
            createPolylines(model)
        }
    }

    /**
     * lastModel is not reset, and the next update finds no main line and so builds new lines.
     */
    fun clear() {
        mainPolyline?.let { layer.removePolylineV2(it) }
        overlayPolyline?.let { layer.removePolylineV2(it) }

        mainPolyline = null
        overlayPolyline = null
    }

    private fun createPolylines(model: PolylineModel) {
        // The main line comes first, then the overlay with its pulse already started, in the same
        // order update uses.
        mainPolyline = layer.addPolylineV2(PolylineV2Factory.buildBaseOptions(model))
        overlayPolyline = PolylineV2Factory.buildOverlayOptions(model)?.let {
            layer.addPolylineV2(it)
        }
        overlayPolyline?.let {
            layer.updatePolylineV2(it, PolylineV2Factory.buildPulseUpdate(model))
        }
    }

    private object PolylineV2Factory {
        fun buildBaseOptions(model: PolylineModel): PolylineV2Options {
            val routePalette = PolylineV2ColorPalette.builder()
                .fillColors(listOf(model.viewModel.fillColor))
                .defaultColor(model.viewModel.strokeColor)
                .build()

            val fullColors = PolylineV2Colors.builder()
                .palette(routePalette)
                .colors(fullSpans)
                .build()

            // The outer width is twice the stroke width, rounded: a stroke width of 2.3 gives 5. A
            // line width of 6.5 rounds to 7.
            return PolylineV2Options.builder()
                .coordinates(model.coordinates)
                .outerWidth((model.viewModel.strokeWidth * 2.0).roundToInt())
                .innerWidth(model.viewModel.lineWidth.roundToInt())
                .startOffset(0f)
                .zIndex(model.zIndex)
                .colors(fullColors)
                .build()
        }

        fun buildOverlayOptions(model: PolylineModel): PolylineV2Options? {
            // There is no overlay when pulseDuration is zero or negative, or when pulseColor is
            // fully transparent. Unlike the main line, the overlay's outer width is the stroke
            // width itself, not doubled.
            return if (model.viewModel.pulseDuration <= 0 || model.viewModel.pulseColor == Color.TRANSPARENT) {
                null
            } else {
                val pulsePalette = PolylineV2ColorPalette.builder()
                    .fillColors(listOf(model.viewModel.pulseColor))
                    .defaultColor(Color.TRANSPARENT)
                    .build()

                val pulseFullColors = PolylineV2Colors.builder()
                    .palette(pulsePalette)
                    .colors(fullSpans)
                    .build()

                PolylineV2Options.builder()
                    .coordinates(model.coordinates)
                    .outerWidth(model.viewModel.strokeWidth.roundToInt())
                    .innerWidth(model.viewModel.lineWidth.roundToInt())
                    .opacity(1f)
                    .endOffset(0f)
                    .startOffset(0f)
                    .zIndex(model.zIndex)
                    .colors(pulseFullColors)
                    .build()
            }
        }

        fun buildPulseUpdate(model: PolylineModel): PolylineV2Update {
            val pulsePalette = PolylineV2ColorPalette.builder()
                .fillColors(listOf(Color.TRANSPARENT))
                .defaultColor(Color.TRANSPARENT)
                .build()
            val pulseFullColors = PolylineV2Colors.builder()
                .palette(pulsePalette)
                .colors(fullSpans)
                .build()
            // pulseDuration is multiplied by 1000 to match the millisecond unit that
            // timing.inWholeMilliseconds supplies, and toLong truncates, so 1.2345 gives 1234.
            // Both animations repeat at once with no delay and differ only in their easing curve.
            val innerPulse = PolylineV2AnimationOptions.builder()
                .startDelay(0)
                .repeatDelay(0)
                .repeat(true)
                .duration((model.viewModel.pulseDuration * 1000).toLong())
                .easing(easeInEasing)
                .build()
            val outerPulse = PolylineV2AnimationOptions.builder()
                .startDelay(0)
                .repeatDelay(0)
                .repeat(true)
                .duration((model.viewModel.pulseDuration * 1000).toLong())
                .easing(standardEasing)
                .build()
            return PolylineV2Update.builder()
                .opacity(1f)
                .colors(pulseFullColors)
                .innerAnimation(innerPulse)
                .outerAnimation(outerPulse)
                .build()
        }

        /**
         * Uses the same colors, z-index and widths as buildBaseOptions but sets no animation or
         * opacity. It is used when animated is false.
         */
        fun buildStaticUpdate(model: PolylineModel): PolylineV2Update {
            val palette = PolylineV2ColorPalette.builder()
                .fillColors(listOf(model.viewModel.fillColor))
                .defaultColor(model.viewModel.strokeColor)
                .build()

            val fullColors = PolylineV2Colors.builder()
                .palette(palette)
                .colors(fullSpans)
                .build()

            return PolylineV2Update.builder()
                .colors(fullColors)
                .zIndex(model.zIndex)
                .innerWidth(model.viewModel.lineWidth.roundToInt())
                .outerWidth((model.viewModel.strokeWidth * 2.0).roundToInt())
                .build()
        }

        fun buildAnimatedUpdate(
            prev: PolylineModel,
            model: PolylineModel,
            easeFunction: EasingFunction?,
            timing: Duration?
        ): PolylineV2Update {
            val routePalette = PolylineV2ColorPalette.builder()
                .fillColors(listOf(model.viewModel.fillColor))
                .defaultColor(model.viewModel.strokeColor)
                .build()

            val fullColors = PolylineV2Colors.builder()
                .palette(routePalette)
                .colors(fullSpans)
                .build()

            val pendingUpdate = PolylineV2Update.builder()
                .colors(fullColors)
                .zIndex(model.zIndex)
                .innerWidth(model.viewModel.lineWidth.roundToInt())
                .outerWidth((model.viewModel.strokeWidth * 2.0).roundToInt())

            // Opacity is set from strokeStart and the outer animation is added only when both
            // easing and timing are given. Otherwise opacity is sent only if strokeStart differs
            // from the previous model, and nothing animates.
            if (easeFunction != null && timing != null) {
                pendingUpdate.opacity(model.viewModel.strokeStart)
                pendingUpdate.outerAnimation(
                    PolylineV2AnimationOptions.builder()
                        .duration(timing.inWholeMilliseconds)
                        .easing(easeFunction)
                        .build()
                )
            } else if (prev.viewModel.strokeStart != model.viewModel.strokeStart) {
                pendingUpdate.opacity(model.viewModel.strokeStart)
            }

            return pendingUpdate.build()
        }
    }

    companion object {
        /**
         * A single color entry shared by every palette built in this class.
         */
        private val fullSpans = listOf(PolylineV2Color.create(0, 1f))

        private val easeInEasing = EasingFunction.cubicBezier(1.0, 0.0, 1.0, 1.0)

        private val standardEasing = EasingFunction.cubicBezier(0.4, 0.0, 0.2, 1.0)
    }
}
