package com.uber.reporter.model.internal

/**
 * A flush was asked for from outside the reporter, so the disk is read at once.
 */
internal object ManualFlushRequested : DiskConsumingSignal()
