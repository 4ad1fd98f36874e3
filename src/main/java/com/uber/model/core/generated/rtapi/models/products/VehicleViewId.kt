/*
 * Wraps an Int id in its own type. Data-class equality compares the number, and toString prints it
 * bare, so wrap(42) prints 42.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.uber.model.core.wrapper.TypeSafeInt

/**
 * An id kept as its number.
 */
data class VehicleViewId(private val `value`: Int) : TypeSafeInt {
    override fun get(): Int = this.`value`

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Int): VehicleViewId = VehicleViewId(v)
    }
}
