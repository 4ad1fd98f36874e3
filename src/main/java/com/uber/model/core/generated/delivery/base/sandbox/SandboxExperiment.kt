/*
 * Pairs an optional name with a payload kept as a raw String, and is serialized by the annotated
 * Gson adapter. Builder, toBuilder and the stub helpers follow the same pattern as Sandbox.
 */
package com.uber.model.core.generated.delivery.base.sandbox

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SandboxExperiment_GsonTypeAdapter::class)
data class SandboxExperiment(
  @get:JvmName("name") val name: String? = null,
  @get:JvmName("jsonPayload") val jsonPayload: String? = null
) {
  /**
   * Both fields are passed by position, so a new field has to be added to toBuilder, Builder and
   * build together.
   */
  fun toBuilder() = Builder(name, jsonPayload)
  class Builder(
    private var name: String? = null,
    private var jsonPayload: String? = null
  ) {
    fun name(name: String?) = apply { this.name = name }
    fun jsonPayload(jsonPayload: String?) = apply { this.jsonPayload = jsonPayload }
    // build runs no checks, so either field may be null in the result.
    fun build() = SandboxExperiment(
      name = name,
      jsonPayload = jsonPayload
    )
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    /**
     * Each field gets its own nullableRandomString call, so the two random values do not depend on
     * each other.
     */
    @JvmStatic
    fun stub() = SandboxExperiment(
      name = RandomUtil.nullableRandomString(),
      jsonPayload = RandomUtil.nullableRandomString()
    )
  }
}
