/*
 * Holds one sort option: a required InfoLine, a sort type that defaults to UNKNOWN, an optional
 * abbreviation and an optional list of search types. Instances come from the constructor, from
 * Builder, or from stub() for sample data. Builder checks the required fields and copies any list
 * into an ImmutableList. toBuilder and builderWithDefaults seed a Builder from an existing
 * instance so single fields can be changed before build(). equals, hashCode and toString are
 * written out over all four fields, so a new field must be added to each of them.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SortTypeSelection_GsonTypeAdapter::class)
data class SortTypeSelection(
  @get:JvmName("infoLine") val infoLine: InfoLine,
  @get:JvmName("sortType") val sortType: BookingLoadFeedSortType = BookingLoadFeedSortType.UNKNOWN,
  @get:JvmName("sortNameAbbreviation") val sortNameAbbreviation: String? = null,
  @get:JvmName("supportedSearchTypes") val supportedSearchTypes: ImmutableList<SearchType>? = null
) {

  /**
   * Seeds a Builder with this instance's values, so calling build() straight away gives an object
   * equal to this one.
   */
  fun toBuilder() = Builder(
      infoLine,
      sortType,
      sortNameAbbreviation,
      supportedSearchTypes
  )


 /**
  * Builder for [SortTypeSelection].
  */
  class Builder (
      private var infoLine: InfoLine? = null,
      private var sortType: BookingLoadFeedSortType? = BookingLoadFeedSortType.UNKNOWN,
      private var sortNameAbbreviation: String? = null,
      private var supportedSearchTypes: List<SearchType>? = null
  ) {

        fun infoLine(infoLine: InfoLine) = apply { this.infoLine = infoLine }
        fun sortType(sortType: BookingLoadFeedSortType) = apply { this.sortType = sortType }
        fun sortNameAbbreviation(sortNameAbbreviation: String?) = apply { this.sortNameAbbreviation = sortNameAbbreviation }
        fun supportedSearchTypes(supportedSearchTypes: List<SearchType>?) = apply { this.supportedSearchTypes = supportedSearchTypes }
        // infoLine has no Builder default, so builder().build() without infoLine(...) throws
        // NullPointerException("infoLine is null!"). sortType starts as UNKNOWN and its setter
        // takes a non-null value, so it fails only if the Builder constructor was given null. The
        // list is copied, so later changes to the caller's list do not reach the built object.
        fun build() = SortTypeSelection(
          infoLine = this.infoLine ?: throw NullPointerException("infoLine is null!"),
          sortType = this.sortType ?: throw NullPointerException("sortType is null!"),
          sortNameAbbreviation = this.sortNameAbbreviation,
          supportedSearchTypes = this.supportedSearchTypes?.let { ImmutableList.copyOf(it) }
        )
  }

  /**
   * Fields are compared with ==, so lists match by their contents, and a null list never equals an
   * empty one.
   */
  override fun equals(other: Any?) = when {
          other === this -> true
          other is SortTypeSelection -> {
                  infoLine == other.infoLine &&
                  sortType == other.sortType &&
                  sortNameAbbreviation == other.sortNameAbbreviation &&
                  supportedSearchTypes == other.supportedSearchTypes
          }
          else -> false
  }

  /**
   * Mixes the fields with multiplier 31, and null fields add 0. For example, with a null
   * abbreviation and a null list, the result is (h(infoLine)*31 + h(sortType))*31*31. It must
   * cover the same fields as equals.
   */
  override fun hashCode(): Int {
    var result = infoLine.hashCode()
    result = result * 31 + sortType.hashCode()
    result = result * 31 + (sortNameAbbreviation?.hashCode() ?: 0)
    result = result * 31 + (supportedSearchTypes?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "SortTypeSelection(infoLine=$infoLine, sortType=$sortType, sortNameAbbreviation=$sortNameAbbreviation, supportedSearchTypes=$supportedSearchTypes)"

  companion object {
    /**
     * Starts with no infoLine, so infoLine(...) must be called before build().
     */
    @JvmStatic
    fun builder() = Builder(
      )

    /**
     * Starts from stub(), so every required field already has a value and build() succeeds without
     * any setter calls.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * infoLine comes from InfoLine.stub(), and sortType from RandomUtil over the
     * BookingLoadFeedSortType members. The two optional fields come from nullable RandomUtil
     * calls, and a list is wrapped in ImmutableList to match the field type.
     */
    @JvmStatic
    fun stub() = SortTypeSelection(
      infoLine = InfoLine.stub(),
      sortType = RandomUtil.randomMemberOf(BookingLoadFeedSortType::class.java),
      sortNameAbbreviation = RandomUtil.nullableRandomString(),
      supportedSearchTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(SearchType::class.java) }?.let { ImmutableList.copyOf(it) }
    )
  }
}
