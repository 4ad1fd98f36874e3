/*
 * Extends WebView so that vertical touch drags and flings take part in nested scrolling and show a
 * glow when pulled past an edge, with two feature flags choosing the behavior. onTouchEvent and
 * onInterceptTouchEvent track each gesture. They split every vertical delta between the nested
 * scrolling parent, this view's own scroll and the glows held in leftEdge and rightEdge. On
 * release a fling starts in flingScroller, and computeScroll advances it one frame at a time
 * through the same split. Gesture state is shared by the touch, intercept and scroll methods, so
 * ACTION_DOWN resets it and up or cancel clears it; with nested scrolling or the improved flag
 * off, the overrides fall back to WebView or to a legacy handler.
 */
package com.uber.presidio.browser.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.EdgeEffect
import android.widget.OverScroller
import androidx.core.widget.EdgeEffectCompat
import compat.DrawableTints
import compat.NestedScrollHelper
import compat.ViewCompat
import experiments.AnalyticsFeatureProvider
import logging.Logger
import mathutil.MathUtils
import ranges.Ranges
import kotlin.math.exp
import kotlin.math.ln

/**
 * Constructor arguments go straight to WebView; the attribute set is also used to create both edge
 * effects.
 */
open class NestedScrollingWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr), DrawableTints {

    /**
     * Read once at construction; when false, computeScroll, overScrollBy, onInterceptTouchEvent
     * and requestDisallowInterceptTouchEvent defer to WebView, and onTouchEvent uses
     * handleTouchEventLegacy.
     */
    private val useImprovedOverscroll =
        AnalyticsFeatureProvider.Factory.from(context).parameters().isEnabled("web_mobile", "pwv_enable_improved_overscroll")

    /**
     * Whether the touch that stops a running fling is handed to WebView as a cancel event.
     */
    private val ignoreClickAfterFling =
        AnalyticsFeatureProvider.Factory.from(context).parameters().isEnabled("web_mobile", "webview_ignore_click_when_user_stops_fling_scroll")

    /**
     * Created in init and recycled and set to null by recycleVelocityTracker;
     * ensureVelocityTracker and resetVelocityTracker recreate it, so every use goes through a
     * null-safe call.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Runs the flings started by flingWithVelocity and the spring-backs; computeScroll reads its
     * position on each frame.
     */
    private val flingScroller: OverScroller
    private val conf: ViewConfiguration
    private val touchSlop: Int
    private val minVelocity: Int
    private val maxVelocity: Int
    /**
     * Density times 160 gives the screen's dots per inch.
     */
    private val scaledDpi: Float
    /**
     * Product of the dots per inch and two fixed factors; read only by getSplineDeceleration.
     */
    private val flingDeceleration: Float
    /**
     * Scroller position seen on the previous computeScroll frame; each frame's delta is currY
     * minus this, and startFlingScroll seeds it with scrollY.
     */
    private var lastScrollY = 0
    /**
     * Vertical drag in progress; while set, overScrollBy ignores WebView's own scroll requests and
     * onInterceptTouchEvent keeps claiming moves.
     */
    private var drag = false
    /**
     * Horizontal drag chosen by touch slop; it blocks vertical drag detection for the rest of the
     * gesture and skips the fling on ACTION_UP.
     */
    private var hDrag = false
    /**
     * Set when an ACTION_DOWN stops a running fling; onTouchEvent reads it on that same event and
     * clears it when ignoreClickAfterFling is on.
     */
    private var hasFlung = false
    /**
     * -1 means no tracked pointer, and onInterceptTouchEvent returns false on moves while it is
     * -1.
     */
    private var activePointerId = -1
    /**
     * Pulled when the content is dragged above the top (a pulled position below 0); rightEdge is
     * the matching glow below the bottom of scrollRange.
     */
    private val leftEdge: EdgeEffect
    private val rightEdge: EdgeEffect
    /**
     * Scratch array for nested dispatches: index 1 holds the vertical pixels the parent consumed,
     * and it is zeroed before each dispatch whose result is read.
     */
    private val consume = IntArray(2)
    /**
     * Window shift reported by the nested parent during this gesture; the event copies given to
     * the velocity tracker are offset by it, so velocity is measured in stable coordinates.
     */
    private var nestedYOffset = 0
    /**
     * Deltas are last position minus current, so a finger moving up gives a positive deltaY that
     * scrolls the content down.
     */
    private var lastMotionX = 0
    private var lastMotionY = 0
    /**
     * Start point of the legacy handler's gesture; its slop test measures from here, not from the
     * previous event.
     */
    private var downX = 0
    private var downY = 0

    // Nested scrolling axis 2 is vertical; type 0 is touch, type 1 is non-touch (fling).
    private val childHelper: NestedScrollHelper = NestedScrollHelper(this)
    /**
     * Receives the window shift from nested dispatches; index 1 is subtracted from lastMotionY so
     * the next delta ignores movement caused by the parent.
     */
    private val mScrollOffset = IntArray(2)

    init {
        velocityTracker = VelocityTracker.obtain()
        flingScroller = OverScroller(context)
        conf = ViewConfiguration.get(context)
        touchSlop = conf.scaledTouchSlop
        minVelocity = conf.scaledMinimumFlingVelocity
        maxVelocity = conf.scaledMaximumFlingVelocity
        val resources = context.getResources()
        scaledDpi = resources.getDisplayMetrics().density * 160.0f
        flingDeceleration = scaledDpi * 386.0878f * 0.84f
        activePointerId = -1
        // Both glows come from EdgeEffectCompat with the view's attributes.
        leftEdge = EdgeEffectCompat.create(context, attributeSet)
        rightEdge = EdgeEffectCompat.create(context, attributeSet)
    }

    /**
     * Used as the upper vertical bound for spring-back and for clamping while dragging.
     */
    private val scrollRange: Int
        get() = computeVerticalScrollRange()

    /**
     * Chooses one of three paths: plain WebView, the improved tracker followed by WebView's own
     * handling, or the legacy handler, which passes events to WebView itself.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Plain WebView handling when nested scrolling is off.
        if (!isNestedScrollingEnabled) return super.onTouchEvent(event)

        return if (useImprovedOverscroll) {
            handleTouchEventImproved(event)
            // hasFlung is only set on an ACTION_DOWN that stopped a fling, so only that down is
            // swapped for a cancel; later events reach WebView unchanged.
            if (ignoreClickAfterFling && hasFlung) {
                hasFlung = false
                // The touch that stopped the fling reaches WebView only as a cancel.
                val cancelEvent = obtainCancelEvent(event)
                // The cancel copy is recycled once WebView returns, and WebView's result is what
                // this method reports.
                val handled = super.onTouchEvent(cancelEvent)
                cancelEvent.recycle()
                handled
            } else {
                super.onTouchEvent(event)
            }
        } else {
            handleTouchEventLegacy(event)
        }
    }

    /**
     * Legacy path: picks horizontal or vertical once per gesture by touch slop, lets the nested
     * parent take vertical moves before and after, and hands the handled actions to WebView. Any
     * action not listed returns false without reaching WebView.
     */
    private fun handleTouchEventLegacy(event: MotionEvent): Boolean {
        val touchEvent = MotionEvent.obtain(event)
        val action = event.actionMasked

        if (action == MotionEvent.ACTION_DOWN) nestedYOffset = 0

        val y = event.y.toInt()
        val x = event.x.toInt()
        event.offsetLocation(0f, nestedYOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Remember where the motion event started
                lastMotionY = y
                downX = x
                downY = y
                drag = false
                hDrag = false
                startNestedScroll(2)
                touchEvent.recycle()
                return super.onTouchEvent(event)
            }
            // Any pointer change or release ends the nested scroll; the next down starts a new
            // one.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP -> {
                stopNestedScroll()
                touchEvent.recycle()
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Horizontal is tested first, so it wins when both axes pass slop on the same
                // event: with touchSlop 8, a move 10 px sideways and 12 px down sets hDrag.
                if (!drag && !hDrag) {
                    if (Math.abs(x - downX) >= touchSlop) {
                        hDrag = true
                    } else if (Math.abs(y - downY) >= touchSlop) {
                        drag = true
                    }
                }

                var deltaY = lastMotionY - y
                lastMotionY = y
                if (drag) {
                    // Let the nested scrolling parent consume first.
                    if (dispatchNestedPreScroll(0, deltaY, consume, mScrollOffset)) {
                        deltaY -= consume[1]
                        lastMotionY -= mScrollOffset[1]
                    }
                    // Part of deltaY this view can scroll before reaching the top: at scrollY 10
                    // and deltaY -30 it is 0 - 10 = -10, sent as consumed, and the remaining -20
                    // goes to the parent as unconsumed.
                    val unconsumedY = Ranges.coerceAtLeast(0, scrollY + deltaY) - scrollY
                    if (drag && dispatchNestedScroll(0, unconsumedY, 0, deltaY - unconsumedY, mScrollOffset)) lastMotionY -= mScrollOffset[1]
                }
                // On this path WebView itself scrolls the view for moves.
                val retVal = super.onTouchEvent(touchEvent)
                touchEvent.recycle()
                return retVal
            }
        }

        touchEvent.recycle()
        return false
    }

    /**
     * Tracks the gesture alongside WebView. It classifies drags by slop, splits vertical moves
     * between the nested parent, this view's scroll and the glows, and on release starts a fling
     * or a spring-back. It returns nothing, and onTouchEvent passes the event on to WebView
     * afterwards.
     */
    private fun handleTouchEventImproved(event: MotionEvent) {
        ensureVelocityTracker()

        val action = event.actionMasked

        // Zeroing mScrollOffset[1] keeps a shift left from the last gesture from being subtracted
        // on this gesture's first move.
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0
            mScrollOffset[1] = 0
        }
        // Copy for the velocity tracker only, shifted by the offset as it stood before this event;
        // it is recorded and recycled at the end.
        val vtev = MotionEvent.obtain(event)
        vtev.offsetLocation(0f, nestedYOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // drag may already be set, for example by onInterceptTouchEvent when the down
                // caught a glow or a running fling; the parent is then kept from intercepting.
                if (drag || hDrag) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // Touching during a fling stops it, and hasFlung lets onTouchEvent keep this down
                // from acting as a click.
                if (!flingScroller.isFinished) {
                    stopFlingScroll()
                    hasFlung = true
                }
                lastMotionX = event.x.toInt()
                lastMotionY = event.y.toInt()
                activePointerId = event.getPointerId(0)
                startNestedScrollWithType(2, 0)
            }
            // The new finger becomes the active one, so tracking follows the most recent pointer.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = event.actionIndex
                lastMotionY = event.getY(index).toInt()
                activePointerId = event.getPointerId(index)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(event)
                // Re-reads y for whichever pointer is now active, so the next delta does not jump.
                lastMotionY = event.getY(event.findPointerIndex(activePointerId)).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = event.findPointerIndex(activePointerId)
                // A move without the active pointer is logged and skipped, though the event is
                // still recorded in the velocity tracker below.
                if (activePointerIndex == -1) {
                    Logger.error("Invalid pointerId=$activePointerId in onTouchEvent")
                } else {
                    val x = event.getX(activePointerIndex).toInt()
                    val y = event.getY(activePointerIndex).toInt()
                    var deltaY = lastMotionY - y
                    var deltaX = lastMotionX - x
                    // A pulled glow relaxes before anything scrolls, and the pixels it takes back
                    // are removed from deltaY.
                    deltaY -= releaseEdgeEffects(deltaY, event.getX(activePointerIndex))

                    if (!drag && !hDrag) {
                        if (Math.abs(deltaX) > touchSlop) {
                            parent?.requestDisallowInterceptTouchEvent(true)
                            hDrag = true
                            // Slop is subtracted so the content does not jump when the drag
                            // starts: with touchSlop 8, a deltaY of 20 scrolls 12 and -20 scrolls
                            // -12.
                            deltaX = if (deltaX > 0) deltaX - touchSlop else deltaX + touchSlop
                        } else if (Math.abs(deltaY) > touchSlop) {
                            parent?.requestDisallowInterceptTouchEvent(true)
                            drag = true
                            deltaY = if (deltaY > 0) deltaY - touchSlop else deltaY + touchSlop
                        }
                    }

                    if (drag) {
                        // Let the nested scrolling parent consume first.
                        if (dispatchNestedPreScrollWithType(
                                0,
                                deltaY,
                                consume,
                                mScrollOffset,
                                0
                            )
                        ) {
                            deltaY -= consume[1]
                            nestedYOffset += mScrollOffset[1]
                        }
                        // Raw y minus the parent's window shift, so the next delta measures only
                        // finger travel.
                        lastMotionY = y - mScrollOffset[1]
                        val oldY = scrollY
                        val range = scrollRange
                        val overscrollMode = overScrollMode
                        // Glows are pulled only with OVER_SCROLL_ALWAYS, or with
                        // OVER_SCROLL_IF_CONTENT_SCROLLS when the range is non-zero.
                        val canOverscroll = overscrollMode == View.OVER_SCROLL_ALWAYS ||
                            overscrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && range > 0
                        // Scrolls this view between 0 and range with no over-scroll allowance; a
                        // clamp at an edge counts as cancelling the move only when no nested
                        // parent takes touch scrolling.
                        var cancelScroll =
                            handleOverScroll(
                                0,
                                deltaY,
                                0,
                                scrollY,
                                0,
                                range,
                                0,
                                0,
                                true
                            ) && !hasNestedScrollAxesForType(0)

                        // What the view actually moved goes to the parent as consumed and the rest
                        // as unconsumed; afterwards consume[1] holds what the parent took.
                        val deltaConsumedY = scrollY - oldY
                        val deltaUnconsumedY = deltaY - deltaConsumedY
                        consume[1] = 0
                        dispatchNestedScrollWithType(
                            0,
                            deltaConsumedY,
                            0,
                            deltaUnconsumedY,
                            mScrollOffset,
                            0,
                            consume
                        )
                        lastMotionY -= mScrollOffset[1]
                        nestedYOffset += mScrollOffset[1]
                        if (canOverscroll) {
                            // What neither this view nor the parent took, placed against the start
                            // position: at oldY 0 and unconsumedY -50 the pull reaches -50, so
                            // leftEdge is pulled by 50/height and any bottom glow is released.
                            val unconsumedY = deltaY - consume[1]
                            val pulledToY = oldY + unconsumedY
                            if (pulledToY < 0) {
                                EdgeEffectCompat.onPullDistance(
                                    leftEdge,
                                    -unconsumedY / height.toFloat(),
                                    event.getX(activePointerIndex) / width.toFloat()
                                )
                                if (!rightEdge.isFinished) {
                                    rightEdge.onRelease()
                                }
                            } else if (pulledToY > range) {
                                EdgeEffectCompat.onPullDistance(
                                    rightEdge,
                                    unconsumedY / height.toFloat(),
                                    1f - event.getX(activePointerIndex) / width.toFloat()
                                )
                                if (!leftEdge.isFinished) {
                                    leftEdge.onRelease()
                                }
                            }

                            // While a glow shows, the move is not treated as cancelled, so the
                            // fling velocity survives, and a frame is posted to animate the glow.
                            if (!leftEdge.isFinished || !rightEdge.isFinished) {
                                cancelScroll = false
                                ViewCompat.postInvalidateOnAnimation(this)
                            }
                        }

                        if (cancelScroll) {
                            velocityTracker?.clear()
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled drag springs back into 0..scrollRange; a frame is posted only when a
                // spring-back actually started.
                if (drag && flingScroller.springBack(scrollX, scrollY, 0, 0, 0, scrollRange)) ViewCompat.postInvalidateOnAnimation(this)
                activePointerId = -1
                resetTouchState()
            }
            MotionEvent.ACTION_UP -> {
                if (!hDrag) {
                    // Pixels per second, capped at maxVelocity; a positive Y velocity means the
                    // finger moved down.
                    velocityTracker?.computeCurrentVelocity(1000, maxVelocity)
                    val velocityY = velocityTracker?.getYVelocity(activePointerId)?.toInt() ?: 0
                    if (Math.abs(velocityY) >= minVelocity) {
                        // startFling first lets a pulled glow take the velocity. Only with no glow
                        // pulled is the parent offered a pre-fling; if it declines, this view
                        // flings with the negated velocity, so a downward finger scrolls the
                        // content up.
                        if (!startFling(velocityY)) {
                            val yVel = -velocityY.toFloat()
                            if (!dispatchNestedPreFling(0f, yVel)) {
                                dispatchNestedFling(0f, yVel, true)
                                flingWithVelocity(-velocityY)
                            }
                        }
                    } else if (flingScroller.springBack(scrollX, scrollY, 0, 0, 0, scrollRange)) ViewCompat.postInvalidateOnAnimation(this)
                }
                // Reached after the horizontal check, so releasing a horizontal drag neither
                // flings nor springs back, but every up clears pointer and touch state.
                activePointerId = -1
                resetTouchState()
            }
        }
        // Each event is recorded in shifted form, unless resetTouchState on up or cancel has
        // already recycled the tracker, in which case nothing is recorded.
        velocityTracker?.addMovement(vtev)
        vtev.recycle()
    }

    /**
     * On the improved path, a request to stop intercepting also discards the velocity tracker
     * before WebView handles the request.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (!isNestedScrollingEnabled || !useImprovedOverscroll) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
            return
        }
        if (disallowIntercept) recycleVelocityTracker()
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Claims the gesture from children in three cases: a down that catches a pulled glow or a
     * running fling, or a move past vertical slop while no vertical nested scroll runs through
     * this view. Up or cancel resets the drag state.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isNestedScrollingEnabled || !useImprovedOverscroll) return super.onInterceptTouchEvent(ev)

        // Keep intercepting once a drag has started.
        if (ev.action == MotionEvent.ACTION_MOVE && (drag || hDrag)) return true

        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastMotionY = ev.y.toInt()
                activePointerId = ev.getPointerId(0)
                resetVelocityTracker()
                velocityTracker?.addMovement(ev)
                flingScroller.computeScrollOffset()
                // The scroller is advanced first so isFinished is current; a down on a pulled glow
                // or a live fling starts a drag at once.
                drag = pullEdgeEffects(ev) || !flingScroller.isFinished
                startNestedScrollWithType(2, 0)
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerId = activePointerId
                if (activePointerId == -1) {
                    // If we don't have a valid touch pointer, we can't really do much here.
                    return false
                }
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex == -1) {
                    Logger.error("Invalid pointerId=$activePointerId in onInterceptTouchEvent")
                    return false
                }
                val y = ev.getY(pointerIndex).toInt()
                val yDiff = Math.abs(y - lastMotionY)
                // `and` binds tighter than `==`, so this tests that the vertical axis bit is clear
                // among the axes this view is handling as a nested parent.
                if (yDiff > touchSlop && getNestedScrollAxes() and 2 == 0) {
                    drag = true
                    lastMotionY = y
                    ensureVelocityTracker()
                    velocityTracker?.addMovement(ev)
                    nestedYOffset = 0
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                drag = false
                hDrag = false
                activePointerId = -1
                recycleVelocityTracker()
                // A release without a drag still snaps any overscroll back into range.
                if (flingScroller.springBack(scrollX, scrollY, 0, 0, 0, scrollRange)) ViewCompat.postInvalidateOnAnimation(this)
                stopNestedScrollWithType(0)
            }
            MotionEvent.ACTION_POINTER_UP -> onPointerUp(ev)
            else -> {
            }
        }
        // Returning true claims the event stream, so later moves go to onTouchEvent.
        return drag or hDrag
    }

    /**
     * Advances a fling by one frame. A pulled glow relaxes first, then the parent pre-scrolls as
     * non-touch, this view scrolls, and the parent scrolls with the rest. Any delta still left
     * means an edge was hit, so a glow takes the current velocity and the fling stops. A frame is
     * posted while the scroller runs, and the non-touch nested scroll ends once it finishes.
     */
    override fun computeScroll() {
        if (!isNestedScrollingEnabled || !useImprovedOverscroll) {
            super.computeScroll()
            return
        }

        // Nothing to do when no fling or spring-back is running.
        if (flingScroller.isFinished) {
            return
        }
        flingScroller.computeScrollOffset()
        val currY = flingScroller.currY
        // Frame delta from the scroller's last position, minus any part spent shrinking a pulled
        // glow.
        var deltaY = consumeOverscroll(currY - lastScrollY)
        lastScrollY = currY

        consume[1] = 0
        dispatchNestedPreScrollWithType(0, deltaY, consume, null, 1)
        deltaY -= consume[1]

        val range = scrollRange
        if (deltaY != 0) {
            val oldY = scrollY
            // An allowance of 0 keeps the fling within 0..range; a clamp also starts a spring-back
            // when no non-touch nested parent is active.
            handleOverScroll(0, deltaY, scrollX, oldY, 0, range, 0, 0, false)
            val deltaConsumedY = scrollY - oldY
            val deltaUnconsumedX = deltaY - deltaConsumedY
            consume[1] = 0
            dispatchNestedScrollWithType(0, deltaConsumedY, 0, deltaUnconsumedX, mScrollOffset, 1, consume)
            // What is left after this view and the parent; a non-zero value means an edge was
            // reached.
            deltaY = deltaUnconsumedX - consume[1]
        }

        if (deltaY != 0) {
            val overscrollMode = overScrollMode
            if (overscrollMode == View.OVER_SCROLL_ALWAYS ||
                overscrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && range > 0
            ) {
                // A negative leftover hits the top glow and a positive one the bottom glow; a glow
                // that is already animating is not triggered again.
                if (deltaY < 0) {
                    if (leftEdge.isFinished) {
                        leftEdge.onAbsorb(flingScroller.currVelocity.toInt())
                    }
                } else if (rightEdge.isFinished) {
                    rightEdge.onAbsorb(flingScroller.currVelocity.toInt())
                }
            }
            stopFlingScroll()
        }

        if (!flingScroller.isFinished) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            stopNestedScrollWithType(1)
        }
    }

    /**
     * During a fling, a pulled glow on the side the fling moves away from takes part of the frame
     * delta, scaled to pull units by 4/height. With height 1000, deltaY 40 and the top glow
     * pulled, displacement is -0.16. If the glow can give back only 0.02, onPullDistance returns
     * -0.02, so pullDistanceUsed is 5. Because 5 differs from 40 the glow finishes, and 35 is
     * returned.
     */
    private fun consumeOverscroll(deltaY: Int): Int {
        var deltaY = deltaY
        if (deltaY > 0 && EdgeEffectCompat.getDistance(leftEdge) != 0f) {
            val displacement = -deltaY * 4f / height
            val pullDistanceUsed = -height / 4f * EdgeEffectCompat.onPullDistance(leftEdge, displacement, .5f)
            val consumed = MathUtils.roundToInt(pullDistanceUsed)
            // A glow that could not take the whole delta is dropped at once, so the rest scrolls
            // the content.
            if (consumed != deltaY) leftEdge.finish()
            deltaY -= consumed
        } else if (deltaY < 0 && EdgeEffectCompat.getDistance(rightEdge) != 0f) {
            val displacement = deltaY * 4f / height
            val pullDistanceUsed = height / 4f * EdgeEffectCompat.onPullDistance(rightEdge, displacement, .5f)
            val consumed = MathUtils.roundToInt(pullDistanceUsed)
            if (consumed != deltaY) rightEdge.finish()
            deltaY -= consumed
        }
        return deltaY
    }

    /**
     * On the improved path, WebView's own scroll requests are ignored during a drag, because
     * handleTouchEventImproved scrolls the view itself; at other times they go through
     * handleOverScroll. The result is true whether or not anything was clamped.
     */
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        if (!isNestedScrollingEnabled || !useImprovedOverscroll) {
            return super.overScrollBy(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent
            )
        }

        if (!drag) {
            handleOverScroll(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent
            )
        }
        return true
    }

    /**
     * Adds the deltas and bounds each axis by its range widened by the over-scroll allowance,
     * which is forced to 0 on an axis the mode disallows. It applies the result through
     * onOverScrolled and reports whether either axis was clamped. Example: scrollY 10, deltaY -30,
     * range 500 and allowance 0 give -20, clamped to the top bound 0.
     */
    private fun handleOverScroll(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverX: Int,
        maxOverY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        var maxOverX = maxOverX
        var maxOverY = maxOverY
        val overScrollMode = overScrollMode
        // OVER_SCROLL_IF_CONTENT_SCROLLS allows over-scroll only on an axis whose content is
        // larger than its visible extent.
        val canScrollHorizontal = computeHorizontalScrollRange() > computeHorizontalScrollExtent()
        val canScrollVertical = computeVerticalScrollRange() > computeVerticalScrollExtent()
        val overScrollHorizontal =
            !(overScrollMode == View.OVER_SCROLL_NEVER || overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && !canScrollHorizontal)
        val overScrollVertical =
            !(overScrollMode == View.OVER_SCROLL_NEVER || overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && !canScrollVertical)

        var newScrollX = scrollX + deltaX
        if (!overScrollHorizontal) {
            maxOverX = 0
        }

        var newScrollY = scrollY + deltaY
        if (!overScrollVertical) {
            maxOverY = 0
        }

        val right = maxOverX + scrollRangeX
        val left = -maxOverX
        val bottom = maxOverY + scrollRangeY
        val top = -maxOverY

        var clampedX = false
        if (newScrollX > right) {
            newScrollX = right
            clampedX = true
        } else if (newScrollX < left) {
            newScrollX = left
            clampedX = true
        }

        var clampedY = false
        if (newScrollY > bottom) {
            newScrollY = bottom
            clampedY = true
        } else if (newScrollY < top) {
            newScrollY = top
            clampedY = true
        }

        // A vertical clamp starts a spring-back, which computeScroll animates, unless a non-touch
        // nested parent is active.
        if (clampedY &&
            !hasNestedScrollAxesForType(1)
        ) {
            flingScroller.springBack(newScrollX, newScrollY, 0, 0, 0, scrollRange)
        }

        // The position is applied even when nothing was clamped.
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY)

        return clampedX || clampedY
    }

    /**
     * Registers the fling with the nested parent as non-touch and seeds lastScrollY so the first
     * frame's delta starts from the current scroll. It then posts a frame so computeScroll runs.
     */
    private fun startFlingScroll() {
        startNestedScrollWithType(2, 1)
        lastScrollY = scrollY
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Ends the scroller and the non-touch nested scroll together, so the parent is not left
     * waiting for more fling deltas.
     */
    private fun stopFlingScroll() {
        flingScroller.abortAnimation()
        stopNestedScrollWithType(1)
    }

    /**
     * Clears an existing tracker or creates one, so a new gesture's samples do not mix with
     * earlier ones.
     */
    private fun resetVelocityTracker() {
        velocityTracker?.let {
            velocityTracker?.clear()
        } ?: run {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    /**
     * Recreates the tracker after a recycle without clearing an existing one.
     */
    private fun ensureVelocityTracker() {
        velocityTracker ?: run {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.let {
            it.recycle()
            velocityTracker = null
        }
    }

    /**
     * Handle motion events related to the edge glow effects, and return true if it was consumed.
     */
    private fun pullEdgeEffects(ev: MotionEvent): Boolean {
        // A zero-distance pull touches a glow that still shows without changing its distance;
        // either glow showing makes the down start a drag.
        var handledEvent = false
        if (EdgeEffectCompat.getDistance(leftEdge) != 0f) {
            EdgeEffectCompat.onPullDistance(leftEdge, 0f, ev.x / width)
            handledEvent = true
        }
        if (EdgeEffectCompat.getDistance(rightEdge) != 0f) {
            EdgeEffectCompat.onPullDistance(rightEdge, 0f, 1 - ev.x / width)
            handledEvent = true
        }
        return handledEvent
    }

    /**
     * A cancel with the same times, position and meta state as the given event.
     */
    private fun obtainCancelEvent(event: MotionEvent): MotionEvent {
        return MotionEvent.obtain(
            event.downTime,
            event.eventTime,
            MotionEvent.ACTION_CANCEL,
            event.x,
            event.y,
            event.metaState
        )
    }

    /**
     * Start flinging with the configured velocity. If the pull is more than the deceleration can handle,
     * absorb the energy with glow instead.
     * @param velocity Y velocity of the fling, with UP being negative.
     * @return True if the fling is taken over by glow or the scroller, false if no edge is pulled and
     * the caller should fling with the velocity.
     */
    private fun startFling(velocity: Int): Boolean {
        // velocity is passed as is for the top glow and negated for the bottom one, so in both
        // cases a positive value means motion deeper into the pull, which shouldAbsorb always
        // absorbs.
        if (EdgeEffectCompat.getDistance(leftEdge) != 0f) {
            if (shouldAbsorb(leftEdge, velocity)) {
                leftEdge.onAbsorb(velocity)
            } else {
                // A fling strong enough to outrun the pull becomes a normal fling, and
                // consumeOverscroll then relaxes the glow as computeScroll runs.
                flingWithVelocity(-velocity)
            }
        } else if (EdgeEffectCompat.getDistance(rightEdge) != 0f) {
            if (shouldAbsorb(rightEdge, -velocity)) {
                rightEdge.onAbsorb(-velocity)
            } else {
                flingWithVelocity(-velocity)
            }
        } else {
            return false
        }
        return true
    }

    /**
     * The bounds are open in both directions; handleOverScroll in computeScroll keeps the position
     * in range instead.
     */
    private fun flingWithVelocity(velocity: Int) {
        flingScroller.fling(
            scrollX,
            scrollY,
            0,
            velocity,
            0,
            0,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE,
            0,
            0
        )
        startFlingScroll()
    }

    /**
     * Runs on every up and cancel on the improved path: it clears the drag flags, drops the
     * tracker, ends the touch nested scroll and lets both glows recede.
     */
    private fun resetTouchState() {
        drag = false
        hDrag = false
        recycleVelocityTracker()
        stopNestedScrollWithType(0)
        leftEdge.onRelease()
        rightEdge.onRelease()
    }

    /**
     * Absorbs when the velocity drives deeper into the pull. Otherwise it compares the pull in
     * pixels with the estimated fling distance and absorbs only when the pull is farther than the
     * fling would travel.
     */
    private fun shouldAbsorb(edgeEffect: EdgeEffect, velocity: Int): Boolean {
        if (velocity > 0) return true
        val distance = EdgeEffectCompat.getDistance(edgeEffect) * height
        val velocityFactor = getSplineDeceleration(-velocity)
        return velocityFactor < distance
    }

    // Estimated distance a fling with this velocity travels.
    private fun getSplineDeceleration(velocity: Int): Float {
        // The result equals (flingDeceleration * 0.015) raised to 1 - k, times (0.35 * |velocity|)
        // raised to k, with k = ratio / (ratio - 1), about 2.358 / 1.358 ≈ 1.74. Distance
        // therefore grows faster than velocity, and a zero velocity gives 0.
        val l = ln((Math.abs(velocity) * 0.35f / (flingDeceleration * 0.015f)).toDouble())
        val decelerationRatio = FLING_DECELERATION_RATIO.toDouble()
        val decelMinusOne = decelerationRatio - 1.0
        return ((flingDeceleration * 0.015f).toDouble() * exp(decelerationRatio / decelMinusOne * l)).toFloat()
    }

    /**
     * Lets a finger move relax whichever glow is pulled, checking the top glow first, and returns
     * the pixels of deltaY the glow took back. With height 1000, deltaY 30 and the top glow pulled
     * by 0.01, onPullDistance gets -0.03 but can only return -0.01, so 10 is returned and the
     * caller scrolls the other 20. A glow brought fully to zero is also released.
     */
    private fun releaseEdgeEffects(deltaY: Int, displacement: Float): Int {
        val displacementNormalized = displacement / width
        val verticalNormalized = deltaY.toFloat() / height

        val unconsumedNormalized: Float
        if (EdgeEffectCompat.getDistance(leftEdge) != 0f) {
            unconsumedNormalized = -EdgeEffectCompat.onPullDistance(leftEdge, -verticalNormalized, displacementNormalized)
            if (EdgeEffectCompat.getDistance(leftEdge) == 0f) leftEdge.onRelease()
        } else if (EdgeEffectCompat.getDistance(rightEdge) != 0f) {
            unconsumedNormalized = EdgeEffectCompat.onPullDistance(rightEdge, verticalNormalized, 1 - displacementNormalized)
            if (EdgeEffectCompat.getDistance(rightEdge) == 0f) rightEdge.onRelease()
        } else {
            return 0
        }

        // Rounded to whole pixels; a redraw is requested only when something was taken.
        val unconsumedPixels = MathUtils.roundToInt(unconsumedNormalized * height)
        if (unconsumedPixels != 0) invalidate()
        return unconsumedPixels
    }

    /**
     * When the active finger lifts, the other of the first two pointers takes over, and the
     * tracker is cleared so samples from two fingers are not combined.
     */
    private fun onPointerUp(ev: MotionEvent) {
        val actionIndex = ev.actionIndex
        val pointerId = ev.getPointerId(actionIndex)
        if (pointerId == activePointerId) {
            val newIndex = if (actionIndex == 0) 1 else 0
            // Remember the activePointerId so we can transfer scrolling to the next pointer
            lastMotionY = ev.getY(newIndex).toInt()
            activePointerId = ev.getPointerId(newIndex)
            velocityTracker?.clear()
        }
    }

    /**
     * Nested scrolling state lives in childHelper, and each of the touch, intercept and scroll
     * overrides checks it to choose between its own handling and WebView's.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled()
    }

    override fun startNestedScrollWithType(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScrollWithType(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    /**
     * True when a nested parent is active for the given type; used to decide whether a clamp
     * cancels velocity or starts a spring-back.
     */
    override fun hasNestedScrollAxesForType(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    /**
     * consumed receives the parent's share, so callers zero consume[1] beforehand.
     */
    override fun dispatchNestedScrollWithType(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    override fun dispatchNestedPreScrollWithType(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * FLING_DECELERATION_RATIO is about 2.358, since both logarithms are negative.
     */
    companion object {
        /**
         * Ratio of ln(0.78) to ln(0.9), used when estimating fling distance.
         */
        private val FLING_DECELERATION_RATIO =
            (ln(0.78) / ln(0.9)).toFloat()
    }
}
