package com.uber.rib.core;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Debug registry that remembers the view of each view router while it is enabled. */
public final class MarkerIcons {

  private static volatile boolean enabled;

  private static final Map<Router<?>, View> VIEWS = new WeakHashMap<>();

  private MarkerIcons() {}

  public static boolean isEnabled() {
    return enabled;
  }

  public static synchronized void register(Router<?> router, View view) {
    VIEWS.put(router, view);
  }
}
