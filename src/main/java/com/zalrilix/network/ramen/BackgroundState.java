package com.zalrilix.network.ramen;

/** Whether the app is in the background, as the channel is told on every lifecycle change. */
public final class BackgroundState {

  private final boolean background;

  public BackgroundState(boolean background) {
    this.background = background;
  }

  public boolean isBackground() {
    return background;
  }
}
