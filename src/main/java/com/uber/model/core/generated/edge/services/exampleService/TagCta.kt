/*
 * Models a union-style CTA that is a URI, a bottom sheet or unknown. The type field, not which
 * member is non-null, decides isUri, isBottomSheet and isUnknown. The create factories set one
 * member plus the matching type, while the constructor and Builder accept any combination.
 * toString is computed once on first use and then reused, which holds because every field is a
 * val.
 */
package com.uber.model.core.generated.edge.services.exampleService

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TagCta_GsonTypeAdapter::class)
data class TagCta(
    @get:JvmName("uri") val uri: String? = null,
    @get:JvmName("bottomSheet") val bottomSheet: BottomSheet? = null,
    @get:JvmName("type") val type: TagCtaUnionType = TagCtaUnionType.UNKNOWN
) {
    // Shows the type and only one member: uri when set, otherwise bottomSheet.
    internal val _toString: String by lazy {
        // The label follows whether uri is non-null, not type: createBottomSheet(sheet) prints
        // "TagCta(type=BOTTOM_SHEET, bottomSheet=...)", and a value with type URI but a null uri
        // also prints bottomSheet.
        val field = if (uri != null) "uri" else "bottomSheet"
        val value = if (uri != null) uri.toString() else bottomSheet.toString()
        "TagCta(type=${type}, $field=${value})"
    }

    val isUri: Boolean
        get() = type == TagCtaUnionType.URI

    val isBottomSheet: Boolean
        get() = type == TagCtaUnionType.BOTTOM_SHEET

    internal fun toBuilder() = Builder(uri, bottomSheet, type)

    override fun toString(): String = _toString

    val isUnknown: Boolean
        get() = type == TagCtaUnionType.UNKNOWN

    class Builder(
        private var uri: String? = null,
        private var bottomSheet: BottomSheet? = null,
        private var type: TagCtaUnionType? = TagCtaUnionType.UNKNOWN
    ) {
        fun uri(uri: String?) = apply { this.uri = uri }

        fun bottomSheet(bottomSheet: BottomSheet?) = apply { this.bottomSheet = bottomSheet }

        fun type(type: TagCtaUnionType) = apply { this.type = type }

        /**
         * Throws NullPointerException only when Builder was constructed with a null type, since
         * the type setter accepts non-null values only.
         */
        fun build(): TagCta = TagCta(
            uri = uri,
            bottomSheet = bottomSheet,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            TagCta.stub().toBuilder()

        @JvmStatic
        fun stub() = TagCta(
            uri = RandomUtil.nullableRandomString(),
            bottomSheet = RandomUtil.nullableOf { BottomSheet.stub() },
            type = RandomUtil.randomMemberOf(TagCtaUnionType::class.java)
        )

        @JvmStatic
        fun createUri(uri: String?) = TagCta(
            uri = uri,
            type = TagCtaUnionType.URI
        )

        @JvmStatic
        fun createBottomSheet(bottomSheet: BottomSheet?) = TagCta(
            bottomSheet = bottomSheet,
            type = TagCtaUnionType.BOTTOM_SHEET
        )

        /**
         * Both members stay null, so toString prints "TagCta(type=UNKNOWN, bottomSheet=null)".
         */
        @JvmStatic
        fun createUnknown() = TagCta(
            type = TagCtaUnionType.UNKNOWN
        )
    }
}
