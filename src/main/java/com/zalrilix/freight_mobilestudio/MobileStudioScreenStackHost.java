/*
 * Host hook supplying the screen stack that the Mobile Studio scope caches and shares.
 */
package com.zalrilix.freight_mobilestudio;

import com.uber.rib.core.screenstack.ScreenStack;

public interface MobileStudioScreenStackHost {
  ScreenStack screenStack();
}
