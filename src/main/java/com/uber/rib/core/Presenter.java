package com.uber.rib.core;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.CompletableSubject;

/**
 * Presents a screen's state; loaded when its interactor first becomes active, unloaded when it
 * resigns. It is the scope of the subscriptions it makes: they end when it unloads.
 */
public abstract class Presenter implements ScopeProvider {

  private boolean loaded;
  private CompletableSubject unloaded = CompletableSubject.create();

  void dispatchLoad() {
    if (!loaded) {
      loaded = true;
      didLoad();
    }
  }

  void dispatchUnload() {
    if (loaded) {
      loaded = false;
      CompletableSubject ended = unloaded;
      unloaded = CompletableSubject.create();
      willUnload();
      ended.onComplete();
    }
  }

  @Override
  public CompletableSource requestScope() {
    return unloaded;
  }

  /** Whether the presenter is loaded: its interactor is active. */
  protected boolean isLoaded() {
    return loaded;
  }

  /** Called once, before the interactor of the screen first becomes active. */
  protected void didLoad() {}

  /** Called once the interactor of the screen resigns, before its subscriptions end. */
  protected void willUnload() {}
}
