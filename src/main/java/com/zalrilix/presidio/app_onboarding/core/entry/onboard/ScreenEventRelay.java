package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import bmw.ac_2;
import pa.b_2;

class ScreenEventRelay {

    private final b_2<ac_2> relay = b_2.a();

    /**
     * Every call emits the same constant, so the event carries no data.
     */
    void sendScreenEvent() {
        relay.accept(ac_2.a);
    }
}
