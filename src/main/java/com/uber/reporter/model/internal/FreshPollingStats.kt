package com.uber.reporter.model.internal

/**
 * @property iteration the polling iteration number
 */
data class FreshPollingStats(
    val iteration: Long
)
