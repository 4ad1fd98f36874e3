/*
 * Wraps a Double as its own Opacity type so it cannot be passed where another double is expected,
 * with Gson handled by the named adapter. wrap and wrapFrom both construct a new instance, and
 * toString prints only the number.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeDouble

@TypeSafeWrapper
@ThriftElement
@GsonSerializable(Opacity_GsonTypeAdapter::class)
data class Opacity(private val value: Double) : TypeSafeDouble {
  override fun get(): Double = value

  override fun toString(): String = value.toString()

  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeDouble): Opacity = wrap(other.get())
    @JvmStatic
    fun wrap(other: Double): Opacity = Opacity(other)
  }
}
