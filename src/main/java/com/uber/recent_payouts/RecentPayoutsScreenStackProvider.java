package com.uber.recent_payouts;

import com.uber.rib.core.screenstack.ScreenStack;

/**
 * Single accessor for a screen stack of type ScreenStack.
 */
public interface RecentPayoutsScreenStackProvider {
    ScreenStack getScreenStack();
}
