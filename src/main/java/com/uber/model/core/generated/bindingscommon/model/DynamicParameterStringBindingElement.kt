/*
 * Holds an immutable binding description whose parameter has a String default, typed as a
 * BaseDataBindingElement of String and serialized by the Gson adapter named on the class. The
 * fields are a parameter name, a namespace, the default and an optional Milliseconds timeout.
 * Values pass between the class and its Builder through toBuilder and build, and copy gives a
 * changed instance without touching the original. Equality, hashing, toString and destructuring
 * all use the four fields in declaration order. The companion supplies an empty builder, a stub
 * built from RandomUtil helpers and a builder seeded from that stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindingscommon.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.time.Milliseconds
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DynamicParameterStringBindingElement_GsonTypeAdapter::class)
open class DynamicParameterStringBindingElement(
  @get:JvmName("parameterName") open val parameterName: String? = null,
  @get:JvmName("parameterNamespace") open val parameterNamespace: String? = null,
  @get:JvmName("defaultValue") open val defaultValue: String? = null,
  @get:JvmName("timeout") open val timeout: Milliseconds? = null
) : BaseDataBindingElement<String> {
  open fun toBuilder() = Builder(parameterName, parameterNamespace, defaultValue, timeout)

  operator fun component1(): String? = parameterName

  operator fun component2(): String? = parameterNamespace

  operator fun component3(): String? = defaultValue

  operator fun component4(): Milliseconds? = timeout

  fun copy(
    parameterName: String? = this.parameterName,
    parameterNamespace: String? = this.parameterNamespace,
    defaultValue: String? = this.defaultValue,
    timeout: Milliseconds? = this.timeout
  ): DynamicParameterStringBindingElement =
    DynamicParameterStringBindingElement(parameterName, parameterNamespace, defaultValue, timeout)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Because the check uses is, a subclass instance whose four fields match also compares equal.
    if (other !is DynamicParameterStringBindingElement) return false
    if (parameterName != other.parameterName) return false
    if (parameterNamespace != other.parameterNamespace) return false
    if (defaultValue != other.defaultValue) return false
    if (timeout != other.timeout) return false
    return true
  }

  /**
   * Null fields count as 0 in the 31-multiplier chain, with Int overflow wrapping. For example,
   * only defaultValue hashing to 2 gives (0*31+2)*31*31 = 1922.
   */
  override fun hashCode(): Int =
    (((parameterName?.hashCode() ?: 0) * 31 +
      (parameterNamespace?.hashCode() ?: 0)) * 31 +
      (defaultValue?.hashCode() ?: 0)) * 31 +
      (timeout?.hashCode() ?: 0)

  override fun toString(): String =
    "DynamicParameterStringBindingElement(parameterName=" + parameterName + ", parameterNamespace=" +
      parameterNamespace + ", defaultValue=" + defaultValue + ", timeout=" + timeout + ")"

  open class Builder(
    private var parameterName: String? = null,
    private var parameterNamespace: String? = null,
    private var defaultValue: String? = null,
    private var timeout: Milliseconds? = null
  ) {
    /**
     * The setters return the same builder via apply so they can be chained. Later calls overwrite
     * earlier ones, and build reads whatever values are current.
     */
    open fun parameterName(parameterName: String?) = apply { this.parameterName = parameterName }
    
    open fun parameterNamespace(parameterNamespace: String?) = apply { this.parameterNamespace = parameterNamespace }
    
    open fun defaultValue(defaultValue: String?) = apply { this.defaultValue = defaultValue }
    
    open fun timeout(timeout: Milliseconds?) = apply { this.timeout = timeout }

    open fun build() = DynamicParameterStringBindingElement(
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
    fun stub() = DynamicParameterStringBindingElement(
      parameterName = RandomUtil.nullableRandomString(),
      parameterNamespace = RandomUtil.nullableRandomString(),
      defaultValue = RandomUtil.nullableRandomString(),
      timeout = RandomUtil.nullableRandomLongTypedef(Milliseconds.Companion::wrap)
    )
  }
}
