/*
 * Payload naming a preloaded feature with an optional error message; addToMap always writes the
 * prefixed featureName key, and schemaName returns the runtime simple class name.
 */
package com.uber.platform.analytics.libraries.common.ml

import app.analytics4.BaseEvent

data class MLFeaturePreloadingPayload(
    @get:JvmName("featureName") val featureName: String,
    @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {
  override fun schemaName(): String = javaClass.simpleName

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "featureName"] = featureName
    // A null message omits the key.
    errorMessage?.let { map[prefix + "errorMessage"] = it }
  }
}
