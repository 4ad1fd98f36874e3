/*
 * Holds three optional strings about a home feed item plus an optional nested CategoryMetadata, as
 * an immutable value with a Builder. toBuilder copies each field into a new Builder, and build
 * returns a new instance without any validation, so all four fields may stay null. The nested
 * CategoryMetadata is carried over as the same reference, not rebuilt. stub fills the strings
 * through RandomUtil and hands the nested field to CategoryMetadata.stub inside
 * RandomUtil.nullableOf, and builderWithDefaults starts from that stub.
 */
package com.uber.model.core.generated.freight.common.analytics

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HomeFeedMetadata_GsonTypeAdapter::class)
data class HomeFeedMetadata(
  @get:JvmName("homeFeedUUID") val homeFeedUUID: String? = null,
  @get:JvmName("homeFeedAlgorithm") val homeFeedAlgorithm: String? = null,
  @get:JvmName("homeFeedRelevanceScore") val homeFeedRelevanceScore: String? = null,
  @get:JvmName("categoryMetadata") val categoryMetadata: CategoryMetadata? = null
) {

  /**
   * For example, toBuilder().homeFeedAlgorithm("x").build() changes only homeFeedAlgorithm and
   * keeps the other three fields, including the same categoryMetadata instance.
   */
  fun toBuilder(): Builder {
      return builder()
          .homeFeedUUID(homeFeedUUID)
          .homeFeedAlgorithm(homeFeedAlgorithm)
          .homeFeedRelevanceScore(homeFeedRelevanceScore)
          .categoryMetadata(categoryMetadata)
  }
   class Builder(
      private var homeFeedUUID: String? = null,
      private var homeFeedAlgorithm: String? = null,
      private var homeFeedRelevanceScore: String? = null,
      private var categoryMetadata: CategoryMetadata? = null
   ) {
  
      fun homeFeedUUID(homeFeedUUID: String?): Builder {
        this.homeFeedUUID = homeFeedUUID
        return this
      } 
      fun homeFeedAlgorithm(homeFeedAlgorithm: String?): Builder {
        this.homeFeedAlgorithm = homeFeedAlgorithm
        return this
      } 
      fun homeFeedRelevanceScore(homeFeedRelevanceScore: String?): Builder {
        this.homeFeedRelevanceScore = homeFeedRelevanceScore
        return this
      } 
      /**
       * Replaces the whole nested value; to change a single category field, rebuild it with
       * CategoryMetadata.toBuilder and pass the result here.
       */
      fun categoryMetadata(categoryMetadata: CategoryMetadata?): Builder {
        this.categoryMetadata = categoryMetadata
        return this
      } 

      /**
       * No field is required, so HomeFeedMetadata.builder().build() equals HomeFeedMetadata().
       */
      fun build(): HomeFeedMetadata {
        return HomeFeedMetadata(
            homeFeedUUID = homeFeedUUID,
            homeFeedAlgorithm = homeFeedAlgorithm,
            homeFeedRelevanceScore = homeFeedRelevanceScore,
            categoryMetadata = categoryMetadata
          )
      } 
    }
  

  companion object {
   @JvmStatic
   fun builder(): Builder = Builder()
   @JvmStatic
   fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub(): HomeFeedMetadata {
      return HomeFeedMetadata(
          homeFeedUUID = RandomUtil.nullableRandomString(),
          homeFeedAlgorithm = RandomUtil.nullableRandomString(),
          homeFeedRelevanceScore = RandomUtil.nullableRandomString(),
          categoryMetadata = RandomUtil.nullableOf<CategoryMetadata>{
                          // Goes one level down into CategoryMetadata.stub, whose own fields are
                          // filled through RandomUtil in the same way.
                          CategoryMetadata.stub()
                      }
      )
}
   }
  
}
