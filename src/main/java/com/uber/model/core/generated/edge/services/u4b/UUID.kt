/*
 * Wraps a string in the UUID type, which Gson reads and writes through UUID_GsonTypeAdapter; the
 * static wrap() builds an instance from a plain string.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * A UUID, kept as its string.
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(UUID_GsonTypeAdapter::class)
open class UUID(value: String) : TypeSafeUuid(value) {
  companion object {
    @JvmStatic
    fun wrap(value: String): UUID = UUID(value)
  }
}
