/*
 * Assigns protobuf codes 0 to 14 to access point variants plus UNKNOWN at 100, with ADAPTER
 * decoding through fromValue.
 */
package com.uber.model.core.generated.ms.search.generated

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

public enum class AccessPointVariant(
  override val `value`: Int,
) : WireEnum {
  HOTSPOT(0),

  SMART_ROAD_SNAP(1),

  ROAD_SNAP(2),

  ENTRANCE(3),
  CORNER(4),
  CLUSTERING(5),
  PARKING(6),
  CURATED(7),
  PERSONAL_IMPLICIT(8),

  PERSONAL_EXPLICIT(9),

  PDZ(10),
  CLUSTERING_SPATIAL_HOTSPOT(11),

  WALLABY(12),

  BEANS_AI(13),

  TOMTOM(14),
  /**
   * Code 100 has no branch below; it and any other code outside 0 to 14 land here via else.
   */
  UNKNOWN(100),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccessPointVariant> = object : EnumAdapter<AccessPointVariant>(AccessPointVariant::class) {
      override fun fromValue(`value`: Int): AccessPointVariant = AccessPointVariant.fromValue(value)
    }

    /**
     * An unlisted code, say 20, decodes as UNKNOWN and re-encodes as 100; a new constant needs its
     * own branch here or decodes as UNKNOWN.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): AccessPointVariant = when (value) {
      0 -> HOTSPOT
      1 -> SMART_ROAD_SNAP
      2 -> ROAD_SNAP
      3 -> ENTRANCE
      4 -> CORNER
      5 -> CLUSTERING
      6 -> PARKING
      7 -> CURATED
      8 -> PERSONAL_IMPLICIT
      9 -> PERSONAL_EXPLICIT
      10 -> PDZ
      11 -> CLUSTERING_SPATIAL_HOTSPOT
      12 -> WALLABY
      13 -> BEANS_AI
      14 -> TOMTOM
      else -> UNKNOWN
    }
  }
}
