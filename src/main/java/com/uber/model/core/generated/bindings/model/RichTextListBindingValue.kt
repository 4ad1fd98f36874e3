/*
 * Holds a tagged union of seven ways to produce a rich text list, with the chosen case named by
 * type, and converts it to and from protobuf bytes through ADAPTER. Values come from the create
 * factories, the Builder or decode. The type field is never written on the wire, so decode
 * rebuilds it from the tags it reads. Equality and hashing treat a null list the same as an empty
 * one, so a null list that decodes back as an empty list still compares equal. The toString text
 * is built once and cached.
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
 * Fields are immutable and lists are Guava ImmutableList. Nothing ties type to which members are
 * set, so callers choose the pairing, as the create factories do.
 */
@GsonSerializable(RichTextListBindingValue_GsonTypeAdapter::class)
data class RichTextListBindingValue @JvmOverloads constructor(
    @get:JvmName("element") val element: DataBindingElement? = null,
    @get:JvmName("raw") val raw: ImmutableList<RichTextBinding>? = null,
    @get:JvmName("joined") val joined: ImmutableList<RichTextListBinding>? = null,
    @get:JvmName("transformed") val transformed: TransformedRichTextListBinding? = null,
    @get:JvmName("conditional") val conditional: ConditionalRichTextListBinding? = null,
    @get:JvmName("sliced") val sliced: SlicedRichTextListBinding? = null,
    @get:JvmName("nullBinding") val nullBinding: NullBinding? = null,
    @get:JvmName("type") val type: RichTextListBindingValueUnionType = RichTextListBindingValueUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextListBindingValue, Nothing>(ADAPTER, unknownItems) {

    // Computed once; the first non-null member (checked in this order) is shown next to the type.
    private val toStringLazy: Lazy<String> = lazy {
        // For example, a value with both raw and sliced set prints only raw, and a value with
        // nothing set falls back to the unknownItems bytes.
        val (attr, value) = when {
            element != null -> "element" to element
            raw != null -> "raw" to raw
            joined != null -> "joined" to joined
            transformed != null -> "transformed" to transformed
            conditional != null -> "conditional" to conditional
            sliced != null -> "sliced" to sliced
            nullBinding != null -> "nullBinding" to nullBinding
            else -> "unknownItems" to unknownItems
        }
        "RichTextListBindingValue(type=$type, $attr=$value)"
    }

    internal val _toString: String
        get() = toStringLazy.value

    /**
     * These checks read only type, never the members, so createRaw(null) gives isRaw true while
     * raw is null.
     */
    val isElement: Boolean
        get() = type == RichTextListBindingValueUnionType.ELEMENT

    val isRaw: Boolean
        get() = type == RichTextListBindingValueUnionType.RAW

    val isJoined: Boolean
        get() = type == RichTextListBindingValueUnionType.JOINED

    val isTransformed: Boolean
        get() = type == RichTextListBindingValueUnionType.TRANSFORMED

    val isConditional: Boolean
        get() = type == RichTextListBindingValueUnionType.CONDITIONAL

    val isSliced: Boolean
        get() = type == RichTextListBindingValueUnionType.SLICED

    val isNullBinding: Boolean
        get() = type == RichTextListBindingValueUnionType.NULL_BINDING

    /**
     * True for createUnknown() and for builder() output when type is never set, since both leave
     * the UNKNOWN default in place.
     */
    val isUnknown: Boolean
        get() = type == RichTextListBindingValueUnionType.UNKNOWN

    /**
     * Always throws, because the Message builder type here is Nothing. Copies go through toBuilder
     * or the companion builders instead.
     */
    override fun newBuilder(): Nothing { throw AssertionError() }

    // A null list equals an empty one; unknownItems are not compared.
    override fun equals(other: Any?): Boolean =
        other === this || other is RichTextListBindingValue &&
                element == other.element &&
                (raw.isNullOrEmpty() && other.raw.isNullOrEmpty() || raw == other.raw) &&
                (joined.isNullOrEmpty() && other.joined.isNullOrEmpty() || joined == other.joined) &&
                transformed == other.transformed &&
                conditional == other.conditional &&
                sliced == other.sliced &&
                nullBinding == other.nullBinding &&
                type == other.type

    /**
     * Carries every member including type but not unknownItems, so a value built from it loses any
     * unknown fields that decode kept.
     */
    internal fun toBuilder() = Builder(element, raw, joined, transformed, conditional, sliced, nullBinding, type)

    override fun toString(): String = _toString

    /**
     * Uses orEmpty on the lists to match equals, where null and empty compare equal. As in equals,
     * unknownItems is left out, so equal values hash the same.
     */
    override fun hashCode(): Int {
        return ((((((element.hashCode() * 31 +
                raw.orEmpty().hashCode()) * 31 +
                joined.orEmpty().hashCode()) * 31 +
                transformed.hashCode()) * 31 +
                conditional.hashCode()) * 31 +
                sliced.hashCode()) * 31 +
                nullBinding.hashCode()) * 31 +
                type.hashCode()
    }

    /**
     * Mutable staging area that keeps lists as plain List and copies them into ImmutableList only
     * in build. Changes made to a passed list after build do not reach the built value.
     */
    open class Builder(
        private var element: DataBindingElement? = null,
        private var raw: List<RichTextBinding>? = null,
        private var joined: List<RichTextListBinding>? = null,
        private var transformed: TransformedRichTextListBinding? = null,
        private var conditional: ConditionalRichTextListBinding? = null,
        private var sliced: SlicedRichTextListBinding? = null,
        private var nullBinding: NullBinding? = null,
        private var type: RichTextListBindingValueUnionType? = RichTextListBindingValueUnionType.UNKNOWN
    ) {

        fun element(element: DataBindingElement?) = apply { this.element = element }

        fun raw(raw: List<RichTextBinding>?) = apply { this.raw = raw }

        fun joined(joined: List<RichTextListBinding>?) = apply { this.joined = joined }

        fun transformed(transformed: TransformedRichTextListBinding?) = apply { this.transformed = transformed }

        fun conditional(conditional: ConditionalRichTextListBinding?) = apply { this.conditional = conditional }

        fun sliced(sliced: SlicedRichTextListBinding?) = apply { this.sliced = sliced }

        fun nullBinding(nullBinding: NullBinding?) = apply { this.nullBinding = nullBinding }

        /**
         * Takes a non-null type, but the constructor parameter is nullable. A Builder made with
         * type = null fails in build unless this is called first.
         */
        fun type(type: RichTextListBindingValueUnionType) = apply { this.type = type }

        /**
         * Copies each non-null list so the result cannot change, while a null list stays null
         * rather than becoming empty. A null type throws NullPointerException here.
         */
        fun build(): RichTextListBindingValue = RichTextListBindingValue(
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
         * Length-delimited adapter that maps the members to field tags 2 through 8; type has no
         * tag of its own.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListBindingValue> = object : ProtoAdapter<RichTextListBindingValue>(
            FieldEncoding.LENGTH_DELIMITED,
            RichTextListBindingValue::class
        ) {

            // Must add up the same parts under the same tags that encode writes, with unknownItems
            // counted by their raw byte length. Wire counts an absent single member as zero bytes.
            override fun encodedSize(value: RichTextListBindingValue): Int =
                    DataBindingElement.ADAPTER.encodedSizeWithTag(2, value.element) +
                    RichTextBinding.ADAPTER.asRepeated().encodedSizeWithTag(3, value.raw) +
                    RichTextListBinding.ADAPTER.asRepeated().encodedSizeWithTag(4, value.joined) +
                    TransformedRichTextListBinding.ADAPTER.encodedSizeWithTag(5, value.transformed) +
                    ConditionalRichTextListBinding.ADAPTER.encodedSizeWithTag(6, value.conditional) +
                    SlicedRichTextListBinding.ADAPTER.encodedSizeWithTag(7, value.sliced) +
                    NullBinding.ADAPTER.encodedSizeWithTag(8, value.nullBinding) + value.unknownItems.size

            // Writes the members in tag order 2 to 8, followed by the unknown bytes. On decode,
            // the lowest-numbered member that was written is therefore the first tag handed to
            // fromValue.
            override fun encode(writer: ProtoWriter, value: RichTextListBindingValue) {
                DataBindingElement.ADAPTER.encodeWithTag(writer, 2, value.element)
                RichTextBinding.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.raw)
                RichTextListBinding.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.joined)
                TransformedRichTextListBinding.ADAPTER.encodeWithTag(writer, 5, value.transformed)
                ConditionalRichTextListBinding.ADAPTER.encodeWithTag(writer, 6, value.conditional)
                SlicedRichTextListBinding.ADAPTER.encodeWithTag(writer, 7, value.sliced)
                NullBinding.ADAPTER.encodeWithTag(writer, 8, value.nullBinding)
                // Replays fields that decode kept but did not recognise, placing them after all
                // known fields.
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until the message ends. A repeated single-member tag keeps its last
            // value, and every occurrence of tags 3 and 4 is appended.
            override fun decode(reader: ProtoReader): RichTextListBindingValue {
                var element: DataBindingElement? = null
                // Lists start empty rather than null, so a decoded value never has a null raw or
                // joined.
                val raw = mutableListOf<RichTextBinding>()
                val joined = mutableListOf<RichTextListBinding>()
                var transformed: TransformedRichTextListBinding? = null
                var conditional: ConditionalRichTextListBinding? = null
                var sliced: SlicedRichTextListBinding? = null
                var nullBinding: NullBinding? = null
                var type: RichTextListBindingValueUnionType? = RichTextListBindingValueUnionType.UNKNOWN
                // The token must go back to endMessageAndGetUnknownFields after the loop. That
                // call closes this nested message and collects the skipped fields.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first tag read decides the union type.
                    if (type == RichTextListBindingValueUnionType.UNKNOWN) {
                        // Each tag, unknown ones included, is passed to fromValue while type is
                        // still UNKNOWN, and the first result other than UNKNOWN sticks. If that
                        // result is null, the check stops matching and the return below throws
                        // missingRequiredFields.
                        type = RichTextListBindingValueUnionType.fromValue(tag)
                    }
                    when (tag) {
                        2 -> element = DataBindingElement.ADAPTER.decode(reader)
                        3 -> raw.add(RichTextBinding.ADAPTER.decode(reader))
                        4 -> joined.add(RichTextListBinding.ADAPTER.decode(reader))
                        5 -> transformed = TransformedRichTextListBinding.ADAPTER.decode(reader)
                        6 -> conditional = ConditionalRichTextListBinding.ADAPTER.decode(reader)
                        7 -> sliced = SlicedRichTextListBinding.ADAPTER.decode(reader)
                        8 -> nullBinding = NullBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the bytes of the fields that the else branch read as unknown.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)

                return RichTextListBindingValue(
                    element = element,
                    raw = ImmutableList.copyOf(raw),
                    joined = ImmutableList.copyOf(joined),
                    transformed = transformed,
                    conditional = conditional,
                    sliced = sliced,
                    nullBinding = nullBinding,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }

            // Keeps type, redacts each set member through its own adapter and drops the unknown
            // bytes. Null lists come back as empty ImmutableLists, which equals still treats as
            // matching.
            override fun redact(value: RichTextListBindingValue): RichTextListBindingValue = value.copy(
                element = value.element?.let { DataBindingElement.ADAPTER.redact(it) },
                raw = ImmutableList.copyOf(value.raw?.let { it.redactElements(RichTextBinding.ADAPTER) }.orEmpty()),
                joined = ImmutableList.copyOf(value.joined?.let { it.redactElements(RichTextListBinding.ADAPTER) }.orEmpty()),
                transformed = value.transformed?.let { TransformedRichTextListBinding.ADAPTER.redact(it) },
                conditional = value.conditional?.let { ConditionalRichTextListBinding.ADAPTER.redact(it) },
                sliced = value.sliced?.let { SlicedRichTextListBinding.ADAPTER.redact(it) },
                nullBinding = value.nullBinding?.let { NullBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Leaves type at the Builder default of UNKNOWN and all members null.
         */
        @JvmStatic
        fun builder(): Builder = Builder(
            element = null,
            raw = null,
            joined = null,
            transformed = null,
            conditional = null,
            sliced = null,
            nullBinding = null
        )

        /**
         * Starts from stub(), so every member and the type stay random until overwritten.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Provide a [RichTextListBindingValue] with randomly populated, possibly null, members and a random union type.
         */
        @JvmStatic
        fun stub(): RichTextListBindingValue = RichTextListBindingValue(
            element = RandomUtil.nullableOf(DataBindingElement.Companion::stub),
            raw = RandomUtil.nullableRandomListOf(RichTextBinding.Companion::stub)?.let { ImmutableList.copyOf(it) },
            joined = RandomUtil.nullableRandomListOf(RichTextListBinding.Companion::stub)?.let { ImmutableList.copyOf(it) },
            transformed = RandomUtil.nullableOf(TransformedRichTextListBinding.Companion::stub),
            conditional = RandomUtil.nullableOf(ConditionalRichTextListBinding.Companion::stub),
            sliced = RandomUtil.nullableOf(SlicedRichTextListBinding.Companion::stub),
            nullBinding = RandomUtil.nullableOf(NullBinding.Companion::stub),
            type = RandomUtil.randomMemberOf(RichTextListBindingValueUnionType::class.java)
        )

        /**
         * Each create factory sets one member and its matching type, leaving the rest null. A null
         * argument still sets the type, so isElement reports true here even for null.
         */
        @JvmStatic
        fun createElement(element: DataBindingElement?) = RichTextListBindingValue(
            element = element,
            type = RichTextListBindingValueUnionType.ELEMENT
        )

        @JvmStatic
        fun createRaw(raw: ImmutableList<RichTextBinding>?) = RichTextListBindingValue(
            raw = raw,
            type = RichTextListBindingValueUnionType.RAW
        )

        @JvmStatic
        fun createJoined(joined: ImmutableList<RichTextListBinding>?) = RichTextListBindingValue(
            joined = joined,
            type = RichTextListBindingValueUnionType.JOINED
        )

        @JvmStatic
        fun createTransformed(transformed: TransformedRichTextListBinding?) = RichTextListBindingValue(
            transformed = transformed,
            type = RichTextListBindingValueUnionType.TRANSFORMED
        )

        @JvmStatic
        fun createConditional(conditional: ConditionalRichTextListBinding?) = RichTextListBindingValue(
            conditional = conditional,
            type = RichTextListBindingValueUnionType.CONDITIONAL
        )

        @JvmStatic
        fun createSliced(sliced: SlicedRichTextListBinding?) = RichTextListBindingValue(
            sliced = sliced,
            type = RichTextListBindingValueUnionType.SLICED
        )

        @JvmStatic
        fun createNullBinding(nullBinding: NullBinding?) = RichTextListBindingValue(
            nullBinding = nullBinding,
            type = RichTextListBindingValueUnionType.NULL_BINDING
        )

        /**
         * No member is set, so toString prints unknownItems, which is empty here.
         */
        @JvmStatic
        fun createUnknown() = RichTextListBindingValue(
            type = RichTextListBindingValueUnionType.UNKNOWN
        )
    }
}
