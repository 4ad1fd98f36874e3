package com.uber.rib.core;

/** Presents a screen's state; loaded when its interactor first becomes active. */
public abstract class Presenter {

  private boolean loaded;

  void dispatchLoad() {
    if (!loaded) {
      loaded = true;
      didLoad();
    }
  }

  /** Called once, before the interactor of the screen first becomes active. */
  protected void didLoad() {}
}
