package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Known here only by the constants its adapter and callers name; the adapter reads any other
 * name as UNKNOWN.
 */
@GsonSerializable(CardItemUnionType_GsonTypeAdapter::class)
enum class CardItemUnionType {
    UNKNOWN
}
