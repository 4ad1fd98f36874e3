package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(OfferType_GsonTypeAdapter::class)
enum class OfferType {
    UNKNOWN,
    ONE_DAY,
    REPEATED,
    ROUNDTRIP,
    ONEWAY,
    SINGLE_JOB
}
