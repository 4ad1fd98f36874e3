/*
 * Describes an illustration by a URL string and a content description, both nullable, and
 * serializes through its Gson adapter. Builder and toBuilder copy values field by field, and
 * stub() fills each field from RandomUtil.nullableRandomString().
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Illustration including string URL.
 */
@GsonSerializable(ModalUrlIllustration_GsonTypeAdapter::class)
data class ModalUrlIllustration(
    @get:JvmName("url") val url: String? = null,
    @get:JvmName("contentDescription") val contentDescription: String? = null
) {

  /**
   * Carries both current values into a new Builder, so a rebuild with no setter calls gives an
   * equal instance.
   */
  fun toBuilder(): Builder = Builder(url, contentDescription)
  class Builder(
      private var url: String? = null,
      private var contentDescription: String? = null
  ) {
    fun url(url: String?) = apply { this.url = url }
    fun contentDescription(contentDescription: String?) =
        apply { this.contentDescription = contentDescription }
    // Passes the fields through unchanged, with no validation; a null url is allowed.
    fun build(): ModalUrlIllustration = ModalUrlIllustration(
        url = url,
        contentDescription = contentDescription)
  }

  companion object {
    @JvmStatic fun builder() = Builder()
    @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    @JvmStatic fun stub() = ModalUrlIllustration(
        url = RandomUtil.nullableRandomString(),
        contentDescription = RandomUtil.nullableRandomString())
  }
}
