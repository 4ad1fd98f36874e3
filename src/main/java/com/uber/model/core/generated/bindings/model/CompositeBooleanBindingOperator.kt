/*
 * Lists the ways two bindings can be combined, each with the integer Wire writes for it, and maps
 * integers back to constants.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CompositeBooleanBindingOperator_GsonTypeAdapter::class)
enum class CompositeBooleanBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    AND(1),
    OR(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CompositeBooleanBindingOperator> = object : EnumAdapter<CompositeBooleanBindingOperator>(CompositeBooleanBindingOperator::class) {
            // Delegates to the companion's fromValue, so the adapter and Java callers share one
            // mapping.
            override fun fromValue(value: Int): CompositeBooleanBindingOperator = CompositeBooleanBindingOperator.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CompositeBooleanBindingOperator = when(value) {
            0 -> UNKNOWN
            1 -> AND
            2 -> OR
            else -> UNKNOWN
        }
    }
}
