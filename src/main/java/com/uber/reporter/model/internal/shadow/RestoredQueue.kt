/*
 * Holds queue inputs restored from disk, with the disk-restoring parameters used.
 */
package com.uber.reporter.model.internal.shadow

import app.stats.QueueInput
import com.uber.reporter.model.internal.DiskRestoringParam

internal data class RestoredQueue(val list: List<QueueInput>, val context: DiskRestoringParam)
