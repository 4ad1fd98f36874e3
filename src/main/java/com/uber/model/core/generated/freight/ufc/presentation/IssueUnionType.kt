/*
 * Lists the Issue variants, each with an integer wire value and a JSON name, and maps integers
 * back to variants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(IssueUnionType_GsonTypeAdapter::class)
enum class IssueUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "blurIssue")
    BLUR_ISSUE(2);
    
    
    companion object {
        /**
         * Any unmapped integer, such as 0 or 3, returns UNKNOWN instead of throwing.
         */
        @JvmStatic fun fromValue(value: Int): IssueUnionType = when(value) {
                1 -> IssueUnionType.UNKNOWN
                2 -> IssueUnionType.BLUR_ISSUE
                else -> IssueUnionType.UNKNOWN
        }
    }
}
