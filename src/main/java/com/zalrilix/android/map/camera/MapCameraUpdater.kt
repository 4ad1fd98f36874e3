/*
 * Drives the map camera and mirrors its state. Pending camera updates are turned into steps,
 * folded onto the map's current position with the current environment, and then either jumped to
 * or animated. The map's camera callbacks are copied into a CameraEvent that is published as a
 * flow. Updates apply only while the environment has area, and setting a changed environment that
 * has area triggers the pending ones. The pending list is cleared once a move or animation has
 * been issued.
 */
package com.zalrilix.android.map.camera

import camera.CameraEvent
import com.zalrilix.android.map.CameraUpdateFactory
import com.zalrilix.android.map.MapDelegate
import conversion.toCameraPosition
import conversion.toMSDCameraPosition
import kotlin.time.DurationUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import updates.CameraUpdateStep
import app.camera.update.CameraUpdater
import updates.applyAll
import updates.fromCameraUpdate

internal class MapCameraUpdater(
  private val map: MapDelegate
) : CameraUpdater, CameraListener {

  private val pendingUpdates = mutableListOf<CameraUpdate>()

  /**
   * There is no replay; up to 64 events are buffered for slow collectors, and when the buffer is
   * full the oldest are dropped, so tryEmit does not fail.
   */
  private val stateChannel = MutableSharedFlow<CameraEvent>(
    replay = 0,
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  private var timeline = CameraTimeline.zero

  var cameraState: CameraEvent = CameraEvent(
    position = map.cameraPosition.toCameraPosition(),
    moving = false,
    gesture = false
  )
    /**
     * Every assignment is emitted, even an equal value; the distinctUntilChanged in stateFlow
     * removes repeats for collectors.
     */
    private set(value) {
      field = value
      stateChannel.tryEmit(value)
    }

  override val stateFlow: Flow<CameraEvent> = stateChannel.asSharedFlow().distinctUntilChanged()

  override var environment: CameraEnvironment2 = CameraEnvironment2.default
    set(value) {
      val old = field
      field = value

      // determine when we can start applying pending updates
      if (old != value && value.hasArea()) {
        applyPendingUpdates(callback = {})
      }
    }

  private fun applyPendingUpdates(callback: ((Boolean) -> Unit)?) {
    if (pendingUpdates.isNotEmpty()) {
      val steps = pendingUpdates.map { update: CameraUpdate -> fromCameraUpdate(update) }
      animateTo(steps, timeline, callback)
    }
  }

  private fun animateTo(steps: List<CameraUpdateStep>, timeline: CameraTimeline, callback: ((Boolean) -> Unit)?) {
    // Without area the steps cannot be fitted, so the callback gets false and the pending updates
    // are kept for a later environment change.
    if (!environment.hasArea()) {
      callback?.invoke(false)
      return
    }

    val currentCamera = map.cameraPosition
    val stateCamera = currentCamera.toCameraPosition()
    // Folds every step, in list order, over the camera's current position using the current size,
    // density and insets.
    val stateUpdated = applyAll(steps, stateCamera, environment)
    val cameraUpdate = CameraUpdateFactory.newCameraPosition(stateUpdated.toMSDCameraPosition())

    // A zero or negative duration jumps the camera and reports true immediately.
    if (timeline.duration.isPositive()) {
      map.animateCamera(
        cameraUpdate,
        timeline.duration.toLong(DurationUnit.MILLISECONDS),
        object : MapDelegate.CameraCallback {
          override fun onCancel() {
            callback?.invoke(false)
          }

          override fun onFinish() {
            callback?.invoke(true)
          }
        }
      )
    } else {
      map.moveCamera(cameraUpdate)
      callback?.invoke(true)
    }
    // Cleared as soon as the move is issued, not when the animation finishes or is cancelled.
    pendingUpdates.clear()
  }

  override fun onCameraIdle() {
    cameraState = cameraState.copy(
      position = map.cameraPosition.toCameraPosition(),
      moving = false
    )
  }

  override fun onCameraMove() {
    cameraState = cameraState.copy(
      position = map.cameraPosition.toCameraPosition()
    )
  }

  /**
   * gesture is true only for reason code 1, and moving stays true until onCameraIdle.
   */
  override fun onCameraMoveStarted(reason: Int) {
    cameraState = cameraState.copy(
      moving = true,
      gesture = reason == 1
    )
  }

  override fun onCameraMoveCanceled() {}

  companion object

}
