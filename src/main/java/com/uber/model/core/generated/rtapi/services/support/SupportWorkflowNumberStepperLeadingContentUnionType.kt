/*
 * Lists the kinds of leading content a number stepper can carry. Each constant has a JSON name for
 * Gson and an integer code, and fromValue turns a code back into a constant.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

// region Enums
@GsonSerializable(SupportWorkflowNumberStepperLeadingContentUnionType_GsonTypeAdapter::class)
enum class SupportWorkflowNumberStepperLeadingContentUnionType(val value: Int) {

    // region Members
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("illustration")
    ILLUSTRATION(2);
    // endregion

    // region Static members
    companion object {

    /**
     * Any code other than 1 or 2, such as 0 or 7, falls back to UNKNOWN instead of throwing.
     */
    @JvmStatic
    fun fromValue(value: Int): SupportWorkflowNumberStepperLeadingContentUnionType = when (value) {

        1 -> UNKNOWN

        2 -> ILLUSTRATION

        else -> UNKNOWN
    }
    }
    // endregion Static members

}
// endregion Enums
