package app.events4

import pa.b_2

class EventDispatcher {
    private lateinit var eventRelay: b_2<MetaContractTracker>

    fun dispatch(event: MetaContractTracker) {
        // eventRelay must be assigned before the first dispatch; a lateinit read before that
        // throws.
        eventRelay.accept(event)
    }
}
