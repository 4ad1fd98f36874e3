/*
 * Wraps one optional CatalogSource as an immutable value with Gson support, value equality,
 * destructuring through component1, and a Builder for staged construction.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(LegacyAnalytics_GsonTypeAdapter::class)
open class LegacyAnalytics(@get:JvmName("catalogSource") open val catalogSource: CatalogSource? = null) {
  override fun toString() = "LegacyAnalytics(catalogSource=$catalogSource)"

  /**
   * Because the check uses is, an instance of a subclass that keeps this equals and has the same
   * catalogSource counts as equal. Two instances whose catalogSource is null are also equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LegacyAnalytics) return false
    return catalogSource == other.catalogSource
  }

  override fun hashCode(): Int = catalogSource?.hashCode() ?: 0

  fun component1(): CatalogSource? = catalogSource

  fun copy(catalogSource: CatalogSource? = this.catalogSource): LegacyAnalytics = LegacyAnalytics(catalogSource)

  open fun toBuilder(): Builder = Builder(catalogSource = catalogSource)

  open class Builder(private var catalogSource: CatalogSource? = null) {
    open fun catalogSource(catalogSource: CatalogSource?): Builder = apply { this.catalogSource = catalogSource }

    open fun build(): LegacyAnalytics = LegacyAnalytics(catalogSource = catalogSource)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * This Builder starts from stub() rather than from empty, so catalogSource may already hold
     * the value stub() got from RandomUtil. builder() instead starts at null.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = LegacyAnalytics(catalogSource = RandomUtil.nullableRandomMemberOf(CatalogSource::class.java))
  }
}
