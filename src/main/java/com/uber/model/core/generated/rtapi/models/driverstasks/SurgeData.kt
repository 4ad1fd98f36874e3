/*
 * Holds a required multiplier with optional auditUUID and formattedValue strings as an immutable
 * value, with a Builder to assemble it. The Builder keeps multiplier as a nullable Double so it
 * can tell "unset" apart from any real value, including 0.0. build() then unboxes it or throws
 * NullPointerException. toBuilder() copies all three fields back into a Builder, and
 * builderWithDefaults() fills them from RandomUtil for stub().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SurgeData_GsonTypeAdapter::class)
@ThriftElement
data class SurgeData(
  @Property
  @get:JvmName("multiplier")
  val multiplier: Double,
  @Property
  @get:JvmName("auditUUID")
  val auditUUID: String? = null,
  @Property
  @get:JvmName("formattedValue")
  val formattedValue: String? = null
) {

  fun toBuilder(): Builder {
    return Builder(multiplier, auditUUID, formattedValue)
  }

  @ThriftElement.Builder
  open class Builder constructor(
    private var multiplier: Double? = null,
    private var auditUUID: String? = null,
    private var formattedValue: String? = null
  ) {
    /**
     * The parameter is non-null, so once set the multiplier can't be cleared. Only a fresh
     * builder() leaves it unset and makes build() throw.
     */
    open fun multiplier(multiplier: Double): Builder {
      this.multiplier = multiplier
      return this
    }
    open fun auditUUID(auditUUID: String?): Builder {
      this.auditUUID = auditUUID
      return this
    }
    open fun formattedValue(formattedValue: String?): Builder {
      this.formattedValue = formattedValue
      return this
    }

    @RequiredMethods("multiplier")
    open fun build(): SurgeData {
      return SurgeData(
        multiplier = multiplier ?: throw NullPointerException("multiplier is null!"),
        auditUUID = auditUUID,
        formattedValue = formattedValue
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return builder()
        .multiplier(RandomUtil.randomDouble())
        .auditUUID(RandomUtil.nullableRandomString())
        .formattedValue(RandomUtil.nullableRandomString())
    }
    @JvmStatic
    fun stub(): SurgeData {
      return builderWithDefaults().build()
    }
  }
}
