/*
 * Pairs a TaskType with an optional payload that defaults to null.
 */
package app.evleto

data class TaskEvent<T>(
  val taskType: TaskType,
  val payload: T? = null
)
