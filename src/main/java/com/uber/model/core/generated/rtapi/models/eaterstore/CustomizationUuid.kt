/*
 * Gives customization UUID strings their own type, and the GsonSerializable annotation names
 * CustomizationUuid_GsonTypeAdapter as its JSON form.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeUuid

/**
 * The UUID of an item customization, kept as its string.
 */
@TypeSafeWrapper
@ThriftElement
@GsonSerializable(CustomizationUuid_GsonTypeAdapter::class)
open class CustomizationUuid(value: String) : TypeSafeUuid(value) {
  companion object {
    /**
     * Static factory that the JSON adapter calls on every non-null read.
     */
    @JvmStatic
    fun wrap(value: String): CustomizationUuid = CustomizationUuid(value)
  }
}
