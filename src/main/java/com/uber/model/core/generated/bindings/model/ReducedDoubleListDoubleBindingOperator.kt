package com.uber.model.core.generated.bindings.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(ReducedDoubleListDoubleBindingOperator_GsonTypeAdapter::class)
enum class ReducedDoubleListDoubleBindingOperator {
    UNKNOWN,
    SUM,
    AVERAGE,
    MIN,
    MAX
}
