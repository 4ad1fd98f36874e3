/*
 * Wraps a ReporterObsoletedMessageGroupEvent so it can be handled as a ReporterInternalEvent
 * subtype.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterObsoletedMessageGroupEvent

data class ReporterObsoletedMessageGroupInternalEvent(override val event: ReporterObsoletedMessageGroupEvent) :
    ReporterInternalEvent()
