/*
 * Holds three optional string fields about a category as an immutable value, with a Builder for
 * putting one together or changing it. toBuilder copies every field into a new Builder, and build
 * copies them back into a new instance, so changes made on the builder never touch the original.
 * stub fills each field through RandomUtil, and builderWithDefaults starts a builder from such a
 * stub instead of from all-null fields.
 */
package com.uber.model.core.generated.freight.common.analytics

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CategoryMetadata_GsonTypeAdapter::class)
data class CategoryMetadata(
  @get:JvmName("categoryUUID") val categoryUUID: String? = null,
  @get:JvmName("categoryAlgorithm") val categoryAlgorithm: String? = null,
  @get:JvmName("categoryRelevanceScore") val categoryRelevanceScore: String? = null
) {

  /**
   * For example, a value with categoryUUID "a" and the other fields null gives a builder whose
   * build returns an equal but separate instance.
   */
  fun toBuilder(): Builder {
      return builder()
          .categoryUUID(categoryUUID)
          .categoryAlgorithm(categoryAlgorithm)
          .categoryRelevanceScore(categoryRelevanceScore)
  }
   class Builder(
      private var categoryUUID: String? = null,
      private var categoryAlgorithm: String? = null,
      private var categoryRelevanceScore: String? = null
   ) {
  
      fun categoryUUID(categoryUUID: String?): Builder {
        this.categoryUUID = categoryUUID
        return this
      } 
      fun categoryAlgorithm(categoryAlgorithm: String?): Builder {
        this.categoryAlgorithm = categoryAlgorithm
        return this
      } 
      fun categoryRelevanceScore(categoryRelevanceScore: String?): Builder {
        this.categoryRelevanceScore = categoryRelevanceScore
        return this
      } 

      /**
       * There are no checks here, so every field may stay null, and Builder().build() equals
       * CategoryMetadata().
       */
      fun build(): CategoryMetadata {
        return CategoryMetadata(
            categoryUUID = categoryUUID,
            categoryAlgorithm = categoryAlgorithm,
            categoryRelevanceScore = categoryRelevanceScore
          )
      } 
    }
  

  companion object {
   @JvmStatic
   fun builder(): Builder = Builder()
   @JvmStatic
   fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub(): CategoryMetadata {
      return CategoryMetadata(
          categoryUUID = RandomUtil.nullableRandomString(),
          categoryAlgorithm = RandomUtil.nullableRandomString(),
          categoryRelevanceScore = RandomUtil.nullableRandomString()
      )
}
   }
  
}
