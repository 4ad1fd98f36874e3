/*
 * Holds an optional postal address as an immutable value, serialized by the Gson type adapter
 * named in the annotation. Every field may be null, so Builder.build never throws, and
 * builder().build() gives an instance whose five fields are all null. stub fills each field from
 * RandomUtil.nullableRandomString. toBuilder copies all five fields back into a Builder so that a
 * changed copy can be built.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PostalAddressDetails_GsonTypeAdapter::class)
data class PostalAddressDetails(
  @get:JvmName("streetAddress") val streetAddress: String? = null,
  @get:JvmName("city") val city: String? = null,
  @get:JvmName("state") val state: String? = null,
  @get:JvmName("postalCode") val postalCode: String? = null,
  @get:JvmName("countryIso2") val countryIso2: String? = null
) {
  class Builder(
    private var streetAddress: String? = null,
    private var city: String? = null,
    private var state: String? = null,
    private var postalCode: String? = null,
    private var countryIso2: String? = null
  ) {
    fun streetAddress(streetAddress: String?) = apply { this.streetAddress = streetAddress }
    fun city(city: String?) = apply { this.city = city }
    fun state(state: String?) = apply { this.state = state }
    fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
    fun countryIso2(countryIso2: String?) = apply { this.countryIso2 = countryIso2 }
    /**
     * Each field is passed through as it is, with no check or copy, because all of them are
     * nullable Strings.
     */
    fun build(): PostalAddressDetails = PostalAddressDetails(
        streetAddress = streetAddress,
        city = city,
        state = state,
        postalCode = postalCode,
        countryIso2 = countryIso2
    )
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
    @JvmStatic
    fun stub(): PostalAddressDetails = PostalAddressDetails(
        streetAddress = RandomUtil.nullableRandomString(),
        city = RandomUtil.nullableRandomString(),
        state = RandomUtil.nullableRandomString(),
        postalCode = RandomUtil.nullableRandomString(),
        countryIso2 = RandomUtil.nullableRandomString()
    )
  }
  /**
   * The instance cannot change, so an edit goes through toBuilder, a setter and then build. That
   * returns a new instance and leaves this one as it was.
   */
  fun toBuilder() = Builder(
    streetAddress = streetAddress,
        city = city,
        state = state,
        postalCode = postalCode,
        countryIso2 = countryIso2
  )
}
