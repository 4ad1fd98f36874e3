/*
 * Shares modal events: post feeds a behavior relay, so each observer of the read-only stream first
 * gets the latest posted event.
 */
package any

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

object ModalEventBus {
    private val relay: BehaviorRelay<ModalEvent> = BehaviorRelay.create()

    fun post(modalEvent: ModalEvent) {
        relay.accept(modalEvent)
    }

    fun observe(): Observable<ModalEvent> = relay.hide()
}
