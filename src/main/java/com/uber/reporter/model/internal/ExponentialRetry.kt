/*
 * Adds a DiskConsumingSignal that carries a kotlin.time Duration, and two instances are equal when
 * their durations are equal.
 */
package com.uber.reporter.model.internal

import kotlin.time.Duration

internal data class ExponentialRetry(val duration: Duration) : DiskConsumingSignal()
