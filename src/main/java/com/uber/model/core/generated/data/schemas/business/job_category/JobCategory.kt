package com.uber.model.core.generated.data.schemas.business.job_category

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(JobCategory_GsonTypeAdapter::class)
enum class JobCategory {
    UNKNOWN
}
