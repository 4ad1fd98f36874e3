/*
 * Pairs an optional label with an optional display value as an immutable data class, whose
 * equality, hashCode and copy come from both fields. The Builder sets either field through chained
 * calls, and build() creates the instance. toBuilder() starts a Builder from an existing value,
 * and stub() builds from randomly filled defaults.
 */
package com.uber.model.core.generated.rtapi.models.cashdrops

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LabeledDisplayValue_GsonTypeAdapter::class)
@ThriftElement
data class LabeledDisplayValue(
  @Property
  @get:JvmName("label")
  val label: String? = null,
  @Property
  @get:JvmName("displayValue")
  val displayValue: String? = null
) {
  fun toBuilder(): Builder = Builder(label, displayValue)
  @ThriftElement.Builder
  class Builder(
    private var label: String? = null,
    private var displayValue: String? = null
  ) {
    fun label(label: String?) = apply { this.label = label }
    fun displayValue(displayValue: String?) = apply { this.displayValue = displayValue }
    // Fields left unset stay null, so builder().build() gives LabeledDisplayValue(null, null).
    fun build() = LabeledDisplayValue(label, displayValue)
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = builder().label(RandomUtil.nullableRandomString())
        .displayValue(RandomUtil.nullableRandomString())
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
