/*
 * Holds three optional analytics fields and flattens them into a string map under a
 * caller-supplied key prefix. Instances come from the constructor, from Builder's chained setters,
 * or from stub, which fills each field randomly or with null for tests. No field is required, so
 * build cannot fail.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Third party broker metatdata
 */
data class ThirdPartyBrokerUIMetadata(
    @get:JvmName("loadUUID") val loadUUID: String? = null,
    @get:JvmName("pageName") val pageName: PageContextV2? = null,
    @get:JvmName("isBiddable") val isBiddable: Boolean? = null,
) : BaseEvent() {

  /**
   * Create a ThirdPartyBrokerUIMetadata Builder populated with the values of this object. 
   */
  fun toBuilder(): Builder = Builder(loadUUID = loadUUID, pageName = pageName, isBiddable =
      isBiddable)

  /**
   * A null field is left out of the map, not written empty; with prefix "x." and isBiddable true,
   * the entry is "x.isBiddable" to "true".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    loadUUID?.let { map[prefix + "loadUUID"] = loadUUID.toString() }
    pageName?.let { map[prefix + "pageName"] = pageName.toString() }
    isBiddable?.let { map[prefix + "isBiddable"] = isBiddable.toString() }
  }

  /**
   * Return the simple Java class name of this ThirdPartyBrokerUIMetadata
   */
  override fun schemaName(): String? = this::class.java.simpleName

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Create a ThirdPartyBrokerUIMetadata Builder populated with pseudo-random test data. 
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Create a random ThirdPartyBrokerUIMetadata object. 
     */
    @JvmStatic
    fun stub(): ThirdPartyBrokerUIMetadata = ThirdPartyBrokerUIMetadata(
        loadUUID = RandomUtil.nullableRandomString(),
        pageName = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
        isBiddable = RandomUtil.nullableRandomBoolean(),
    )
  }

  /**
   * Passing null to a setter clears that field, and each build call makes a new object from the
   * current values, so one builder can yield several events.
   */
  class Builder(
    private var loadUUID: String? = null,
    private var pageName: PageContextV2? = null,
    private var isBiddable: Boolean? = null,
  ) {

    fun loadUUID(loadUUID: String?) = apply { this.loadUUID = loadUUID }

    fun pageName(pageName: PageContextV2?) = apply { this.pageName = pageName }

    fun isBiddable(isBiddable: Boolean?) = apply { this.isBiddable = isBiddable }

    fun build(): ThirdPartyBrokerUIMetadata = ThirdPartyBrokerUIMetadata(
        loadUUID = loadUUID,
        pageName = pageName,
        isBiddable = isBiddable,
    )
  }
}
