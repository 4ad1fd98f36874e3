/*
 * Models a protobuf message holding a required tag view model, an optional auditable value,
 * optional tappable content, and the raw bytes of any fields it did not recognize. The companion
 * ADAPTER writes fields 1 to 3 in order and then appends those raw bytes. Its decode loop reads
 * tags until the end of the message, keeps unrecognized fields, and rejects input that lacks field
 * 1. The mutable Builder collects the same fields, but once tagBuilder() has been called, tag()
 * can no longer be used. stub() and builderWithDefaults() give randomized instances, and equality
 * and hashing ignore unknownItems.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.auditablev3.AuditableV3
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ElementTag_GsonTypeAdapter::class)
data class ElementTag @JvmOverloads constructor(
    @get:JvmName("tag") val tag: TagViewModel,
    @get:JvmName("auditable") val auditable: AuditableV3? = null,
    @get:JvmName("tappableContent") val tappableContent: TappableContent? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ElementTag, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws AssertionError, so callers must use toBuilder() to get a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ElementTag) return false
        return tag == other.tag &&
                auditable == other.auditable &&
                tappableContent == other.tappableContent
    }

    /**
     * Copies only the three known fields, so a message rebuilt from this builder loses its
     * unknownItems.
     */
    fun toBuilder(): Builder = Builder(tag, auditable, tappableContent)

    /**
     * Kept in step with equals: it mixes the three known fields with multiplier 31, a null
     * optional field adds 0, and unknownItems is left out so that equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + (auditable?.hashCode() ?: 0)
        result = 31 * result + (tappableContent?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints unknownItems even though equals and hashCode ignore them.
     */
    override fun toString(): String = "ElementTag(tag=$tag, auditable=$auditable, " +
            "tappableContent=$tappableContent, unknownItems=$unknownItems)"

    companion object {
        /**
         * tag always comes from TagViewModel.stub(), while the two optional fields go through
         * RandomUtil.nullableOf with their own stub factories.
         */
        @JvmStatic
        fun stub(): ElementTag = ElementTag(
            tag = TagViewModel.stub(),
            auditable = RandomUtil.nullableOf(AuditableV3.Companion::stub),
            tappableContent = RandomUtil.nullableOf(TappableContent.Companion::stub)
        )

        /**
         * Starts from a random stub, so the values it begins with are not fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmField
        val ADAPTER: ProtoAdapter<ElementTag> = object : ProtoAdapter<ElementTag>(
            FieldEncoding.LENGTH_DELIMITED,
            ElementTag::class
        ) {
            // Adds each field's tag-plus-value size to the raw unknown byte count; Wire's
            // encodedSizeWithTag counts a null optional field as 0. This total must match what
            // encode writes.
            override fun encodedSize(value: ElementTag): Int =
                TagViewModel.ADAPTER.encodedSizeWithTag(TAG, value.tag) +
                        AuditableV3.ADAPTER.encodedSizeWithTag(AUDITABLE, value.auditable) +
                        TappableContent.ADAPTER.encodedSizeWithTag(
                            TAPPABLE_CONTENT,
                            value.tappableContent
                        ) +
                        value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: ElementTag) {
                // Fields go out in field-number order; encodeWithTag skips a null optional value.
                TagViewModel.ADAPTER.encodeWithTag(writer, TAG, value.tag)
                AuditableV3.ADAPTER.encodeWithTag(writer, AUDITABLE, value.auditable)
                TappableContent.ADAPTER.encodeWithTag(
                    writer,
                    TAPPABLE_CONTENT,
                    value.tappableContent
                )
                // Unrecognized fields read earlier are written back unchanged, so they survive a
                // decode/encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ElementTag {
                var tag: TagViewModel? = null
                var auditable: AuditableV3? = null
                var tappableContent: TappableContent? = null
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields at
                // the end.
                val token = reader.beginMessage()
                while (true) {
                    val nextTag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up.
                    if (nextTag == -1) break
                    when (nextTag) {
                        // If a field number appears more than once, each decode overwrites the
                        // last, so the final occurrence wins.
                        TAG -> tag = TagViewModel.ADAPTER.decode(reader)
                        AUDITABLE -> auditable = AuditableV3.ADAPTER.decode(reader)
                        TAPPABLE_CONTENT -> tappableContent = TappableContent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // Input without field 1 throws from missingRequiredFields; for example, bytes
                // holding only field 2 fail here.
                return ElementTag(
                    tag = tag ?: throw missingRequiredFields(tag, "tag"),
                    auditable = auditable,
                    tappableContent = tappableContent,
                    unknownItems = unknownItems
                )
            }

            // Redacts each nested message through its own adapter, skips null optional fields, and
            // drops unknownItems.
            override fun redact(value: ElementTag): ElementTag =
                value.copy(
                    tag = TagViewModel.ADAPTER.redact(value.tag),
                    auditable = value.auditable?.let { b: AuditableV3 -> AuditableV3.ADAPTER.redact(b) },
                    tappableContent = value.tappableContent?.let { b -> TappableContent.ADAPTER.redact(b) },
                    unknownItems = ByteString.EMPTY
                )
        }

        /**
         * Field numbers used on the wire; changing them breaks compatibility with already encoded
         * data.
         */
        private const val TAG: Int = 1
        private const val AUDITABLE: Int = 2
        private const val TAPPABLE_CONTENT: Int = 3
    }

    class Builder(
        private var tag: TagViewModel? = null,
        private var auditable: AuditableV3? = null,
        private var tappableContent: TappableContent? = null
    ) {
        /**
         * Non-null only after tagBuilder() has run; from then on, build() reads the tag from this
         * builder.
         */
        private var _tagBuilder: TagViewModel.Builder? = null

        /**
         * Returns the cached nested builder if there is one. Otherwise it turns the current tag
         * into a builder and clears tag, or it starts an empty TagViewModel builder. The result is
         * then cached, so repeated calls return the same builder.
         */
        fun tagBuilder(): TagViewModel.Builder = _tagBuilder .let { tagBuilder ->
            tagBuilder ?: (tag?.let {
                tag = null
                it.toBuilder()
            } ?: TagViewModel.builder()).also { _tagBuilder = it }
        }

        fun tag(tag: TagViewModel) = apply {
            // Throws IllegalStateException, because a nested builder already owns the tag.
            check(_tagBuilder == null) { "Cannot set tag after calling tagBuilder()" }
            this.tag = tag
        }

        fun auditable(auditable: AuditableV3?) = apply { this.auditable = auditable }
        fun tappableContent(tappableContent: TappableContent?) =
            apply { this.tappableContent = tappableContent }

        /**
         * Uses the nested builder first, then the set tag, and otherwise builds an empty
         * TagViewModel builder instead of rejecting a missing tag as decode does.
         */
        fun build(): ElementTag = ElementTag(
            tag = _tagBuilder?.build() ?: tag ?: TagViewModel.builder().build(),
            auditable = auditable,
            tappableContent = tappableContent
        )
    }
}
