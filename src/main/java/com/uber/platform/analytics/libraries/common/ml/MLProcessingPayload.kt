/*
 * Carries one ML processing measurement as an analytics payload: two required names, a required
 * total duration and two optional counters. addToMap flattens it into string pairs under a
 * caller-chosen prefix. equals, hashCode and toString give value semantics over all five fields,
 * so two payloads holding the same values compare equal.
 */
package com.uber.platform.analytics.libraries.common.ml

import app.analytics4.BaseEvent

open class MLProcessingPayload(
    @get:JvmName("featureName") val featureName: kotlin.String,
    @get:JvmName("modelName") val modelName: kotlin.String,
    @get:JvmName("totalProcessingTimeMillis") val totalProcessingTimeMillis: kotlin.Long,
    @get:JvmName("processingCount") val processingCount: kotlin.Long?,
    @get:JvmName("processingSessionTimeMillis") val processingSessionTimeMillis: kotlin.Long?
) : BaseEvent() {

  companion object {}

  /**
   * Uses the runtime class, so a subclass of this open class reports its own simple name rather
   * than MLProcessingPayload.
   */
  override fun schemaName() = this::class.java.simpleName

  /**
   * Each key is the prefix plus the field name, so prefix "ml_" puts the model under
   * "ml_modelName"; the three required fields are always written.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "featureName"] = (featureName).toString()
    map[prefix + "modelName"] = (modelName).toString()
    map[prefix + "totalProcessingTimeMillis"] = (totalProcessingTimeMillis).toString()
    // A null optional field adds no key at all rather than the text "null", so readers must treat
    // a missing key as absent.
    processingCount?.let { map[prefix + "processingCount"] = (it).toString() }
    processingSessionTimeMillis?.let { map[prefix + "processingSessionTimeMillis"] = (it).toString() }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MLProcessingPayload) {
      return false
    }

    if (featureName != other.featureName) {
      return false
    }
    if (modelName != other.modelName) {
      return false
    }
    if (totalProcessingTimeMillis != other.totalProcessingTimeMillis) {
      return false
    }
    if (processingCount != other.processingCount) {
      return false
    }
    if (processingSessionTimeMillis != other.processingSessionTimeMillis) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = featureName.hashCode()
    result = result * 31 + modelName.hashCode()
    result = result * 31 + totalProcessingTimeMillis.hashCode()
    // Kotlin's hashCode on a null Long yields 0, so a null count still hashes, in line with equals
    // treating two nulls as equal.
    result = result * 31 + processingCount.hashCode()
    result = result * 31 + processingSessionTimeMillis.hashCode()

    return result
  }

  override fun toString(): String = "MLProcessingPayload(featureName=$featureName, modelName=$modelName, totalProcessingTimeMillis=$totalProcessingTimeMillis, processingCount=$processingCount, processingSessionTimeMillis=$processingSessionTimeMillis)"
}
