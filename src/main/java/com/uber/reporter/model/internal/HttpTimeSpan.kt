/*
 * Holds two Long millisecond stamps for when a request came in and concluded.
 */
package com.uber.reporter.model.internal

data class HttpTimeSpan(val requestInboundedMs: Long, val requestConcludedMs: Long)
