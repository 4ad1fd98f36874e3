/*
 * Holds a tagged union: up to three optional payloads plus a type tag, where the is* checks read
 * only the tag. Instances come from the constructor, the Builder, copy, stub or the create*
 * factories. Each create* factory sets at most one payload and the matching tag. The constructor,
 * Builder and copy accept any mix of payloads and tag without checking that they agree. Equality,
 * hashing and destructuring use all four values, and toString is built once on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Union of the search types of a saved search: unknown, source data filter or destination data filter.
 */
@GsonSerializable(SavedSearchSearchType_GsonTypeAdapter::class)
open class SavedSearchSearchType(
  private val unknown: Boolean? = null,
  private val sourceDataFilter: SavedSearchSourceDataFilter? = null,
  private val destinationDataFilter: SavedSearchDestinationDataFilter? = null,
  private val type: SavedSearchSearchTypeUnionType = SavedSearchSearchTypeUnionType.UNKNOWN_FALLBACK
) {
  /**
   * Picks the first non-null payload in the order unknown, sourceDataFilter,
   * destinationDataFilter, ignoring the tag, and falls to the last branch when all are null. For
   * example, createUnknown(false) gives "SavedSearchSearchType(type=UNKNOWN, unknown=false)",
   * while createUnknown_fallback() prints "destinationDataFilter=null". The result is cached, so
   * it is computed only once per instance.
   */
  internal val _toString: String by lazy {
    val member: String
    val memberName: String
    if (unknown() != null) {
        member = unknown().toString()
        memberName = "unknown"
    } else if (sourceDataFilter() != null) {
        member = sourceDataFilter().toString()
        memberName = "sourceDataFilter"
    } else {
        member = destinationDataFilter().toString()
        memberName = "destinationDataFilter"
    }
    "SavedSearchSearchType(type=${type()}, $memberName=$member)"
  }

  open fun unknown(): Boolean? = unknown

  open fun sourceDataFilter(): SavedSearchSourceDataFilter? = sourceDataFilter

  open fun destinationDataFilter(): SavedSearchDestinationDataFilter? = destinationDataFilter

  open fun type(): SavedSearchSearchTypeUnionType = type

  /**
   * Builder for [SavedSearchSearchType].
   */
  open class Builder internal constructor (
    private var unknown: Boolean? = null,
    private var sourceDataFilter: SavedSearchSourceDataFilter? = null,
    private var destinationDataFilter: SavedSearchDestinationDataFilter? = null,
    private var type: SavedSearchSearchTypeUnionType? = SavedSearchSearchTypeUnionType.UNKNOWN_FALLBACK
  ) {
    /**
     * Each setter stores its value on this builder and returns the same builder, so calls can be
     * chained. The tag starts as UNKNOWN_FALLBACK unless type(...) is called.
     */
    open fun unknown(unknown: Boolean?): Builder = apply { 
      this.unknown = unknown
    }

    open fun sourceDataFilter(sourceDataFilter: SavedSearchSourceDataFilter?): Builder = apply { 
      this.sourceDataFilter = sourceDataFilter
    }

    open fun destinationDataFilter(destinationDataFilter: SavedSearchDestinationDataFilter?): Builder = apply { 
      this.destinationDataFilter = destinationDataFilter
    }

    open fun type(type: SavedSearchSearchTypeUnionType): Builder = apply { 
      this.type = type
    }

    open fun build(): SavedSearchSearchType {
      // The tag slot is nullable, but its setter takes only non-null values. A null can therefore
      // only arrive through the internal constructor, and it fails here with a
      // NullPointerException before any instance is built.
      val type = this.type ?: throw NullPointerException("type is null!")

      return SavedSearchSearchType(
        unknown = unknown,
        sourceDataFilter = sourceDataFilter,
        destinationDataFilter = destinationDataFilter,
        type = type
      )
    }


  }

  /** Returns a [Builder] initialized with this instance's values. */
  internal fun toBuilder(): Builder = Builder(
      unknown(),
      sourceDataFilter(),
      destinationDataFilter(),
      type()
  )

  override fun toString(): String {
      return _toString
  }

  /**
   * These checks compare only the tag. A value built with tag UNKNOWN and a non-null
   * sourceDataFilter still reports isUnknown() true and isSourceDataFilter() false.
   */
  open fun isUnknown(): Boolean = type() == SavedSearchSearchTypeUnionType.UNKNOWN
  open fun isSourceDataFilter(): Boolean = type() == SavedSearchSearchTypeUnionType.SOURCE_DATA_FILTER
  open fun isDestinationDataFilter(): Boolean = type() == SavedSearchSearchTypeUnionType.DESTINATION_DATA_FILTER
  open fun isUnknown_fallback(): Boolean = type() == SavedSearchSearchTypeUnionType.UNKNOWN_FALLBACK

  /**
   * Components follow constructor order, so destructuring yields unknown, sourceDataFilter,
   * destinationDataFilter, then type.
   */
  operator fun component1(): Boolean? = unknown()

  operator fun component2(): SavedSearchSourceDataFilter? = sourceDataFilter()

  operator fun component3(): SavedSearchDestinationDataFilter? = destinationDataFilter()

  operator fun component4(): SavedSearchSearchTypeUnionType = type()

  /**
   * Only the named arguments change. copy(type = SOURCE_DATA_FILTER) on an UNKNOWN value keeps the
   * old unknown payload and leaves sourceDataFilter null.
   */
  fun copy(
    unknown: Boolean? = this.unknown(),
    sourceDataFilter: SavedSearchSourceDataFilter? = this.sourceDataFilter(),
    destinationDataFilter: SavedSearchDestinationDataFilter? = this.destinationDataFilter(),
    type: SavedSearchSearchTypeUnionType = this.type()
  ): SavedSearchSearchType = SavedSearchSearchType(unknown, sourceDataFilter, destinationDataFilter, type)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavedSearchSearchType) return false
    // All four values take part, so two values with the same tag but different leftover payloads
    // are not equal.
    return unknown() == other.unknown() &&
        sourceDataFilter() == other.sourceDataFilter() &&
        destinationDataFilter() == other.destinationDataFilter() &&
        type() == other.type()
  }

  override fun hashCode(): Int {
    // Null payloads count as 0. With all three payloads null the result is ((0*31+0)*31+0)*31 +
    // type().hashCode(), which is just the tag's hash.
    return (((unknown()?.hashCode() ?: 0) * 31 +
        (sourceDataFilter()?.hashCode() ?: 0)) * 31 +
        (destinationDataFilter()?.hashCode() ?: 0)) * 31 + type().hashCode()
  }

  /**
   * stub() draws the tag and each payload independently at random, so a stub may carry a tag that
   * does not match the payloads it holds.
   */
  companion object {


    /**
     * Creates a new [Builder].
     */
    @JvmStatic
    fun builder() = Builder()

    /**
     * Creates a [Builder] pre-filled with stub values.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Creates an instance filled with random values.
     */
    @JvmStatic
    fun stub(): SavedSearchSearchType = SavedSearchSearchType(
        RandomUtil.nullableRandomBoolean(),
        RandomUtil.nullableOf(SavedSearchSourceDataFilter.Companion::stub),
        RandomUtil.nullableOf(SavedSearchDestinationDataFilter.Companion::stub),
        RandomUtil.randomMemberOf(SavedSearchSearchTypeUnionType::class.java)
    )

      /**
       * The payload may be null, which yields tag UNKNOWN with no value behind it.
       */
      @JvmStatic
      fun createUnknown(unknown: Boolean?): SavedSearchSearchType {
          return SavedSearchSearchType(
              unknown = unknown,
              type = SavedSearchSearchTypeUnionType.UNKNOWN
          )
      }

      @JvmStatic
      fun createSourceDataFilter(sourceDataFilter: SavedSearchSourceDataFilter?): SavedSearchSearchType {
          return SavedSearchSearchType(
              sourceDataFilter = sourceDataFilter,
              type = SavedSearchSearchTypeUnionType.SOURCE_DATA_FILTER
          )
      }

      @JvmStatic
      fun createDestinationDataFilter(destinationDataFilter: SavedSearchDestinationDataFilter?): SavedSearchSearchType {
          return SavedSearchSearchType(
              destinationDataFilter = destinationDataFilter,
              type = SavedSearchSearchTypeUnionType.DESTINATION_DATA_FILTER
          )
      }

      /**
       * Sets no payload at all, only the UNKNOWN_FALLBACK tag, which matches the constructor and
       * Builder defaults.
       */
      @JvmStatic
      fun createUnknown_fallback(): SavedSearchSearchType {
          return SavedSearchSearchType(
              type = SavedSearchSearchTypeUnionType.UNKNOWN_FALLBACK
          )
      }
  }
}
