package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeInt

/**
 * A int typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(VehicleViewId_GsonTypeAdapter::class)
data class VehicleViewId(private val `value`: Int) : TypeSafeInt {
    override fun get(): Int = this.`value`

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Int): VehicleViewId = VehicleViewId(v)
    }
}
