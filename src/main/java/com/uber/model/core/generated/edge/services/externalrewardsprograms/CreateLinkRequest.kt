/*
 * Holds the request body for creating a link: a required program UUID, a required list of
 * SpecifiedInformation and an optional OauthResult. Instances come from the constructor, from
 * Builder or from stub(). toBuilder() turns an instance back into a Builder, so a copy with some
 * fields changed can be built. The annotation names the Gson type adapter for this class.
 */
package com.uber.model.core.generated.edge.services.externalrewardsprograms

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateLinkRequest_GsonTypeAdapter::class)
data class CreateLinkRequest(
        @get:JvmName("programUUID")
        val programUUID: UUID,

        @get:JvmName("specifiedInformation")
        val specifiedInformation: (@JvmSuppressWildcards ImmutableList<SpecifiedInformation>),

        @get:JvmName("oauthResult")
        val oauthResult: OauthResult? = null
) {
    fun toBuilder() = Builder(
            programUUID,
            specifiedInformation,
            oauthResult
    )

    /**
     * The fields are all nullable, so setters can be called in any order; required values are
     * checked only in build().
     */
    class Builder(
            private var programUUID: UUID? = null,
            private var specifiedInformation: List<SpecifiedInformation>? = null,
            private var oauthResult: OauthResult? = null
    ) {

        fun programUUID(programUUID: UUID) =
                apply { this.programUUID = programUUID }

        fun specifiedInformation(specifiedInformation: List<SpecifiedInformation>) =
                apply { this.specifiedInformation = specifiedInformation }

        fun oauthResult(oauthResult: OauthResult?) =
                apply { this.oauthResult = oauthResult }

        // Throws NullPointerException naming the field if programUUID or specifiedInformation was
        // never set. The list is copied into an ImmutableList, so later changes to the caller's
        // list do not reach the built request, and ImmutableList.copyOf rejects null elements.
        fun build(): CreateLinkRequest = CreateLinkRequest(
                programUUID = programUUID ?: throw NullPointerException("programUUID is null!"),
                specifiedInformation = specifiedInformation?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException("specifiedInformation is null!"),
                oauthResult = oauthResult
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from empty fields, so build() succeeds even if no setter
         * is called.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds a sample instance from RandomUtil helpers; oauthResult is the only field passed
         * through nullableOf.
         */
        @JvmStatic
        fun stub(): CreateLinkRequest = CreateLinkRequest(
                programUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                specifiedInformation = ImmutableList.copyOf(RandomUtil.randomListOf(SpecifiedInformation.Companion::stub)),
                oauthResult = RandomUtil.nullableOf(OauthResult.Companion::stub)
        )
    }
}
