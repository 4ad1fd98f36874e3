/*
 * Holds a phone number as three optional strings (country code, number and extension) that Gson
 * reads and writes through the adapter named in the annotation. Builder keeps mutable copies of
 * the same fields. toBuilder copies an instance into a Builder and build turns it back, so an
 * altered copy can be made without changing the original.
 */
package com.uber.model.core.generated.freight.common.communications

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PhoneNumber_GsonTypeAdapter::class)
data class PhoneNumber(
  // Country code of the phone number
  @get:JvmName("countryCode")
  val countryCode: String? = null,
  // Phone number
  @get:JvmName("number")
  val number: String? = null,
  // Phone number extension
  @get:JvmName("extension")
  val extension: String? = null
) {
  class Builder(
    private var countryCode: String? = null,
    private var number: String? = null,
    private var extension: String? = null
  ) {
    
    fun countryCode(countryCode: String?) = apply { this.countryCode = countryCode }
    fun number(number: String?) = apply { this.number = number }
    fun extension(extension: String?) = apply { this.extension = extension }
    /**
     * No field is checked, so build never throws, and any field left unset stays null.
     */
    fun build(): PhoneNumber = PhoneNumber(
      countryCode = countryCode,
      number = number,
      extension = extension
    )
  }
  
  fun toBuilder(): Builder = Builder()
    .countryCode(countryCode)
    .number(number)
    .extension(extension)
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = PhoneNumber.stub().toBuilder()
    @JvmStatic
    fun stub(): PhoneNumber = PhoneNumber(
      countryCode = RandomUtil.nullableRandomString(),
      number = RandomUtil.nullableRandomString(),
      extension = RandomUtil.nullableRandomString()
    )
  }
}
