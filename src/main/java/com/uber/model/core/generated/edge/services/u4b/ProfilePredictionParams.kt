/*
 * Carries the inputs for a profile prediction: pickup and dropoff locations, the selected profile
 * type and payment card value, a pickup time, and the candidate profiles. Instances are assembled
 * through the nested Builder, and build() freezes the result. toBuilder() goes the other way, so
 * an existing instance can be copied with some fields changed. stub() and builderWithDefaults()
 * give random instances in which every field may be null, for use wherever any well-formed value
 * will do.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

/**
 * All six fields are optional and default to null. availableProfiles is stored as ImmutableList, while the
 * builder takes a plain List.
 */
@GsonSerializable(ProfilePredictionParams_GsonTypeAdapter::class)
data class ProfilePredictionParams(
  @get:JvmName("pickupLocation") val pickupLocation: Location? = null,
  @get:JvmName("dropoffLocation") val dropoffLocation: Location? = null,
  @get:JvmName("selectedProfileType") val selectedProfileType: ProfileType? = null,
  @get:JvmName("selectedPaymentCardBin") val selectedPaymentCardBin: String? = null,
  @get:JvmName("pickupTimestamp") val pickupTimestamp: Instant? = null,
  @get:JvmName("availableProfiles") val availableProfiles: ImmutableList<ProfileLite>? = null
) {

  open class Builder(
    private var pickupLocation: Location? = null,
    private var dropoffLocation: Location? = null,
    private var selectedProfileType: ProfileType? = null,
    private var selectedPaymentCardBin: String? = null,
    private var pickupTimestamp: Instant? = null,
    private var availableProfiles: List<ProfileLite>? = null
  ) {
    /**
     * The setters perform no validation and accept null. Each one returns the same Builder so
     * calls can be chained.
     */
    open fun pickupLocation(pickupLocation: Location?): Builder {
      this.pickupLocation = pickupLocation
      return this
    }

    open fun dropoffLocation(dropoffLocation: Location?): Builder {
      this.dropoffLocation = dropoffLocation
      return this
    }

    open fun selectedProfileType(selectedProfileType: ProfileType?): Builder {
      this.selectedProfileType = selectedProfileType
      return this
    }

    open fun selectedPaymentCardBin(selectedPaymentCardBin: String?): Builder {
      this.selectedPaymentCardBin = selectedPaymentCardBin
      return this
    }

    open fun pickupTimestamp(pickupTimestamp: Instant?): Builder {
      this.pickupTimestamp = pickupTimestamp
      return this
    }

    /**
     * Only the reference is stored here. Changes the caller makes to the list before build()
     * appear in the copy build() takes, while later changes do not.
     */
    open fun availableProfiles(availableProfiles: List<ProfileLite>?): Builder {
      this.availableProfiles = availableProfiles
      return this
    }

    open fun build(): ProfilePredictionParams {
      // Each var is read once into a local val so that build() works from one fixed snapshot. For
      // example, the null check and the copy of availableProfiles both act on the same reference.
      val pickupLocation = pickupLocation
      val dropoffLocation = dropoffLocation
      val selectedProfileType = selectedProfileType
      val selectedPaymentCardBin = selectedPaymentCardBin
      val pickupTimestamp = pickupTimestamp
      val availableProfiles = availableProfiles
      // The list goes through ImmutableList.copyOf only when it is non-null, so an unset list stays null and does
      // not become an empty one.
      return ProfilePredictionParams(
          pickupLocation,
          dropoffLocation,
          selectedProfileType,
          selectedPaymentCardBin,
          pickupTimestamp,
          availableProfiles?.let { ImmutableList.copyOf(it) }
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): ProfilePredictionParams.Builder {
      return ProfilePredictionParams.Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): ProfilePredictionParams.Builder {
      // stub() is random, so two calls usually yield builders with different preset values.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): ProfilePredictionParams {
      // availableProfiles, when not null, is a random list of ProfileLite stubs copied into an
      // ImmutableList to match the field's type. Both location fields call Location.stub()
      // separately, so they are generated independently.
      return ProfilePredictionParams(
          RandomUtil.nullableOf({ Location.stub() }),
          RandomUtil.nullableOf({ Location.stub() }),
          RandomUtil.nullableRandomMemberOf(ProfileType::class.java),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableOf({ Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) }),
          RandomUtil.nullableRandomListOf({ ProfileLite.stub() })?.let { ImmutableList.copyOf(it) }
      )
    }
  }

  /**
   * availableProfiles is handed back as it is, since ImmutableList is accepted where a List is expected.
   * build() then passes it through ImmutableList.copyOf again.
   */
  fun toBuilder(): ProfilePredictionParams.Builder {
    return ProfilePredictionParams.Builder(
        pickupLocation,
        dropoffLocation,
        selectedProfileType,
        selectedPaymentCardBin,
        pickupTimestamp,
        availableProfiles
    )
  }
}
