/*
 * Carries UI events into bound views and their reports out to observers. It also holds state
 * shared across views: the reported impression ids and one one-second tick.
 */
package com.uber.adssdk.instrumentation

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.PublishRelay

class AdEventStream {
    private val visibilityEvents: PublishRelay<AdViewEvent> = PublishRelay.create()
    private val uiEvents: PublishRelay<AdUiEvent> = PublishRelay.create()

    private val impressionIds: PublishRelay<String> = PublishRelay.create()
    val clickedAdUuids = mutableSetOf<String>()
    /**
     * share runs a single timer while any subscriber exists, and the first tick comes immediately.
     */
    private val sharedPollingObservable: Observable<Unit> =
        Observable.interval(0, 1, TimeUnit.SECONDS).map { }.share()

    val pollingObservable: Observable<Unit>
        get() = sharedPollingObservable

    fun getUiEvents(): Observable<AdUiEvent> = uiEvents.hide()

    fun getVisibilityEvents(): Observable<AdViewEvent> = visibilityEvents.hide()

    fun postVisibilityEvent(event: AdViewEvent) {
        visibilityEvents.accept(event)
    }

    fun postUiEvent(event: AdUiEvent) {
        uiEvents.accept(event)
    }
}
