/*
 * Signals screen events by pushing Unit into a BehaviorRelay, which keeps only the latest value.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.Unit;

class ScreenEventRelay {

    private final BehaviorRelay<Unit> relay = BehaviorRelay.create();

    void sendScreenEvent() {
        relay.accept(Unit.INSTANCE);
    }
}
