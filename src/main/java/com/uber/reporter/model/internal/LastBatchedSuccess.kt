package com.uber.reporter.model.internal

/**
 * A message group was consumed (delivered), so the disk may be read for the next one.
 */
internal object LastBatchedSuccess : DiskConsumingSignal()
