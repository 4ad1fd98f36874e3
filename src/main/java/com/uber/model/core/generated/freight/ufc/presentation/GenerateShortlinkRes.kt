/*
 * Carries the shortlink string of a response, built either directly or through a Builder that
 * toBuilder seeds from an existing value. The builder's copy of the field may be null, and build
 * throws NullPointerException naming shortlink in that case, so a response never holds null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GenerateShortlinkRes_GsonTypeAdapter::class)
data class GenerateShortlinkRes(
  @get:JvmName("shortlink") val shortlink: String
) {
  fun toBuilder() = Builder(
    shortlink = shortlink
  )

  class Builder(
    private var shortlink: String? = null
  ) {
    fun shortlink(shortlink: String) = apply { this.shortlink = shortlink }

    fun build(): GenerateShortlinkRes {
      return GenerateShortlinkRes(
        shortlink = shortlink ?: throw NullPointerException("shortlink is null!")
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub() = GenerateShortlinkRes(
      shortlink = RandomUtil.randomString()
    )
  }
}
