/*
 * Draws a map polyline whose visible start can move along the path with an eased transition, over
 * a looping pulse. onDraw projects the model's coordinates to screen points, builds a path and
 * paints up to four passes through the pattern renderer: a base pass for non-linear curves, the
 * outline, the fill and a fading pulse. One TimeAnimator loops the pulse phase and another
 * advances the strokeStart transition from fromStart to toStart; both only record time and
 * invalidate. Nothing is drawn until setProjection is called. update compares the incoming model
 * with the stored one, so it must run before that model is replaced.
 */
package com.zalrilix.android.map

import android.animation.ArgbEvaluator
import android.animation.TimeAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.PointF
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Android [View] polyline implementation with an animated stroke start. */
open class AnimatedPolylineView(
  context: Context,
  model: PolylineModel,
  private var pathGenerator: PathGenerator,
  private var renderer: PatternRendererV2,
  private val gesturesEnabled: Boolean
) : View(context) {

  /**
   * Holds the previous state that update compares against before overwriting it.
   */
  open var model: PolylineModel = model
  /**
   * Stays null until setProjection; onDraw and the down hit test bail out while it is null.
   */
  private var projection: Projection? = null

  private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
  /**
   * Has no end of its own; it runs until cancelled, and its total time restarts at zero on every
   * start.
   */
  private val pulseAnimator = TimeAnimator()
  private val transitionAnimator = TimeAnimator()
  /**
   * Seconds into the current pulse cycle, kept in [0, pulseDuration) by updatePulse.
   */
  private var pulseProgress = 0.0

  /**
   * fromStart and toStart are stroke-start fractions of the path length. A transition moves
   * between them over animationDuration seconds, and a duration of 0 means no transition is
   * running.
   */
  private var fromStart: Float = 0f
  private var toStart: Float = 0f
  private var easing: PathInterpolator = linear
  private var animationDuration = 0.0
  private var animationElapsed = 0.0

  private val gestureDetector by lazy {
    GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
      override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        performClick()
        return true
      }

      // For a down event, GestureDetector returns this result from onTouchEvent, so returning
      // false for presses away from the line lets the view give up the gesture.
      override fun onDown(event: MotionEvent): Boolean {
        val projection = projection ?: return false
        return ShapeHitTester.isPointNearPolyline(
            Point(event.x.toInt(), event.y.toInt()),
            model.coordinates,
            projection,
            context.resources.displayMetrics.density
        )
      }

      override fun onSingleTapUp(event: MotionEvent): Boolean = true
    })
  }

  /**
   * Reused for every draw so each frame refills one list instead of allocating a new one.
   */
  private val points = ArrayList<PointF>(model.coordinates.size)

  init {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    this.model = model
    // this.model already holds this same model, so every comparison in update is equal and the
    // call only requests a redraw.
    update(model, null, null)
    pulseAnimator.setTimeListener { _, totalTime, _ -> updatePulse(totalTime) }
    transitionAnimator.setTimeListener { _, totalTime, _ -> updateTransition(totalTime) }
    if (model.viewModel.pulseDuration > 0) {
      pulseAnimator.start()
    }
  }

  /**
   * Converts milliseconds to seconds and wraps by the cycle length, e.g. 3500 ms with
   * pulseDuration 2 gives 1.5.
   */
  private fun updatePulse(totalTime: Long) {
    val timeInSeconds = totalTime.toDouble() / TimeUnit.SECONDS.toMillis(1).toDouble()
    pulseProgress = (timeInSeconds % model.viewModel.pulseDuration)
    invalidate()
  }

  /**
   * Clamps elapsed time to the duration. On reaching it, the target becomes the new origin and the
   * duration drops to 0, so onDraw stops easing and onAttachedToWindow won't restart it. With 0.3
   * s, a 450 ms tick ends the transition.
   */
  private fun updateTransition(totalTime: Long) {
    val timeInSeconds = totalTime.toDouble() / TimeUnit.SECONDS.toMillis(1).toDouble()
    animationElapsed = min(timeInSeconds, animationDuration)
    if (animationElapsed == animationDuration) {
      fromStart = toStart
      animationDuration = 0.0
      transitionAnimator.end()
    }
    invalidate()
  }

  /**
   * Stops frame callbacks while detached but keeps the transition fields. On reattach the
   * restarted animator counts from zero, so an unfinished transition replays its full duration
   * from fromStart.
   */
  override fun onDetachedFromWindow() {
    pulseAnimator.cancel()
    transitionAnimator.cancel()
    super.onDetachedFromWindow()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (model.viewModel.pulseDuration > 0) {
      pulseAnimator.start()
    }
    if (animationDuration > 0) {
      transitionAnimator.start()
    }
  }

  fun setProjection(projection: Projection) {
    this.projection = projection
    invalidate()
  }

  /**
   * Without both easing and duration, a changed strokeStart snaps at once and ends any running
   * transition; an unchanged one leaves a running transition alone. The pulse animator only starts
   * or stops when pulseDuration crosses zero, and any change of duration restarts the phase at 0.
   */
  fun update(model: PolylineModel, easing: EasingFunction?, duration: Duration?) {
    val oldPulseDuration = this.model.viewModel.pulseDuration
    val newPulseDuration = model.viewModel.pulseDuration
    if (oldPulseDuration != newPulseDuration) {
      pulseProgress = 0.0
      if (this.model.viewModel.pulseDuration > 0 && model.viewModel.pulseDuration <= 0) {
        pulseAnimator.cancel()
      } else if (this.model.viewModel.pulseDuration <= 0 && model.viewModel.pulseDuration > 0) {
        pulseAnimator.start()
      }
    }
    if (this.model.viewModel.curveType != model.viewModel.curveType) {
      pathGenerator = PolylineRenderers.createPathGeneratorForCurveType(model.viewModel.curveType)
    }
    if (this.model.viewModel.patternType != model.viewModel.patternType) {
      renderer = PolylineRenderers.createV2RendererForPatternType(model.viewModel.patternType)
    }

    if (easing == null || duration == null) {
      if (this.model.viewModel.strokeStart != model.viewModel.strokeStart) {
        fromStart = model.viewModel.strokeStart
        toStart = model.viewModel.strokeStart
        animationDuration = 0.0
        animationElapsed = 0.0
        if (transitionAnimator.isStarted) {
          transitionAnimator.end()
        }
      }
    } else {
      // Takes the currently shown position as the new origin so a retarget continues without a
      // jump. Halfway through 0→1 with linear easing gives fromStart 0.5. With no transition,
      // duration is 0 and the shown target, toStart, becomes fromStart.
      val previousEasing = min(animationElapsed, animationDuration)
      // With no active transition the old curve is read at 1.0, its end, so the origin becomes the
      // shown toStart.
      val linearProgress = if (animationDuration > 0) previousEasing / animationDuration else 1.0
      val old = this.easing.getInterpolation(linearProgress.toFloat())
      fromStart = lerp(old, fromStart, toStart)
      toStart = model.viewModel.strokeStart
      // Copies the two control points of the given easing into a cubic Bézier interpolator.
      this.easing = PathInterpolator(easing.x1.toFloat(), easing.y1.toFloat(), easing.x2.toFloat(), easing.y2.toFloat())
      // A zero duration leaves the animator unstarted, and onDraw then shows toStart directly.
      animationDuration = duration.toDouble(DurationUnit.SECONDS)
      animationElapsed = 0.0
      if (animationDuration > 0) {
        transitionAnimator.start()
      }
    }

    this.model = model
    invalidate()
  }

  public override fun onDraw(canvas: Canvas) {
    val projection = projection ?: return

    // Locations the projection can't place are dropped, so the path joins the remaining points.
    points.clear()
    for (location in model.coordinates) {
      projection.toScreenLocationF(location)?.let(points::add)
    }

    val path = pathGenerator.generate(points) ?: return
    // The total over all contours scales the stroke start. An empty or zero-length path draws
    // nothing.
    val pathLength = contourLength(path)
    if (pathLength <= 0) {
      return
    }

    val lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.viewModel.lineWidth, displayMetrics)
    val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.viewModel.strokeWidth, displayMetrics)
    // The outline extends past the fill on both sides: a 4 dp line with a 1 dp stroke at density 2
    // gives 8 + 2 × 2 = 12 px.
    val totalWidth = lineWidth + strokeWidth * 2

    val pulseDuration = model.viewModel.pulseDuration
    val pulseRatio = if (pulseDuration > 0) {
      (pulseProgress / pulseDuration)
    } else {
      0.0
    }

    // First map the ratio on easing before applying it on the path
    val isTransitioning = animationDuration != 0.0 && animationElapsed != animationDuration
    val strokeStart = lerp(
      if (isTransitioning) {
        val linear = (animationElapsed / animationDuration).toFloat()
        easing.getInterpolation(linear)
      } else {
        1f
      },
      fromStart,
      toStart
    )

    // Converts the fraction to a distance, e.g. strokeStart 0.2 on a 500 px path gives 100 px.
    val start = pathLength * strokeStart

    val interpolatedPulseRatio = fastOutSlowIn.getInterpolation(pulseRatio.toFloat()).toDouble()
    // This curve stays low for most of the cycle and rises steeply near its end, so the pulse
    // keeps most of its colour and fades late.
    val pulseIterations = easeIn.getInterpolation(pulseRatio.toFloat()).toDouble()

    // Passes paint in order, so the wider outline lies under the fill and shows only as a border
    // on each side.
    if (model.viewModel.curveType != PolylineViewModel.CurveType.LINEAR) {
      renderer.draw(canvas, path, model.viewModel.patternType, lineWidth, totalWidth, interpolatedPulseRatio.toFloat(), pathLength, start, pathLength)
    }

    if (model.viewModel.strokeWidth > 0) {
      renderer.draw(canvas, path, model.viewModel.patternType, totalWidth, totalWidth, model.viewModel.strokeColor, interpolatedPulseRatio.toFloat(), pathLength, start, pathLength)
    }

    if (model.viewModel.lineWidth > 0) {
      renderer.draw(canvas, path, model.viewModel.patternType, lineWidth, totalWidth, model.viewModel.fillColor, interpolatedPulseRatio.toFloat(), pathLength, start, pathLength)
    }

    if (hasAlpha(model.viewModel.pulseColor) && model.viewModel.pulseDuration > 0) {
      val pulseColor = blendColor(model.viewModel.pulseColor, pulseIterations.toFloat())
      // Unlike the other passes, which pass the full length, this one passes the length scaled by
      // the eased ratio, so the pulse's extent tracks the cycle.
      renderer.draw(canvas, path, model.viewModel.patternType, lineWidth, totalWidth, pulseColor, interpolatedPulseRatio.toFloat(), pathLength, start, pathLength * interpolatedPulseRatio.toFloat())
    }
  }

  /**
   * Falls back to default View touch handling when gestures are off or the model isn't clickable.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (!gesturesEnabled) return super.onTouchEvent(event)
    if (!model.isClickable) return super.onTouchEvent(event)
    return gestureDetector.onTouchEvent(event)
  }

  /**
   * With t 0 it returns from and with t 1 it returns to; t 0.25 between 0 and 1 gives 0.25.
   */
  private fun lerp(t: Float, from: Float, to: Float): Float {
    return (1.0f - t) * from + t * to
  }

  private companion object AnimatedPolylineMath {

    /**
     * One measure is shared by every instance; each use starts by resetting it with setPath.
     */
    private val pathMeasure = PathMeasure()

    /**
     * Adds the lengths of all contours, e.g. contours of 120 and 80 give 200; closing segments are
     * not counted.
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
      // Fading toward the same RGB at alpha 0 changes only opacity, so the colour doesn't drift
      // toward black. Fraction 0 keeps the colour, 1 is invisible, and 0.5 halves alpha.
      val transparentColor = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
      return argbEvaluator.evaluate(fraction, color, transparentColor) as Int
    }

    private val fastOutSlowIn = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    private val easeIn = PathInterpolator(1f, 0f, 1f, 1f)
    /**
     * A straight Bézier from (0,0) to (1,1), so output equals input; it is the easing before any
     * transition is set.
     */
    private val linear = PathInterpolator(0f, 0f, 1f, 1f)

    private val argbEvaluator = ArgbEvaluator()
  }
}
