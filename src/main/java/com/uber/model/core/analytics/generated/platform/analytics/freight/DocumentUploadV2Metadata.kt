/*
 * Wraps a single optional page count as an immutable analytics event. Because nothing is required,
 * the Builder's build never throws and needs no logging, so builder().build() gives an instance
 * whose count is null. With a null count, addToMap writes nothing, hashCode returns 0 and toString
 * shows numberOfPages=null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

open class DocumentUploadV2Metadata(
    private val numberOfPages: Int? = null,
) : BaseEvent() {
    open fun numberOfPages(): Int? = numberOfPages

    open fun toBuilder(): Builder = Builder(numberOfPages())

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Adds the key only when a count is present, e.g. prefix "up_" and 4 pages gives
        // "up_numberOfPages" = "4".
        numberOfPages()?.let { map["${prefix}numberOfPages"] = it.toString() }
    }

    operator fun component1(): Int? = numberOfPages()

    fun copy(numberOfPages: Int? = this.numberOfPages()): DocumentUploadV2Metadata =
        DocumentUploadV2Metadata(numberOfPages)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentUploadV2Metadata) return false
        // Two instances with null counts are equal, while a count of 0 differs from a null count.
        if (numberOfPages() != other.numberOfPages()) return false
        return true
    }

    override fun hashCode(): Int = numberOfPages()?.hashCode() ?: 0

    override fun toString(): String = "DocumentUploadV2Metadata(numberOfPages=${numberOfPages()})"

    open class Builder(
        private var numberOfPages: Int? = null
    ) {

        /**
         * Accepts null, which clears a count copied in through toBuilder.
         */
        open fun numberOfPages(numberOfPages: Int?) = apply {
            this.numberOfPages = numberOfPages
        }

        open fun build(): DocumentUploadV2Metadata {
            return DocumentUploadV2Metadata(
                numberOfPages = numberOfPages,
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
        fun stub() = DocumentUploadV2Metadata(
            numberOfPages = RandomUtil.nullableRandomInt(),
        )

        /**
         * Returns a Builder initialized with stub().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

}
