package com.uber.userlanes;

import com.uber.rib.core.screenstack.f_2;

/**
 * Parent-side source of the screen stack this scope builds once and caches.
 */
public interface ScreenStackProvider {
    f_2 getScreenStack();
}
