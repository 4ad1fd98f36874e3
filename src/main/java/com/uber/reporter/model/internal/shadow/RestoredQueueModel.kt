/*
 * Groups several restored queues with the queue parameters shared by the restore.
 */
package com.uber.reporter.model.internal.shadow

internal data class RestoredQueueModel(
  val list: List<RestoredQueue>,
  val context: RestoringQueueParam
)
