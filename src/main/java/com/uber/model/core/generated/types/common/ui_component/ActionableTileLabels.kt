/*
 * Defines an immutable message holding two optional rich texts and an optional chevron flag. It
 * supports Wire protobuf encoding, registers a Gson type adapter, and delegates name-based member
 * lookup to ActionableTileLabels_Retriever. ADAPTER writes fields 1, 2 and 3 plus any preserved
 * unknown bytes, and decode rebuilds an instance from the same tags. To change values, copy the
 * fields into Builder through builder, toBuilder or builderWithDefaults, then call build.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableTileLabels_GsonTypeAdapter::class)
data class ActionableTileLabels @JvmOverloads constructor(
    @get:JvmName("primaryText") val primaryText: RichText? = null,
    @get:JvmName("secondaryText") val secondaryText: RichText? = null,
    @get:JvmName("chevron") val chevron: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ActionableTileLabels, Nothing>(ADAPTER, unknownItems), Retrievable by ActionableTileLabels_Retriever {
    /**
     * Wire's own builder path is typed Nothing and always throws, so callers must use toBuilder or
     * builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActionableTileLabels) return false
        return primaryText == other.primaryText && secondaryText == other.secondaryText && chevron == other.chevron
    }

    override fun hashCode(): Int {
        // With only chevron set to true, this gives 31 * (31 * 0 + 0) + 1231 = 1231, and all-null
        // fields give 0.
        var result = primaryText?.hashCode() ?: 0
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + (chevron?.hashCode() ?: 0)
        return result
    }

    /**
     * Unknown bytes are not carried over, so building from this returns an instance with empty
     * unknownItems.
     */
    fun toBuilder() = Builder(primaryText, secondaryText, chevron)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = ActionableTileLabels(
            primaryText = RandomUtil.nullableOf(RichText.Companion::stub),
            secondaryText = RandomUtil.nullableOf(RichText.Companion::stub),
            chevron = RandomUtil.nullableRandomBoolean()
        )

        // Returns a Builder seeded with stub() values rather than an empty one.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmField val ADAPTER: ProtoAdapter<ActionableTileLabels> = object : ProtoAdapter<ActionableTileLabels>(
            FieldEncoding.LENGTH_DELIMITED,
            ActionableTileLabels::class
        ) {
            // This must count the same fields as encode; with Wire, null fields add no bytes here
            // and write nothing there.
            override fun encodedSize(value: ActionableTileLabels): Int {
                var size = 0
                size += RichText.ADAPTER.encodedSizeWithTag(1, value.primaryText)
                size += RichText.ADAPTER.encodedSizeWithTag(2, value.secondaryText)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.chevron)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ActionableTileLabels) {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.primaryText)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.secondaryText)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.chevron)
                // Unknown fields kept from decoding are written back as raw bytes after the known
                // fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ActionableTileLabels {
                val token = reader.beginMessage()
                var primaryText: RichText? = null
                var secondaryText: RichText? = null
                var chevron: Boolean? = null
                while (true) {
                    val tag = reader.nextTag()
                    // A tag of -1 marks the end of the message, and if a tag repeats, the last
                    // value read wins.
                    when (tag) {
                        1 -> primaryText = RichText.ADAPTER.decode(reader)
                        2 -> secondaryText = RichText.ADAPTER.decode(reader)
                        // Any other tag is read and stored, so endMessageAndGetUnknownFields can
                        // return it as unknownItems.
                        3 -> chevron = ProtoAdapter.BOOL.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ActionableTileLabels(
                    primaryText = primaryText,
                    secondaryText = secondaryText,
                    chevron = chevron,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Chevron is kept as is, nested texts go through RichText's own redaction, and unknown
            // bytes are dropped.
            override fun redact(value: ActionableTileLabels) = value.copy(
                primaryText = value.primaryText?.let { RichText.ADAPTER.redact(it) },
                secondaryText = value.secondaryText?.let { RichText.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
    }

    /**
     * Holds mutable copies of the three fields; each setter returns this builder so calls can be
     * chained.
     */
    class Builder(
        private var primaryText: RichText? = null,
        private var secondaryText: RichText? = null,
        private var chevron: Boolean? = null
    ) {
        fun primaryText(primaryText: RichText?) = apply { this.primaryText = primaryText }
        fun secondaryText(secondaryText: RichText?) = apply { this.secondaryText = secondaryText }
        fun chevron(chevron: Boolean?) = apply { this.chevron = chevron }
        fun build(): ActionableTileLabels = ActionableTileLabels(
            primaryText = primaryText,
            secondaryText = secondaryText,
            chevron = chevron
        )
    }
}
