/*
 * Carries VoIP contact data for a task: whether the driver and rider have VoIP, the driver's phone
 * number, and optional reference and rider UUID strings. Builder starts empty or from toBuilder's
 * copy, and build checks the three required fields before making an immutable instance; the
 * companion offers a builder filled with random values and a stub built from it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VoipContactData_GsonTypeAdapter::class)
@ThriftElement
data class VoipContactData(
    @get:JvmName("driverHasVoip") @Property val driverHasVoip: Boolean,
    @get:JvmName("riderHasVoip") @Property val riderHasVoip: Boolean,
    @get:JvmName("driverPhoneNumber") @Property val driverPhoneNumber: String,
    @get:JvmName("referenceUUID") @Property val referenceUUID: String? = null,
    @get:JvmName("riderUUID") @Property val riderUUID: String? = null
) {

  /**
   * Copies all five values into a new Builder so a changed copy can be built without altering this
   * one.
   */
  fun toBuilder() = Builder(
    driverHasVoip = driverHasVoip,
    riderHasVoip = riderHasVoip,
    driverPhoneNumber = driverPhoneNumber,
    referenceUUID = referenceUUID,
    riderUUID = riderUUID
  )

  /**
   * The flags are held as Boolean? so an unset flag (null) stays distinct from an explicit false.
   */
  @ThriftElement.Builder
  class Builder(
      private var driverHasVoip: Boolean? = null,
      private var riderHasVoip: Boolean? = null,
      private var driverPhoneNumber: String? = null,
      private var referenceUUID: String? = null,
      private var riderUUID: String? = null
  ) {

    fun driverHasVoip(driverHasVoip: Boolean) = apply {
      this.driverHasVoip = driverHasVoip
    }

    fun riderHasVoip(riderHasVoip: Boolean) = apply {
      this.riderHasVoip = riderHasVoip
    }

    fun driverPhoneNumber(driverPhoneNumber: String) = apply {
      this.driverPhoneNumber = driverPhoneNumber
    }

    fun referenceUUID(referenceUUID: String?) = apply {
      this.referenceUUID = referenceUUID
    }

    fun riderUUID(riderUUID: String?) = apply {
      this.riderUUID = riderUUID
    }

    @RequiredMethods("driverHasVoip", "riderHasVoip", "driverPhoneNumber")
    fun build(): VoipContactData {
      // Only null throws: after driverHasVoip(false) this check passes, while a builder that never
      // called driverHasVoip fails here before the later checks run.
      val driverHasVoip = this.driverHasVoip ?: throw NullPointerException("driverHasVoip is null!")
      val riderHasVoip = this.riderHasVoip ?: throw NullPointerException("riderHasVoip is null!")
      val driverPhoneNumber = this.driverPhoneNumber ?: throw NullPointerException("driverPhoneNumber is null!")
      return VoipContactData(
          driverHasVoip = driverHasVoip,
          riderHasVoip = riderHasVoip,
          driverPhoneNumber = driverPhoneNumber,
          referenceUUID = referenceUUID,
          riderUUID = riderUUID
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Sets all five fields through RandomUtil, including the three required ones, so build on this
     * builder does not hit the missing-field checks.
     */
    @JvmStatic
    fun builderWithDefaults(): VoipContactData.Builder = VoipContactData.builder()
        .driverHasVoip(RandomUtil.randomBoolean())
        .riderHasVoip(RandomUtil.randomBoolean())
        .driverPhoneNumber(RandomUtil.randomString())
        .referenceUUID(RandomUtil.nullableRandomString())
        .riderUUID(RandomUtil.nullableRandomString())

    @JvmStatic
    @JvmName("stub")
    fun stub() = builderWithDefaults().build()
  }
}
