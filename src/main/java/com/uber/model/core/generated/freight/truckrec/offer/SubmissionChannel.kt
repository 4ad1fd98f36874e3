package com.uber.model.core.generated.freight.truckrec.offer

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SubmissionChannel_GsonTypeAdapter::class)
enum class SubmissionChannel {
    UNKNOWN
}
