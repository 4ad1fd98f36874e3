/*
 * Describes a pushed parameter by name and namespace, with an optional app run ID, and writes
 * these fields into a flat string map for analytics. A builder collects the values, and build()
 * needs both the name and the namespace.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import app.analytics4.EventSchema

data class PushParameterAnalytics(
  @get:JvmName("parameterName") val parameterName: String,
  @get:JvmName("parameterNamespace") val parameterNamespace: String,
  @get:JvmName("appRunID") val appRunID: String?,
) :
  EventSchema {
  /**
   * Keys are the prefix plus the field name, so prefix "p_" gives "p_parameterName"; a null
   * appRunID adds no key at all.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "parameterName", parameterName)
    map.put(prefix + "parameterNamespace", parameterNamespace)
    appRunID?.let { map.put(prefix + "appRunID", it.toString()) }
  }

  companion object {
    @JvmStatic
    fun builder() = PushParameterAnalyticsBuilder()
  }

  class PushParameterAnalyticsBuilder
  internal constructor(
    private var parameterName: String? = null,
    private var parameterNamespace: String? = null,
    private var appRunID: String? = null,
  ) {

    fun parameterName(parameterName: String) =
      apply { this.parameterName = parameterName }

    fun parameterNamespace(parameterNamespace: String) =
      apply { this.parameterNamespace = parameterNamespace }

    // A missing name or namespace throws NullPointerException, while appRunID may stay null.
    fun build(): PushParameterAnalytics {
      return PushParameterAnalytics(
        parameterName = parameterName ?: throw NullPointerException("parameterName is null!"),
        parameterNamespace = parameterNamespace ?: throw NullPointerException("parameterNamespace is null!"),
        appRunID = appRunID,
      )
    }
  }
}
