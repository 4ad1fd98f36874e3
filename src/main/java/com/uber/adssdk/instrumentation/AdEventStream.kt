package com.uber.adssdk.instrumentation

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import pa.c_2

class AdEventStream {
    private val visibilityEvents: c_2<AdViewEvent> = c_2.a()
    private val uiEvents: c_2<AdUiEvent> = c_2.a()

    private val impressionIds: c_2<String> = c_2.a()
    /**
     * Shared by every view bound to this stream. It holds the impression ids already reported by
     * the optimized tracking path.
     */
    val clickedAdUuids = mutableSetOf<String>()
    private val sharedPollingObservable: Observable<Unit> =
        Observable.interval(0, 1, TimeUnit.SECONDS).map { }.share()

    val pollingObservable: Observable<Unit>
        get() = sharedPollingObservable

    fun getUiEvents(): Observable<AdUiEvent> = uiEvents.hide()

    fun postVisibilityEvent(event: AdViewEvent) {
        visibilityEvents.accept(event)
    }

    fun postUiEvent(event: AdUiEvent) {
        uiEvents.accept(event)
    }
}
