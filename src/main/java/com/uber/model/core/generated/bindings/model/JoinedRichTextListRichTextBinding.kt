/*
 * A protobuf message, read and written through the Wire library, that carries two optional parts:
 * a RichTextListBinding under field tag 1 and a RichTextBinding under tag 2. The ADAPTER in the
 * companion does all binary work. Decode collects both tags into locals and keeps any other field
 * as raw bytes in unknownItems, encode writes tag 1, tag 2 and then those bytes back, and redact
 * clears them. Builder and toBuilder give a mutable path to new instances, while stub and
 * builderWithDefaults seed one from each part's own stub. Lookup of a part by its name string is
 * delegated to JoinedRichTextListRichTextBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JoinedRichTextListRichTextBinding_GsonTypeAdapter::class)
data class JoinedRichTextListRichTextBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") val sourceList: RichTextListBinding? = null,
    @get:JvmName("separator") val separator: RichTextBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<JoinedRichTextListRichTextBinding, Nothing>(ADAPTER, unknownItems), Retrievable by JoinedRichTextListRichTextBinding_Retriever {
    /**
     * Typed to return Nothing, so any call throws AssertionError; copies are made with toBuilder
     * or the data class copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields do not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JoinedRichTextListRichTextBinding) return false
        return sourceList == other.sourceList && separator == other.separator
    }

    // Unknown items are left out here too, as in equals.
    override fun hashCode(): Int = (sourceList?.hashCode() ?: 0) * 31 + (separator?.hashCode() ?: 0)

    /**
     * Passes only the two known parts, so a message rebuilt through this builder starts with empty
     * unknownItems.
     */
    fun toBuilder(): Builder = Builder(sourceList = sourceList, separator = separator)

    class Builder(
        private var sourceList: RichTextListBinding? = null,
        private var separator: RichTextBinding? = null
    ) {
        fun sourceList(sourceList: RichTextListBinding?) = apply { this.sourceList = sourceList }

        fun separator(separator: RichTextBinding?) = apply { this.separator = separator }

        fun build(): JoinedRichTextListRichTextBinding = JoinedRichTextListRichTextBinding(
                sourceList = sourceList,
                separator = separator
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each part goes through RandomUtil.nullableOf with that part type's own stub factory, so
         * this depends on both part types having a stub.
         */
        @JvmStatic
        fun stub(): JoinedRichTextListRichTextBinding = JoinedRichTextListRichTextBinding(sourceList = RandomUtil.nullableOf(RichTextListBinding.Companion::stub), separator = RandomUtil.nullableOf(RichTextBinding.Companion::stub))

        @JvmField
        val ADAPTER: ProtoAdapter<JoinedRichTextListRichTextBinding> = object : ProtoAdapter<JoinedRichTextListRichTextBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            JoinedRichTextListRichTextBinding::class,
        ) {
            // Must match encode byte for byte: encodedSizeWithTag gives 0 for a null part, and the
            // unknown bytes count at their raw length because encode writes them unframed.
            override fun encodedSize(value: JoinedRichTextListRichTextBinding): Int = RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) + RichTextBinding.ADAPTER.encodedSizeWithTag(2, value.separator) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: JoinedRichTextListRichTextBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                RichTextBinding.ADAPTER.encodeWithTag(writer, 2, value.separator)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): JoinedRichTextListRichTextBinding {
                // This token is handed back to reader.endMessageAndGetUnknownFields(token) after the loop to build
                // unknownItems.
                val token = reader.beginMessage()
                var sourceList: RichTextListBinding? = null
                var separator: RichTextBinding? = null
                while (true) {
                    val tag = reader.nextTag()
                // -1 marks the end of this message and is the loop's only exit.
                if (tag == -1) break
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins; a tag that never appears leaves the part null.
                        1 -> sourceList = RichTextListBinding.ADAPTER.decode(reader)
                        2 -> separator = RichTextBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return JoinedRichTextListRichTextBinding(
                        sourceList = sourceList, separator = separator, unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Non-null parts are redacted recursively; unknownItems is reset to ByteString.EMPTY.
            override fun redact(value: JoinedRichTextListRichTextBinding): JoinedRichTextListRichTextBinding = value.copy(
                    sourceList = value.sourceList?.let(RichTextListBinding.ADAPTER::redact), separator = value.separator?.let(RichTextBinding.ADAPTER::redact), unknownItems = ByteString.EMPTY)
        }
    }
}
