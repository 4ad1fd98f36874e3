package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeLong

/**
 * A long typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(Duration_GsonTypeAdapter::class)
data class Duration(private val `value`: Long) : TypeSafeLong {
    override fun get(): Long = this.`value`

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Long): Duration = Duration(v)
    }
}
