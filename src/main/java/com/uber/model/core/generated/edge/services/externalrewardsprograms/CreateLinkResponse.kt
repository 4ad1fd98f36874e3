/*
 * Holds the reply to a link creation: an optional screen-flow UUID string and an optional
 * LinkingStatus. Both fields default to null, so Builder.build() never throws, and an empty
 * builder yields a response with both fields null. toBuilder() copies both values back into a
 * Builder for edited copies.
 */
package com.uber.model.core.generated.edge.services.externalrewardsprograms

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateLinkResponse_GsonTypeAdapter::class)
data class CreateLinkResponse(
        @get:JvmName("screenFlowUUID")
        val screenFlowUUID: String? = null,

        @get:JvmName("linkingStatus")
        val linkingStatus: LinkingStatus? = null
) {
    fun toBuilder() = Builder(
            screenFlowUUID,
            linkingStatus
    )

    class Builder(
            private var screenFlowUUID: String? = null,
            private var linkingStatus: LinkingStatus? = null
    ) {

        fun screenFlowUUID(screenFlowUUID: String?) =
                apply { this.screenFlowUUID = screenFlowUUID }

        fun linkingStatus(linkingStatus: LinkingStatus?) =
                apply { this.linkingStatus = linkingStatus }

        fun build(): CreateLinkResponse = CreateLinkResponse(
                screenFlowUUID = screenFlowUUID,
                linkingStatus = linkingStatus
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both fields are filled through nullable RandomUtil helpers; linkingStatus is taken from
         * the members of the LinkingStatus class.
         */
        @JvmStatic
        fun stub(): CreateLinkResponse = CreateLinkResponse(
                screenFlowUUID = RandomUtil.nullableRandomString(),
                linkingStatus = RandomUtil.nullableRandomMemberOf(LinkingStatus::class.java)
        )
    }
}
