package app.events4

import com.jakewharton.rxrelay2.BehaviorRelay
import metacontract.MetaContractTracker

class EventDispatcher {
    private var eventRelay: BehaviorRelay<MetaContractTracker> = BehaviorRelay.create()

    fun dispatch(event: MetaContractTracker) {
        // eventRelay is created with the dispatcher, so it is ready before the first dispatch.
        eventRelay.accept(event)
    }
}
