/*
 * Represents an action that opens a full-screen view, with an optional title as its only data.
 * Builder, toBuilder and stub follow the same pattern as the other help models.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Open a full screen view.
 */
@GsonSerializable(OpenFullScreen_GsonTypeAdapter::class)
data class OpenFullScreen(
    @get:JvmName("title") val title: String? = null
) {

  fun toBuilder(): Builder = Builder(title)
  class Builder(
      private var title: String? = null
  ) {
    fun title(title: String?) = apply { this.title = title }
    fun build(): OpenFullScreen = OpenFullScreen(
        title = title)
  }

  companion object {
    @JvmStatic fun builder() = Builder()
    /**
     * Starts the builder from a stub, so the title may already hold a random string or null.
     */
    @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    @JvmStatic fun stub() = OpenFullScreen(
        title = RandomUtil.nullableRandomString())
  }
}
