/*
 * Holds a message with two optional nested bindings, a BooleanListBinding source list and a
 * BooleanBinding value, plus the raw bytes of any fields this type does not know. The companion
 * ADAPTER reads and writes it in protobuf wire format with Wire. The GsonSerializable annotation
 * names a Gson adapter for JSON. Member lookup by name is handed to
 * BooleanListContainsBooleanBinding_Retriever. The properties are read-only, so changes go through
 * copy or through toBuilder, Builder and build.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BooleanListContainsBooleanBinding_GsonTypeAdapter::class)
open class BooleanListContainsBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceList") open val sourceList: BooleanListBinding? = null,

    @get:JvmName("value") open val value: BooleanBinding? = null,

    open val unknownItems: ByteString = ByteString.EMPTY

): com.squareup.wire.Message<BooleanListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by BooleanListContainsBooleanBinding_Retriever {

    /**
     * The builder type argument of Message is Nothing, so this override can only throw; callers
     * wanting a mutable form use toBuilder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanListContainsBooleanBinding) return false
        return sourceList == other.sourceList && value == other.value
    }

    /**
     * Matches equals by leaving unknownItems out. Example: with sourceList hashing to 5 and value
     * hashing to 2 the result is 5 * 31 + 2 = 157; with both null it is 0.
     */
    override fun hashCode(): Int =
        (sourceList?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String =
        "BooleanListContainsBooleanBinding(sourceList=$sourceList, value=$value, unknownItems=$unknownItems)"

    /**
     * The Builder takes only the two known fields, so an instance rebuilt through
     * toBuilder().build() has empty unknownItems, unlike copy, which keeps them by default.
     */
    open fun toBuilder(): Builder = Builder(sourceList, value)

    operator fun component1(): BooleanListBinding? = sourceList

    operator fun component2(): BooleanBinding? = value

    operator fun component3(): ByteString = unknownItems

    fun copy(
        sourceList: BooleanListBinding? = this.sourceList,
        value: BooleanBinding? = this.value,
        unknownItems: ByteString = this.unknownItems
    ): BooleanListContainsBooleanBinding = BooleanListContainsBooleanBinding(sourceList, value, unknownItems)

    /**
     * Each setter returns the same Builder, so calls chain; build makes a new instance on every
     * call and does not reset the stored fields.
     */
    open class Builder(private var sourceList: BooleanListBinding? = null, private var value: BooleanBinding? = null) {
        open fun sourceList(sourceList: BooleanListBinding?): Builder = apply {
            this.sourceList = sourceList
        }

        open fun value(value: BooleanBinding?): Builder = apply {
            this.value = value
        }

        open fun build(): BooleanListContainsBooleanBinding = BooleanListContainsBooleanBinding(sourceList, value)
    }

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<BooleanListContainsBooleanBinding> = object : com.squareup.wire.ProtoAdapter<BooleanListContainsBooleanBinding>(FieldEncoding.LENGTH_DELIMITED, BooleanListContainsBooleanBinding::class) {
            // The sum must equal what encode writes: the unknown bytes plus each field with its
            // tag, where Wire counts a null field as 0 bytes.
            override fun encodedSize(value: BooleanListContainsBooleanBinding): Int {
                var size = value.unknownItems.size
                size += BooleanListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += BooleanBinding.ADAPTER.encodedSizeWithTag(2, value.value)
                return size
            }

            // Known fields are written in tag order, 1 then 2, and each is skipped when null; the
            // retained unknown bytes are appended after them unchanged.
            override fun encode(writer: ProtoWriter, value: BooleanListContainsBooleanBinding) {
                BooleanListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                BooleanBinding.ADAPTER.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: com.squareup.wire.ProtoReader): BooleanListContainsBooleanBinding {
                var sourceList: BooleanListBinding? = null
                var value: BooleanBinding? = null

                // forEachTag returns the bytes of every tag handed to readUnknownField. A tag seen
                // twice keeps its last decoded value, and a tag never seen leaves its field null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sourceList = BooleanListBinding.ADAPTER.decode(reader)
                        2 -> value = BooleanBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return BooleanListContainsBooleanBinding(sourceList = sourceList, value = value, unknownItems = unknownFields)
            }

            // Nested messages are redacted by their own adapters, null fields stay null, and the
            // unknown bytes are dropped.
            override fun redact(value: BooleanListContainsBooleanBinding): BooleanListContainsBooleanBinding = value.copy(
        sourceList = value.sourceList?.let { BooleanListBinding.ADAPTER.redact(it) },
        value = value.value?.let { BooleanBinding.ADAPTER.redact(it) },
        unknownItems = ByteString.EMPTY
      )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is whatever RandomUtil.nullableOf yields for the nested type's stub factory;
         * builderWithDefaults below starts a Builder from such a stub.
         */
        @JvmStatic
        fun stub(): BooleanListContainsBooleanBinding = BooleanListContainsBooleanBinding(
    sourceList = RandomUtil.nullableOf(BooleanListBinding.Companion::stub),
    value = RandomUtil.nullableOf(BooleanBinding.Companion::stub)
  )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
