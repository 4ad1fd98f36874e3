/*
 * Wraps a single optional url as a BaseActionElement, serialized by the Gson adapter named on the
 * class. The Builder, copy and toBuilder all pass that one field between forms, and equality,
 * hashing and toString depend on it alone.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OpenUrlActionElement_GsonTypeAdapter::class)
open class OpenUrlActionElement(
  @get:JvmName("url") open val url: String? = null
) : BaseActionElement {
  open fun toBuilder() = Builder(url)

  operator fun component1(): String? = url

  fun copy(url: String? = this.url): OpenUrlActionElement = OpenUrlActionElement(url)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenUrlActionElement) return false
    if (url != other.url) return false
    return true
  }

  /**
   * A null url hashes to 0, which matches equals treating two null urls as equal.
   */
  override fun hashCode(): Int = url?.hashCode() ?: 0

  override fun toString(): String = "OpenUrlActionElement(url=" + url + ")"

  open class Builder(
    private var url: String? = null
  ) {
    open fun url(url: String?) = apply { this.url = url }

    open fun build() = OpenUrlActionElement(
      url = url
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = OpenUrlActionElement(
      url = RandomUtil.nullableRandomString()
    )
  }
}
