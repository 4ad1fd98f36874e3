/*
 * Models an action element that holds a URL binding, a resolution timeout in milliseconds and a
 * fallback string, each nullable and null by default. Instances are immutable: toBuilder copies
 * the current values into a mutable Builder whose setters chain, and build makes a new instance
 * from them. The companion adds an empty builder and random stubs.
 */
package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OpenUrlWithBindingActionElement_GsonTypeAdapter::class)
data class OpenUrlWithBindingActionElement(
  @get:JvmName("url") val url: StringBinding? = null,
  @get:JvmName("resolutionTimeoutInMilliseconds") val resolutionTimeoutInMilliseconds: Int? = null,
  @get:JvmName("fallback") val fallback: String? = null
) : BaseActionElement {

  /**
   * toBuilder().build() gives an instance equal to this one, because data class equality compares
   * the three fields.
   */
  fun toBuilder(): Builder {
    return Builder(
      url = url,
      resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds,
      fallback = fallback
    )
  }

  open class Builder(
    private var url: StringBinding? = null,
    private var resolutionTimeoutInMilliseconds: Int? = null,
    private var fallback: String? = null
  ) {

    open fun url(url: StringBinding?): Builder {
      this.url = url
      return this
    }

    open fun resolutionTimeoutInMilliseconds(resolutionTimeoutInMilliseconds: Int?): Builder {
      this.resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds
      return this
    }

    open fun fallback(fallback: String?): Builder {
      this.fallback = fallback
      return this
    }

    /**
     * Each call makes a new instance from the current values, so later setter calls leave
     * instances already built unchanged.
     */
    open fun build(): OpenUrlWithBindingActionElement {
      return OpenUrlWithBindingActionElement(
        url,
        resolutionTimeoutInMilliseconds,
        fallback
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Fields not set afterwards keep the stub's values rather than null, unlike builder().
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * Each field is filled by a separate RandomUtil call, so the three values are chosen
     * independently.
     */
    @JvmStatic
    fun stub(): OpenUrlWithBindingActionElement = OpenUrlWithBindingActionElement(
      url = RandomUtil.nullableOf(StringBinding.Companion::stub),
      resolutionTimeoutInMilliseconds = RandomUtil.nullableRandomInt(),
      fallback = RandomUtil.nullableRandomString()
    )
  }
}
