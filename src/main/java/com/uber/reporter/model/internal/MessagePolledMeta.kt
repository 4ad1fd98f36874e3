/*
 * Carries poll details: an enabled flag, a context, a time pair and a total count.
 */
package com.uber.reporter.model.internal

data class MessagePolledMeta(val enabled: Boolean, val context: PolledContext, val polledTime: TimePair, val total: Int)
