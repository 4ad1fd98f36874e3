/*
 * Describes the timing of one named pipeline step of an ML model run, with optional input
 * dimensions, as an analytics payload. addToMap flattens it to string pairs under a caller prefix.
 * equals and hashCode compare all six fields, so instances work by value as map keys or set
 * members.
 */
package com.uber.platform.analytics.libraries.common.ml

import app.analytics4.BaseEvent

open class MLStepProcessingPayload(
    @get:JvmName("featureName") val featureName: kotlin.String,
    @get:JvmName("modelName") val modelName: kotlin.String,
    @get:JvmName("pipelineStep") val pipelineStep: kotlin.String,
    @get:JvmName("timeMillis") val timeMillis: kotlin.Long,
    @get:JvmName("inputWidth") val inputWidth: kotlin.Int?,
    @get:JvmName("inputHeight") val inputHeight: kotlin.Int?
) : BaseEvent() {

  companion object {}

  override fun schemaName() = this::class.java.simpleName

  /**
   * The four required fields are always written; for example, prefix "s." and timeMillis 120 give
   * the pair "s.timeMillis" to "120".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "featureName"] = (featureName).toString()
    map[prefix + "modelName"] = (modelName).toString()
    map[prefix + "pipelineStep"] = (pipelineStep).toString()
    map[prefix + "timeMillis"] = (timeMillis).toString()
    // Width and height are written independently, so a payload with only a width gets a width key
    // and no height key.
    inputWidth?.let { map[prefix + "inputWidth"] = (it).toString() }
    inputHeight?.let { map[prefix + "inputHeight"] = (it).toString() }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MLStepProcessingPayload) {
      return false
    }

    if (featureName != other.featureName) {
      return false
    }
    if (modelName != other.modelName) {
      return false
    }
    if (pipelineStep != other.pipelineStep) {
      return false
    }
    if (timeMillis != other.timeMillis) {
      return false
    }
    if (inputWidth != other.inputWidth) {
      return false
    }
    if (inputHeight != other.inputHeight) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = featureName.hashCode()
    result = result * 31 + modelName.hashCode()
    result = result * 31 + pipelineStep.hashCode()
    result = result * 31 + timeMillis.hashCode()
    // A null Int adds 0 to the hash, which matches equals, where two null dimensions are equal.
    result = result * 31 + inputWidth.hashCode()
    result = result * 31 + inputHeight.hashCode()

    return result
  }

  override fun toString(): String = "MLStepProcessingPayload(featureName=$featureName, modelName=$modelName, pipelineStep=$pipelineStep, timeMillis=$timeMillis, inputWidth=$inputWidth, inputHeight=$inputHeight)"
}
