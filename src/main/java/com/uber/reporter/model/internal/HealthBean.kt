package com.uber.reporter.model.internal

/**
 * A health message restored from disk, which reports on the queue its sealed data names.
 */
data class HealthBean(val bean: MessageBean)
