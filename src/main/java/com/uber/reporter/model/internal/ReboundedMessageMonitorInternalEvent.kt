/*
 * Wraps a ReboundedMessageMonitorEvent as a ReporterInternalEvent by overriding its event
 * property.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReboundedMessageMonitorEvent

data class ReboundedMessageMonitorInternalEvent(
    override val event: ReboundedMessageMonitorEvent
) : ReporterInternalEvent()
