/*
 * Wraps one optional LinkingFlowOneOf as an immutable Gson-serializable value, with a Builder for
 * step-wise construction and toBuilder for copying the value into a new builder. stub() sets the
 * field through RandomUtil.nullableOf, so the field is either null or a LinkingFlowOneOf stub.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccountDataEntryScreen_GsonTypeAdapter::class)
data class AccountDataEntryScreen(
    @get:JvmName("linkingFlow") val linkingFlow: LinkingFlowOneOf? = null
) {
    class Builder(
        private var linkingFlow: LinkingFlowOneOf? = null
    ) {
        fun linkingFlow(linkingFlow: LinkingFlowOneOf?) = apply { this.linkingFlow = linkingFlow }
        fun build(): AccountDataEntryScreen = AccountDataEntryScreen(
            linkingFlow = linkingFlow
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        /**
         * Starts from a random stub, so the returned builder may begin with linkingFlow either
         * null or filled.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic 
        fun stub(): AccountDataEntryScreen{
            return AccountDataEntryScreen(
                linkingFlow = RandomUtil.nullableOf(LinkingFlowOneOf.Companion::stub)
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        linkingFlow = linkingFlow
    )
}
