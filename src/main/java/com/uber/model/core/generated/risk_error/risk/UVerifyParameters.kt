/*
 * Holds an optional checkpoint string and an optional string-to-string map, and is serialized
 * through the Gson type adapter named in the annotation. A Builder collects values in mutable
 * fields, and build turns them into an instance. toBuilder goes the other way, passing the stored
 * map back as the builder's map. stub fills both fields with random, possibly null values, and
 * builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.risk_error.risk

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

@GsonSerializable(UVerifyParameters_GsonTypeAdapter::class)
data class UVerifyParameters(
    @get:JvmName("checkpoint") val checkpoint: String? = null,
    @get:JvmName("additionalFields") val additionalFields: ImmutableMap<String, String>? = null,
) {
  companion object {
      @JvmStatic
      fun builder(): Builder = Builder()

      @JvmStatic
      fun builderWithDefaults(): Builder = stub().toBuilder()

      @JvmStatic
      fun stub() = UVerifyParameters(
          checkpoint = RandomUtil.nullableRandomString(),
          additionalFields = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) },
        )
  }
  open class Builder(
     private var checkpoint: String? = null,
     private var additionalFields: MutableMap<String, String>? = null,
  ) {

      open fun checkpoint(checkpoint: String?): Builder = apply { this.checkpoint = checkpoint }
    open fun additionalFields(additionalFields: MutableMap<String, String>?): Builder = apply { this.additionalFields = additionalFields }
    /**
     * ImmutableMap.copyOf takes a snapshot of the builder's map, so later changes to that map do
     * not reach the built object. A null map stays null, and null keys or values make copyOf
     * throw.
     */
    open fun build(): UVerifyParameters = UVerifyParameters(
        checkpoint = checkpoint,
        additionalFields = additionalFields?.let { ImmutableMap.copyOf(it) },
          )
  }

  /**
   * The map is handed over as it is, so the next build copies it again.
   */
  fun toBuilder() = Builder(
      checkpoint = checkpoint,
      additionalFields = additionalFields,
      )
}
