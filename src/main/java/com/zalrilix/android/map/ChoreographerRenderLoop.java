/*
 * Drives map redraws from the platform Choreographer: a posted frame callback invalidates the
 * native map view unless the loop is paused. start and resume post the callback and pause removes
 * it. doFrame does not post again, so each start or resume yields at most one invalidate.
 * setFrameRate has no effect, and the swap interval is always 1.
 */
package com.zalrilix.android.map;

import android.view.Choreographer;

class ChoreographerRenderLoop implements Choreographer.FrameCallback, RenderLoop {

  static ChoreographerRenderLoop create(NativeMapView mapView) {
    return new ChoreographerRenderLoop(mapView);
  }

  private final Choreographer choreographer;
  private final NativeMapView mapView;

  private boolean paused;

  private ChoreographerRenderLoop(NativeMapView mapView) {
    this.mapView = mapView;
    choreographer = Choreographer.getInstance();
  }

  /**
   * Starts and posts frame callbacks to Choreographer
   */
  @Override
  public void start() {
    choreographer.postFrameCallback(this);
  }

  @Override
  public void resume() {
    paused = false;
    choreographer.postFrameCallback(this);
  }

  @Override
  public void pause() {
    paused = true;
    choreographer.removeFrameCallback(this);
  }

  @Override
  public void doFrame(long intervalNanos) {
    // The flag stops a frame from invalidating the view once pause has run.
    if (paused) {
      return;
    }

    mapView.invalidate();
  }

  @Override
  public void setFrameRate(int fps) {
    // doesn't do anything
  }

  @Override
  public int getSwapInterval() {
    return 1;
  }

  @Override
  public void onCreate() {
  }

  @Override
  public void onDestroy() {
  }
}
