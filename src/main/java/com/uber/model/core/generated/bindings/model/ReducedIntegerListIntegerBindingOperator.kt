/*
 * Lists the reduction operators for an integer-list binding, each tied to a Wire protobuf integer,
 * with an ADAPTER that decodes those integers through fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ReducedIntegerListIntegerBindingOperator_GsonTypeAdapter::class)
enum class ReducedIntegerListIntegerBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    MIN(1),
    MAX(2),
    SUM(3),
    PRODUCT(4),
    MODE(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReducedIntegerListIntegerBindingOperator> = object :
            EnumAdapter<ReducedIntegerListIntegerBindingOperator>(ReducedIntegerListIntegerBindingOperator::class) {
            // Delegates to the companion fromValue, so the adapter never yields null and an
            // unrecognized integer decodes as UNKNOWN.
            override fun fromValue(value: Int): ReducedIntegerListIntegerBindingOperator? = ReducedIntegerListIntegerBindingOperator.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ReducedIntegerListIntegerBindingOperator = when (value) {
            0 -> UNKNOWN
            1 -> MIN
            2 -> MAX
            3 -> SUM
            4 -> PRODUCT
            5 -> MODE
            else -> UNKNOWN
        }
    }
}
