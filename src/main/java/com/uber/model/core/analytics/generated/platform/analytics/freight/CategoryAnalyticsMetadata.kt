/*
 * Holds three optional string fields for an analytics event and writes only the non-null ones into
 * a string map under a prefix the caller gives. This Builder's build() never checks, logs or
 * throws, so an empty builder yields an instance with every field null. Its setters accept null to
 * clear a value. copy and toBuilder carry all three values across, and stub fills them from
 * RandomUtil.nullableRandomString. Equality, hashing and destructuring all go through the open
 * accessors.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class CategoryAnalyticsMetadata(
  private val categoryUUID: String? = null,
  private val categoryAlgorithm: String? = null,
  private val categoryRelevanceScore: String? = null
) : BaseEvent() {

  open fun categoryUUID(): String? = categoryUUID

  open fun categoryAlgorithm(): String? = categoryAlgorithm

  open fun categoryRelevanceScore(): String? = categoryRelevanceScore

  override fun schemaName(): String {
    return this.javaClass.simpleName
  }

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // A null field adds no key, so the map gets between zero and three entries; with prefix "p."
    // and only categoryAlgorithm set, the one key is "p.categoryAlgorithm".
    categoryUUID()?.let {
      map[prefix + "categoryUUID"] = it.toString()
    }
    categoryAlgorithm()?.let {
      map[prefix + "categoryAlgorithm"] = it.toString()
    }
    categoryRelevanceScore()?.let {
      map[prefix + "categoryRelevanceScore"] = it.toString()
    }
  }

  operator fun component1(): String? = categoryUUID()

  operator fun component2(): String? = categoryAlgorithm()

  operator fun component3(): String? = categoryRelevanceScore()

  fun copy(
    categoryUUID: String? = this.categoryUUID(),
    categoryAlgorithm: String? = this.categoryAlgorithm(),
    categoryRelevanceScore: String? = this.categoryRelevanceScore()
  ): CategoryAnalyticsMetadata {
    return CategoryAnalyticsMetadata(
      categoryUUID = categoryUUID,
      categoryAlgorithm = categoryAlgorithm,
      categoryRelevanceScore = categoryRelevanceScore)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategoryAnalyticsMetadata) return false
    // Kotlin's != is null-safe, so two null values count as equal, while null against any string
    // does not.
    if (categoryUUID() != other.categoryUUID()) return false
    if (categoryAlgorithm() != other.categoryAlgorithm()) return false
    if (categoryRelevanceScore() != other.categoryRelevanceScore()) return false
    return true
  }

  override fun hashCode(): Int {
    // A null field contributes 0; with only categoryRelevanceScore set to "a", the result is (0 *
    // 31 + 0) * 31 + 97 = 97, and with all three null it is 0.
    return ((categoryUUID()?.hashCode() ?: 0) * 31 +
      (categoryAlgorithm()?.hashCode() ?: 0)) * 31 +
      (categoryRelevanceScore()?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "CategoryAnalyticsMetadata(categoryUUID=${categoryUUID()}, categoryAlgorithm=${categoryAlgorithm()}" +
      ", categoryRelevanceScore=${categoryRelevanceScore()})"
  }

  companion object {

    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): CategoryAnalyticsMetadata {
      return CategoryAnalyticsMetadata(
        categoryUUID = RandomUtil.nullableRandomString(),
        categoryAlgorithm = RandomUtil.nullableRandomString(),
        categoryRelevanceScore = RandomUtil.nullableRandomString())
    }
  }

  /**
   * Builder for CategoryAnalyticsMetadata.
   * All the attributes are optional, hence all can be set to null.
   */
  open class Builder (
    private var categoryUUID: String? = null,
    private var categoryAlgorithm: String? = null,
    private var categoryRelevanceScore: String? = null
  ) {

    open fun categoryUUID(categoryUUID: String?): Builder = apply { this.categoryUUID = categoryUUID }

    open fun categoryAlgorithm(categoryAlgorithm: String?): Builder = apply { this.categoryAlgorithm = categoryAlgorithm }

    open fun categoryRelevanceScore(categoryRelevanceScore: String?): Builder = apply { this.categoryRelevanceScore = categoryRelevanceScore }

    /**
     * @return CategoryAnalyticsMetadata instance based on the configuration of the builder
     */
    open fun build(): CategoryAnalyticsMetadata {

      // Nothing is checked here, so calling build() on a new Builder() returns an instance whose
      // three fields are all null.
      return CategoryAnalyticsMetadata(
        categoryUUID = categoryUUID,
        categoryAlgorithm = categoryAlgorithm,
        categoryRelevanceScore = categoryRelevanceScore
      )
    }
  }

  open fun toBuilder(): Builder {
    // The returned builder is a separate object, so setting values on it leaves this instance
    // unchanged.
    return Builder(
      categoryUUID = categoryUUID(),
      categoryAlgorithm = categoryAlgorithm(),
      categoryRelevanceScore = categoryRelevanceScore())
  }
}
