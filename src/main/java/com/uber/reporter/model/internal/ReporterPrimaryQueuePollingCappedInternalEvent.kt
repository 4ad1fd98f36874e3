/*
 * Wraps a ReporterPrimaryQueuePollingCappedEvent so it can be handled as a ReporterInternalEvent
 * subtype.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterPrimaryQueuePollingCappedEvent

data class ReporterPrimaryQueuePollingCappedInternalEvent(override val event: ReporterPrimaryQueuePollingCappedEvent) :
    ReporterInternalEvent()
