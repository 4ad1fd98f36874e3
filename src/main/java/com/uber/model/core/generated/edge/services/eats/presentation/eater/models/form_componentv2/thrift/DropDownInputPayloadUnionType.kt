/*
 * Lists the tags of the drop-down payload union, each with an integer value and a JSON name, and
 * maps integers back to tags.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DropDownInputPayloadUnionType_GsonTypeAdapter::class)
enum class DropDownInputPayloadUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    // residenceTypePayload
    @SerializedName("residenceTypePayload")
    RESIDENCE_TYPE_PAYLOAD(2),

    // selectionListPayload
    @SerializedName("selectionListPayload")
    SELECTION_LIST_PAYLOAD(3);

    companion object {

        // Values without a matching member map to UNKNOWN
        @JvmStatic
        fun fromValue(value: Int): DropDownInputPayloadUnionType = when (value) {
            // Both 1 and any unmatched integer, such as 4, yield UNKNOWN, so the result cannot
            // tell them apart.
            1 -> UNKNOWN
            2 -> RESIDENCE_TYPE_PAYLOAD
            3 -> SELECTION_LIST_PAYLOAD
            else -> UNKNOWN
        }
    }
}
