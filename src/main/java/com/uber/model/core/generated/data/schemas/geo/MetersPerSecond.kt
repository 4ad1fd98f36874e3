/*
 * Wraps a plain double as MetersPerSecond so that speeds stay apart, by type, from other double
 * quantities. toString prints only the number, so MetersPerSecond(2.5) prints "2.5" with no unit.
 */
package com.uber.model.core.generated.data.schemas.geo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeDouble

@GsonSerializable(MetersPerSecond_GsonTypeAdapter::class)
@ThriftElement
@TypeSafeWrapper
data class MetersPerSecond(private val `value`: Double) : TypeSafeDouble {
    override fun get(): Double {
        return this.`value`
    }

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Double): MetersPerSecond = MetersPerSecond(v)

        @JvmStatic
        fun wrapFrom(other: TypeSafeDouble): MetersPerSecond = wrap(other.get())
    }
}
