package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeString

/**
 * A string typedef, written from its callers: wrap and get only.
 */
@GsonSerializable(TripIssueId_GsonTypeAdapter::class)
open class TripIssueId(value: String) : TypeSafeString(value) {
    companion object {
        @JvmStatic
        fun wrap(value: String): TripIssueId = TripIssueId(value)
    }
}
