package com.zalrilix.android.map;

/**
 * A mediator to manage the render loop of the map view.
 */
interface RenderLoop {

  /**
   * Start the render loop.
   */
  void start();

  /**
   * ChoreographerRenderLoop ignores the requested rate.
   */
  void setFrameRate(int fps);

  int getSwapInterval();

  void resume();

  void pause();

  void onCreate();

  void onDestroy();
}
