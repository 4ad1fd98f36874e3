package com.uber.model.core.generated.rtapi.models.ts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeDouble

/**
 * A point in time as milliseconds since the epoch. On the wire it is the bare number.
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(TimestampInMs_GsonTypeAdapter::class)
data class TimestampInMs(private val value: Double) : TypeSafeDouble {
  override fun get(): Double = value

  override fun toString(): String = value.toString()

  companion object {
    @JvmStatic
    fun wrap(value: Double): TimestampInMs = TimestampInMs(value)
  }
}
