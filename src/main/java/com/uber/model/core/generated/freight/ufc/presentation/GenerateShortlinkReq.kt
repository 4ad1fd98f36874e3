/*
 * Wraps the one URL a request asks to shorten, with a Builder for step-by-step construction and
 * toBuilder to copy an existing request. The builder holds the URL as nullable until build, which
 * throws NullPointerException if it was never set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GenerateShortlinkReq_GsonTypeAdapter::class)
data class GenerateShortlinkReq(
  @get:JvmName("urlToShorten") val urlToShorten: String
) {
  fun toBuilder() = Builder(
    urlToShorten = urlToShorten
  )

  class Builder(
    private var urlToShorten: String? = null
  ) {
    fun urlToShorten(urlToShorten: String) = apply { this.urlToShorten = urlToShorten }

    // For example, builder().build() throws, while builder().urlToShorten("x").build() gives a
    // request holding "x".
    fun build(): GenerateShortlinkReq {
      return GenerateShortlinkReq(
        urlToShorten = urlToShorten ?: throw NullPointerException("urlToShorten is null!")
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
    fun stub() = GenerateShortlinkReq(
      urlToShorten = RandomUtil.randomString()
    )
  }
}
