package com.uber.model.core.generated.edge.models.types.common.ui

import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PlatformCornerRadiusValue_GsonTypeAdapter::class)
data class PlatformCornerRadiusValue constructor(
  @get:JvmName("fixed") val fixed: PlatformDimension? = null,
  @get:JvmName("percentage") val percentage: Double? = null,
  @get:JvmName("type") val type: PlatformCornerRadiusValueUnionType = PlatformCornerRadiusValueUnionType.UNKNOWN
) {
  class Builder constructor(
    private var fixed: PlatformDimension? = null,
    private var percentage: Double? = null,
    private var type: PlatformCornerRadiusValueUnionType? = PlatformCornerRadiusValueUnionType.UNKNOWN
  ) {
    fun fixed(fixed: PlatformDimension?): Builder = apply {
      this.fixed = fixed
    }

    fun percentage(percentage: Double?): Builder = apply {
      this.percentage = percentage
    }

    fun type(type: PlatformCornerRadiusValueUnionType): Builder = apply {
      this.type = type
    }

    fun build(): PlatformCornerRadiusValue {
      val fixed = fixed
      val percentage = percentage
      // Only type is checked. Fixed and percentage may both be null or both set, and neither is
      // matched against type.
      val type = type ?: throw NullPointerException("type is null!")
      return PlatformCornerRadiusValue(
        fixed = fixed,
        percentage = percentage,
        type = type
      )
    }
  }

  internal fun toBuilder(): Builder = Builder(
    fixed = fixed,
    percentage = percentage,
    type = type
  )

  val isUnknown: Boolean
    get() = type == PlatformCornerRadiusValueUnionType.UNKNOWN

  val isFixed: Boolean
    get() = type == PlatformCornerRadiusValueUnionType.FIXED

  val isPercentage: Boolean
    get() = type == PlatformCornerRadiusValueUnionType.PERCENTAGE

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starting values come from a random stub, so fields left unset are not necessarily null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = PlatformCornerRadiusValue.stub().toBuilder()

    /**
     * Each field is randomized on its own, so a stub's type can disagree with which value is
     * present.
     */
    @JvmStatic
    fun stub(): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      fixed = RandomUtil.nullableOf(PlatformDimension.Companion::stub),
      percentage = RandomUtil.nullableRandomDouble(),
      type = RandomUtil.randomMemberOf(PlatformCornerRadiusValueUnionType::class.java)
    )

    @JvmStatic
    fun createUnknown(): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      type = PlatformCornerRadiusValueUnionType.UNKNOWN
    )

    /**
     * Type becomes FIXED even when fixed is null.
     */
    @JvmStatic
    fun createFixed(fixed: PlatformDimension?): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      fixed = fixed,
      type = PlatformCornerRadiusValueUnionType.FIXED
    )

    @JvmStatic
    fun createPercentage(percentage: Double?): PlatformCornerRadiusValue = PlatformCornerRadiusValue(
      percentage = percentage,
      type = PlatformCornerRadiusValueUnionType.PERCENTAGE
    )
  }

  /**
   * Built on the first toString call and reused afterwards.
   */
  internal val _toString: String by lazy {
    val idString: String
    val idName: String
    // Reports fixed whenever it is set, whatever the type. Otherwise it reports percentage, which
    // prints as "null" when both are unset.
    if (fixed != null) {
      idString = fixed.toString()
      idName = "fixed"
    } else {
      idString = percentage.toString()
      idName = "percentage"
    }

    "PlatformCornerRadiusValue(type=${type}, $idName=$idString)"
  }

  override fun toString() = _toString
}
