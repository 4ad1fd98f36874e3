/*
 * Wraps an optional list of PaymentProfileWithDefault entries, which the Builder takes as any List
 * and build() turns into a Guava ImmutableList. A null list stays null instead of becoming empty.
 * The companion's builderWithDefaults() fills the list through RandomUtil.nullableRandomListOf,
 * passing PaymentProfileWithDefault's stub factory, and stub() builds from that.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetDefaultPaymentProfilesResponse_GsonTypeAdapter::class)
data class GetDefaultPaymentProfilesResponse(@get:JvmName("defaultPaymentProfiles") val defaultPaymentProfiles: ImmutableList<PaymentProfileWithDefault>? = null) {

    open class Builder(private var defaultPaymentProfiles: List<PaymentProfileWithDefault>? = null) {
        fun defaultPaymentProfiles(defaultPaymentProfiles: List<PaymentProfileWithDefault>?) = apply { this.defaultPaymentProfiles = defaultPaymentProfiles }
        /**
         * ImmutableList.copyOf keeps later changes to a mutable list given to the Builder out of
         * the built response.
         */
        fun build(): GetDefaultPaymentProfilesResponse = GetDefaultPaymentProfilesResponse(
                defaultPaymentProfiles = defaultPaymentProfiles?.let { ImmutableList.copyOf(it) })
    }

    fun toBuilder() = Builder(defaultPaymentProfiles)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .defaultPaymentProfiles(RandomUtil.nullableRandomListOf(PaymentProfileWithDefault.Companion::stub))

        @JvmStatic
        fun stub(): GetDefaultPaymentProfilesResponse = builderWithDefaults().build()
    }
}
