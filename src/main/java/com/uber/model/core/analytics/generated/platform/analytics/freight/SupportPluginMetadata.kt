package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Support plugin metadata
 */
data class SupportPluginMetadata(
    @get:JvmName("entryPoint") val entryPoint: String,
    @get:JvmName("loadUUID") val loadUUID: String? = null,
) : BaseEvent() {

  /**
   * Create a SupportPluginMetadata Builder populated with the values of this object. 
   */
  fun toBuilder(): Builder = Builder(entryPoint = entryPoint, loadUUID = loadUUID)

  /**
   * entryPoint is non-null, so its key is always written, while loadUUID is written only when set.
   * With prefix "x." the keys are "x.entryPoint" and "x.loadUUID".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "entryPoint"] = entryPoint
    loadUUID?.let { map[prefix + "loadUUID"] = loadUUID.toString() }
  }

  /**
   * Return the simple Java class name of this SupportPluginMetadata
   */
  override fun schemaName(): String? = this::class.java.simpleName

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Create a SupportPluginMetadata Builder populated with pseudo-random test data. 
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Create a random SupportPluginMetadata object. 
     */
    @JvmStatic
    fun stub(): SupportPluginMetadata = SupportPluginMetadata(
        entryPoint = RandomUtil.randomString(),
        loadUUID = RandomUtil.nullableRandomString(),
    )
  }

  /**
   * entryPoint starts null here, so builder().build() throws unless entryPoint(...) was called.
   * toBuilder and builderWithDefaults always carry a value over.
   */
  class Builder(
    private var entryPoint: String? = null,
    private var loadUUID: String? = null,
  ) {

    fun entryPoint(entryPoint: String) = apply { this.entryPoint = entryPoint }

    fun loadUUID(loadUUID: String?) = apply { this.loadUUID = loadUUID }

    fun build(): SupportPluginMetadata {
      // A missing required field is reported before the failure is thrown
      val entryPoint = entryPoint ?: NullPointerException("entryPoint is null!").run {
        Logger.create("analytics_event_creation_failed").report("entryPoint is null!")
        // The exception created above is rethrown once the report is logged, so build returns no
        // object.
        throw this
      }
      return SupportPluginMetadata(
          entryPoint = entryPoint,
          loadUUID = loadUUID,
      )
    }
  }
}
