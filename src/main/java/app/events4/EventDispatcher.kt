package app.events4

import com.jakewharton.rxrelay2.BehaviorRelay
import metacontract.MetaContractTracker

class EventDispatcher {
    private lateinit var eventRelay: BehaviorRelay<MetaContractTracker>

    fun dispatch(event: MetaContractTracker) {
        // eventRelay must be assigned before the first dispatch; a lateinit read before that
        // throws.
        eventRelay.accept(event)
    }
}
