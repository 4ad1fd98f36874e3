package com.uber.analytics.reporter.core

import com.uber.reporter.model.data.AnalyticsAppContext

/**
 * Provides the analytics app context, falling back to a default one
 * while none is held.
 */
class AnalyticsAppContextProvider : MetaContractTracker, LanneRaListener {
  private val contextSubject = pa.b_2.a<AnalyticsAppContext>(defaultContext())

  /**
   * Returns AnalyticsAppContext
   * @see MetaContractTracker.getAppContext
   */
  override fun getAppContext(): AnalyticsAppContext {
    return getContext()
  }

  private fun getContext(): AnalyticsAppContext {
    val context = contextSubject.c()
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
      // Uses only the builder's defaults, and each call builds a new instance.
      val context = AnalyticsAppContext.builder().build()

      return context
    }
  }
}
