/*
 * Holds an immutable beacon display instruction with two optional GIF animations and an optional
 * colour string, plus a Builder for construction and edited copies. Every field is nullable and
 * has a default, so both the constructor and build accept any mix of missing values without
 * throwing. builderWithDefaults fills each field through RandomUtil, using GIF's stub for the
 * animations, and stub builds the result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BeaconInstruction_GsonTypeAdapter::class)
@ThriftElement
data class BeaconInstruction(
    @get:JvmName("matrixAnimationGif") @Property val matrixAnimationGif: GIF? = null,
    @get:JvmName("uframeAnimationGif") @Property val uframeAnimationGif: GIF? = null,
    @get:JvmName("uframeHexColorValue") @Property val uframeHexColorValue: String? = null
) {

  fun toBuilder(): Builder = Builder(matrixAnimationGif, uframeAnimationGif, uframeHexColorValue)

  @ThriftElement.Builder
  class Builder(private var matrixAnimationGif: GIF? = null,
      private var uframeAnimationGif: GIF? = null, private var uframeHexColorValue: String? =
      null) {

    fun matrixAnimationGif(matrixAnimationGif: GIF?) = apply { this.matrixAnimationGif = matrixAnimationGif }
    fun uframeAnimationGif(uframeAnimationGif: GIF?) = apply { this.uframeAnimationGif = uframeAnimationGif }
    fun uframeHexColorValue(uframeHexColorValue: String?) = apply { this.uframeHexColorValue = uframeHexColorValue }
    fun build() = BeaconInstruction(matrixAnimationGif, uframeAnimationGif, uframeHexColorValue)
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = builder()
          .matrixAnimationGif(RandomUtil.nullableOf(GIF.Companion::stub))
          .uframeAnimationGif(RandomUtil.nullableOf(GIF.Companion::stub))
          .uframeHexColorValue(RandomUtil.nullableRandomString())

    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
