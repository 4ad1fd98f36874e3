package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Metadata for TrailerPool data
 */
data class TrailerPoolMetadata(
    @get:JvmName("trailerPoolType") val trailerPoolType: String,
) : BaseEvent() {

  /**
   * Create a TrailerPoolMetadata Builder populated with the values of this object. 
   */
  fun toBuilder(): Builder = Builder(trailerPoolType = trailerPoolType)

  /**
   * trailerPoolType cannot be null, so this key is always present. With prefix "t." the key is
   * "t.trailerPoolType".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "trailerPoolType"] = trailerPoolType
  }

  /**
   * Return the simple Java class name of this TrailerPoolMetadata
   */
  override fun schemaName(): String? = this::class.java.simpleName

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Create a TrailerPoolMetadata Builder populated with pseudo-random test data. 
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Create a random TrailerPoolMetadata object. 
     */
    @JvmStatic
    fun stub(): TrailerPoolMetadata = TrailerPoolMetadata(
        trailerPoolType = RandomUtil.randomString(),
    )
  }

  /**
   * The field starts null so an unset builder can be detected. build throws unless
   * trailerPoolType(...) was called or the builder came from toBuilder or builderWithDefaults.
   */
  class Builder(
    private var trailerPoolType: String? = null,
  ) {

    fun trailerPoolType(trailerPoolType: String) = apply { this.trailerPoolType = trailerPoolType }

    fun build(): TrailerPoolMetadata {
      // A missing required field is reported before the failure is thrown
      val trailerPoolType = trailerPoolType ?: NullPointerException("trailerPoolType is null!").run {
        Logger.create("analytics_event_creation_failed").report("trailerPoolType is null!")
        // The exception created above is rethrown once the report is logged, so no object is
        // built.
        throw this
      }
      return TrailerPoolMetadata(
          trailerPoolType = trailerPoolType,
      )
    }
  }
}
