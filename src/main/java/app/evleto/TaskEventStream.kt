package app.evleto

import io.reactivex.Observable

/** Carries tasks between a web page and the app, filtered by their type. */
interface TaskEventStream {
  fun postTaskEvent(taskEvent: TaskEvent<Any>)

  fun observeTasks(taskType: TaskType): Observable<TaskEvent<Any>>
}
