// Open properties keep Java-style accessor names such as value().
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Wire protobuf message with a single optional field at tag 1 and any unrecognised bytes from
 * decoding kept in unknownItems; Retrievable lookups by member name are delegated to
 * RichTextListBinding_Retriever, and JSON goes through the named Gson type adapter.
 */
@GsonSerializable(RichTextListBinding_GsonTypeAdapter::class)
open class RichTextListBinding @JvmOverloads constructor(
    @get:JvmName("value") open val value: RichTextListBindingValue? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichTextListBinding_Retriever {
    /**
     * The builder type parameter of Message is Nothing, so this inherited hook can only throw; use
     * toBuilder() or builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextListBinding) return false
        // Only value is compared, so two instances that differ just in unknownItems are equal,
        // which matches hashCode below.
        return this.value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RichTextListBinding(value=$value, unknownItems=$unknownItems)"
    }

    /**
     * The builder carries only value, so toBuilder().build() returns a copy whose unknownItems is
     * empty.
     */
    open fun toBuilder(): Builder = Builder(value)

    operator fun component1(): RichTextListBindingValue? = value

    operator fun component2(): ByteString = unknownItems

    /**
     * Unlike toBuilder, copy keeps the current unknownItems unless a new one is passed.
     */
    fun copy(
        value: RichTextListBindingValue? = this.value,
        unknownItems: ByteString = this.unknownItems
    ): RichTextListBinding = RichTextListBinding(value, unknownItems)

    open class Builder(private var value: RichTextListBindingValue? = null) {
        open fun value(value: RichTextListBindingValue?): Builder = apply { this.value = value }

        open fun build(): RichTextListBinding = RichTextListBinding(value)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListBinding> = object : ProtoAdapter<RichTextListBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            RichTextListBinding::class
        ) {
            override fun encodedSize(value: RichTextListBinding): Int {
                // In Wire, encodedSizeWithTag counts 0 bytes for a null value, so an empty binding
                // sizes to just its unknown bytes.
                var size = RichTextListBindingValue.ADAPTER.encodedSizeWithTag(1, value.value)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: RichTextListBinding) {
                RichTextListBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Unknown bytes are written back verbatim after the known field, which is why
                // encodedSize adds their length.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichTextListBinding {
                var value: RichTextListBindingValue? = null
                // forEachTag reads until the end of this message and returns the bytes that
                // readUnknownField captured; if tag 1 appears twice, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> value = RichTextListBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RichTextListBinding(
                    value = value,
                    unknownItems = unknownFields
                )
            }

            // Redaction recurses into the nested value and also drops the unknown bytes.
            override fun redact(value: RichTextListBinding): RichTextListBinding {
                return value.copy(
                    value = value.value?.let { RichTextListBindingValue.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichTextListBinding = RichTextListBinding(
            RandomUtil.nullableOf {
                RichTextListBindingValue.stub()
            }
        )
    }
}
