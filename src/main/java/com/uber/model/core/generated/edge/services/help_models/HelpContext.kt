/*
 * Holds optional identifiers and a platform context for a help request, each defaulting to null,
 * and serializes through its registered Gson adapter. Instances are immutable: changes go through
 * the mutable Builder, started empty by builder() or prefilled by toBuilder(). stub() builds an
 * instance from random values, and builderWithDefaults() seeds a Builder from that stub.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpContext_GsonTypeAdapter::class)
data class HelpContext(

    // ID of the contact.
    @get:JvmName("contactID")
    val contactID: UUID? = null,

    // ID of the job.
    @get:JvmName("jobID")
    val jobID: UUID? = null,

    // ID of the node.
    @get:JvmName("nodeID")
    val nodeID: UUID? = null,

    @get:JvmName("platformContext")
    val platformContext: HelpPlatformContext? = null,

    // ID of the driver.
    @get:JvmName("driverID")
    val driverID: UUID? = null,

    // ID of the screen.
    @get:JvmName("screenID")
    val screenID: UUID? = null
) {
    /**
     * Copies every field into a new Builder, so edits to the builder never touch this instance,
     * and calling build() without edits yields an equal object under data-class equality.
     */
    fun toBuilder(): Builder = Builder(
            contactID = contactID,
            jobID = jobID,
            nodeID = nodeID,
            platformContext = platformContext,
            driverID = driverID,
            screenID = screenID
    )

    /**
     * Every field is optional, so build() never throws; each setter returns this Builder for
     * chaining and accepts null to clear a value.
     */
    class Builder(
            private var contactID: UUID? = null,
            private var jobID: UUID? = null,
            private var nodeID: UUID? = null,
            private var platformContext: HelpPlatformContext? = null,
            private var driverID: UUID? = null,
            private var screenID: UUID? = null
    ) {
        fun contactID(contactID: UUID?) = apply { this.contactID = contactID }
        fun jobID(jobID: UUID?) = apply { this.jobID = jobID }
        fun nodeID(nodeID: UUID?) = apply { this.nodeID = nodeID }
        fun platformContext(platformContext: HelpPlatformContext?) = apply { this.platformContext = platformContext }
        fun driverID(driverID: UUID?) = apply { this.driverID = driverID }
        fun screenID(screenID: UUID?) = apply { this.screenID = screenID }
        fun build(): HelpContext = HelpContext(
                contactID = contactID,
                jobID = jobID,
                nodeID = nodeID,
                platformContext = platformContext,
                driverID = driverID,
                screenID = screenID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Unlike builder(), any field the caller does not overwrite keeps the stub's randomly
         * generated value instead of null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): HelpContext {
            // Fills each field through RandomUtil's nullable helpers: each ID goes through
            // UUID.wrap, and the platform context comes from its own stub().
            return HelpContext(
                    contactID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                    jobID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                    nodeID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                    platformContext = RandomUtil.nullableOf(HelpPlatformContext.Companion::stub),
                    driverID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                    screenID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
