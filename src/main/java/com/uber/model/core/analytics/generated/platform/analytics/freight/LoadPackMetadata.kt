/*
 * Represents one load pack as an analytics event. The immutable data class writes its fields into
 * a string map under a caller-given prefix. A Builder collects fields one at a time, and build()
 * requires uuid, type, loadPackIndex and numberOfLoads, while loadingDuration may stay null.
 * toBuilder() copies an event back into a Builder for edits, and the companion makes empty
 * builders or randomly filled ones for stubs.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadPackMetadata @JvmOverloads constructor(
  @get:JvmName("uuid")
  val uuid: String,
  @get:JvmName("type")
  val type: LoadPackTypeForAnalytics,
  @get:JvmName("loadPackIndex")
  val loadPackIndex: Int,
  @get:JvmName("numberOfLoads")
  val numberOfLoads: Int,
  @get:JvmName("loadingDuration")
  val loadingDuration: Int? = null
) : BaseEvent() {

  /**
   * Keys are the prefix plus the field name, so prefix "pack." with three loads gives
   * "pack.numberOfLoads" -> "3". An existing entry under the same key is overwritten.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put("${prefix}uuid", uuid.toString())
    map.put("${prefix}type", type.toString())
    map.put("${prefix}loadPackIndex", loadPackIndex.toString())
    map.put("${prefix}numberOfLoads", numberOfLoads.toString())
    // A null loadingDuration adds no key at all, rather than an empty or "null" value.
    loadingDuration?.let { val value = it; map.put("${prefix}loadingDuration", value.toString()) }
  }

  override fun schemaName(): String = javaClass.getSimpleName()

  /**
   * Carries all five values over, so calling build() on it unchanged gives an event equal to this
   * one.
   */
  fun toBuilder() = Builder(uuid, type, loadPackIndex, numberOfLoads, loadingDuration)

  /**
   * Every field starts null so that build() can tell which required ones were never set.
   */
  open class Builder(
    private var uuid: String? = null,
    private var type: LoadPackTypeForAnalytics? = null,
    private var loadPackIndex: Int? = null,
    private var numberOfLoads: Int? = null,
    private var loadingDuration: Int? = null
  ) {
    open fun uuid(uuid: String) = apply { this.uuid = uuid }
    open fun type(type: LoadPackTypeForAnalytics) = apply { this.type = type }
    open fun loadPackIndex(loadPackIndex: Int) = apply { this.loadPackIndex = loadPackIndex }
    open fun numberOfLoads(numberOfLoads: Int) = apply { this.numberOfLoads = numberOfLoads }
    // Unlike the other setters, this one accepts null, which clears a duration set earlier.
    open fun loadingDuration(loadingDuration: Int?) = apply { this.loadingDuration = loadingDuration }

    // Each missing required field is reported before the exception is thrown.
    @Throws(NullPointerException::class)
    open fun build(): LoadPackMetadata {
      // Arguments are evaluated in order. When several are missing, only the first one in the
      // order uuid, type, loadPackIndex, numberOfLoads is logged and thrown.
      return LoadPackMetadata(
          uuid ?: run {
              val exception = NullPointerException("uuid is null!")
            Logger.create("analytics_event_creation_failed").error("uuid is null!")
            throw exception
          },
          type ?: run {
              val exception = NullPointerException("type is null!")
            Logger.create("analytics_event_creation_failed").error("type is null!")
            throw exception
          },
          loadPackIndex ?: run {
              val exception = NullPointerException("loadPackIndex is null!")
            Logger.create("analytics_event_creation_failed").error("loadPackIndex is null!")
            throw exception
          },
          numberOfLoads ?: run {
              val exception = NullPointerException("numberOfLoads is null!")
            Logger.create("analytics_event_creation_failed").error("numberOfLoads is null!")
            throw exception
          },
          loadingDuration)
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun stub() = builderWithDefaults().build()

    /**
     * Sets every required field, so build() on this builder never fails for a missing field.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = LoadPackMetadata.builder()
        .uuid(RandomUtil.randomString())
        .type(RandomUtil.randomMemberOf(LoadPackTypeForAnalytics::class.java))
        .loadPackIndex(RandomUtil.randomInt())
        .numberOfLoads(RandomUtil.randomInt())
       .loadingDuration(RandomUtil.nullableRandomInt())
  }
}
