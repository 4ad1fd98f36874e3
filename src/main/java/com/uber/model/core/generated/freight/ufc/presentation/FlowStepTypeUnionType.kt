/*
 * Lists the tags used by FlowStepType; each constant carries a wire name for Gson and a numeric
 * code from 1 to 5.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(FlowStepTypeUnionType_GsonTypeAdapter::class)
enum class FlowStepTypeUnionType(val value: Int) {
    /**
     * Unknown flow step type
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    /**
     * ConfirmationModalStepType
     */
    @SerializedName(value = "confirmationModalStepType")
    CONFIRMATION_MODAL_STEP_TYPE(2),

    /**
     * ThirdPartyAgreementStepType
     */
    @SerializedName(value = "thirdPartyAgreementStepType")
    THIRD_PARTY_AGREEMENT_STEP_TYPE(3),

    /**
     * AssignTruckStep
     */
    @SerializedName(value = "assignTruckStepType")
    ASSIGN_TRUCK_STEP_TYPE(4),

    /**
     * AssignDriverStep
     */
    @SerializedName(value = "assignDriverStepType")
    ASSIGN_DRIVER_STEP_TYPE(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = FlowStepTypeUnionType.values().firstOrNull{ it.value == value } ?: FlowStepTypeUnionType.UNKNOWN
    }
}
