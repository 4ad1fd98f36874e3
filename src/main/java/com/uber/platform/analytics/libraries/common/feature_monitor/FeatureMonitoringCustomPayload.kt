/*
 * Carries the custom feature monitor event's fields and writes them into a string map under a
 * caller-given prefix. featureName and result are always written, while each optional field adds a
 * key only when non-null. schemaName reports the runtime class's simple name.
 */
package com.uber.platform.analytics.libraries.common.feature_monitor

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableMap
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models.AppSurfaceLifecycleState
import com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_models.applifecycle_shared_models.AppSurfaceType

/**
 * Payload of the custom feature monitor event. Null fields are left out of the map.
 */
data class FeatureMonitoringCustomPayload(
  @get:JvmName("featureName") val featureName: String,
  @get:JvmName("result") val result: FeatureMonitoringResult,
  @get:JvmName("message") val message: String? = null,
  @get:JvmName("metadata") val metadata: String? = null,
  @get:JvmName("durationInMicros") val durationInMicros: Long? = null,
  @get:JvmName("categoryName") val categoryName: String? = null,
  @get:JvmName("appSurfaceLifecycleStates") val appSurfaceLifecycleStates: ImmutableMap<AppSurfaceType?, AppSurfaceLifecycleState?>? = null
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // With prefix "fm." the key is "fm.featureName"; a key already in the map with that name is
    // overwritten.
    map[prefix + "featureName"] = featureName
    // An enum's default toString gives the constant name, so FAILED is stored as "FAILED".
    map[prefix + "result"] = result.toString()
    message?.let { map[prefix + "message"] = it }
    metadata?.let { map[prefix + "metadata"] = it }
    durationInMicros?.let { map[prefix + "durationInMicros"] = it.toString() }
    categoryName?.let { map[prefix + "categoryName"] = it }
    // The whole map becomes one value through ImmutableMap.toString; for example, a single MAIN to
    // FOREGROUND entry gives "{MAIN=FOREGROUND}".
    appSurfaceLifecycleStates?.let { map[prefix + "appSurfaceLifecycleStates"] = it.toString() }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }
}
