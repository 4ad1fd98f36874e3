/*
 * Holds four optional descriptors of a save-product action as an analytics event. Every field may
 * be null, so build never throws, and addToMap writes only the fields that are set, each under the
 * caller's prefix. The stub may leave any field null, which gives builderWithDefaults randomized
 * instances to start from.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class SaveProductActionMetadata(
  @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
  @get:JvmName("productUUID") val productUUID: String? = null,
  @get:JvmName("productType") val productType: String? = null,
  @get:JvmName("headerSectionName") val headerSectionName: String? = null
) : BaseEvent() {
  fun toBuilder(): Builder = Builder(pageContext, productUUID, productType, headerSectionName)

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // A null field adds no key at all rather than a "null" value; with prefix "p." and only
    // productType "X" set, the map gains just "p.productType" -> "X". pageContext is stored as its
    // string form.
    pageContext?.let { map["${prefix}pageContext"] = "$pageContext" }
    productUUID?.let { map["${prefix}productUUID"] = "$productUUID" }
    productType?.let { map["${prefix}productType"] = "$productType" }
    headerSectionName?.let { map["${prefix}headerSectionName"] = "$headerSectionName" }
  }

  /**
   * Returns the simple name of the runtime class, here SaveProductActionMetadata.
   */
  override fun schemaName(): String = this.javaClass.simpleName

  class Builder(
    private var pageContext: PageContextV2? = null,
    private var productUUID: String? = null,
    private var productType: String? = null,
    private var headerSectionName: String? = null
  ) {
    /**
     * Setters accept null, so a caller can clear a field that toBuilder copied in.
     */
    fun pageContext(pageContext: PageContextV2?) = apply {
      this.pageContext = pageContext
    }

    fun productUUID(productUUID: String?) = apply {
      this.productUUID = productUUID
    }

    fun productType(productType: String?) = apply {
      this.productType = productType
    }

    fun headerSectionName(headerSectionName: String?) = apply {
      this.headerSectionName = headerSectionName
    }

    fun build(): SaveProductActionMetadata =
      SaveProductActionMetadata(
        pageContext = pageContext,
        productUUID = productUUID,
        productType = productType,
        headerSectionName = headerSectionName
      )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): SaveProductActionMetadata = SaveProductActionMetadata(
          pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
          productUUID = RandomUtil.nullableRandomString(),
          productType = RandomUtil.nullableRandomString(),
          headerSectionName = RandomUtil.nullableRandomString())
  }
}
