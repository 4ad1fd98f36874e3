/*
 * Immutable response value carrying an optional profile type to switch to, a reason and a
 * recommended profile UUID, serialized through the Gson adapter named in its annotation. Values
 * flow either straight into the constructor or through the Builder, whose setters mutate private
 * fields until build() snapshots them into a new instance. toBuilder and copy both start from an
 * existing instance's three values. JvmName keeps Java getter names equal to the property names on
 * these open members.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetProfileAutoSwitchResponse_GsonTypeAdapter::class)
open class GetProfileAutoSwitchResponse(
  @get:JvmName("profileTypeToSwitch") open val profileTypeToSwitch: SimplifiedProfileType? = null,
  @get:JvmName("reason") open val reason: ProfileAutoSwitchReason? = null,
  @get:JvmName("recommendedProfileUUID") open val recommendedProfileUUID: UUID? = null
) {
  /**
   * Seeds a Builder with all three current values in declaration order, matching the Builder
   * constructor's parameters.
   */
  open fun toBuilder() = Builder(
    profileTypeToSwitch,
    reason,
    recommendedProfileUUID
  )

  operator fun component1(): SimplifiedProfileType? = profileTypeToSwitch

  operator fun component2(): ProfileAutoSwitchReason? = reason

  operator fun component3(): UUID? = recommendedProfileUUID

  fun copy(
    profileTypeToSwitch: SimplifiedProfileType? = this.profileTypeToSwitch,
    reason: ProfileAutoSwitchReason? = this.reason,
    recommendedProfileUUID: UUID? = this.recommendedProfileUUID
  ): GetProfileAutoSwitchResponse = GetProfileAutoSwitchResponse(profileTypeToSwitch, reason, recommendedProfileUUID)

  /**
   * Identity short-circuits first; after the type check each of the three fields is compared with
   * ==, which treats two nulls as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetProfileAutoSwitchResponse) return false
    if (profileTypeToSwitch != other.profileTypeToSwitch) return false
    if (reason != other.reason) return false
    if (recommendedProfileUUID != other.recommendedProfileUUID) return false
    return true
  }

  /**
   * Fields fold left with factor 31 and null as 0: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
   * 1026.
   */
  override fun hashCode(): Int =
    ((profileTypeToSwitch?.hashCode() ?: 0) * 31 + (reason?.hashCode() ?: 0)) * 31 +
      (recommendedProfileUUID?.hashCode() ?: 0)

  override fun toString(): String =
    "GetProfileAutoSwitchResponse(profileTypeToSwitch=$profileTypeToSwitch, reason=$reason, recommendedProfileUUID=$recommendedProfileUUID)"

  open class Builder(
    private var profileTypeToSwitch: SimplifiedProfileType? = null,
    private var reason: ProfileAutoSwitchReason? = null,
    private var recommendedProfileUUID: UUID? = null
  ) {
    /**
     * Each setter returns this same Builder through apply, so calls chain, and build() uses
     * whatever value was set last.
     */
    open fun profileTypeToSwitch(profileTypeToSwitch: SimplifiedProfileType?): Builder = apply { this.profileTypeToSwitch = profileTypeToSwitch }
    open fun reason(reason: ProfileAutoSwitchReason?): Builder = apply { this.reason = reason }
    open fun recommendedProfileUUID(recommendedProfileUUID: UUID?): Builder = apply { this.recommendedProfileUUID = recommendedProfileUUID }
    open fun build() = GetProfileAutoSwitchResponse(
      profileTypeToSwitch,
      reason,
      recommendedProfileUUID
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = GetProfileAutoSwitchResponse(
        profileTypeToSwitch = RandomUtil.nullableRandomMemberOf(SimplifiedProfileType::class.java),
        reason = RandomUtil.nullableRandomMemberOf(ProfileAutoSwitchReason::class.java),
        recommendedProfileUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
  }
}
