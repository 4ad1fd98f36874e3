/*
 * Gives a catalog subsection UUID string a distinct type and names the Gson adapter that reads and
 * writes it.
 */
package com.uber.model.core.generated.rtapi.models.catalog.cataloguuids

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * The UUID of a catalog subsection, kept as its string.
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(SubsectionUuid_GsonTypeAdapter::class)
open class SubsectionUuid(value: String) : TypeSafeUuid(value) {
  companion object {
    /**
     * Static so the Java adapter can call SubsectionUuid.wrap directly on read.
     */
    @JvmStatic
    fun wrap(value: String): SubsectionUuid = SubsectionUuid(value)
  }
}
