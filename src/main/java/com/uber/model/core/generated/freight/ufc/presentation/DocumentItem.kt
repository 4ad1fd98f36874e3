/*
 * Describes one document row: a status enum, two required display strings, an optional
 * DocumentAction and an optional UUID. The Builder keeps every field nullable so that `build()`
 * can reject missing required values. `toBuilder()` copies the current values back into a Builder,
 * so a round trip yields an equal item. `stub()` fills every field with random values, and
 * `equals`/`hashCode` compare all five fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(DocumentItem_GsonTypeAdapter::class)
open class DocumentItem(
        @get:JvmName("documentStatus")
        open val documentStatus: DocumentStatus = DocumentStatus.UNKNOWN,
        @get:JvmName("documentTypeText")
        open val documentTypeText: String,
        @get:JvmName("documentStatusText")
        open val documentStatusText: String,
        @get:JvmName("documentAction")
        open val documentAction: DocumentAction? = null,
        @get:JvmName("documentUUID")
        open val documentUUID: UUID? = null
) {

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both text fields get random strings because they are required. The action and the UUID
         * may each come out null, and a non-null action is itself a random
         * `DocumentAction.stub()`.
         */
        @JvmStatic
        fun stub() = DocumentItem(documentStatus = RandomUtil.randomMemberOf(DocumentStatus::class.java), documentTypeText = RandomUtil.randomString(), documentStatusText = RandomUtil.randomString(), documentAction = RandomUtil.nullableOf { DocumentAction.stub() }, documentUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
    }

    /**
     * This one is public, unlike `DocumentAction.toBuilder()`, which is internal.
     */
    open fun toBuilder() = Builder(documentStatus, documentTypeText, documentStatusText, documentAction, documentUUID)

    /**
     * `documentStatus` defaults to UNKNOWN, but the two texts start null, so `builder().build()`
     * fails until both texts are set.
     */
    open class Builder(
            private var documentStatus: DocumentStatus? = DocumentStatus.UNKNOWN,
            private var documentTypeText: String? = null,
            private var documentStatusText: String? = null,
            private var documentAction: DocumentAction? = null,
            private var documentUUID: UUID? = null
    ) {

        open fun documentStatus(documentStatus: DocumentStatus) = apply { this.documentStatus = documentStatus }

        open fun documentTypeText(documentTypeText: String) = apply { this.documentTypeText = documentTypeText }

        open fun documentStatusText(documentStatusText: String) = apply { this.documentStatusText = documentStatusText }

        open fun documentAction(documentAction: DocumentAction?) = apply { this.documentAction = documentAction }

        open fun documentUUID(documentUUID: UUID?) = apply { this.documentUUID = documentUUID }

        open fun build(): DocumentItem {
            // Fields are checked in declaration order, so when several are missing the exception
            // names the first one. A bare `builder()` therefore passes this check and fails on
            // `documentTypeText`.
            val documentStatus = documentStatus ?: throw NullPointerException("documentStatus is null!")
            val documentTypeText = documentTypeText ?: throw NullPointerException("documentTypeText is null!")
            val documentStatusText = documentStatusText ?: throw NullPointerException("documentStatusText is null!")
            return DocumentItem(
                    documentStatus = documentStatus,
                    documentTypeText = documentTypeText,
                    documentStatusText = documentStatusText,
                    documentAction = documentAction,
                    documentUUID = documentUUID
            )
        }
    }

    /**
     * The component order matches the constructor, so destructuring such as `val (status,
     * typeText) = item` binds fields by position.
     */
    operator fun component1(): DocumentStatus = documentStatus

    operator fun component2(): String = documentTypeText

    operator fun component3(): String = documentStatusText

    operator fun component4(): DocumentAction? = documentAction

    operator fun component5(): UUID? = documentUUID

    /**
     * The new item receives the same `DocumentAction` and `UUID` references; only the item itself
     * is new.
     */
    fun copy(
            documentStatus: DocumentStatus = this.documentStatus,
            documentTypeText: String = this.documentTypeText,
            documentStatusText: String = this.documentStatusText,
            documentAction: DocumentAction? = this.documentAction,
            documentUUID: UUID? = this.documentUUID
    ): DocumentItem = DocumentItem(documentStatus, documentTypeText, documentStatusText, documentAction, documentUUID)

    /**
     * Nullable fields are compared with `==`, so two items that both lack an action or UUID count
     * as equal on that field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentItem) {
            return false
        }
        if (documentStatus != other.documentStatus) {
            return false
        }
        if (documentTypeText != other.documentTypeText) {
            return false
        }
        if (documentStatusText != other.documentStatusText) {
            return false
        }
        if (documentAction != other.documentAction) {
            return false
        }
        if (documentUUID != other.documentUUID) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and null optionals contribute
        // 0. For example, if the status hash is 1, both texts hash to 0 and both optionals are
        // null, the result is 1·31⁴ = 923521.
        var result = documentStatus.hashCode()
        result = 31 * result + documentTypeText.hashCode()
        result = 31 * result + documentStatusText.hashCode()
        result = 31 * result + (documentAction?.hashCode() ?: 0)
        result = 31 * result + (documentUUID?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike DocumentAction, this string is rebuilt on every call and not cached.
     */
    override fun toString(): String = "DocumentItem(documentStatus=$documentStatus, documentTypeText=$documentTypeText, documentStatusText=$documentStatusText, documentAction=$documentAction, documentUUID=$documentUUID)"
}
