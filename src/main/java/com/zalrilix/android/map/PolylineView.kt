/*
 * Draws a map polyline over a looping pulse, without a stroke-start transition. onDraw projects
 * the model's coordinates to screen points, builds a path and paints a base pass for non-linear
 * curves, then the outline and the fill. If a pulse is active, it also draws a prefix of the path.
 * A single TimeAnimator only records the pulse phase and invalidates. Model changes from update
 * take effect on the next draw, and nothing is drawn until setProjection is called.
 */
package com.zalrilix.android.map

import android.animation.ArgbEvaluator
import android.animation.TimeAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/** Android [View] polyline implementation. */
open class PolylineView(
  context: Context,
  model: PolylineModel,
  private var pathGenerator: PathGenerator,
  private var renderer: PatternRenderer
) : View(context) {

  open var model: PolylineModel = model
  private var projection: Projection? = null

  private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
  private val animator = TimeAnimator()
  /**
   * Seconds into the current pulse cycle, in [0, pulseDuration).
   */
  private var progress = 0.0

  private val points = ArrayList<PointF>(model.coordinates.size)
  /**
   * Reused every frame: resultPath collects the pulse prefix, and segmentPath is scratch for one
   * contour's piece.
   */
  private val resultPath = Path()
  private val segmentPath = Path()

  init {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    this.model = model
    // this.model already holds this model, so the comparisons in update are all equal and only a
    // redraw is requested.
    update(model, null, null)
    animator.setTimeListener(this::updateProgress)
    if (model.viewModel.pulseDuration > 0) {
      animator.start()
    }
  }

  /**
   * For example, totalTime 3500 ms with pulseDuration 2 leaves progress at 1.5 seconds.
   */
  private fun updateProgress(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
    val timeInSeconds = totalTime.toDouble() / TimeUnit.SECONDS.toMillis(1).toDouble()
    progress = (timeInSeconds % model.viewModel.pulseDuration)
    invalidate()
  }

  override fun onDetachedFromWindow() {
    animator.cancel()
    super.onDetachedFromWindow()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (model.viewModel.pulseDuration > 0) {
      animator.start()
    }
  }

  fun setProjection(projection: Projection) {
    this.projection = projection
    invalidate()
  }

  fun update(model: PolylineModel, easing: EasingFunction?, duration: Duration?) {
    // The pulse animator only starts or stops when the duration crosses zero, and any change of
    // duration restarts the phase at 0.
    if (this.model.viewModel.pulseDuration != model.viewModel.pulseDuration) {
      progress = 0.0
      if (this.model.viewModel.pulseDuration > 0 && model.viewModel.pulseDuration <= 0) {
        animator.cancel()
      } else if (this.model.viewModel.pulseDuration <= 0 && model.viewModel.pulseDuration > 0) {
        animator.start()
      }
    }
    if (this.model.viewModel.curveType != model.viewModel.curveType) {
      pathGenerator = PolylineRenderers.createPathGeneratorForCurveType(model.viewModel.curveType)
    }
    if (this.model.viewModel.patternType != model.viewModel.patternType) {
      renderer = PolylineRenderers.createRendererForPatternType(model.viewModel.patternType)
    }
    this.model = model
    invalidate()
  }

  public override fun onDraw(canvas: Canvas) {
    val projection = projection ?: return

    points.clear()
    for (location in model.coordinates) {
      // Locations the projection can't place are dropped, so the path joins the remaining points.
      projection.toScreenLocationF(location)?.let(points::add)
    }

    val path = pathGenerator.generate(points) ?: return
    val lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.viewModel.lineWidth, displayMetrics)
    val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.viewModel.strokeWidth, displayMetrics)
    // The fill and the outline's overhang on each side add up to the total width drawn.
    val totalWidth = lineWidth + strokeWidth * 2

    val pulseDuration = model.viewModel.pulseDuration
    val ratio = if (pulseDuration > 0) {
      (progress / pulseDuration)
    } else {
      0.0
    }

    val interpolation = fastOutSlowIn.getInterpolation(ratio.toFloat())
    val interpolation2 = easeIn.getInterpolation(ratio.toFloat())

    if (model.viewModel.curveType != PolylineViewModel.CurveType.LINEAR) {
      renderer.draw(canvas, path, model.viewModel.patternType, lineWidth, totalWidth, interpolation)
    }

    if (model.viewModel.strokeWidth > 0) {
      renderer.draw(canvas, path, model.viewModel.patternType, totalWidth, totalWidth, model.viewModel.strokeColor, interpolation)
    }

    if (model.viewModel.lineWidth > 0) {
      renderer.draw(canvas, path, model.viewModel.patternType, lineWidth, totalWidth, model.viewModel.fillColor, interpolation)
    }

    // The path is measured only here, and returning on zero length skips just the pulse, since the
    // other passes are already drawn.
    if (hasAlpha(model.viewModel.pulseColor) && model.viewModel.pulseDuration > 0) {
      val pathLength = contourLength(path)
      if (pathLength <= 0) {
        return
      }

      // The prefix grows with the eased ratio, e.g. 0.5 on a 300 px path keeps the first 150 px.
      extractSegment(path, (pathLength * interpolation).toFloat())
      // Fades from full pulse colour at the cycle start toward transparent at its end.
      val pulseColor = blendColor(model.viewModel.pulseColor, interpolation2)
      renderer.draw(canvas, resultPath, model.viewModel.patternType, lineWidth, totalWidth, pulseColor, interpolation)
    }
  }

  /**
   * Copies whole contours until the running total reaches length, then the needed part of the
   * contour that crosses it. With contours of 100 and 50 and a length of 120, all of the first and
   * 20 of the second are copied. If length exceeds the total, every contour is copied.
   */
  private fun extractSegment(path: Path, length: Float) {
    resultPath.reset()
    pathMeasure.setPath(path, false)

    var accumulated = 0f
    do {
      segmentPath.reset()
      val currentLength = pathMeasure.length
      val nextAccumulated = accumulated + currentLength

      if (nextAccumulated >= length) {
        val remainder = length - accumulated
        // Starting each piece with a move keeps separate contours from being joined by a line.
        pathMeasure.getSegment(0f, remainder, segmentPath, true)
        resultPath.addPath(segmentPath)
        return
      }

      pathMeasure.getSegment(0f, currentLength, segmentPath, true)
      resultPath.addPath(segmentPath)
      accumulated = nextAccumulated
    } while (pathMeasure.nextContour())
  }

  private companion object PolylineMath {

    /**
     * Shared by contourLength and extractSegment; each resets it with setPath before reading.
     */
    private val pathMeasure = PathMeasure()

    /**
     * Sums the length of every contour, without closing segments.
     */
    private fun contourLength(path: Path): Float {
      pathMeasure.setPath(path, false)
      var accumulatedLength = 0f
      do {
        accumulatedLength += pathMeasure.length
      } while (pathMeasure.nextContour())
      return accumulatedLength
    }

    private fun hasAlpha(color: Int): Boolean {
      return Color.alpha(color) > 0
    }

    private fun blendColor(color: Int, fraction: Float): Int {
      // Keeps the RGB and sets alpha to 0, so blending changes only opacity.
      val transparentColor = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
      return argbEvaluator.evaluate(fraction, color, transparentColor) as Int
    }

    private val fastOutSlowIn = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    private val easeIn = PathInterpolator(1f, 0f, 1f, 1f)

    private val argbEvaluator = ArgbEvaluator()
  }
}
