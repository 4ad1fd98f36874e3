/*
 * Pairs a RawEvent with its enqueuedTimeMs as one immutable value.
 */
package com.uber.reporter.model.internal

data class PolledEvent(val rawEvent: RawEvent, val enqueuedTimeMs: Long)
