/*
 * Holds one value of a union of list bindings: seven nullable members plus a type tag that names
 * the active one, with Wire proto encoding through ADAPTER. Callers build values with the create*
 * factories, which set one member and its matching type, or with Builder, which copies lists into
 * ImmutableList at build time. On decode, the type comes from the first wire tag rather than from
 * a stored field, and unread tags are kept in unknownItems. Hand-written equals, hashCode and
 * toString replace the data-class versions, so that null and empty lists match and unknownItems is
 * ignored.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

import com.google.common.collect.ImmutableList

/**
 * The constructor stores type separately from whichever member is non-null, and it checks neither
 * against the other. Only the create* factories keep the two in step.
 */
@GsonSerializable(RichIllustrationListBindingValue_GsonTypeAdapter::class)
data class RichIllustrationListBindingValue @JvmOverloads constructor(
    val element: DataBindingElement? = null,
    val raw: ImmutableList<RichIllustrationBinding>? = null,
    val joined: ImmutableList<RichIllustrationListBinding>? = null,
    val transformed: TransformedRichIllustrationListBinding? = null,
    val conditional: ConditionalRichIllustrationListBinding? = null,
    val sliced: SlicedRichIllustrationListBinding? = null,
    val nullBinding: NullBinding? = null,
    val type: RichIllustrationListBindingValueUnionType = RichIllustrationListBindingValueUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationListBindingValue, Nothing>(ADAPTER, unknownItems) {

    /**
     * This is computed on the first toString call and then cached. The when picks the first
     * non-null member in declaration order, so an empty but non-null raw list prints as raw=[]
     * even when type is JOINED. The unknownItems text is shown only when all seven members are
     * null.
     */
    internal val _toString: String by lazy {
        val dataPair: Pair<String, Any?> = when {
            element != null -> "element" to element
            raw != null -> "raw" to raw
            joined != null -> "joined" to joined
            transformed != null -> "transformed" to transformed
            conditional != null -> "conditional" to conditional
            sliced != null -> "sliced" to sliced
            nullBinding != null -> "nullBinding" to nullBinding
            else -> "unknownItems" to unknownItems.toString()
        }
        "RichIllustrationListBindingValue(type=$type, ${dataPair.first}=${dataPair.second})"
    }

    /**
     * Every property is a val and both lists are ImmutableList, so the cached string stays in line
     * with the fields.
     */
    override fun toString(): String = _toString

    /**
     * Decoded values always have non-null lists, while the create* factories leave unused lists
     * null. The list rule below lets a decoded ELEMENT value equal createElement with the same
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is RichIllustrationListBindingValue) return false

        // A null list counts as equal to an empty one; unknownItems are not compared.
        return true &&
            element == other.element &&
            (raw.isNullOrEmpty() && other.raw.isNullOrEmpty() || raw == other.raw) &&
            (joined.isNullOrEmpty() && other.joined.isNullOrEmpty() || joined == other.joined) &&
            transformed == other.transformed &&
            conditional == other.conditional &&
            sliced == other.sliced &&
            nullBinding == other.nullBinding &&
            type == other.type
    }

    /**
     * This matches equals: orEmpty hashes a null list the same as an empty one, and unknownItems
     * is left out. Null members go through Kotlin's Any?.hashCode and add 0 before being
     * multiplied by 31.
     */
    override fun hashCode(): Int =
        ((((((element.hashCode() * 31 +
            raw.orEmpty().hashCode()) * 31 +
            joined.orEmpty().hashCode()) * 31 +
            transformed.hashCode()) * 31 +
            conditional.hashCode()) * 31 +
            sliced.hashCode()) * 31 +
            nullBinding.hashCode()) * 31 +
            type.hashCode()

    /**
     * These flags read only type and never check the member. For example, createRaw(null) reports
     * isRaw as true while raw is null.
     */
    val isUnknown: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.UNKNOWN

    val isElement: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.ELEMENT

    val isRaw: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.RAW

    val isJoined: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.JOINED

    val isTransformed: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.TRANSFORMED

    val isConditional: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.CONDITIONAL

    val isSliced: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.SLICED

    val isNullBinding: Boolean
        get() = type == RichIllustrationListBindingValueUnionType.NULL_BINDING

    /**
     * Every member and the type carry over, but unknownItems does not, so a value rebuilt from
     * this builder loses any preserved unknown fields.
     */
    internal fun toBuilder(): Builder = Builder(
        element = element,
        raw = raw,
        joined = joined,
        transformed = transformed,
        conditional = conditional,
        sliced = sliced,
        nullBinding = nullBinding,
        type = type
    )

    /**
     * The generic Wire builder path is not supported and always throws. Use builder() or
     * builderWithDefaults() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Lists are held as plain List and become ImmutableList only in build(). type is nullable here
     * and starts as UNKNOWN.
     */
    class Builder internal constructor(
        private var element: DataBindingElement? = null,
        private var raw: List<RichIllustrationBinding>? = null,
        private var joined: List<RichIllustrationListBinding>? = null,
        private var transformed: TransformedRichIllustrationListBinding? = null,
        private var conditional: ConditionalRichIllustrationListBinding? = null,
        private var sliced: SlicedRichIllustrationListBinding? = null,
        private var nullBinding: NullBinding? = null,
        private var type: RichIllustrationListBindingValueUnionType? = RichIllustrationListBindingValueUnionType.UNKNOWN
    ) {

        fun element(element: DataBindingElement?) = apply {
            this.element = element
        }

        fun raw(raw: List<RichIllustrationBinding>?) = apply {
            this.raw = raw
        }

        fun joined(joined: List<RichIllustrationListBinding>?) = apply {
            this.joined = joined
        }

        fun transformed(transformed: TransformedRichIllustrationListBinding?) = apply {
            this.transformed = transformed
        }

        fun conditional(conditional: ConditionalRichIllustrationListBinding?) = apply {
            this.conditional = conditional
        }

        fun sliced(sliced: SlicedRichIllustrationListBinding?) = apply {
            this.sliced = sliced
        }

        fun nullBinding(nullBinding: NullBinding?) = apply {
            this.nullBinding = nullBinding
        }

        fun type(type: RichIllustrationListBindingValueUnionType) = apply {
            this.type = type
        }

        // A null list stays null, and a non-null one is copied, so later changes to the caller's
        // list do not reach the built value. Guava's copyOf rejects null elements. A null type
        // fails here with a NullPointerException rather than producing a value.
        fun build(): RichIllustrationListBindingValue = RichIllustrationListBindingValue(
            element = element,
            raw = raw?.let { ImmutableList.copyOf(it) },
            joined = joined?.let { ImmutableList.copyOf(it) },
            transformed = transformed,
            conditional = conditional,
            sliced = sliced,
            nullBinding = nullBinding,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        /**
         * This starts with every member null and type UNKNOWN.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Because it starts from stub(), each call seeds the builder with different random
         * contents.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each member is independently random or null, and type is a random enum member. The
         * chosen type therefore need not match the non-null members.
         */
        @JvmStatic
        fun stub(): RichIllustrationListBindingValue = RichIllustrationListBindingValue(
            element = RandomUtil.nullableOf { DataBindingElement.stub() },
            raw = RandomUtil.nullableRandomListOf { RichIllustrationBinding.stub() }?.let { ImmutableList.copyOf(it) },
            joined = RandomUtil.nullableRandomListOf { RichIllustrationListBinding.stub() }?.let { ImmutableList.copyOf(it) },
            transformed = RandomUtil.nullableOf { TransformedRichIllustrationListBinding.stub() },
            conditional = RandomUtil.nullableOf { ConditionalRichIllustrationListBinding.stub() },
            sliced = RandomUtil.nullableOf { SlicedRichIllustrationListBinding.stub() },
            nullBinding = RandomUtil.nullableOf { NullBinding.stub() },
            type = RandomUtil.randomMemberOf(RichIllustrationListBindingValueUnionType::class.java)
        )

        /**
         * The argument may be null, which gives a value whose type is ELEMENT but with no element.
         * The other create* factories behave the same way for their own members.
         */
        @JvmStatic
        fun createElement(element: DataBindingElement?): RichIllustrationListBindingValue = RichIllustrationListBindingValue(
            element = element,
            type = RichIllustrationListBindingValueUnionType.ELEMENT
        )

        @JvmStatic
        fun createRaw(raw: ImmutableList<RichIllustrationBinding>?): RichIllustrationListBindingValue = RichIllustrationListBindingValue(
            raw = raw,
            type = RichIllustrationListBindingValueUnionType.RAW
        )

        @JvmStatic
        fun createJoined(joined: ImmutableList<RichIllustrationListBinding>?): RichIllustrationListBindingValue =
            RichIllustrationListBindingValue(
                joined = joined,
                type = RichIllustrationListBindingValueUnionType.JOINED
            )

        @JvmStatic
        fun createTransformed(transformed: TransformedRichIllustrationListBinding?): RichIllustrationListBindingValue =
            RichIllustrationListBindingValue(
                transformed = transformed,
                type = RichIllustrationListBindingValueUnionType.TRANSFORMED
            )

        @JvmStatic
        fun createConditional(conditional: ConditionalRichIllustrationListBinding?): RichIllustrationListBindingValue =
            RichIllustrationListBindingValue(
                conditional = conditional,
                type = RichIllustrationListBindingValueUnionType.CONDITIONAL
            )

        @JvmStatic
        fun createSliced(sliced: SlicedRichIllustrationListBinding?): RichIllustrationListBindingValue =
            RichIllustrationListBindingValue(
                sliced = sliced,
                type = RichIllustrationListBindingValueUnionType.SLICED
            )

        @JvmStatic
        fun createNullBinding(nullBinding: NullBinding?): RichIllustrationListBindingValue = RichIllustrationListBindingValue(
            nullBinding = nullBinding,
            type = RichIllustrationListBindingValueUnionType.NULL_BINDING
        )

        /**
         * All members stay null, so toString falls through to the unknownItems text, here empty.
         */
        @JvmStatic
        fun createUnknown(): RichIllustrationListBindingValue = RichIllustrationListBindingValue(
            type = RichIllustrationListBindingValueUnionType.UNKNOWN
        )

        /**
         * Members map to field tags 2 through 8. type is never written to the wire; decode
         * rebuilds it from the tag numbers.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationListBindingValue> =
            object : ProtoAdapter<RichIllustrationListBindingValue>(
                FieldEncoding.LENGTH_DELIMITED,
                RichIllustrationListBindingValue::class
            ) {
                // Wire sizes a null single member or a null list as zero bytes. The terms follow
                // the same tags as encode, and the raw unknown bytes are added at the end.
                override fun encodedSize(value: RichIllustrationListBindingValue): Int =
                    DataBindingElement.ADAPTER.encodedSizeWithTag(2, value.element) +
                        RichIllustrationBinding.ADAPTER.asRepeated().encodedSizeWithTag(3, value.raw) +
                        RichIllustrationListBinding.ADAPTER.asRepeated().encodedSizeWithTag(4, value.joined) +
                        TransformedRichIllustrationListBinding.ADAPTER.encodedSizeWithTag(5, value.transformed) +
                        ConditionalRichIllustrationListBinding.ADAPTER.encodedSizeWithTag(6, value.conditional) +
                        SlicedRichIllustrationListBinding.ADAPTER.encodedSizeWithTag(7, value.sliced) +
                        NullBinding.ADAPTER.encodedSizeWithTag(8, value.nullBinding) +
                        value.unknownItems.size

                // type is not written, so the wire form alone decides the type after a round trip.
                // For example, createRaw with an empty list writes nothing for tag 3, so decoding
                // yields type UNKNOWN.
                override fun encode(writer: ProtoWriter, value: RichIllustrationListBindingValue) {
                    DataBindingElement.ADAPTER.encodeWithTag(writer, 2, value.element)
                    RichIllustrationBinding.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.raw)
                    RichIllustrationListBinding.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.joined)
                    TransformedRichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 5, value.transformed)
                    ConditionalRichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 6, value.conditional)
                    SlicedRichIllustrationListBinding.ADAPTER.encodeWithTag(writer, 7, value.sliced)
                    NullBinding.ADAPTER.encodeWithTag(writer, 8, value.nullBinding)
                    writer.writeBytes(value.unknownItems)
                }

                override fun decode(reader: ProtoReader): RichIllustrationListBindingValue {
                    var element: DataBindingElement? = null
                    // Both lists start empty and not null, so every decoded value has non-null
                    // lists, even when the tag never appears.
                    var raw: MutableList<RichIllustrationBinding> = mutableListOf()
                    var joined: MutableList<RichIllustrationListBinding> = mutableListOf()
                    var transformed: TransformedRichIllustrationListBinding? = null
                    var conditional: ConditionalRichIllustrationListBinding? = null
                    var sliced: SlicedRichIllustrationListBinding? = null
                    var nullBinding: NullBinding? = null
                    var type: RichIllustrationListBindingValueUnionType? = RichIllustrationListBindingValueUnionType.UNKNOWN
                    // The token must be handed back to endMessageAndGetUnknownFields to close this
                    // message and collect its unknown fields.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // nextTag returns -1 at the end of this message's bytes.
                        if (tag == -1) break
                        // The first tag read decides which union member this value holds.
                        if (type == RichIllustrationListBindingValueUnionType.UNKNOWN) {
                            // If fromValue yields UNKNOWN for a tag, the next tag gets another
                            // chance to set the type. If it yields null, type stays null for the
                            // rest of the loop because null is not UNKNOWN, and decode then throws
                            // below.
                            type = RichIllustrationListBindingValueUnionType.fromValue(
                                tag
                            )
                        }
                        // Tags 3 and 4 append one element for each occurrence. A repeated
                        // single-member tag keeps the last value decoded. Any other tag is stored
                        // as unknown bytes.
                        when (tag) {
                            2 -> element = DataBindingElement.ADAPTER.decode(reader)
                            3 -> raw.add(RichIllustrationBinding.ADAPTER.decode(reader))
                            4 -> joined.add(RichIllustrationListBinding.ADAPTER.decode(reader))
                            5 -> transformed =
                                    TransformedRichIllustrationListBinding.ADAPTER.decode(reader)
                            6 -> conditional =
                                    ConditionalRichIllustrationListBinding.ADAPTER.decode(reader)
                            7 -> sliced =
                                    SlicedRichIllustrationListBinding.ADAPTER.decode(reader)
                            8 -> nullBinding = NullBinding.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // This gathers the bytes that readUnknownField kept, so that encode can write
                    // them back unchanged.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    // A null type here raises Wire's missing-required-fields error instead of
                    // building a value.
                    return RichIllustrationListBindingValue(
                        element = element,
                        raw = ImmutableList.copyOf(raw),
                        joined = ImmutableList.copyOf(joined),
                        transformed = transformed,
                        conditional = conditional,
                        sliced = sliced,
                        nullBinding = nullBinding,
                        type = type ?: throw missingRequiredFields(
                            type,
                            "type"
                        ),
                        unknownItems = unknownItems
                    )
                }

                // Each present member passes through its own adapter's redact, and type is kept.
                // Null lists become empty ImmutableLists, which still compare equal to the input
                // under equals. unknownItems is cleared.
                override fun redact(value: RichIllustrationListBindingValue): RichIllustrationListBindingValue =
                    value.copy(
                        element = value.element?.let(DataBindingElement.ADAPTER::redact),
                        raw = ImmutableList.copyOf(
                            value.raw?.let { it.redactElements(RichIllustrationBinding.ADAPTER) }
                                ?: emptyList<RichIllustrationBinding>()
                        ),
                        joined = ImmutableList.copyOf(
                            value.joined?.let { it.redactElements(RichIllustrationListBinding.ADAPTER) }
                                ?: emptyList<RichIllustrationListBinding>()
                        ),
                        transformed = value.transformed?.let(TransformedRichIllustrationListBinding.ADAPTER::redact),
                        conditional = value.conditional?.let(ConditionalRichIllustrationListBinding.ADAPTER::redact),
                        sliced = value.sliced?.let(SlicedRichIllustrationListBinding.ADAPTER::redact),
                        nullBinding = value.nullBinding?.let(NullBinding.ADAPTER::redact),
                        unknownItems = ByteString.EMPTY
                    )
            }
    }
}
