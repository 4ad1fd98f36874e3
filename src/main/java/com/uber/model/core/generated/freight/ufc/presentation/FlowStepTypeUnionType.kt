package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Numbering starts at 1, so UNKNOWN is 1, not 0. Existing numbers should stay fixed, since
 * fromValue maps integers back to constants.
 */
@GsonSerializable(FlowStepTypeUnionType_GsonTypeAdapter::class)
enum class FlowStepTypeUnionType(val value: Int) {
    /**
     * Unknown flow step type
     */
    @c_2(a = "unknown")
    UNKNOWN(1),

    /**
     * ConfirmationModalStepType
     */
    @c_2(a = "confirmationModalStepType")
    CONFIRMATION_MODAL_STEP_TYPE(2),

    /**
     * ThirdPartyAgreementStepType
     */
    @c_2(a = "thirdPartyAgreementStepType")
    THIRD_PARTY_AGREEMENT_STEP_TYPE(3),

    /**
     * AssignTruckStep
     */
    @c_2(a = "assignTruckStepType")
    ASSIGN_TRUCK_STEP_TYPE(4),

    /**
     * AssignDriverStep
     */
    @c_2(a = "assignDriverStepType")
    ASSIGN_DRIVER_STEP_TYPE(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = FlowStepTypeUnionType.values().firstOrNull{ it.value == value } ?: FlowStepTypeUnionType.UNKNOWN
    }
}
