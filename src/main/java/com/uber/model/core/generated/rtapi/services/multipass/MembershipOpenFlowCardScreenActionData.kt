package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Membership action payload that opens the flow card screen.
 *
 * @param flowType [String] FlowType for the screen
 *
 * @see [MembershipOpenFlowCardScreenActionData_GsonTypeAdapter]
 */
@GsonSerializable(MembershipOpenFlowCardScreenActionData_GsonTypeAdapter::class)
data class MembershipOpenFlowCardScreenActionData(
    @get:JvmName("flowType") val flowType: String? = null
) {
    /**
     * This is a builder of the [MembershipOpenFlowCardScreenActionData].
     */
    class Builder internal constructor(
        private var flowType: String? = null
    ) {

        /**
         * Passing null clears the flow type; the builder is returned for chaining.
         */
        fun flowType(flowType: String?) = apply { this.flowType = flowType }

        /**
         * The builder stays usable after build, so one builder can produce several instances.
         */
        fun build(): MembershipOpenFlowCardScreenActionData = MembershipOpenFlowCardScreenActionData(
            flowType = flowType
        )
    }

    fun toBuilder() = Builder(
        flowType = flowType
    )

    /**
     * The stub's flowType may be null, so tests built on stub or builderWithDefaults must handle a
     * missing flow type.
     */
    companion object {
        /**
         * Static initializer of the [MembershipOpenFlowCardScreenActionData] builder.
         */
        @JvmStatic
        fun builder() = Builder()
        /**
         * Static initializer of the [MembershipOpenFlowCardScreenActionData] builder
         * with all the properties initialized to stub values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Static initializer of the [MembershipOpenFlowCardScreenActionData] with stub values.
         */
        @JvmStatic
        fun stub() = MembershipOpenFlowCardScreenActionData(
            flowType = RandomUtil.nullableRandomString()
        )
    }
}
