/*
 * Gives a catalog item's UUID string its own type, separate from the section, subsection and store
 * UUID types.
 */
package com.uber.model.core.generated.rtapi.models.catalog.cataloguuids

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * The UUID of a catalog item, kept as its string.
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(ItemUuid_GsonTypeAdapter::class)
open class ItemUuid(value: String) : TypeSafeUuid(value) {
  companion object {
    /**
     * Lets Java call ItemUuid.wrap as a static method, as ItemUuid_GsonTypeAdapter.read does.
     */
    @JvmStatic
    fun wrap(value: String): ItemUuid = ItemUuid(value)
  }
}
