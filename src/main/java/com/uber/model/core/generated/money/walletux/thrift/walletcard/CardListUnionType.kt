package com.uber.model.core.generated.money.walletux.thrift.walletcard

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(CardListUnionType_GsonTypeAdapter::class)
enum class CardListUnionType {
    UNKNOWN,
    CARD_LIST_V1
}
