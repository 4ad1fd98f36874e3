/*
 * Models a support request asking for call preference options, which is serialized through the
 * Gson adapter named in its annotation. Instances are immutable and built in one of three ways:
 * directly, through the mutable Builder, or from randomized stub values. The Builder collects
 * optional values in any order, and build() checks for the one required field. toBuilder() and
 * builderWithDefaults() both seed a Builder from an existing instance so single fields can be
 * changed.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.help_models.HelpContext
import com.uber.model.core.generated.edge.services.phone_support.SupportedHelpPhoneAction
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCallPreferenceOptionsRequest_GsonTypeAdapter::class)
data class GetCallPreferenceOptionsRequest(
        @get:JvmName("contextId") open val contextId: SupportContextId,
        @get:JvmName("nodeId") open val nodeId: SupportNodeUuid? = null,
        @get:JvmName("phoneTopicId") open val phoneTopicId: PhoneSupportTopicUuid? = null,
        @get:JvmName("jobId") open val jobId: JobUuid? = null,
        @get:JvmName("clientName") open val clientName: ClientName? = null,
        @get:JvmName("supportedPhoneActions") open val supportedPhoneActions: ImmutableList<SupportedHelpPhoneAction>? = null,
        @get:JvmName("helpContext") open val helpContext: HelpContext? = null
) {

    /**
     * Every Builder field is nullable, including contextId, so a Builder may be incomplete until
     * build() runs.
     */
    open class Builder(
                private var contextId: SupportContextId? = null,
                private var nodeId: SupportNodeUuid? = null,
                private var phoneTopicId: PhoneSupportTopicUuid? = null,
                private var jobId: JobUuid? = null,
                private var clientName: ClientName? = null,
                private var supportedPhoneActions: List<SupportedHelpPhoneAction>? = null,
                private var helpContext: HelpContext? = null
            ) {
        /**
         * Each setter stores the value and returns the same Builder through apply, which allows
         * chaining; passing null to an optional setter clears that field.
         */
        open fun contextId(contextId: SupportContextId): Builder = apply { this.contextId = contextId }
        open fun nodeId(nodeId: SupportNodeUuid?): Builder = apply { this.nodeId = nodeId }
        open fun phoneTopicId(phoneTopicId: PhoneSupportTopicUuid?): Builder = apply { this.phoneTopicId = phoneTopicId }
        open fun jobId(jobId: JobUuid?): Builder = apply { this.jobId = jobId }
        open fun clientName(clientName: ClientName?): Builder = apply { this.clientName = clientName }
        open fun supportedPhoneActions(supportedPhoneActions: List<SupportedHelpPhoneAction>?): Builder = apply { this.supportedPhoneActions = supportedPhoneActions }
        open fun helpContext(helpContext: HelpContext?): Builder = apply { this.helpContext = helpContext }
        /**
         * Fails with NullPointerException when contextId was never set, since it is the only
         * required field. The list is wrapped with ImmutableList.copyOf only when present, so a null list stays
         * null.
         */
        open fun build(): GetCallPreferenceOptionsRequest = GetCallPreferenceOptionsRequest(
            contextId = contextId ?: throw NullPointerException("contextId is null!"),
            nodeId = nodeId,
            phoneTopicId = phoneTopicId,
            jobId = jobId,
            clientName = clientName,
            supportedPhoneActions = supportedPhoneActions?.let { ImmutableList.copyOf(it) },
            helpContext = helpContext
        )
    }

    /**
     * Copies every field back into a new Builder, so toBuilder().build() yields an equal instance.
     */
    open fun toBuilder(): Builder = Builder(
            contextId = contextId,
            nodeId = nodeId,
            phoneTopicId = phoneTopicId,
            jobId = jobId,
            clientName = clientName,
            supportedPhoneActions = supportedPhoneActions,
            helpContext = helpContext
        )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        // Starts from a random stub rather than an empty Builder, so fields left untouched keep
        // random values instead of null, and build() cannot fail on contextId.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // contextId always gets a random string, while each optional field may come out null
        // through the nullable helpers. A non-null action list holds random enum members, and
        // helpContext comes from its own stub.
        @JvmStatic
        fun stub() = GetCallPreferenceOptionsRequest(
            contextId = RandomUtil.randomStringTypedef(SupportContextId.Companion::wrap),
            nodeId = RandomUtil.nullableRandomUuidTypedef(SupportNodeUuid.Companion::wrap),
            phoneTopicId = RandomUtil.nullableRandomUuidTypedef(PhoneSupportTopicUuid.Companion::wrap),
            jobId = RandomUtil.nullableRandomUuidTypedef(JobUuid.Companion::wrap),
            clientName = RandomUtil.nullableRandomStringTypedef(ClientName.Companion::wrap),
            supportedPhoneActions = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(SupportedHelpPhoneAction::class.java) }?.let { ImmutableList.copyOf(it) },
            helpContext = RandomUtil.nullableOf { HelpContext.stub() }
        )
    }
}
