/*
 * Models a header as a tagged union in which type says which of unknown, defaultHeader or
 * collapsibleHeader is meant, and the isX properties read only type, never whether that member is
 * non-null. Only the create* factories set exactly one member together with its matching type; the
 * plain constructor, the Builder and stub accept any mix. A Builder is filled by chained setters
 * and turned into a new instance by build, while toBuilder and builderWithDefaults copy an
 * instance's fields back into a Builder.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StylizedHeaderV2_GsonTypeAdapter::class)
data class StylizedHeaderV2(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("defaultHeader") val defaultHeader: FeedDefaultHeader? = null,
    @get:JvmName("collapsibleHeader") val collapsibleHeader: FeedCollapsibleHeader? = null,
    @get:JvmName("type") val type: StylizedHeaderV2UnionType = StylizedHeaderV2UnionType.UNKNOWN_FALLBACK,
) {
  val isUnknown: Boolean
    get() = type == StylizedHeaderV2UnionType.UNKNOWN

  val isDefaultHeader: Boolean
    get() = type == StylizedHeaderV2UnionType.DEFAULT_HEADER

  val isCollapsibleHeader: Boolean
    get() = type == StylizedHeaderV2UnionType.COLLAPSIBLE_HEADER

  internal fun toBuilder(): Builder {
      return Builder(unknown, defaultHeader, collapsibleHeader, type)
  }

  /**
   * Every setter changes this builder in place and returns it for chaining; type starts at
   * UNKNOWN_FALLBACK, so a builder that never calls type() builds a fallback instance.
   */
  open class Builder(
          private var unknown: Boolean? = null,
          private var defaultHeader: FeedDefaultHeader? = null,
          private var collapsibleHeader: FeedCollapsibleHeader? = null,
          private var type: StylizedHeaderV2UnionType? = StylizedHeaderV2UnionType.UNKNOWN_FALLBACK,
  ) {

        fun unknown(unknown: Boolean?): Builder {
                this.unknown = unknown
        return this
      }

        fun defaultHeader(defaultHeader: FeedDefaultHeader?): Builder {
                this.defaultHeader = defaultHeader
        return this
      }

        fun collapsibleHeader(collapsibleHeader: FeedCollapsibleHeader?): Builder {
                this.collapsibleHeader = collapsibleHeader
        return this
      }

        fun type(type: StylizedHeaderV2UnionType): Builder {
                this.type = type
        return this
      }

        fun build(): StylizedHeaderV2 {
        val unknown = this.unknown
        val defaultHeader = this.defaultHeader
        val collapsibleHeader = this.collapsibleHeader
        // type can be null only when null was passed to the Builder constructor, because the
        // type() setter takes a non-null value; build then fails at once with
        // NullPointerException.
        val type = this.type ?: throw NullPointerException("type is null!")
        return StylizedHeaderV2(unknown,
                                defaultHeader,
                                collapsibleHeader,
                                type)
      }
      }

  // Shows the type and whichever member of the union is set.
  internal val _toString: String by lazy {
    // Picks the first non-null member in the order unknown, defaultHeader, collapsibleHeader,
    // ignoring type, so createDefaultHeader(h) prints "type=DEFAULT_HEADER, defaultHeader=h" and a
    // fallback instance with nothing set prints "collapsibleHeader=null"; the string is built once
    // and cached by lazy.
    val member = when {
            unknown != null -> "unknown=$unknown"
            defaultHeader != null -> "defaultHeader=$defaultHeader"
            else -> "collapsibleHeader=$collapsibleHeader"
    }
    "StylizedHeaderV2(type=$type, $member)"
    }

  override fun toString(): String {
      return _toString
    }

  val isUnknown_fallback: Boolean
    get() = type == StylizedHeaderV2UnionType.UNKNOWN_FALLBACK

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The builder's starting values come from stub, so they are random rather than fixed
      // defaults.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): StylizedHeaderV2 {
      // Each field is drawn separately through RandomUtil, so the random type need not match
      // whichever members happen to be set.
      return StylizedHeaderV2(RandomUtil.nullableRandomBoolean(),
                              RandomUtil.nullableOf(FeedDefaultHeader.Companion::stub),
                              RandomUtil.nullableOf(FeedCollapsibleHeader.Companion::stub),
                              RandomUtil.randomMemberOf(StylizedHeaderV2UnionType::class.java))
    }

    @JvmStatic
    fun createUnknown(unknown: Boolean?): StylizedHeaderV2 {
      return StylizedHeaderV2(unknown = unknown,
                              type = StylizedHeaderV2UnionType.UNKNOWN)
    }

    @JvmStatic
    fun createDefaultHeader(defaultHeader: FeedDefaultHeader?): StylizedHeaderV2 {
      return StylizedHeaderV2(defaultHeader = defaultHeader,
                              type = StylizedHeaderV2UnionType.DEFAULT_HEADER)
    }

    @JvmStatic
    fun createCollapsibleHeader(collapsibleHeader: FeedCollapsibleHeader?): StylizedHeaderV2 {
      return StylizedHeaderV2(collapsibleHeader = collapsibleHeader,
                              type = StylizedHeaderV2UnionType.COLLAPSIBLE_HEADER)
    }

    @JvmStatic
    fun createUnknown_fallback(): StylizedHeaderV2 {
      // All three members stay null, and only the type marks this instance.
      return StylizedHeaderV2(type = StylizedHeaderV2UnionType.UNKNOWN_FALLBACK)
    }
  }
}
