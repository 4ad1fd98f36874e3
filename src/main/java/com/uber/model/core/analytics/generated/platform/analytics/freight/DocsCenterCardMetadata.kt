/*
 * Holds a job identifier and a document count as an immutable analytics event and writes both into
 * a string map under a caller-supplied prefix. The nested Builder collects the two values in
 * nullable slots, and its build rejects either one being missing, logging a failure event before
 * throwing. toBuilder copies a live instance's values back into a Builder, and builderWithDefaults
 * does the same from a random stub. Equality, hashing and the text form all use both fields.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class DocsCenterCardMetadata(
    private val jobUUID: String,
    private val numDocuments: Int,
) : BaseEvent() {
    open fun jobUUID(): String = jobUUID

    open fun numDocuments(): Int = numDocuments

    open fun toBuilder(): Builder = Builder(jobUUID(), numDocuments())

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}jobUUID"] = jobUUID().toString()
        // The count is written as plain decimal text, so zero or negative counts are recorded too,
        // e.g. -3 becomes "-3".
        map["${prefix}numDocuments"] = numDocuments().toString()
    }

    operator fun component1(): String = jobUUID()

    operator fun component2(): Int = numDocuments()

    fun copy(
        jobUUID: String = this.jobUUID(),
        numDocuments: Int = this.numDocuments(),
    ): DocsCenterCardMetadata = DocsCenterCardMetadata(jobUUID, numDocuments)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocsCenterCardMetadata) return false
        if (jobUUID() != other.jobUUID()) return false
        return numDocuments() == other.numDocuments()
    }

    /**
     * Combines the fields as the jobUUID hash times 31 plus the count; for jobUUID "a" (hash 97)
     * and 2 documents that is 97 * 31 + 2 = 3009.
     */
    override fun hashCode(): Int = jobUUID().hashCode() * 31 + numDocuments().hashCode()

    override fun toString(): String =
        "DocsCenterCardMetadata(jobUUID=${jobUUID()}, numDocuments=${numDocuments()})"

    open class Builder(
        private var jobUUID: String? = null,
        private var numDocuments: Int? = null
    ) {

        open fun jobUUID(jobUUID: String) = apply {
            this.jobUUID = jobUUID
        }

        open fun numDocuments(numDocuments: Int) = apply {
            this.numDocuments = numDocuments
        }

        open fun build(): DocsCenterCardMetadata {
            // Fields are checked in order, so when both are missing only the jobUUID message is
            // logged and thrown.
            var errorMessage = "jobUUID is null!"
            if (jobUUID == null) {
                val npe = NullPointerException(errorMessage)
                Logger.event("analytics_event_creation_failed").error(errorMessage)
                throw npe
            }

            errorMessage = "numDocuments is null!"
            if (numDocuments == null) {
                val npe = NullPointerException(errorMessage)
                Logger.event("analytics_event_creation_failed").error(errorMessage)
                throw npe
            }

            // The casts are needed because the Builder's fields are mutable properties, which
            // Kotlin will not smart-cast after the null checks above.
            return DocsCenterCardMetadata(
                jobUUID = jobUUID as String,
                numDocuments = numDocuments as Int,
            )
        }

    }

    companion object {
        /**
         * Returns a new, empty Builder.
         */
        @JvmStatic
        fun builder() = Builder()


        /**
         * Sets all properties to a random value.
         */
        @JvmStatic
        fun stub() = DocsCenterCardMetadata(
            jobUUID = RandomUtil.randomString(),
            numDocuments = RandomUtil.randomInt(),
        )

        /**
         * Returns a Builder initialized with stub().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

}
