/*
 * Implements ComposeDependencies by handing each of its four accessors to the app component
 * reached through ComponentHolder for the stored context. Nothing is cached, so every call repeats
 * the full lookup chain.
 */
package com.uber.ui_compose_view.core

import android.content.Context
import app.analytics2.AnalyticsClient
import app.analytics2.ComposeDependencies
import analytics.ExperimentClient
import app.analytics2.LoggerClient
import analytics.LoggingConfigSource
import di.ComponentHolder

/**
 * Supplies compose dependencies taken from the component looked up for [context].
 */
class CoreComponentProvider(private val context: Context) : ComposeDependencies {
  /**
   * Each accessor builds the same chain from ComponentHolder.get down to appComponent(), and only
   * the final getter differs.
   */
  override fun analyticsClient(): AnalyticsClient {
    return ComponentHolder.get(context).root.appComponent().analyticsClient()
  }

  override fun experimentClient(): ExperimentClient {
    return ComponentHolder.get(context).root.appComponent().experimentClient()
  }

  override fun loggingConfigSource(): LoggingConfigSource {
    return ComponentHolder.get(context).root.appComponent().loggingConfigSource()
  }

  override fun loggerClient(): LoggerClient {
    return ComponentHolder.get(context).root.appComponent().loggerClient()
  }
}
