/*
 * Holds a latitude as a Double in a type of its own; wrap is the factory its Gson adapter calls on
 * read, and no range is checked, so 200.0 wraps as readily as 12.5.
 */
package com.uber.model.core.generated.data.schemas.geo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.TypeSafeWrapper
import com.uber.model.core.wrapper.TypeSafeDouble

@GsonSerializable(LatitudeDegrees_GsonTypeAdapter::class)
@ThriftElement
@TypeSafeWrapper
data class LatitudeDegrees(private val `value`: Double) : TypeSafeDouble {
    override fun get(): Double {
        return this.`value`
    }

    /**
     * Prints only the number: 12.5 gives "12.5".
     */
    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Double): LatitudeDegrees = LatitudeDegrees(v)
    }
}
