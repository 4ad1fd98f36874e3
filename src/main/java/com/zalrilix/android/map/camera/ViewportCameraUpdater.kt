/*
 * Wraps another CameraUpdater, delegating all of its members, and keeps its environment in step
 * with a map view: density on attach, size after layout and on every later layout change, and edge
 * padding on request. Each change goes through the wrapped updater's environment setter.
 */
package com.zalrilix.android.map.camera

import android.view.View
import android.view.ViewGroup
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.map.padding.MapPaddingInsets
import app.camera.update.CameraUpdater

class ViewportCameraUpdater(
  private val updater: CameraUpdater
) : CameraUpdater by updater {

  fun attach(mapView: ViewGroup, density: Double) {
    environment = environment.copy(screenDensity = density)

    // post delays the first read until the view has been laid out and has a real width and height.
    mapView.post { updateSize(mapView) }
    mapView.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
      updateSize(mapView)
    }
  }

  private fun updateSize(mapView: ViewGroup) {
    environment = environment.copy(
      size = Size(mapView.width.toDouble(), mapView.height.toDouble()),
    )
  }

  fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    val padding = environment.insets
    // Only the edge padding is replaced; the existing additionalPadding is kept.
    environment = environment.copy(
      insets = MapPaddingInsets(
        EdgePadding(left, top, right, bottom),
        padding.additionalPadding
      )
    )
  }

}
