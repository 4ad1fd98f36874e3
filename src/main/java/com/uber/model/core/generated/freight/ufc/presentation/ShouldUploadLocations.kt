/*
 * Holds an immutable record of a job's UUID plus a title string and a message string, all three
 * required. A Builder collects the values, build rejects any that are still unset with a
 * NullPointerException, and toBuilder seeds a Builder from an existing instance. Equality,
 * hashing, toString and destructuring all go through the open getters in constructor order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShouldUploadLocations_GsonTypeAdapter::class)
open class ShouldUploadLocations(
        private val jobUUID: UUID,
        private val currentJobBarTitle: String,
        private val currentJobBarMessage: String
) {
    open fun jobUUID(): UUID = jobUUID
    open fun currentJobBarTitle(): String = currentJobBarTitle
    open fun currentJobBarMessage(): String = currentJobBarMessage

    open fun toBuilder() = Builder(jobUUID(), currentJobBarTitle(), currentJobBarMessage())

    operator fun component1(): UUID = jobUUID()
    operator fun component2(): String = currentJobBarTitle()
    operator fun component3(): String = currentJobBarMessage()

    fun copy(jobUUID: UUID = jobUUID(),
            currentJobBarTitle: String = currentJobBarTitle(),
            currentJobBarMessage: String = currentJobBarMessage()) =
            ShouldUploadLocations(jobUUID, currentJobBarTitle, currentJobBarMessage)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShouldUploadLocations) return false
        // UUID equality follows UUID's own equals, while the two strings compare by content.
        return jobUUID() == other.jobUUID() &&
                currentJobBarTitle() == other.currentJobBarTitle() &&
                currentJobBarMessage() == other.currentJobBarMessage()
    }

    /**
     * For example, if jobUUID hashes to 1, the title to 2 and the message to 3, the result is
     * (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int =
            (jobUUID().hashCode() * 31 + currentJobBarTitle().hashCode()) * 31 + currentJobBarMessage().hashCode()

    override fun toString(): String =
            "ShouldUploadLocations(jobUUID=${jobUUID()}, currentJobBarTitle=${currentJobBarTitle()}, " +
                    "currentJobBarMessage=${currentJobBarMessage()})"

    /**
     * The setters take non-null values, so from Kotlin a field stays null only when its setter is
     * never called.
     */
    open class Builder(private var jobUUID: UUID? = null,
            private var currentJobBarTitle: String? = null,
            private var currentJobBarMessage: String? = null) {
        
        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        open fun currentJobBarTitle(currentJobBarTitle: String) = apply { this.currentJobBarTitle = currentJobBarTitle }
        open fun currentJobBarMessage(currentJobBarMessage: String) = apply { this.currentJobBarMessage = currentJobBarMessage }

        /**
         * The checks run jobUUID, then title, then message, so the exception names the first
         * missing field in that order.
         */
        open fun build(): ShouldUploadLocations {
            val jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
            val currentJobBarTitle = currentJobBarTitle ?: throw NullPointerException("currentJobBarTitle is null!")
            val currentJobBarMessage = currentJobBarMessage ?: throw NullPointerException("currentJobBarMessage is null!")
            
            return ShouldUploadLocations(jobUUID, currentJobBarTitle, currentJobBarMessage)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ShouldUploadLocations(
                jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
                currentJobBarTitle = RandomUtil.randomString(),
                currentJobBarMessage = RandomUtil.randomString())
    }
}
