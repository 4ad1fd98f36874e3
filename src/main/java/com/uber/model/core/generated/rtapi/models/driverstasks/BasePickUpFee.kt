/*
 * Holds an immutable pair of optional string fields and a mutable Builder for making edited
 * copies. toBuilder copies both values into a Builder, the setters overwrite them, and build makes
 * a new instance, so the original never changes. stub chains builderWithDefaults and build to
 * produce a sample.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BasePickUpFee_GsonTypeAdapter::class)
@ThriftElement
data class BasePickUpFee(
  @get:JvmName("auditUUID") @Property val auditUUID: String? = null,
  @get:JvmName("formattedValue") @Property val formattedValue: String? = null
) {

  fun toBuilder(): Builder = Builder(auditUUID, formattedValue)

  @ThriftElement.Builder
  class Builder(
    private var auditUUID: String? = null,
    private var formattedValue: String? = null
  ) {

    fun auditUUID(auditUUID: String?) = apply { this.auditUUID = auditUUID }
    fun formattedValue(formattedValue: String?) = apply { this.formattedValue = formattedValue }
    // Never throws, since both fields accept null and nothing is checked.
    fun build() = BasePickUpFee(auditUUID, formattedValue)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = builder()
          .auditUUID(RandomUtil.nullableRandomString())
          .formattedValue(RandomUtil.nullableRandomString())

    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
