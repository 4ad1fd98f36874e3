package com.uber.rib.core.screenstack;

/** Hears every push and pop of a {@link ScreenStack}. */
public interface ScreenStackListener {
    void onScreenStackEvent(ScreenStackEvent event);
}
