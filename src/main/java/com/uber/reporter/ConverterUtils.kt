/*
 * Small helpers that normalize values where data is converted. The nullIfX functions turn null and
 * the type's empty or zero value into null, while the toImmutable and emptyIfNull functions turn
 * null into an empty value. The nullable-number functions do the null check and then delegate to
 * private helpers, and @JvmStatic lets Java callers use them as static methods.
 */
package com.uber.reporter

import com.google.common.collect.ImmutableSet
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

object ConverterUtils {

  /**
   * A null input gives an empty list, and otherwise the elements are copied into an immutable
   * list.
   */
  fun toImmutableList(collection: Collection<String>?): List<String> {
    return if (null == collection)
      ImmutableList.of()
    else
      ImmutableList.copyOf<String>(collection)
  }

  fun toImmutableMap(
    map: Map<String, String>?): Map<String, String> {
    return if (map == null)
      ImmutableMap.of()
    else
      ImmutableMap.copyOf(map)
  }

  @JvmStatic
  fun nullIfEmptyString(str: String?): String? {
    return if (null == str || str.isEmpty())
      null
    else
      str
  }


  /**
   * Unlike toImmutableList, an empty collection here yields null, not an empty set.
   */
  fun toImmutableSet(collection: Collection<String>?): Set<String>? {
    return if (null == collection || collection.isEmpty())
      null
    else
      ImmutableSet.copyOf(collection)
  }

  fun nullIfEmptyList(list: List<String>?): List<String>? {
    return if (null == list || list.isEmpty())
      null
    else
      list
  }

  fun nullIfEmptyMap(map: Map<String, String>?): Map<String, String>? {
    return if (null == map || map.isEmpty())
      null
    else
      map
  }


  @JvmStatic
  fun nullIfZeroInteger(integer: Int?): Int? {
    return if (integer == null)
      null
    else
      zeroToNullInteger(integer)
  }

  private fun zeroToNullInteger(integer: Int?): Int? {
    return if (integer != null && integer == 0)
      null
    else
      integer
  }

  @JvmStatic
  fun nullIfZeroDouble(value: Double?): Double? {
    return if (value == null)
      null
    else
      zeroToNullDouble(value)
  }

  private fun zeroToNullDouble(value: Double?): Double? {
    // Floating-point == on these typed values follows IEEE 754, so -0.0 also becomes null while
    // NaN is kept.
    return if (value == 0.0)
      null
    else
      value
  }

  @JvmStatic
  fun nullIfFalseBoolean(value: Boolean?): Boolean? {
    return if (value == null)
      null
    else
      falseToNullBoolean(value)
  }

  /**
   * Only true survives, and false comes back as null just like a null input.
   */
  private fun falseToNullBoolean(value: Boolean): Boolean? {
    return if (value)
      true
    else
      null
  }

  @JvmStatic
  fun nullIfZeroLong(value: Long?): Long? {
    return if (value == null)
      null
    else
      zeroToNullLong(value)
  }

  private fun zeroToNullLong(value: Long): Long? {
    return if (value == 0L)
      null
    else
      value
  }

  @JvmStatic
  fun nullIfZeroFloat(value: Float?): Float? {
    return if (value == null)
      null
    else
      zeroToNullFloat(value)
  }

  private fun zeroToNullFloat(value: Float?): Float? {
    // As with doubles, -0f also maps to null.
    return if (value == 0f)
      null
    else
      value
  }

  fun emptyIfNullString(str: String?): String {
    return str ?: ""
  }

}
