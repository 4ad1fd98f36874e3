/*
 * Carries four optional strings: a positive-action text, a description, and maximum and minimum
 * amount display values. The amounts are plain strings, so nothing here parses them or checks that
 * the minimum is below the maximum. The nested Builder collects values through chainable setters,
 * build() produces the immutable instance, and toBuilder() copies an existing one back into a
 * Builder for editing. The companion supplies an empty builder, one filled via RandomUtil, and
 * stub() built from that.
 */
package com.uber.model.core.generated.rtapi.models.cashdrops

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VariableTaskInfo_GsonTypeAdapter::class)
@ThriftElement
data class VariableTaskInfo(
  @Property
  @get:JvmName("actionPositiveText")
  val actionPositiveText: String? = null,
  @Property
  @get:JvmName("description")
  val description: String? = null,
  @Property
  @get:JvmName("maxAmountDisplayValue")
  val maxAmountDisplayValue: String? = null,
  @Property
  @get:JvmName("minAmountDisplayValue")
  val minAmountDisplayValue: String? = null
) {
  /**
   * The field order here differs from Confirmation's, with actionPositiveText first; arguments are
   * matched by position, so keep this call in step with the constructor.
   */
  fun toBuilder(): Builder = Builder(actionPositiveText, description, maxAmountDisplayValue,
      minAmountDisplayValue)
  @ThriftElement.Builder
  class Builder(
    private var actionPositiveText: String? = null,
    private var description: String? = null,
    private var maxAmountDisplayValue: String? = null,
    private var minAmountDisplayValue: String? = null
  ) {
    fun actionPositiveText(actionPositiveText: String?) =
        apply { this.actionPositiveText = actionPositiveText }
    fun description(description: String?) = apply { this.description = description }
    fun maxAmountDisplayValue(maxAmountDisplayValue: String?) =
        apply { this.maxAmountDisplayValue = maxAmountDisplayValue }
    fun minAmountDisplayValue(minAmountDisplayValue: String?) =
        apply { this.minAmountDisplayValue = minAmountDisplayValue }
    fun build() = VariableTaskInfo(actionPositiveText, description, maxAmountDisplayValue,
        minAmountDisplayValue)
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = builder().actionPositiveText(RandomUtil.nullableRandomString())
        .description(RandomUtil.nullableRandomString())
        .maxAmountDisplayValue(RandomUtil.nullableRandomString())
        .minAmountDisplayValue(RandomUtil.nullableRandomString())
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
