/*
 * Holds an immutable binding description: a named, namespaced parameter with an optional Long
 * default and an optional Milliseconds timeout. It is typed as a BaseDataBindingElement of Int and
 * is serialized through the Gson adapter named in its annotation. Instances come from the
 * constructor, from copy, or from a Builder, and toBuilder and build move the values between the
 * two forms. Changes therefore go through a builder or copy and always yield a new object. equals,
 * hashCode, toString and the component functions all cover the same four fields, and the companion
 * adds empty, stub and stub-seeded builders.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.time.Milliseconds
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DynamicParameterIntegerBindingElement_GsonTypeAdapter::class)
open class DynamicParameterIntegerBindingElement(
  @get:JvmName("parameterName") open val parameterName: String? = null,
  @get:JvmName("parameterNamespace") open val parameterNamespace: String? = null,
  @get:JvmName("defaultValue") open val defaultValue: Long? = null,
  @get:JvmName("timeout") open val timeout: Milliseconds? = null
) : BaseDataBindingElement<Int> {
  open fun toBuilder() = Builder(parameterName, parameterNamespace, defaultValue, timeout)

  operator fun component1(): String? = parameterName

  operator fun component2(): String? = parameterNamespace

  operator fun component3(): Long? = defaultValue

  operator fun component4(): Milliseconds? = timeout

  fun copy(
    parameterName: String? = this.parameterName,
    parameterNamespace: String? = this.parameterNamespace,
    defaultValue: Long? = this.defaultValue,
    timeout: Milliseconds? = this.timeout
  ): DynamicParameterIntegerBindingElement =
    DynamicParameterIntegerBindingElement(parameterName, parameterNamespace, defaultValue, timeout)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The is-check accepts subclasses, so a subclass instance with the same four field values also
    // counts as equal here.
    if (other !is DynamicParameterIntegerBindingElement) return false
    if (parameterName != other.parameterName) return false
    if (parameterNamespace != other.parameterNamespace) return false
    if (defaultValue != other.defaultValue) return false
    if (timeout != other.timeout) return false
    return true
  }

  /**
   * A null field contributes 0, and Int overflow simply wraps. For example, a parameterName
   * hashing to 1 with every other field null gives ((1*31+0)*31+0)*31+0 = 29791.
   */
  override fun hashCode(): Int =
    (((parameterName?.hashCode() ?: 0) * 31 +
      (parameterNamespace?.hashCode() ?: 0)) * 31 +
      (defaultValue?.hashCode() ?: 0)) * 31 +
      (timeout?.hashCode() ?: 0)

  override fun toString(): String =
    "DynamicParameterIntegerBindingElement(parameterName=" + parameterName + ", parameterNamespace=" +
      parameterNamespace + ", defaultValue=" + defaultValue + ", timeout=" + timeout + ")"

  open class Builder(
    private var parameterName: String? = null,
    private var parameterNamespace: String? = null,
    private var defaultValue: Long? = null,
    private var timeout: Milliseconds? = null
  ) {
    /**
     * Each setter changes the builder in place and returns it through apply, which allows chained
     * calls. build can run repeatedly, each time creating a fresh element from the current values.
     */
    open fun parameterName(parameterName: String?) = apply { this.parameterName = parameterName }
    
    open fun parameterNamespace(parameterNamespace: String?) = apply { this.parameterNamespace = parameterNamespace }
    
    open fun defaultValue(defaultValue: Long?) = apply { this.defaultValue = defaultValue }
    
    open fun timeout(timeout: Milliseconds?) = apply { this.timeout = timeout }

    open fun build() = DynamicParameterIntegerBindingElement(
      parameterName = parameterName,
      parameterNamespace = parameterNamespace,
      defaultValue = defaultValue,
      timeout = timeout
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = DynamicParameterIntegerBindingElement(
      parameterName = RandomUtil.nullableRandomString(),
      parameterNamespace = RandomUtil.nullableRandomString(),
      defaultValue = RandomUtil.nullableRandomLong(),
      timeout = RandomUtil.nullableRandomLongTypedef(Milliseconds.Companion::wrap)
    )
  }
}
