/*
 * Holds four optional strings, label, sha256ValueBase64, saltSuffix and errorLabel, with no checks
 * on their content. The nested Builder gathers values through chainable setters, each returning
 * the same Builder via apply, and build() creates the immutable instance. toBuilder() seeds a new
 * Builder from an existing one. The companion's builderWithDefaults() sets every field from
 * RandomUtil.nullableRandomString(), and stub() builds from it.
 */
package com.uber.model.core.generated.rtapi.models.cashdrops

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmationCodeDisplay_GsonTypeAdapter::class)
@ThriftElement
data class ConfirmationCodeDisplay(
  @Property
  @get:JvmName("label")
  val label: String? = null,
  @Property
  @get:JvmName("sha256ValueBase64")
  val sha256ValueBase64: String? = null,
  @Property
  @get:JvmName("saltSuffix")
  val saltSuffix: String? = null,
  @Property
  @get:JvmName("errorLabel")
  val errorLabel: String? = null
) {
  fun toBuilder(): Builder = Builder(label, sha256ValueBase64, saltSuffix, errorLabel)
  @ThriftElement.Builder
  class Builder(
    private var label: String? = null,
    private var sha256ValueBase64: String? = null,
    private var saltSuffix: String? = null,
    private var errorLabel: String? = null
  ) {
    fun label(label: String?) = apply { this.label = label }
    fun sha256ValueBase64(sha256ValueBase64: String?) =
        apply { this.sha256ValueBase64 = sha256ValueBase64 }
    fun saltSuffix(saltSuffix: String?) = apply { this.saltSuffix = saltSuffix }
    fun errorLabel(errorLabel: String?) = apply { this.errorLabel = errorLabel }
    // The argument order must match the constructor, because every parameter is String? and a
    // mix-up would not be caught at compile time.
    fun build() = ConfirmationCodeDisplay(label, sha256ValueBase64, saltSuffix, errorLabel)
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = builder().label(RandomUtil.nullableRandomString())
        .sha256ValueBase64(RandomUtil.nullableRandomString())
        .saltSuffix(RandomUtil.nullableRandomString())
        .errorLabel(RandomUtil.nullableRandomString())
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
