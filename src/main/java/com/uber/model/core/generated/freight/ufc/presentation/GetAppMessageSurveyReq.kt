/*
 * Wraps a survey request that names an optional finished UserFlow. The Builder, copy(), and
 * constructor all accept null, so every path can produce an instance with no flow set. equals()
 * and hashCode() depend only on that single field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetAppMessageSurveyReq_GsonTypeAdapter::class)
open class GetAppMessageSurveyReq(
        @get:JvmName("finishedUserFlow") open val finishedUserFlow: UserFlow? = null
) {

    open class Builder(
            private var finishedUserFlow: UserFlow? = null
    ) {

        open fun finishedUserFlow(finishedUserFlow: UserFlow?) = apply { this.finishedUserFlow = finishedUserFlow }

        /**
         * Has no required field, so build() never throws and simply passes the stored value
         * through.
         */
        open fun build(): GetAppMessageSurveyReq {
            return GetAppMessageSurveyReq(
                    finishedUserFlow = finishedUserFlow
            )
        }
    }

    open fun toBuilder(): Builder = Builder(finishedUserFlow)

    operator fun component1(): UserFlow? = finishedUserFlow

    fun copy(
            finishedUserFlow: UserFlow? = this.finishedUserFlow
    ): GetAppMessageSurveyReq = GetAppMessageSurveyReq(finishedUserFlow)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAppMessageSurveyReq) return false
        // Two requests are equal exactly when their flows are equal, so two requests with null
        // flows compare equal.
        return finishedUserFlow == other.finishedUserFlow
    }

    /**
     * A null flow hashes to 0, which matches the equal-when-both-null rule in equals().
     */
    override fun hashCode(): Int = finishedUserFlow?.hashCode() ?: 0

    override fun toString(): String =
            "GetAppMessageSurveyReq(finishedUserFlow=" + finishedUserFlow + ")"

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Passes the UserFlow class object to RandomUtil, which picks the value or null.
         */
        @JvmStatic
        fun stub() = GetAppMessageSurveyReq(
                finishedUserFlow = RandomUtil.nullableRandomMemberOf(UserFlow::class.java)
        )
    }
}
