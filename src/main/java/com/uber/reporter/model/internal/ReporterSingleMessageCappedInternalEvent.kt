/*
 * Wraps a ReporterSingleMessageCappedEvent so it can be handled as a ReporterInternalEvent
 * subtype.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterSingleMessageCappedEvent

data class ReporterSingleMessageCappedInternalEvent(override val event: ReporterSingleMessageCappedEvent) :
    ReporterInternalEvent()
