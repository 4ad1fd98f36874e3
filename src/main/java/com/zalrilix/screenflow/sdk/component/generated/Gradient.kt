/*
 * Holds a gradient's color list and optional direction, built from a map of PropValue entries and
 * turned back into a key-ordered map by getMap. The map constructor requires a colors list of
 * strings and parses direction through Direction.fromString; convertRecords applies that
 * constructor to each map-valued entry of a list.
 */
package com.zalrilix.screenflow.sdk.component.generated

import base.PropValue
import base.Record
import com.google.gson.JsonParser
import iu.c_2

data class Gradient(
  /**
   * Colors to use for the gradient
   */
  @JvmField
  val colors: List<String>,
  /**
   * Direction of the gradient
   */
  @JvmField
  val direction: Direction?,
) : Record() {
  /**
   * Throws NullPointerException if colors is absent or not a list, and ClassCastException if any
   * element is not a String. A missing or non-string direction yields null, but an unrecognized
   * direction string throws.
   */
  public constructor(record: Map<String, PropValue>) : this (
    (record["colors"]?.value() as? List<PropValue>)!!
        .map { it ->
          (it.value() as String) },
    record["direction"]?.let { Direction.fromString(it.value() as? String) },
  )

  enum class Direction(
    /**
     * String form of the direction
     */
    @JvmField
    val `value`: String,
  ) {
    @c_2(a = "l-r")
    L_R("l-r"),
    @c_2(a = "bl-tr")
    BL_TR("bl-tr"),
    @c_2(a = "b-t")
    B_T("b-t"),
    @c_2(a = "br-tl")
    BR_TL("br-tl"),
    @c_2(a = "r-l")
    R_L("r-l"),
    @c_2(a = "tr-bl")
    TR_BL("tr-bl"),
    @c_2(a = "t-b")
    T_B("t-b"),
    @c_2(a = "tl-br")
    TL_BR("tl-br"),
    ;

    companion object {
      @JvmStatic
      fun fromString(v: String?): Direction? {
        if (v == null) {
          return null
        }
        // Matching is exact, so "L-R" throws rather than mapping to L_R.
        return values().firstOrNull { it.value == v } ?: throw
            IllegalArgumentException("Unknown Direction: $v")
      }
    }
  }

  override fun getMap(): Map<String, Any?> {
    val map = linkedMapOf<String, Any?>()
    map["colors"] = colors
    map["direction"] = direction?.value
    return map
  }

  companion object {
    @JvmStatic
    public fun convertRecords(records: List<PropValue>?): List<Gradient> =
        records?.mapNotNull { it.value() as? Map<String, PropValue> }?.map { Gradient(it) } ?: emptyList()

    @JvmStatic
    internal fun createDefault(parser: JsonParser): Gradient = Gradient(
      colors = ArrayList(),
      direction = null,
    )
  }
}
