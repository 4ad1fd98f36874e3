package any

import pa.b_2

/**
 * A single process-wide object, so every poster shares one relay.
 */
object ModalEventBus {
    private val relay: b_2<ModalEvent> = b_2.a()

    fun post(modalEvent: ModalEvent) {
        relay.accept(modalEvent)
    }
}
