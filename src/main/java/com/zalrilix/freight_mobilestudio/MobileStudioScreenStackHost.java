package com.zalrilix.freight_mobilestudio;

import com.uber.rib.core.screenstack.f_2;

/**
 * MobileStudioScopeImpl asks for the stack once and caches the result.
 */
public interface MobileStudioScreenStackHost {
  f_2 screenStack();
}
