/*
 * Holds two optional strings for the active app version number and OS name, and is serialized
 * through the Gson type adapter named in the annotation. Callers either chain setters on builder()
 * and finish with build, or start from builderWithDefaults, which copies a stub of random,
 * possibly null strings. toBuilder copies the current values into a new Builder, so one field can
 * be changed and rebuilt while this instance stays the same.
 */
package com.uber.model.core.generated.routeplanner.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgentDetails_GsonTypeAdapter::class)
data class AgentDetails(
    @get:JvmName("activeAppVersionNumber") val activeAppVersionNumber: String? = null,
    @get:JvmName("activeAppOsName") val activeAppOsName: String? = null,
) {
  companion object {
      @JvmStatic
      fun builder(): Builder = Builder()

      @JvmStatic
      fun builderWithDefaults(): Builder = stub().toBuilder()

      @JvmStatic
      fun stub() = AgentDetails(
          activeAppVersionNumber = RandomUtil.nullableRandomString(),
          activeAppOsName = RandomUtil.nullableRandomString(),
        )
  }
  open class Builder(
     private var activeAppVersionNumber: String? = null,
     private var activeAppOsName: String? = null,
  ) {

      /**
       * Each setter returns the same builder through apply so calls can be chained, and passing
       * null clears the field.
       */
      open fun activeAppVersionNumber(activeAppVersionNumber: String?): Builder = apply { this.activeAppVersionNumber = activeAppVersionNumber }
    open fun activeAppOsName(activeAppOsName: String?): Builder = apply { this.activeAppOsName = activeAppOsName }
    open fun build(): AgentDetails = AgentDetails(
        activeAppVersionNumber = activeAppVersionNumber,
        activeAppOsName = activeAppOsName,
          )
  }

  fun toBuilder() = Builder(
      activeAppVersionNumber = activeAppVersionNumber,
      activeAppOsName = activeAppOsName,
      )
}
