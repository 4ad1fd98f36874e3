package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

/**
 * A length of time in whole seconds (how long a token stays valid). On the wire it is the bare number.
 */
@GsonSerializable(Duration_GsonTypeAdapter::class)
data class Duration(private val value: Long) : TypeSafeLong {
  override fun get(): Long = value

  override fun toString(): String = value.toString()

  companion object {
    @JvmStatic
    fun wrap(value: Long): Duration = Duration(value)
  }
}
