/*
 * Declares a single getter through which a caller obtains a ScreenStack.
 */
package com.uber.userlanes;

import com.uber.rib.core.screenstack.ScreenStack;

public interface ScreenStackProvider {
    ScreenStack getScreenStack();
}
