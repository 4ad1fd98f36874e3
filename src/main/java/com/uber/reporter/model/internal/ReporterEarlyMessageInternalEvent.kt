/*
 * Carries a ReporterFirebaseFlushEarlyLifecycleBufferEvent, exposed through the overridden event
 * property, as a ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseFlushEarlyLifecycleBufferEvent

data class ReporterEarlyMessageInternalEvent(
  override val event: ReporterFirebaseFlushEarlyLifecycleBufferEvent
) : ReporterInternalEvent()
