/*
 * Models a tagged union in which `type` says which branch is set and `uploadAction` carries the
 * payload for the UPLOAD_ACTION branch. Instances come from the constructor, from the `create…`
 * factories that pair a payload with its matching tag, or from a Builder filled field by field and
 * checked in `build()`. `stub()` gives random instances. `equals`, `hashCode`, `copy` and the
 * `componentN` operators give data-class-style value semantics over both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(DocumentAction_GsonTypeAdapter::class)
open class DocumentAction(
        @get:JvmName("uploadAction")
        open val uploadAction: UploadAction? = null,
        @get:JvmName("type")
        open val type: DocumentActionUnionType = DocumentActionUnionType.UNKNOWN
) {

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun createUnknown() = DocumentAction(null, DocumentActionUnionType.UNKNOWN)

        @JvmStatic
        fun createUploadAction(uploadAction: UploadAction?) = DocumentAction(uploadAction, DocumentActionUnionType.UPLOAD_ACTION)

        @JvmStatic
        fun stub() = DocumentAction(uploadAction = RandomUtil.nullableOf { UploadAction.stub() }, type = RandomUtil.randomMemberOf(DocumentActionUnionType::class.java))
    }

    internal open fun toBuilder(): Builder = Builder(uploadAction, type)

    open class Builder(
            private var uploadAction: UploadAction? = null,
            private var type: DocumentActionUnionType? = DocumentActionUnionType.UNKNOWN
    ) {

        open fun uploadAction(uploadAction: UploadAction?) = apply { this.uploadAction = uploadAction }

        open fun type(type: DocumentActionUnionType) = apply { this.type = type }

        open fun build(): DocumentAction {
            // The `type` setter only accepts non-null values and the default is UNKNOWN, so this
            // throw is reached only when the Builder is constructed with an explicit null type.
            val type = type ?: throw NullPointerException("type is null!")
            return DocumentAction(
                    uploadAction = uploadAction,
                    type = type
            )
        }
    }

    /**
     * Built on the first `toString()` call and then reused, so later calls return the same string.
     */
    internal open val _toString: String by lazy {
        "DocumentAction(type=$type, uploadAction=$uploadAction)"
    }

    override fun toString(): String = _toString

    operator fun component1(): UploadAction? = uploadAction

    operator fun component2(): DocumentActionUnionType = type

    fun copy(
            uploadAction: UploadAction? = this.uploadAction,
            type: DocumentActionUnionType = this.type
    ): DocumentAction = DocumentAction(uploadAction, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentAction) {
            return false
        }
        if (uploadAction != other.uploadAction) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null payload counts as 0, so with no `uploadAction` the result is `31 * 0 +
        // type.hashCode()`, which is just the tag's hash.
        var result = uploadAction?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Checks only the tag and does not look at whether `uploadAction` is actually non-null.
     */
    open val isUploadAction: Boolean
        get() = type == DocumentActionUnionType.UPLOAD_ACTION
    open val isUnknown: Boolean
        get() = type == DocumentActionUnionType.UNKNOWN
}
