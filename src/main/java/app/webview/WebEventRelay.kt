/*
 * Fans web and task events out to observers through two Rx streams that differ in replay. The
 * BehaviorRelay keeps the latest web event and hands it to each new subscriber. The PublishSubject
 * delivers a task event only to observers already subscribed when it is posted.
 */
package app.webview

import app.evleto.TaskEvent
import app.evleto.TaskEventStream
import app.evleto.TaskType
import app.evleto.WebEvent
import app.evleto.WebEventSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Relays [WebEvent]s and [TaskEvent]s to their observers.
 */
open class WebEventRelay : WebEventSource, TaskEventStream {
    var currentUrl: String? = null
    // ── WebEventSource ────────────────────────────────────────────────────────
    private val webEventSubject: BehaviorRelay<WebEvent> = BehaviorRelay.create()

    override val evleTo: Observable<WebEvent>
        get() = webEventSubject.hide()

    override fun onWebEvent(webEvent: WebEvent) {
        webEventSubject.accept(webEvent)
    }

    // ── TaskEventStream ──────────────────────────────────────────────────────
    private val taskEventSubject: PublishSubject<TaskEvent<Any>> = PublishSubject.create()

    override fun postTaskEvent(taskEvent: TaskEvent<Any>) {
        taskEventSubject.onNext(taskEvent)
    }

    /**
     * Each call returns a new filtered stream, and hide keeps callers from casting it back to the
     * subject.
     */
    override fun observeTasks(taskType: TaskType): Observable<TaskEvent<Any>> {
        return taskEventSubject
            .hide()
            .filter { it.taskType == taskType }
    }
}
