/*
 * Holds carousel metadata as a tagged union. type names the case held, and homeFeedMetadata
 * carries the payload for the HOME_FEED_METADATA case. Only the factories createHomeFeedMetadata
 * and createUnknown fix a matching pair. The constructor, copy and Builder accept any combination
 * of tag and payload. isUnknown and isHomeFeedMetadata read only the tag, and toString is computed
 * once and cached.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCarouselCardMetadata_GsonTypeAdapter::class)
open class ProductCarouselCardMetadata(
  homeFeedMetadata: HomeFeedMetadata? = null,
  type: ProductCarouselCardMetadataUnionType = ProductCarouselCardMetadataUnionType.UNKNOWN
) {

  private val homeFeedMetadata: HomeFeedMetadata? = homeFeedMetadata
  private val type: ProductCarouselCardMetadataUnionType = type

  // Computed on first use and cached.
  internal val _toString: String by lazy {
    "ProductCarouselCardMetadata(type=" + type() + ", homeFeedMetadata=" + homeFeedMetadata().toString() + ")"
  }

  open fun homeFeedMetadata(): HomeFeedMetadata? = homeFeedMetadata

  open fun type(): ProductCarouselCardMetadataUnionType = type

  /**
   * The cached string stays valid because both fields are vals. A null payload prints as "null".
   */
  override fun toString(): String {
    return _toString
  }

  /**
   * Checks the tag alone, so it returns true even if a payload was also supplied.
   */
  open fun isUnknown(): Boolean {
    return type() == ProductCarouselCardMetadataUnionType.UNKNOWN
  }

  open fun isHomeFeedMetadata(): Boolean {
    return type() == ProductCarouselCardMetadataUnionType.HOME_FEED_METADATA
  }

  operator fun component1(): HomeFeedMetadata? = homeFeedMetadata()

  operator fun component2(): ProductCarouselCardMetadataUnionType = type()

  fun copy(
    homeFeedMetadata: HomeFeedMetadata? = this.homeFeedMetadata(),
    type: ProductCarouselCardMetadataUnionType = this.type()
  ): ProductCarouselCardMetadata {
    return ProductCarouselCardMetadata(homeFeedMetadata, type)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductCarouselCardMetadata) return false
    return homeFeedMetadata() == other.homeFeedMetadata() && type() == other.type()
  }

  override fun hashCode(): Int {
    // type is never null, so its hash always contributes. homeFeedMetadata adds 0 when it is null.
    return (homeFeedMetadata()?.hashCode() ?: 0) * 31 + type().hashCode()
  }

  /**
   * Custom builder for [ProductCarouselCardMetadata].
   */
  open class Builder(
    private var homeFeedMetadata: HomeFeedMetadata? = null,
    private var type: ProductCarouselCardMetadataUnionType? = ProductCarouselCardMetadataUnionType.UNKNOWN
  ) {

    open fun homeFeedMetadata(homeFeedMetadata: HomeFeedMetadata?): Builder {
      this.homeFeedMetadata = homeFeedMetadata
      return this
    }

    /**
     * Takes a non-null tag. A null can reach build() only if one was passed to the Builder
     * constructor.
     */
    open fun type(type: ProductCarouselCardMetadataUnionType): Builder {
      this.type = type
      return this
    }

    open fun build(): ProductCarouselCardMetadata {
      // Throws NullPointerException rather than building an instance with no tag.
      return ProductCarouselCardMetadata(
          homeFeedMetadata = homeFeedMetadata,
          type = type ?: throw NullPointerException("type is null!")
      ) 
    }
  }

  /**
   * Because this is internal, code outside the module gets a prefilled builder only through
   * builderWithDefaults.
   */
  internal open fun toBuilder(): Builder {
    return Builder(
        homeFeedMetadata = homeFeedMetadata(),
        type = type()
    )
  }

  companion object {
    /**
     * Create a new [ProductCarouselCardMetadata] builder.
     *
     * @see toBuilder
     */
    @JvmStatic fun builder(): Builder {
      return Builder()
    }

    /**
     * Create a new [ProductCarouselCardMetadata] builder, pre-filled with the values of [stub].
     */
    @JvmStatic fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    /** Creates an instance filled with random values. */
    @JvmStatic fun stub(): ProductCarouselCardMetadata {
      // The tag is drawn independently of the payload. A stub can therefore be tagged UNKNOWN
      // while holding a payload, or tagged HOME_FEED_METADATA while holding null.
      return ProductCarouselCardMetadata(
          homeFeedMetadata = RandomUtil.nullableOf(HomeFeedMetadata.Companion::stub),
          type = RandomUtil.randomMemberOf(ProductCarouselCardMetadataUnionType::class.java))
    }

    @JvmStatic
    fun createHomeFeedMetadata(homeFeedMetadata: HomeFeedMetadata?): ProductCarouselCardMetadata {
      return ProductCarouselCardMetadata(homeFeedMetadata = homeFeedMetadata, type = ProductCarouselCardMetadataUnionType.HOME_FEED_METADATA)
    }

    @JvmStatic
    fun createUnknown(): ProductCarouselCardMetadata {
      // homeFeedMetadata keeps its null default, so the unknown case never carries a payload.
      return ProductCarouselCardMetadata(type = ProductCarouselCardMetadataUnionType.UNKNOWN)
    }
  }
}
