package com.uber.model.core.generated.rt.shared.base

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeDouble

/**
 * A double typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(TimestampInSec_GsonTypeAdapter::class)
data class TimestampInSec(private val `value`: Double) : TypeSafeDouble {
    override fun get(): Double = this.`value`

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Double): TimestampInSec = TimestampInSec(v)
    }
}
