/*
 * Holds a rider-profile selection request: a required profileUUID plus four optional fields,
 * serialized with Gson through the adapter named in the annotation. Instances come from the
 * constructor, from Builder, or from stub(), which fills fields through RandomUtil helpers.
 * Builder keeps every field nullable until build() checks profileUUID. toBuilder() copies current
 * values into a Builder so a changed copy can be built, and builderWithDefaults() chains stub()
 * into toBuilder().
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rt.shared.rt_shared_jobmarketplaceinfo.ExtraPaymentData
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectRiderProfileRequest_GsonTypeAdapter::class)
data class SelectRiderProfileRequest(@get:JvmName("profileUUID") val profileUUID: String, @get:JvmName("jobUUID") val jobUUID: String? = null, @get:JvmName("expenseInfo") val expenseInfo: ExpenseInfoInRequest? = null, @get:JvmName("policyUUID") val policyUUID: PolicyUuid? = null, @get:JvmName("extraPaymentData") val extraPaymentData: ExtraPaymentData? = null) {
    /**
     * Copies all five current values, so calling build() on the untouched result yields an object
     * equal to this one.
     */
    fun toBuilder(): Builder = Builder(profileUUID, jobUUID, expenseInfo, policyUUID, extraPaymentData)

    /**
     * All fields start nullable so the builder can begin empty; the non-null rule for profileUUID
     * is enforced only when build() runs.
     */
    open class Builder (
        private var profileUUID: String? = null,
        private var jobUUID: String? = null,
        private var expenseInfo: ExpenseInfoInRequest? = null,
        private var policyUUID: PolicyUuid? = null,
        private var extraPaymentData: ExtraPaymentData? = null
    ) {

        open fun profileUUID(profileUUID: String): Builder = apply { this.profileUUID = profileUUID }
        // The optional setters accept null, which clears a value set earlier.
        open fun jobUUID(jobUUID: String?): Builder = apply { this.jobUUID = jobUUID }
        open fun expenseInfo(expenseInfo: ExpenseInfoInRequest?): Builder = apply { this.expenseInfo = expenseInfo }
        open fun policyUUID(policyUUID: PolicyUuid?): Builder = apply { this.policyUUID = policyUUID }
        open fun extraPaymentData(extraPaymentData: ExtraPaymentData?): Builder = apply { this.extraPaymentData = extraPaymentData }
        // builder().jobUUID("j").build() throws NullPointerException because profileUUID was never
        // set, while builder().profileUUID("p").build() succeeds with the other four fields null.
        open fun build(): SelectRiderProfileRequest = SelectRiderProfileRequest(
            profileUUID = profileUUID ?: throw NullPointerException("profileUUID is null!"),
            jobUUID = jobUUID,
            expenseInfo = expenseInfo,
            policyUUID = policyUUID,
            extraPaymentData = extraPaymentData
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = SelectRiderProfileRequest(
            profileUUID = RandomUtil.randomString(),
            jobUUID = RandomUtil.nullableRandomString(),
            expenseInfo = RandomUtil.nullableOf(ExpenseInfoInRequest.Companion::stub),
            policyUUID = RandomUtil.nullableRandomUuidTypedef(PolicyUuid.Companion::wrap),
            extraPaymentData = RandomUtil.nullableOf(ExtraPaymentData.Companion::stub)
        )
    }
}
