package com.uber.model.core.generated.finprod.common.banking.thrift

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(ContactType_GsonTypeAdapter::class)
enum class ContactType {
    UNKNOWN
}
