/*
 * Models a tagged union of four flow step kinds: each kind has its own nullable field, and the
 * type enum says which one the value stands for. The create factories set one field together with
 * its matching tag, while the constructor, Builder and stub accept any mix, since nothing here
 * checks that the tag and the filled field agree. The is checks read only the tag, and toString
 * reports the tag next to the first non-null field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FlowStepType_GsonTypeAdapter::class)
data class FlowStepType(
    @get:JvmName("confirmationModalStepType")
    val confirmationModalStepType: ConfirmationModalActionStepType? = null,
    @get:JvmName("thirdPartyAgreementStepType")
    val thirdPartyAgreementStepType: ThirdPartyAgreementActionStepType? = null,
    @get:JvmName("assignTruckStepType")
    val assignTruckStepType: AssignTruckStepType? = null,
    @get:JvmName("assignDriverStepType")
    val assignDriverStepType: AssignDriverStepType? = null,
    @get:JvmName("type")
    val type: FlowStepTypeUnionType = FlowStepTypeUnionType.UNKNOWN
)
{
    // Built once on first use: the union type plus the first non-null member.
    internal val _toString: String by lazy {
        val value: String
        val name: String
        // The chain checks fields in declaration order, so when several are set only the first is
        // shown; a value with both truck and driver set prints assignTruckStepType.
        if (confirmationModalStepType != null) {
            value = confirmationModalStepType.toString()
            name = "confirmationModalStepType"
        } else if (thirdPartyAgreementStepType != null) {
            value = thirdPartyAgreementStepType.toString()
            name = "thirdPartyAgreementStepType"
        } else if (assignTruckStepType != null) {
            value = assignTruckStepType.toString()
            name = "assignTruckStepType"
        } else {
            value = assignDriverStepType.toString()
            name = "assignDriverStepType"
        }

        "FlowStepType(type=$type, $name=$value)"
    }

    /**
     * Tests only the tag: a value built with type CONFIRMATION_MODAL_STEP_TYPE but a null
     * confirmationModalStepType still returns true.
     */
    fun isConfirmationModalStepType(): Boolean = type == FlowStepTypeUnionType.CONFIRMATION_MODAL_STEP_TYPE

    fun isThirdPartyAgreementStepType(): Boolean = type == FlowStepTypeUnionType.THIRD_PARTY_AGREEMENT_STEP_TYPE

    fun isAssignTruckStepType(): Boolean = type == FlowStepTypeUnionType.ASSIGN_TRUCK_STEP_TYPE

    fun isAssignDriverStepType(): Boolean = type == FlowStepTypeUnionType.ASSIGN_DRIVER_STEP_TYPE

    /**
     * Internal, so outside callers start from builder() or builderWithDefaults(); all five
     * properties are copied, so build() on an untouched builder gives an equal value.
     */
    internal fun toBuilder(): Builder = Builder(confirmationModalStepType, thirdPartyAgreementStepType, assignTruckStepType, assignDriverStepType, type)

    override fun toString(): String {
        return _toString
    }

    fun isUnknown(): Boolean = type == FlowStepTypeUnionType.UNKNOWN

    /**
     * type is nullable here only as a constructor parameter; the type() setter takes a non-null
     * value, so the exception in build() fires only when null is passed to this constructor.
     */
    class Builder(private var confirmationModalStepType: ConfirmationModalActionStepType? = null, private var thirdPartyAgreementStepType: ThirdPartyAgreementActionStepType? = null, private var assignTruckStepType: AssignTruckStepType? = null, private var assignDriverStepType: AssignDriverStepType? = null, private var type: FlowStepTypeUnionType? = FlowStepTypeUnionType.UNKNOWN) {
        fun confirmationModalStepType(confirmationModalStepType: ConfirmationModalActionStepType?) = apply { this.confirmationModalStepType = confirmationModalStepType }
        fun thirdPartyAgreementStepType(thirdPartyAgreementStepType: ThirdPartyAgreementActionStepType?) = apply { this.thirdPartyAgreementStepType = thirdPartyAgreementStepType }
        fun assignTruckStepType(assignTruckStepType: AssignTruckStepType?) = apply { this.assignTruckStepType = assignTruckStepType }
        fun assignDriverStepType(assignDriverStepType: AssignDriverStepType?) = apply { this.assignDriverStepType = assignDriverStepType }
        fun type(type: FlowStepTypeUnionType) = apply { this.type = type }
        fun build(): FlowStepType = FlowStepType(confirmationModalStepType = confirmationModalStepType, thirdPartyAgreementStepType = thirdPartyAgreementStepType, assignTruckStepType = assignTruckStepType, assignDriverStepType = assignDriverStepType, type = type ?: throw NullPointerException("type is null!"))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FlowStepType =
            FlowStepType(
                confirmationModalStepType = RandomUtil.nullableOf { ConfirmationModalActionStepType.stub() },
                thirdPartyAgreementStepType = RandomUtil.nullableOf { ThirdPartyAgreementActionStepType.stub() },
                assignTruckStepType = RandomUtil.nullableOf { AssignTruckStepType.stub() },
                assignDriverStepType = RandomUtil.nullableOf { AssignDriverStepType.stub() },
                type = RandomUtil.randomMemberOf(FlowStepTypeUnionType::class.java)
            )

        @JvmStatic
        fun createConfirmationModalStepType(type: ConfirmationModalActionStepType?): FlowStepType = FlowStepType(confirmationModalStepType = type, type = FlowStepTypeUnionType.CONFIRMATION_MODAL_STEP_TYPE)

        @JvmStatic
        fun createThirdPartyAgreementStepType(type: ThirdPartyAgreementActionStepType?): FlowStepType = FlowStepType(thirdPartyAgreementStepType = type, type = FlowStepTypeUnionType.THIRD_PARTY_AGREEMENT_STEP_TYPE)

        @JvmStatic
        fun createAssignTruckStepType(type: AssignTruckStepType?): FlowStepType = FlowStepType(assignTruckStepType = type, type = FlowStepTypeUnionType.ASSIGN_TRUCK_STEP_TYPE)

        @JvmStatic
        fun createAssignDriverStepType(type: AssignDriverStepType?): FlowStepType = FlowStepType(assignDriverStepType = type, type = FlowStepTypeUnionType.ASSIGN_DRIVER_STEP_TYPE)
        @JvmStatic
        fun createUnknown(): FlowStepType = FlowStepType(type = FlowStepTypeUnionType.UNKNOWN)
    }
}
