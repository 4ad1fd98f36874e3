package com.uber.analytics.reporter.core

import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.reporter.model.data.AnalyticsAppContext

/**
 * Provides the analytics app context, falling back to a default one
 * while none is held.
 */
class AnalyticsAppContextProvider : AppContextProvider {
  private val contextSubject = BehaviorRelay.createDefault<AnalyticsAppContext>(defaultContext())

  /**
   * Returns AnalyticsAppContext
   */
  fun getAppContext(): AnalyticsAppContext {
    return getContext()
  }

  override fun getContext(): AnalyticsAppContext {
    val context = contextSubject.value
    // Falls back to a fresh default when the held value is null, so this never returns null.
    return context ?: defaultContext()
  }

  companion object {

    /**
     * Provides a default AnalyticsAppContext
     *
     * @return AnalyticsAppContext
     */
    private fun defaultContext(): AnalyticsAppContext {
      // Every field unset, and each call builds a new instance.
      val context = AnalyticsAppContext.create(null, null, null, null, null, null, null, null)

      return context
    }
  }
}
