/*
 * Holds the text, audio instruction, type, incident list and metadata objects of a notification
 * reminder as an immutable data class, with every field nullable and defaulting to null. Builder
 * collects values and build() produces the instance, while toBuilder() goes the other way. On each
 * of those passes the incident list moves between List and ImmutableList. stub() and
 * builderWithDefaults() produce random instances through RandomUtil and the stubs of the nested
 * types.
 */
package com.uber.model.core.generated.guidance.model.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * incidentMetadatas is stored as ImmutableList rather than as a plain List; build() and toBuilder() bridge
 * the two types.
 */
@GsonSerializable(NotificationReminderMetadata_GsonTypeAdapter::class)
data class NotificationReminderMetadata(@get:JvmName("title") val title: String? = null, @get:JvmName("message") val message: String? = null, @get:JvmName("audioInstruction") val audioInstruction: String? = null, @get:JvmName("type") val type: NotificationType? = null, @get:JvmName("incidentMetadatas") val incidentMetadatas: ImmutableList<Signal30Incident>? = null, @get:JvmName("seldaBexNotificationMetadata") val seldaBexNotificationMetadata: SeldaBexMetadata? = null, @get:JvmName("averageSeldaBexNotificationMetadata") val averageSeldaBexNotificationMetadata: AverageSeldaBexMetadata? = null) {

    /**
     * Holds incidentMetadatas as a plain List; conversion to ImmutableList happens only in build().
     */
    open class Builder {
        private var title: String? = null
        private var message: String? = null
        private var audioInstruction: String? = null
        private var type: NotificationType? = null
        /**
         * Null here means no list at all and stays null after build(), whereas an empty list
         * becomes an empty ImmutableList.
         */
        private var incidentMetadatas: List<Signal30Incident>? = null
        private var seldaBexNotificationMetadata: SeldaBexMetadata? = null
        private var averageSeldaBexNotificationMetadata: AverageSeldaBexMetadata? = null

        constructor() {
        }

        /**
         * Receives the ImmutableList value from toBuilder() as a List. The parameter order mirrors the data
         * class constructor: title, message and audioInstruction are all String? and would swap
         * silently if reordered.
         */
        constructor(title: String?, message: String?, audioInstruction: String?, type: NotificationType?, incidentMetadatas: List<Signal30Incident>?, seldaBexNotificationMetadata: SeldaBexMetadata?, averageSeldaBexNotificationMetadata: AverageSeldaBexMetadata?) {
            this.title = title
            this.message = message
            this.audioInstruction = audioInstruction
            this.type = type
            this.incidentMetadatas = incidentMetadatas
            this.seldaBexNotificationMetadata = seldaBexNotificationMetadata
            this.averageSeldaBexNotificationMetadata = averageSeldaBexNotificationMetadata
        }

        open fun title(title: String?): Builder {
            this.title = title
            return this
        }

        open fun message(message: String?): Builder {
            this.message = message
            return this
        }

        open fun audioInstruction(audioInstruction: String?): Builder {
            this.audioInstruction = audioInstruction
            return this
        }

        open fun type(type: NotificationType?): Builder {
            this.type = type
            return this
        }

        /**
         * Stores the caller's list reference as given. Later changes to that list show up in this
         * Builder until build() copies it.
         */
        open fun incidentMetadatas(incidentMetadatas: List<Signal30Incident>?): Builder {
            this.incidentMetadatas = incidentMetadatas
            return this
        }

        open fun seldaBexNotificationMetadata(seldaBexNotificationMetadata: SeldaBexMetadata?): Builder {
            this.seldaBexNotificationMetadata = seldaBexNotificationMetadata
            return this
        }

        open fun averageSeldaBexNotificationMetadata(averageSeldaBexNotificationMetadata: AverageSeldaBexMetadata?): Builder {
            this.averageSeldaBexNotificationMetadata = averageSeldaBexNotificationMetadata
            return this
        }

        open fun build(): NotificationReminderMetadata {
            // copyOf takes a snapshot, so changing the source list after build() leaves the result
            // unchanged. Guava's ImmutableList rejects null elements, so a list holding null makes
            // build() throw NullPointerException.
            val immutableList = this.incidentMetadatas?.let {ImmutableList.copyOf(it)}
            return NotificationReminderMetadata(this.title, this.message, this.audioInstruction, this.type, immutableList, this.seldaBexNotificationMetadata, this.averageSeldaBexNotificationMetadata)
        }
    }


    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Starts from a random stub rather than from the all-null fields that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() : NotificationReminderMetadata {
            val nullableRandomString = RandomUtil.nullableRandomString()
            val nullableRandomString2 = RandomUtil.nullableRandomString()
            val nullableRandomString3 = RandomUtil.nullableRandomString()
            val nullableRandomMemberOf = RandomUtil.nullableRandomMemberOf(NotificationType::class.java)
            // Each element of the random list comes from Signal30Incident's stub, and the list
            // itself may be null.
            val myListOfSignal30Incidents = RandomUtil.nullableRandomListOf(Signal30Incident.Companion::stub)
            // Converts to ImmutableList the same way build() does, keeping null as null.
            val incidents = myListOfSignal30Incidents?.let { ImmutableList.copyOf(it) }
            // The casts give the results of nullableOf their nullable model types.
            val speedNotifications = RandomUtil.nullableOf(SeldaBexMetadata.Companion::stub) as SeldaBexMetadata?
            val averageSpeedNotifications = RandomUtil.nullableOf(AverageSeldaBexMetadata.Companion::stub) as AverageSeldaBexMetadata?
            return NotificationReminderMetadata(nullableRandomString, nullableRandomString2, nullableRandomString3, nullableRandomMemberOf, incidents, speedNotifications, averageSpeedNotifications)
        }
    }

    open fun toBuilder(): Builder {
        // The Builder receives the same immutable list. To change the incidents, call
        // incidentMetadatas() with a new list rather than editing the old one.
        return Builder(this.title, this.message, this.audioInstruction, this.type, this.incidentMetadatas, this.seldaBexNotificationMetadata, this.averageSeldaBexNotificationMetadata)
    }
}
