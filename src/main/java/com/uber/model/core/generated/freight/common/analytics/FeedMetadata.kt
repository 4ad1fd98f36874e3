/*
 * Models a tagged union whose only payload case is HomeFeedMetadata, with type naming which case
 * is active. The create functions set the type and the payload together, while the constructor and
 * the Builder accept any pairing of the two fields. isUnknown and isHomeFeedMetadata test only
 * type, never the payload. toBuilder and build copy both fields in each direction, and build
 * refuses a null type.
 */
package com.uber.model.core.generated.freight.common.analytics

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeedMetadata_GsonTypeAdapter::class)
data class FeedMetadata(
  @get:JvmName("homeFeedMetadata") val homeFeedMetadata: HomeFeedMetadata? = null,
  @get:JvmName("type") val type: FeedMetadataUnionType = FeedMetadataUnionType.UNKNOWN
) {

  /**
   * Computed on the first toString call and reused after that, which relies on both fields being
   * vals; a null payload shows as "null".
   */
  internal val _toString: String by lazy {
      "FeedMetadata(type=$type, homeFeedMetadata=${homeFeedMetadata.toString()})"
  }
  
    override fun toString(): String {
       return _toString
    }
  
    fun isUnknown(): Boolean = type == FeedMetadataUnionType.UNKNOWN

    fun isHomeFeedMetadata(): Boolean = type == FeedMetadataUnionType.HOME_FEED_METADATA
  
  
  /**
   * This is internal, unlike toBuilder on the other types, so code outside this module cannot
   * reach it; builderWithDefaults is the public way in.
   */
  internal fun toBuilder(): Builder {
      return builder()
          .homeFeedMetadata(homeFeedMetadata)
          .type(type)
  }
   /**
    * type is nullable here even though its setter takes a non-null value, so null can only come in
    * through the constructor argument, and build checks for it.
    */
   class Builder(
      private var homeFeedMetadata: HomeFeedMetadata? = null,
      private var type: FeedMetadataUnionType? = FeedMetadataUnionType.UNKNOWN
   ) {
  
      fun homeFeedMetadata(homeFeedMetadata: HomeFeedMetadata?): Builder {
        this.homeFeedMetadata = homeFeedMetadata
        return this
      } 
      fun type(type: FeedMetadataUnionType): Builder {
        this.type = type
        return this
      } 

      fun build(): FeedMetadata {
         // Copied into a local so that the null check smart-casts it to non-null for the
         // constructor call.
         var type: FeedMetadataUnionType? = this.type
         if (type == null) {
             throw NullPointerException("type is null!")
         }
        return FeedMetadata(
            homeFeedMetadata = homeFeedMetadata,
            type = type
          )
      } 
    }
  

  companion object {
   @JvmStatic
   fun builder(): Builder = Builder()
   @JvmStatic
   fun builderWithDefaults(): Builder = stub().toBuilder()
    @JvmStatic
    fun stub(): FeedMetadata {
      // The payload and the type are chosen separately from each other, so a stub need not keep
      // the pairing that the create functions keep.
      return FeedMetadata(
          homeFeedMetadata = RandomUtil.nullableOf<HomeFeedMetadata>{
                          HomeFeedMetadata.stub()
                      },
          type = RandomUtil.randomMemberOf(FeedMetadataUnionType::class.java)
      )
}


      /**
       * Sets type to HOME_FEED_METADATA even when the argument is null.
       */
      @JvmStatic
      fun createHomeFeedMetadata(homeFeedMetadata:HomeFeedMetadata?): FeedMetadata {
        return FeedMetadata(
        homeFeedMetadata = homeFeedMetadata,
          type = FeedMetadataUnionType.HOME_FEED_METADATA
        )
      }
  

      /**
       * Leaves homeFeedMetadata at its null default.
       */
      @JvmStatic
      fun createUnknown(): FeedMetadata {
        return FeedMetadata(
          type = FeedMetadataUnionType.UNKNOWN
        )
      }
  
}  

}
