/*
 * Holds a protobuf message with an optional source string binding and two optional integer
 * bindings for a start and end index. It is encoded with Wire through the ADAPTER in its
 * companion, and values are read by key through SubstringStringBinding_Retriever. Instances are
 * immutable, so changes go through copy or through a Builder from toBuilder or builder. The
 * adapter writes tags 1 to 3 and then the raw unknown bytes, and decode keeps unrecognized tags so
 * they survive a decode and re-encode. Equality, hashing and the Builder all ignore those unknown
 * bytes.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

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

/**
 * Every property is nullable and defaults to null. unknownItems holds the bytes of fields this
 * class doesn't recognize and is handed to Message so Wire can emit them again. Key lookups are
 * delegated to SubstringStringBinding_Retriever.
 */
@GsonSerializable(SubstringStringBinding_GsonTypeAdapter::class)
open class SubstringStringBinding @JvmOverloads constructor(
        @get:JvmName("sourceString") open val sourceString: StringBinding? = null,
        @get:JvmName("startingIndex") open val startingIndex: IntegerBinding? = null,
        @get:JvmName("endingIndex") open val endingIndex: IntegerBinding? = null,
        open val unknownItems: ByteString = ByteString.EMPTY
) : Message<SubstringStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by SubstringStringBinding_Retriever {
    /**
     * Always throws, so a mutable copy has to come from toBuilder or the companion builder.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubstringStringBinding) return false
        return sourceString == other.sourceString &&
                startingIndex == other.startingIndex &&
                endingIndex == other.endingIndex
    }

    override fun hashCode(): Int {
        // Each null field counts as 0 and is folded with a factor of 31, so all three null gives
        // 0. unknownItems is left out so the hash agrees with equals.
        return ((sourceString?.hashCode() ?: 0) * 31
                + (startingIndex?.hashCode() ?: 0)) * 31 +
                (endingIndex?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SubstringStringBinding(sourceString=" + sourceString + ", startingIndex=" + startingIndex +
                ", endingIndex=" + endingIndex + ", unknownItems=" + unknownItems + ")"
    }

    /**
     * The Builder has no slot for unknownItems, so toBuilder().build() yields a copy whose unknown
     * bytes are empty.
     */
    open fun toBuilder(): Builder = Builder(sourceString, startingIndex, endingIndex)

    /**
     * Unlike the Builder, copy keeps unknownItems unless a new value is passed.
     */
    fun copy(
            sourceString: StringBinding? = this.sourceString,
            startingIndex: IntegerBinding? = this.startingIndex,
            endingIndex: IntegerBinding? = this.endingIndex,
            unknownItems: ByteString = this.unknownItems
    ): SubstringStringBinding = SubstringStringBinding(sourceString, startingIndex, endingIndex, unknownItems)

    /**
     * component1 to component4 follow constructor order so instances can be destructured.
     */
    fun component1(): StringBinding? = sourceString

    fun component2(): IntegerBinding? = startingIndex

    fun component3(): IntegerBinding? = endingIndex

    fun component4(): ByteString = unknownItems

    open class Builder(private var sourceString: StringBinding? = null,
                                                   private var startingIndex: IntegerBinding? = null,
                                                   private var endingIndex: IntegerBinding? = null) {

        open fun sourceString(sourceString: StringBinding?): Builder = apply { this.sourceString = sourceString }
        open fun startingIndex(startingIndex: IntegerBinding?): Builder = apply { this.startingIndex = startingIndex }
        open fun endingIndex(endingIndex: IntegerBinding?): Builder = apply { this.endingIndex = endingIndex }

        /**
         * Each call makes a new instance with empty unknownItems, and the builder stays usable
         * afterwards.
         */
        open fun build(): SubstringStringBinding {
            return SubstringStringBinding(
                    sourceString,
                    startingIndex,
                    endingIndex
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<SubstringStringBinding> = object : ProtoAdapter<SubstringStringBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                SubstringStringBinding::class
        ) {
            public override fun encodedSize(value: SubstringStringBinding): Int {
                var size = 0
                // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add no
                // bytes.
                size += StringBinding.ADAPTER.encodedSizeWithTag(1, value.sourceString)
                size += IntegerBinding.ADAPTER.encodedSizeWithTag(2, value.startingIndex)
                size += IntegerBinding.ADAPTER.encodedSizeWithTag(3, value.endingIndex)
                // Unknown bytes are counted as they are because encode writes them raw after the
                // known fields.
                size += value.unknownItems.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SubstringStringBinding) {
                StringBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceString)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.startingIndex)
                IntegerBinding.ADAPTER.encodeWithTag(writer, 3, value.endingIndex)
                writer.writeBytes(value.unknownItems)
            }

            public override fun decode(reader: ProtoReader): SubstringStringBinding {
                var sourceString: StringBinding? = null
                var startingIndex: IntegerBinding? = null
                var endingIndex: IntegerBinding? = null

                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop, and nextTag returns -1 once this message's bytes are used up.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Tags other than 1 to 3 go to the reader's unknown-field buffer instead of
                    // being dropped.
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        1 -> sourceString = StringBinding.ADAPTER.decode(reader)
                        2 -> startingIndex = IntegerBinding.ADAPTER.decode(reader)
                        3 -> endingIndex = IntegerBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return SubstringStringBinding(
                        sourceString = sourceString,
                        startingIndex = startingIndex,
                        endingIndex = endingIndex,
                        unknownItems = unknownItems
                )
            }

            // Each present nested binding is redacted by its own adapter, null fields stay null,
            // and unknown bytes are cleared.
            public override fun redact(value: SubstringStringBinding): SubstringStringBinding = value.copy(
                    sourceString = value.sourceString?.let { StringBinding.ADAPTER.redact(it) },
                    startingIndex = value.startingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
                    endingIndex = value.endingIndex?.let { IntegerBinding.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is filled through RandomUtil.nullableOf with the nested type's stub.
         */
        @JvmStatic
        fun stub(): SubstringStringBinding = SubstringStringBinding(
                sourceString = RandomUtil.nullableOf(StringBinding.Companion::stub),
                startingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub),
                endingIndex = RandomUtil.nullableOf(IntegerBinding.Companion::stub)
        )
    }
}
