package com.uber.model.core.generated.rtapi.services.identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeLong

/**
 * A token lifetime in seconds. On the wire it is the bare number.
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(ExpiresIn_GsonTypeAdapter::class)
data class ExpiresIn(private val value: Long) : TypeSafeLong {
  override fun get(): Long = value

  override fun toString(): String = value.toString()

  companion object {
    @JvmStatic
    fun wrap(value: Long): ExpiresIn = ExpiresIn(value)
  }
}
