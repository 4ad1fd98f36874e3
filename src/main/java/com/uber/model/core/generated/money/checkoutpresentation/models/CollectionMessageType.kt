package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(CollectionMessageType_GsonTypeAdapter::class)
enum class CollectionMessageType {
    UNKNOWN
}
