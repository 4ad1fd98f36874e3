package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(SurveySchemaType_GsonTypeAdapter::class)
enum class SurveySchemaType {
    UNKNOWN,
    BOOLEAN,
    COMMENT,
    FIVE_STAR,
    TAG
}
