package com.uber.model.core.generated.edge.models.ts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

/**
 * A point in time as whole seconds since the epoch. On the wire it is the bare number.
 */
@GsonSerializable(TimestampInSec_GsonTypeAdapter::class)
data class TimestampInSec(private val value: Long) : TypeSafeLong {
  override fun get(): Long = value

  override fun toString(): String = value.toString()

  companion object {
    @JvmStatic
    fun wrap(value: Long): TimestampInSec = TimestampInSec(value)
  }
}
