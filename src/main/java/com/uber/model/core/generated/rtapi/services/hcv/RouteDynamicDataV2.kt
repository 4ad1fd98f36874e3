/*
 * Holds three optional nested values as one immutable object that Gson reads and writes through
 * the annotated adapter. New versions come from copy() or toBuilder(), which start from the
 * current values. Equality, hashing, toString and destructuring read the open accessors, not the
 * fields, so a subclass that overrides an accessor changes them all.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RouteDynamicDataV2_GsonTypeAdapter::class)
open class RouteDynamicDataV2(
  private val closestStopInfo: ClosestStopInfo? = null,
  private val bookingInfo: HCVRouteBookingInfo? = null,
  private val routeCard: HCVRouteCard? = null
) {
  open fun closestStopInfo(): ClosestStopInfo? = closestStopInfo

  open fun bookingInfo(): HCVRouteBookingInfo? = bookingInfo

  open fun routeCard(): HCVRouteCard? = routeCard

  open fun toBuilder(): Builder = Builder(closestStopInfo(), bookingInfo(), routeCard())

  operator fun component1(): ClosestStopInfo? = closestStopInfo()

  operator fun component2(): HCVRouteBookingInfo? = bookingInfo()

  operator fun component3(): HCVRouteCard? = routeCard()

  fun copy(
    closestStopInfo: ClosestStopInfo? = closestStopInfo(),
    bookingInfo: HCVRouteBookingInfo? = bookingInfo(),
    routeCard: HCVRouteCard? = routeCard()
  ): RouteDynamicDataV2 = RouteDynamicDataV2(closestStopInfo, bookingInfo, routeCard)

  /**
   * Accepts subclass instances too; two objects match when all three accessors return equal
   * values, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RouteDynamicDataV2) return false
    if (closestStopInfo() != other.closestStopInfo()) return false
    if (bookingInfo() != other.bookingInfo()) return false
    if (routeCard() != other.routeCard()) return false
    return true
  }

  /**
   * Null counts as 0, so with field hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
   */
  override fun hashCode(): Int =
    ((closestStopInfo()?.hashCode() ?: 0) * 31 + (bookingInfo()?.hashCode() ?: 0)) * 31 +
      (routeCard()?.hashCode() ?: 0)

  override fun toString(): String =
    "RouteDynamicDataV2(closestStopInfo=" + closestStopInfo() + ", bookingInfo=" + bookingInfo() +
      ", routeCard=" + routeCard() + ")"

  /**
   * Each build() makes a new object from the current settings, so one builder can be reused and
   * later setter calls leave earlier results unchanged.
   */
  open class Builder(
    private var closestStopInfo: ClosestStopInfo? = null,
    private var bookingInfo: HCVRouteBookingInfo? = null,
    private var routeCard: HCVRouteCard? = null
  ) {
    open fun closestStopInfo(closestStopInfo: ClosestStopInfo?): Builder = apply { this.closestStopInfo = closestStopInfo }
    open fun bookingInfo(bookingInfo: HCVRouteBookingInfo?): Builder = apply { this.bookingInfo = bookingInfo }
    open fun routeCard(routeCard: HCVRouteCard?): Builder = apply { this.routeCard = routeCard }
    open fun build(): RouteDynamicDataV2 = RouteDynamicDataV2(
      closestStopInfo,
      bookingInfo,
      routeCard
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from stub() values rather than nulls, so any field not set afterwards keeps what
     * stub() produced.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): RouteDynamicDataV2 = RouteDynamicDataV2(
      closestStopInfo = RandomUtil.nullableOf { ClosestStopInfo.stub()},
      bookingInfo = RandomUtil.nullableOf { HCVRouteBookingInfo.stub()},
      routeCard = RandomUtil.nullableOf { HCVRouteCard.stub()}
    )
  }
}
