/*
 * Models a tagged union for a catalog item thumbnail element: the type field names which of
 * unknown, labelPayload or tagsPayload carries the value, and the is* properties test that tag.
 * The create* factories set one field plus its matching tag. The Builder and the constructor
 * accept any mix of fields without checking that the filled field agrees with type. stub and
 * builderWithDefaults fill the fields through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemThumbnailElementPayload_GsonTypeAdapter::class)
data class ItemThumbnailElementPayload(
    @get:JvmName("unknown") val unknown: Boolean? = null,
    @get:JvmName("labelPayload") val labelPayload: ItemThumbnailLabelPayload? = null,
    @get:JvmName("tagsPayload") val tagsPayload: ItemThumbnailTagsPayload? = null,
    @get:JvmName("type") val type: ItemThumbnailElementPayloadUnionType = ItemThumbnailElementPayloadUnionType.UNKNOWN_FALLBACK
) {
    /**
     * UNKNOWN is its own variant that goes with the Boolean unknown field, separate from
     * UNKNOWN_FALLBACK; an instance made with no arguments has type UNKNOWN_FALLBACK, so isUnknown
     * is false and isUnknown_fallback is true.
     */
    val isUnknown: Boolean
        get() = this.type == ItemThumbnailElementPayloadUnionType.UNKNOWN

    val isLabelPayload: Boolean
        get() = this.type == ItemThumbnailElementPayloadUnionType.LABEL_PAYLOAD

    val isTagsPayload: Boolean
        get() = this.type == ItemThumbnailElementPayloadUnionType.TAGS_PAYLOAD

    val isUnknown_fallback: Boolean
        get() = this.type == ItemThumbnailElementPayloadUnionType.UNKNOWN_FALLBACK

    /**
     * Copies all four fields, so calling build() on the untouched result gives an instance equal
     * under data-class equality.
     */
    internal fun toBuilder(): Builder = Builder(unknown, labelPayload, tagsPayload, type)

    /**
     * Builder() starts with every payload null and type UNKNOWN_FALLBACK, matching the data-class
     * defaults.
     */
    class Builder internal constructor(
        private var unknown: Boolean? = null,
        private var labelPayload: ItemThumbnailLabelPayload? = null,
        private var tagsPayload: ItemThumbnailTagsPayload? = null,
        private var type: ItemThumbnailElementPayloadUnionType? = ItemThumbnailElementPayloadUnionType.UNKNOWN_FALLBACK
    ) {

        fun unknown(unknown: Boolean?) = apply {
            this.unknown = unknown
        }

        fun labelPayload(labelPayload: ItemThumbnailLabelPayload?) = apply {
            this.labelPayload = labelPayload
        }

        fun tagsPayload(tagsPayload: ItemThumbnailTagsPayload?) = apply {
            this.tagsPayload = tagsPayload
        }

        fun type(type: ItemThumbnailElementPayloadUnionType) =
            apply { this.type = type }

        // Throws NullPointerException when type is null; the public type setter accepts only
        // non-null values, so a null can come in only through the internal constructor.
        fun build(): ItemThumbnailElementPayload {
            return ItemThumbnailElementPayload(
                unknown = unknown,
                labelPayload = labelPayload,
                tagsPayload = tagsPayload,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Seeds the builder from a stub, so its fields start with RandomUtil-made values instead
         * of the nulls that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * type is drawn separately from the payload fields, so nothing makes the stub's tag agree
         * with which payload is present.
         */
        @JvmStatic
        fun stub(): ItemThumbnailElementPayload {
            return ItemThumbnailElementPayload(
                unknown = RandomUtil.nullableRandomBoolean(),
                labelPayload = RandomUtil.nullableOf {
                    ItemThumbnailLabelPayload.stub()
                },
                tagsPayload = RandomUtil.nullableOf {
                    ItemThumbnailTagsPayload.stub()
                },
                type = RandomUtil.randomMemberOf(ItemThumbnailElementPayloadUnionType::class.java)
            )
        }

        /**
         * Only unknown and type are set; both payload fields stay null, and likewise each create*
         * below fills just its own field.
         */
        @JvmStatic
        fun createUnknown(unknown: Boolean?) = ItemThumbnailElementPayload(
            unknown = unknown,
            type = ItemThumbnailElementPayloadUnionType.UNKNOWN
        )

        @JvmStatic
        fun createLabelPayload(labelPayload: ItemThumbnailLabelPayload?) =
            ItemThumbnailElementPayload(
                labelPayload = labelPayload,
                type = ItemThumbnailElementPayloadUnionType.LABEL_PAYLOAD
            )

        @JvmStatic
        fun createTagsPayload(tagsPayload: ItemThumbnailTagsPayload?) = ItemThumbnailElementPayload(
            tagsPayload = tagsPayload,
            type = ItemThumbnailElementPayloadUnionType.TAGS_PAYLOAD
        )

        /**
         * All three payloads stay null; only the tag is set.
         */
        @JvmStatic
        fun createUnknown_fallback() = ItemThumbnailElementPayload(
            type = ItemThumbnailElementPayloadUnionType.UNKNOWN_FALLBACK
        )
    }

    // Shows the type and the first member that is set, falling back to tagsPayload.
    internal val _toString: String by lazy {
        "ItemThumbnailElementPayload(type=$type, ${"unknown=$unknown".takeIf { unknown != null } ?: "labelPayload=$labelPayload".takeIf { labelPayload != null } ?: "tagsPayload=$tagsPayload"})"
    }

    /**
     * _toString is built on first call and then reused. With all three payloads null it ends with
     * tagsPayload=null, for example ItemThumbnailElementPayload(type=UNKNOWN_FALLBACK,
     * tagsPayload=null).
     */
    override fun toString() = _toString
}
