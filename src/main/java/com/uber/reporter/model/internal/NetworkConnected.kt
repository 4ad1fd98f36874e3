package com.uber.reporter.model.internal

/**
 * The network came back, so the disk may be read for a message group to upload.
 */
internal object NetworkConnected : DiskConsumingSignal()
