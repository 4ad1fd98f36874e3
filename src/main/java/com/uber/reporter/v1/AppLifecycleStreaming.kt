package com.uber.reporter.v1

import com.uber.app.lifecycle.event.AppEventStream
import com.uber.app.lifecycle.event.AppStatus
import com.uber.reporter.model.internal.Signal
import io.reactivex.Observable

class AppLifecycleStreaming constructor(private val appEventStreaming: AppEventStream) {

    // Emits a signal each time the app goes to the background.
    val signals: Observable<Signal>
        get() = appEventStreaming
            .events()
            .map { it.appStatus }
            .filter { it == AppStatus.BACKGROUND }
            .map { Signal.create() }
}
