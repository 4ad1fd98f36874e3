/*
 * Describes a document item for a freight analytics event, with four required fields and an
 * optional action. addToMap flattens these into string entries under a caller prefix. The Builder
 * keeps every field nullable so it can be filled in any order, and build() turns missing required
 * values into a logged NullPointerException. stub() and builderWithDefaults supply filled
 * instances, with the required fields set from RandomUtil calls.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class DocumentItemMetadata(
        @get:JvmName("jobUUID") val jobUUID: String,
        @get:JvmName("documentType") val documentType: String,
        @get:JvmName("documentStatus") val documentStatus: String,
        @get:JvmName("action") val action: DocumentItemAction? = null,
        @get:JvmName("entrypoint") val entrypoint: DocumentItemEntryPoint
) : BaseEvent() {
    /**
     * Every required field is always written under prefix plus its field name. Action is written
     * only when it is non-null. Each value is whatever its toString returns.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "jobUUID"] = jobUUID.toString()
        map[prefix + "documentType"] = documentType.toString()
        map[prefix + "documentStatus"] = documentStatus.toString()
        action?.let {
            map[prefix + "action"] = action.toString()
        }
        map[prefix + "entrypoint"] = entrypoint.toString()
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    fun toBuilder(): Builder {
        return Builder(jobUUID, documentType, documentStatus, action, entrypoint)
    }

    /**
     * Builder fields are nullable even where the event's fields are not, so a partly set builder
     * is allowed. Nothing is checked until build().
     */
    class Builder(
            private var jobUUID: String? = null,
            private var documentType: String? = null,
            private var documentStatus: String? = null,
            private var action: DocumentItemAction? = null,
            private var entrypoint: DocumentItemEntryPoint? = null
    ) {
        /**
         * Setters for required fields accept only non-null values, so a required field stays null
         * only if its setter is never called.
         */
        fun jobUUID(jobUUID: String) = apply { this.jobUUID = jobUUID }
        fun documentType(documentType: String) = apply { this.documentType = documentType }
        fun documentStatus(documentStatus: String) = apply { this.documentStatus = documentStatus }
        fun action(action: DocumentItemAction?) = apply { this.action = action }
        fun entrypoint(entrypoint: DocumentItemEntryPoint) = apply { this.entrypoint = entrypoint }
        /**
         * In `throw X.also { ... }`, the also block runs on the exception before the throw, so the
         * message is logged under "analytics_event_creation_failed" first. Arguments are evaluated
         * in order, so the first missing field among jobUUID, documentType, documentStatus and
         * entrypoint is the one reported.
         */
        fun build(): DocumentItemMetadata = DocumentItemMetadata(
                jobUUID = jobUUID ?: throw java.lang.NullPointerException("jobUUID is null!").also { Logger.named("analytics_event_creation_failed").log("jobUUID is null!") },
                documentType = documentType ?: throw java.lang.NullPointerException("documentType is null!").also { Logger.named("analytics_event_creation_failed").log("documentType is null!") },
                documentStatus = documentStatus ?: throw java.lang.NullPointerException("documentStatus is null!").also { Logger.named("analytics_event_creation_failed").log("documentStatus is null!") },
                action = action,
                entrypoint = entrypoint ?: throw java.lang.NullPointerException("entrypoint is null!").also { Logger.named("analytics_event_creation_failed").log("entrypoint is null!") }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): DocumentItemMetadata = DocumentItemMetadata(
                jobUUID = RandomUtil.randomString(),
                documentType = RandomUtil.randomString(),
                documentStatus = RandomUtil.randomString(),
                action = RandomUtil.nullableRandomMemberOf(DocumentItemAction::class.java),
                entrypoint = RandomUtil.randomMemberOf(DocumentItemEntryPoint::class.java)
        )
    }
}
