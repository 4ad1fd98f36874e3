/*
 * Holds four optional address strings as an immutable value with field-by-field equality. Changes
 * go through Builder: toBuilder copies the current fields into a mutable Builder, its setters
 * chain, and build produces a fresh instance. stub and builderWithDefaults fill every field with
 * RandomUtil values.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ValidatedAddress_GsonTypeAdapter::class)
data class ValidatedAddress(
        @get:JvmName("address") val address: String? = null,
        @get:JvmName("city") val city: String? = null,
        @get:JvmName("stateShortName") val stateShortName: String? = null,
        @get:JvmName("postalCode") val postalCode: String? = null
) {

  fun toBuilder() = Builder(address, city, stateShortName, postalCode)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ValidatedAddress) {
      return false
    }
    if (address != other.address) {
      return false
    }
    if (city != other.city) {
      return false
    }
    if (stateShortName != other.stateShortName) {
      return false
    }
    if (postalCode != other.postalCode) {
      return false
    }
    return true
  }

  /**
   * Folds the four fields with the usual 31 multiplier and counts a null field as 0. With every
   * field null the result is 0; with only address set to "a" (hash 97) it is 97 × 31³ = 2889727.
   */
  override fun hashCode() = (address?.hashCode() ?: 0).let { result ->
    31 * result + (city?.hashCode() ?: 0)
  }.let { result ->
    31 * result + (stateShortName?.hashCode() ?: 0)
  }.let { result ->
    31 * result + (postalCode?.hashCode() ?: 0)
  }

  override fun toString() = "ValidatedAddress(address=${address}, city=${city}, " +
      "stateShortName=${stateShortName}, postalCode=${postalCode})"

  /**
   * Each setter returns the same Builder through apply, so calls chain, and later setter calls
   * leave instances that were already built unchanged.
   */
  class Builder(
          private var address: String? = null,
          private var city: String? = null,
          private var stateShortName: String? = null,
          private var postalCode: String? = null
  ) {
    fun address(address: String?) = apply { this.address = address }
    fun city(city: String?) = apply { this.city = city }
    fun stateShortName(stateShortName: String?) = apply { this.stateShortName = stateShortName }
    fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
    fun build() = ValidatedAddress(address, city, stateShortName, postalCode)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = ValidatedAddress(
        address = RandomUtil.nullableRandomString(),
        city = RandomUtil.nullableRandomString(),
        stateShortName = RandomUtil.nullableRandomString(),
        postalCode = RandomUtil.nullableRandomString())
  }
}
