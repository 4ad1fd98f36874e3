/*
 * Wraps a raw Long as a typed timestamp, returned by get() and printed as the bare number.
 */
package com.uber.model.core.generated.edge.models.ts

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

@GsonSerializable(TimestampSec_GsonTypeAdapter::class)
data class TimestampSec(
  private val value: Long
) : TypeSafeLong {
  override fun get(): Long {
    return value
  }

  override fun toString(): String {
    return value.toString()
  }

  companion object {
     @JvmStatic
     fun wrapFrom(other: TypeSafeLong): TimestampSec {
        return wrap(other.get())
     }

     @JvmStatic
     fun wrap(l: Long): TimestampSec {
        return TimestampSec(l)
     }

     @JvmStatic
     fun wrapOrNull(l: Long?): TimestampSec? {
        // A null input gives null rather than a wrapped value.
        return l?.let { TimestampSec(it) }
     }
  }
}
