/*
 * Creates publish relays and exposes them as observables. Serialization is set by the constructor
 * flag, which defaults to true, or by a per-call override.
 */
package app.reporter.events

import io.reactivex.Observable

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class RelayStreamFactory @JvmOverloads constructor(private val serialized: Boolean = true) {
    fun <R> createRelay(): Relay<R> {
        val relay = PublishRelay.create<R>()
        // toSerialized makes accept callable from several threads.
        return if (this.serialized) relay.toSerialized() else relay
    }

    fun <R> toObservable(relay: Relay<R>): Observable<R> {
        return toObservable(relay, this.serialized)
    }

    fun <R> toObservable(relay: Relay<R>, isSerialized: Boolean): Observable<R> {
        // hide keeps subscribers from casting the stream back to the relay and pushing values into
        // it.
        var stream: Observable<R> = relay.hide()
        if (isSerialized) {
            stream = stream.serialize()
        }
        return stream
    }
}
