/*
 * Carries a required header text and a required list of document items as an immutable value. Its
 * Builder accepts any List and turns it into an ImmutableList on build(), after checking that both
 * fields were set. toBuilder, copy and the stub factories all end in the same constructor, and
 * equality and hashing combine both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(DocsCenterCard_GsonTypeAdapter::class)
open class DocsCenterCard(
    @get:JvmName("docsHeaderText") open val docsHeaderText: String,
    @get:JvmName("documentItems") open val documentItems: ImmutableList<DocumentItem>
) {

    open fun toBuilder(): Builder = Builder(
        docsHeaderText = docsHeaderText,
        documentItems = documentItems
    )

    operator fun component1(): String = docsHeaderText

    operator fun component2(): ImmutableList<DocumentItem> = documentItems

    fun copy(
        docsHeaderText: String = this.docsHeaderText,
        documentItems: ImmutableList<DocumentItem> = this.documentItems
    ): DocsCenterCard = DocsCenterCard(
        docsHeaderText = docsHeaderText,
        documentItems = documentItems
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocsCenterCard) return false
        return docsHeaderText == other.docsHeaderText && documentItems == other.documentItems
    }

    /**
     * Combines the field hashes as header * 31 + items; for example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int = docsHeaderText.hashCode() * 31 + documentItems.hashCode()

    override fun toString(): String = "DocsCenterCard(docsHeaderText=$docsHeaderText, documentItems=$documentItems)"

    /**
     * Fields start as null so that build() can tell which required value was never supplied.
     */
    open class Builder (
        private var docsHeaderText: String? = null,
        private var documentItems: List<DocumentItem>? = null
    ) {
        open fun docsHeaderText(docsHeaderText: String) = apply { this.docsHeaderText = docsHeaderText }
        open fun documentItems(documentItems: List<DocumentItem>) = apply { this.documentItems = documentItems }
        /**
         * A missing field fails with a NullPointerException that names it. The list is copied with
         * ImmutableList.copyOf, so later changes to the caller's list do not reach the card, and a
         * null element in that list makes the copy throw.
         */
        open fun build(): DocsCenterCard = DocsCenterCard(
            docsHeaderText = docsHeaderText ?: throw NullPointerException("docsHeaderText is null!"),
            documentItems = documentItems?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("documentItems is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): DocsCenterCard {
            // Fills both fields with random data, with the items made from DocumentItem stubs.
            return DocsCenterCard(
                docsHeaderText = RandomUtil.randomString(),
                documentItems = ImmutableList.copyOf(RandomUtil.randomListOf { DocumentItem.stub() })
            )
        }
    }
}
