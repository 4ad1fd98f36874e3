/*
 * A Wire protobuf message holding two optional parts: a StringListBinding under field tag 1 and a
 * StringBinding under tag 2. Its companion ADAPTER handles binary form. Decode reads those two
 * tags into locals and stores every other field as raw bytes in unknownItems, encode emits tag 1,
 * tag 2 and those bytes in that order, and redact drops them. New instances come from the
 * constructor, Builder or toBuilder, or from stub and builderWithDefaults, which draw on each part
 * type's stub. Name-based lookup of the parts is delegated to
 * JoinedStringListStringBinding_Retriever.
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

@GsonSerializable(JoinedStringListStringBinding_GsonTypeAdapter::class)
data class JoinedStringListStringBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") val sourceList: StringListBinding? = null,
    @get:JvmName("separator") val separator: StringBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<JoinedStringListStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by JoinedStringListStringBinding_Retriever {
    /**
     * Declared as Nothing, so calling it always throws AssertionError; use toBuilder or copy to
     * derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields do not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JoinedStringListStringBinding) return false
        return sourceList == other.sourceList && separator == other.separator
    }

    // Unknown items are left out here too, as in equals.
    override fun hashCode(): Int = (sourceList?.hashCode() ?: 0) * 31 + (separator?.hashCode() ?: 0)

    /**
     * Only the two known parts are carried over; build then leaves unknownItems at its empty
     * default.
     */
    fun toBuilder(): Builder = Builder(sourceList = sourceList, separator = separator)

    class Builder(
        private var sourceList: StringListBinding? = null,
        private var separator: StringBinding? = null
    ) {
        fun sourceList(sourceList: StringListBinding?) = apply { this.sourceList = sourceList }

        fun separator(separator: StringBinding?) = apply { this.separator = separator }

        fun build(): JoinedStringListStringBinding = JoinedStringListStringBinding(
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
         * Both parts are produced through RandomUtil.nullableOf from the StringListBinding and
         * StringBinding stub factories.
         */
        @JvmStatic
        fun stub(): JoinedStringListStringBinding = JoinedStringListStringBinding(sourceList = RandomUtil.nullableOf(StringListBinding.Companion::stub), separator = RandomUtil.nullableOf(StringBinding.Companion::stub))

        @JvmField
        val ADAPTER: ProtoAdapter<JoinedStringListStringBinding> = object : ProtoAdapter<JoinedStringListStringBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            JoinedStringListStringBinding::class,
        ) {
            // Has to equal what encode writes: a null part adds 0 through encodedSizeWithTag, and
            // unknownItems adds its plain byte length since it is written without a tag.
            override fun encodedSize(value: JoinedStringListStringBinding): Int = StringListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList) + StringBinding.ADAPTER.encodedSizeWithTag(2, value.separator) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: JoinedStringListStringBinding) {
                StringListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                StringBinding.ADAPTER.encodeWithTag(writer, 2, value.separator)
                // Unknown fields kept by decode are written after the known ones, so a decode then
                // encode round trip keeps them.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): JoinedStringListStringBinding {
                // This token is handed back to reader.endMessageAndGetUnknownFields(token) after the loop to build
                // unknownItems.
                val token = reader.beginMessage()
                var sourceList: StringListBinding? = null
                var separator: StringBinding? = null
                while (true) {
                    val tag = reader.nextTag()
                // nextTag returns -1 once this message's bytes are used up, ending the loop.
                if (tag == -1) break
                    when (tag) {
                        // If tag 1 or 2 occurs twice, the later value replaces the earlier; absent
                        // tags leave the part null.
                        1 -> sourceList = StringListBinding.ADAPTER.decode(reader)
                        2 -> separator = StringBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return JoinedStringListStringBinding(
                        sourceList = sourceList, separator = separator, unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Non-null parts are redacted recursively; unknownItems is reset to ByteString.EMPTY.
            override fun redact(value: JoinedStringListStringBinding): JoinedStringListStringBinding = value.copy(
                    sourceList = value.sourceList?.let(StringListBinding.ADAPTER::redact), separator = value.separator?.let(StringBinding.ADAPTER::redact), unknownItems = ByteString.EMPTY)
        }
    }
}
