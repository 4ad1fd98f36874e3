/*
 * Holds a required load identifier and an optional document identifier as an immutable analytics
 * event and flattens them into a string map. Only the load identifier is enforced: the Builder's
 * build logs a failure event and throws when it is missing, while the document identifier may stay
 * null at every stage. A null document identifier is left out of the map, counts as 0 in the hash
 * and prints as null in the text form.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class DocumentUploadMetadata(
    private val loadUuid: String,
    private val documentUuid: String? = null,
) : BaseEvent() {
    open fun loadUuid(): String = loadUuid

    open fun documentUuid(): String? = documentUuid

    open fun toBuilder(): Builder = Builder(loadUuid(), documentUuid())

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}loadUuid"] = loadUuid().toString()
        // Skips the key entirely when documentUuid is null, so a consumer sees an absent key
        // instead of the text "null".
        documentUuid()?.let { map["${prefix}documentUuid"] = it.toString() }
    }

    operator fun component1(): String = loadUuid()

    operator fun component2(): String? = documentUuid()

    fun copy(
        loadUuid: String = this.loadUuid(),
        documentUuid: String? = this.documentUuid(),
    ): DocumentUploadMetadata = DocumentUploadMetadata(loadUuid, documentUuid)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentUploadMetadata) return false
        if (loadUuid() != other.loadUuid()) return false
        if (documentUuid() != other.documentUuid()) return false
        return true
    }

    /**
     * A null documentUuid adds 0, so loadUuid "a" with no document hashes to 97 * 31 = 3007.
     */
    override fun hashCode(): Int = loadUuid().hashCode() * 31 + (documentUuid()?.hashCode() ?: 0)

    override fun toString(): String =
        "DocumentUploadMetadata(loadUuid=${loadUuid()}, documentUuid=${documentUuid()})"

    open class Builder(
        private var loadUuid: String? = null,
        private var documentUuid: String? = null
    ) {

        open fun loadUuid(loadUuid: String) = apply {
            this.loadUuid = loadUuid
        }

        /**
         * Unlike the loadUuid setter, this accepts null, letting a caller clear a value carried
         * over from toBuilder.
         */
        open fun documentUuid(documentUuid: String?) = apply {
            this.documentUuid = documentUuid
        }

        open fun build(): DocumentUploadMetadata {
            var errorMessage = "loadUuid is null!"
            if (loadUuid == null) {
                val npe = NullPointerException(errorMessage)
                Logger.event("analytics_event_creation_failed").error(errorMessage)
                throw npe
            }

            // documentUuid is passed through unchecked because the constructor already allows null
            // for it.
            return DocumentUploadMetadata(
                loadUuid = loadUuid as String,
                documentUuid = documentUuid,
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
        fun stub() = DocumentUploadMetadata(
            loadUuid = RandomUtil.randomString(),
            documentUuid = RandomUtil.nullableRandomString(),
        )

        /**
         * Returns a Builder initialized with stub().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

}
