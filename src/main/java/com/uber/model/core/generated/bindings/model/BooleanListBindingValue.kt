/*
 * Holds one branch of a boolean-list binding union: up to seven optional payloads, a type tag that
 * defaults to UNKNOWN, and raw protobuf bytes. The Wire adapter passes only those bytes through,
 * so a decoded instance has every payload null and type UNKNOWN. Equality, hashing and toString
 * are written by hand, since an open class that is not a data class gets none generated.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.google.common.collect.ImmutableList
import okio.ByteString

/**
 * A union of boolean list bindings. type() names the member that is set. The wire form keeps every tag in unknownItems (the
 * app reads these from JSON).
 */
open class BooleanListBindingValue @JvmOverloads constructor(
    private val element: DataBindingElement? = null,
    private val raw: ImmutableList<BooleanBinding>? = null,
    private val transformed: TransformedBooleanListBinding? = null,
    private val conditional: ConditionalBooleanListBinding? = null,
    private val joined: ImmutableList<BooleanListBinding>? = null,
    private val sliced: SlicedBooleanListBinding? = null,
    private val nullBinding: NullBinding? = null,
    private val type: BooleanListBindingValueUnionType = BooleanListBindingValueUnionType.UNKNOWN,
    @Transient open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BooleanListBindingValue, Nothing>(ADAPTER, unknownItems) {
    /**
     * The accessors are open, so a subclass may return other values. equals and hashCode still
     * read the backing fields through members(), not these accessors.
     */
    open fun element(): DataBindingElement? = element
    open fun raw(): ImmutableList<BooleanBinding>? = raw
    open fun transformed(): TransformedBooleanListBinding? = transformed
    open fun conditional(): ConditionalBooleanListBinding? = conditional
    open fun joined(): ImmutableList<BooleanListBinding>? = joined
    open fun sliced(): SlicedBooleanListBinding? = sliced
    open fun nullBinding(): NullBinding? = nullBinding
    open fun type(): BooleanListBindingValueUnionType = type

    /**
     * Lists the eight compared properties in a fixed order. unknownItems is left out, so it never
     * affects equality or hashing.
     */
    private fun members(): List<Any?> = listOf(element, raw, transformed, conditional, joined, sliced, nullBinding, type)

    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * The is check admits subclasses, so a subclass instance can equal a base instance that has
     * the same members.
     */
    override fun equals(other: Any?): Boolean = other is BooleanListBindingValue && members() == other.members()

    override fun hashCode(): Int = members().hashCode()

    /**
     * The payload properties do not appear in this text.
     */
    override fun toString(): String = "BooleanListBindingValue(type=$type, unknownItems=$unknownItems)"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BooleanListBindingValue> = object : ProtoAdapter<BooleanListBindingValue>(FieldEncoding.LENGTH_DELIMITED, BooleanListBindingValue::class) {
            override fun encodedSize(value: BooleanListBindingValue): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: BooleanListBindingValue) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BooleanListBindingValue {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Only unknownItems is passed, so type stays UNKNOWN whatever tags arrived.
                return BooleanListBindingValue(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction returns an empty instance, discarding payloads and bytes.
            override fun redact(value: BooleanListBindingValue): BooleanListBindingValue = BooleanListBindingValue()
        }

        @JvmStatic
        fun stub(): BooleanListBindingValue = BooleanListBindingValue()
    }
}
