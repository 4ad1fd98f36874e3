package com.uber.recent_payouts;

import com.uber.rib.core.screenstack.f_2;

/**
 * Single accessor for a screen stack of type f_2.
 */
public interface RecentPayoutsScreenStackProvider {
    f_2 getScreenStack();
}
