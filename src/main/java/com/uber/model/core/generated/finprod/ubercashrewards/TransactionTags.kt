/*
 * Models a tagged union of three payloads (a Boolean, a DropdownTag or a TransactionTag), with a
 * type field saying which one applies. Callers normally use the createX factories, which set one
 * payload and its matching type, then test the case with the isX methods and read that payload.
 * The constructor and Builder accept any mix of payloads and types without checking that they
 * agree. toString is cached per instance and reports the type with one payload.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TransactionTags_GsonTypeAdapter::class)
data class TransactionTags(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("dropdownTag") val dropdownTag: DropdownTag? = null,
    @get:JvmName("tag") val tag: TransactionTag? = null,
    @get:JvmName("type") val type: TransactionTagsUnionType = TransactionTagsUnionType.UNKNOWN_FALLBACK,
) {
    /**
     * The isX checks look only at type, never at whether the matching payload is non-null.
     */
    fun isUnknown() = type == TransactionTagsUnionType.UNKNOWN

    fun isDropdownTag() = type == TransactionTagsUnionType.DROPDOWN_TAG

    fun isTag() = type == TransactionTagsUnionType.TAG

    /**
     * Builder keeps type nullable even though the type setter takes only non-null values. A null
     * can reach it through this constructor, and build then throws NullPointerException.
     */
    class Builder(
        private var unknown: Boolean? = null,
        private var dropdownTag: DropdownTag? = null,
        private var tag: TransactionTag? = null,
        private var type: TransactionTagsUnionType? = TransactionTagsUnionType.UNKNOWN_FALLBACK,
    ) {
        fun unknown(unknown: Boolean?) = apply { this.unknown = unknown }

        fun dropdownTag(dropdownTag: DropdownTag?) = apply { this.dropdownTag = dropdownTag }

        fun tag(tag: TransactionTag?) = apply { this.tag = tag }

        fun type(type: TransactionTagsUnionType) = apply { this.type = type }

        fun build(): TransactionTags {
            val type = this.type ?: throw NullPointerException("type is null!")
            return TransactionTags(
                unknown,
                dropdownTag,
                tag,
                type,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TransactionTags =
            TransactionTags(
                RandomUtil.nullableRandomBoolean(),
                RandomUtil.nullableOf(DropdownTag.Companion::stub),
                RandomUtil.nullableOf(TransactionTag.Companion::stub),
                RandomUtil.randomMemberOf(TransactionTagsUnionType::class.java),
            )

        /**
         * For example, createUnknown(null) leaves all payloads null, so toString prints
         * TransactionTags(type=UNKNOWN, tag=null).
         */
        @JvmStatic
        fun createUnknown(unknown: Boolean?): TransactionTags =
            TransactionTags(
                unknown = unknown,
                type = TransactionTagsUnionType.UNKNOWN,
            )

        @JvmStatic
        fun createDropdownTag(dropdownTag: DropdownTag?): TransactionTags =
            TransactionTags(
                dropdownTag = dropdownTag,
                type = TransactionTagsUnionType.DROPDOWN_TAG,
            )

        @JvmStatic
        fun createTag(tag: TransactionTag?): TransactionTags =
            TransactionTags(
                tag = tag,
                type = TransactionTagsUnionType.TAG,
            )

        @JvmStatic
        fun createUnknown_fallback(): TransactionTags =
            TransactionTags(
                type = TransactionTagsUnionType.UNKNOWN_FALLBACK,
            )
    }

    fun isUnknown_fallback() = type == TransactionTagsUnionType.UNKNOWN_FALLBACK

    /**
     * Copies all four fields, including type, so the rebuilt value stays in the same case unless
     * type() is called.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            unknown,
            dropdownTag,
            tag,
            type,
        )
    }

    // Shows the first non-null member, falling back to tag.
    internal val _toString: String by lazy {
        // The order of these checks, not type, decides which payload is printed. A value with both
        // unknown and dropdownTag set prints unknown even when type is DROPDOWN_TAG. The fields
        // are immutable, so the lazy string is built once on first use.
        val valueToString = when {
            unknown != null -> unknown.toString()to "unknown"
            dropdownTag != null -> dropdownTag.toString()to "dropdownTag"
            else -> tag.toString()to "tag"
        }
        "TransactionTags(type=$type, ${valueToString.second}=${valueToString.first})"
    }

    override fun toString(): String = _toString
}
