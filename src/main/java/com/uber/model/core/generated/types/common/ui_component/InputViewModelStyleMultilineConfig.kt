/*
 * Defines a protocol buffer message that holds three optional integer settings for a multi-line
 * input, together with a binary codec, a builder, a random stub and lookup of fields by name.
 * ADAPTER.decode turns bytes into an instance by collecting tags 1 to 3 and keeping every other
 * field as raw unknownItems. ADAPTER.encode writes the fields back in the same tag order.
 * Instances are immutable: copy keeps unknownItems, while toBuilder and Builder.build drop them.
 * Equality and hashing look only at the three integers, and getValue hands lookups to
 * InputViewModelStyleMultilineConfig_Retriever.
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

/**
 * Style configuration for a multi-line input.
 */
@GsonSerializable(InputViewModelStyleMultilineConfig_GsonTypeAdapter::class)
// The getters keep the plain field names for Java callers, also on open properties.
@Suppress("INAPPLICABLE_JVM_NAME")
open class InputViewModelStyleMultilineConfig @JvmOverloads constructor(
    /** Number of lines shown at the start */
    @get:JvmName("startingNumberOfLines")
    open val startingNumberOfLines: Int? = null,
    /** Maximum number of characters */
    @get:JvmName("characterLimit")
    open val characterLimit: Int? = null,
    /** Number of lines up to which the input expands */
    @get:JvmName("expandUntil")
    open val expandUntil: Int? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<InputViewModelStyleMultilineConfig, Nothing>(
    ADAPTER, unknownItems
), Retrievable {

    /**
     * Always throws AssertionError, so the Builder is reached through toBuilder() or builder()
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

/**
 * Compares only the three integers and ignores unknownItems, so two messages that differ only in
 * unknown fields are equal; hashCode below keeps the same rule.
 */
override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputViewModelStyleMultilineConfig) return false
    return startingNumberOfLines == other.startingNumberOfLines &&
    characterLimit == other.characterLimit &&
    expandUntil == other.expandUntil
}

    /**
     * The builder receives no unknownItems, so a toBuilder().build() round trip returns an
     * instance whose unknownItems is empty.
     */
    open fun toBuilder(): Builder = Builder(startingNumberOfLines, characterLimit, expandUntil)

    /**
     * component1 to component4 follow constructor order, so destructuring yields the three
     * integers and then unknownItems.
     */
    operator fun component1(): Int? = startingNumberOfLines

    operator fun component2(): Int? = characterLimit

    operator fun component3(): Int? = expandUntil

    operator fun component4(): ByteString = unknownItems

    /**
     * Unlike toBuilder, each omitted argument keeps its current value, including unknownItems.
     */
    fun copy(
        startingNumberOfLines: Int? = this.startingNumberOfLines,
        characterLimit: Int? = this.characterLimit,
        expandUntil: Int? = this.expandUntil,
        unknownItems: ByteString = this.unknownItems
    ): InputViewModelStyleMultilineConfig {
        return InputViewModelStyleMultilineConfig(startingNumberOfLines, characterLimit, expandUntil, unknownItems)
    }

    open class Builder(
    private var startingNumberOfLines: Int? = null,
    private var characterLimit: Int? = null,
    private var expandUntil: Int? = null
    ) {

        open fun startingNumberOfLines(startingNumberOfLines: Int?): Builder = apply {
            this.startingNumberOfLines = startingNumberOfLines
        }

        open fun characterLimit(characterLimit: Int?): Builder = apply {
            this.characterLimit = characterLimit
        }

        open fun expandUntil(expandUntil: Int?): Builder = apply {
            this.expandUntil = expandUntil
        }

        /**
         * Builds with the default empty unknownItems, and any value left or set to null stays
         * null.
         */
        open fun build(): InputViewModelStyleMultilineConfig {
            return InputViewModelStyleMultilineConfig(
    startingNumberOfLines,
    characterLimit,
    expandUntil
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so the builder's initial values come from RandomUtil and are not
         * plain nulls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = InputViewModelStyleMultilineConfig(
            startingNumberOfLines = RandomUtil.nullableRandomInt(),
            characterLimit = RandomUtil.nullableRandomInt(),
            expandUntil = RandomUtil.nullableRandomInt()
        )

        /**
         * Encodes the message as a length-delimited field when it is nested, and all four
         * overrides must agree on tags 1 to 3.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModelStyleMultilineConfig> = object :
            ProtoAdapter<InputViewModelStyleMultilineConfig>(FieldEncoding.LENGTH_DELIMITED, InputViewModelStyleMultilineConfig::class) {
            // Each null field adds 0. Example: startingNumberOfLines = 3 with the others null and
            // no unknown bytes gives 1 key byte + 1 varint byte = 2. A negative value takes a
            // 10-byte varint.
            override fun encodedSize(value: InputViewModelStyleMultilineConfig): Int {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.startingNumberOfLines) +
                ProtoAdapter.INT32.encodedSizeWithTag(2, value.characterLimit) +
                ProtoAdapter.INT32.encodedSizeWithTag(3, value.expandUntil) +
                value.unknownItems.size
            }

            // encodeWithTag skips null fields, and the write order follows the tag numbers that
            // decode expects.
            override fun encode(writer: ProtoWriter, value: InputViewModelStyleMultilineConfig) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.startingNumberOfLines)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.characterLimit)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.expandUntil)
                // unknownItems already hold encoded field bytes captured by decode, so they are
                // appended unchanged after the known fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): InputViewModelStyleMultilineConfig {
    // Fields absent from the input stay null.
    var startingNumberOfLines: Int? = null
    var characterLimit: Int? = null
    var expandUntil: Int? = null
                // This token is taken before the loop and passed to reader.endMessageAndGetUnknownFields(token) after it to
                // build unknownItems.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // If a tag appears more than once, the last value read wins, because each
                        // case only reassigns.
                        1 -> startingNumberOfLines = ProtoAdapter.INT32.decode(reader)
                        2 -> characterLimit = ProtoAdapter.INT32.decode(reader)
                        3 -> expandUntil = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The fields passed to readUnknownField come back from
                // endMessageAndGetUnknownFields and are kept as unknownItems.
                return InputViewModelStyleMultilineConfig(
    startingNumberOfLines = startingNumberOfLines,
    characterLimit = characterLimit,
    expandUntil = expandUntil,
    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps the three integers and clears only unknownItems.
            override fun redact(value: InputViewModelStyleMultilineConfig): InputViewModelStyleMultilineConfig {
                return value.copy(
    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
    /**
     * Ignores this and looks up member on obj through the retriever object.
     */
    override fun getValue(obj: Any, member: String): Any? = InputViewModelStyleMultilineConfig_Retriever.getValue(obj, member)

    /**
     * Example: 2, null, 5 gives ((2 * 31 + 0) * 31 + 5) = 1927. unknownItems is left out, as it is
     * in equals.
     */
    override fun hashCode() = (((startingNumberOfLines?.hashCode() ?: 0) * 31 + (characterLimit?.hashCode() ?: 0)) * 31 + (expandUntil?.hashCode() ?: 0))

    /**
     * Prints unknownItems as well, even though equals ignores it.
     */
    override fun toString() = "InputViewModelStyleMultilineConfig(startingNumberOfLines=$startingNumberOfLines, characterLimit=$characterLimit, expandUntil=$expandUntil, unknownItems=$unknownItems)"
}
