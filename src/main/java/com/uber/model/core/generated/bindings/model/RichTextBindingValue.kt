/*
 * A protobuf message in the Wire style that acts as a tagged union: it holds at most one
 * meaningful rich-text binding member, with an explicit `type` marking which one applies. Values
 * come from the `create*` factories, the `Builder`, or `ADAPTER.decode`, and `ADAPTER` writes them
 * back using field tags 2 through 8 along with any unknown bytes it kept. The `is*` flags read
 * only `type`, while `toString`, `equals` and `hashCode` read the member fields. The companion
 * also supplies random `stub` values and builders seeded from them.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.squareup.wire.internal.missingRequiredFields

/**
 * A union of various [RichText] bindings.
 */
@GsonSerializable(RichTextBindingValue_GsonTypeAdapter::class)
data class RichTextBindingValue @JvmOverloads constructor(
    @get:JvmName("element")
    val element: DataBindingElement? = null,
    @get:JvmName("raw")
    val raw: RichText? = null,
    @get:JvmName("styledString")
    val styledString: StyledStringRichTextBinding? = null,
    @get:JvmName("conditional")
    val conditional: ConditionalRichTextBinding? = null,
    @get:JvmName("joinedRichTextList")
    val joinedRichTextList: JoinedRichTextListRichTextBinding? = null,
    @get:JvmName("indexAtRichTextList")
    val indexAtRichTextList: IndexAtRichTextListRichTextBinding? = null,
    @get:JvmName("nullBinding")
    val nullBinding: NullBinding? = null,
    @get:JvmName("type")
    val type: RichTextBindingValueUnionType = RichTextBindingValueUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichTextBindingValue, Nothing>(ADAPTER, unknownItems) {

    /**
     * Built on first use and cached afterwards, because every field is immutable. The `when` takes
     * the first non-null member in declaration order, so it shows one member even if several are
     * set. When none of the seven members is set, it falls through to show the raw unknown bytes
     * instead. For example, `createRaw(r)` prints `RichTextBindingValue(type=<type>, raw=<r>)`.
     */
    internal val _toString: String by lazy {
        val (itemName, item) = when {
            this.element != null -> "element" to this.element.toString()
            this.raw != null -> "raw" to this.raw.toString()
            this.styledString != null -> "styledString" to this.styledString.toString()
            this.conditional != null -> "conditional" to this.conditional.toString()
            this.joinedRichTextList != null -> "joinedRichTextList" to this.joinedRichTextList.toString()
            this.indexAtRichTextList != null -> "indexAtRichTextList" to this.indexAtRichTextList.toString()
            // The test is inverted: a null `nullBinding` at this point means no member is set, so
            // the unknown bytes are shown. Only a non-null `nullBinding` reaches `else`.
            this.nullBinding == null -> "unknownItems" to this.unknownItems.toString()
            else -> "nullBinding" to this.nullBinding.toString()
        }
        "RichTextBindingValue(type=$type, $itemName=$item)"
    }

    /**
     * Each `is*` flag compares only `type` and never checks whether the matching field is
     * non-null. `createElement(null)` therefore reports `isElement` as true while `element` is
     * null.
     */
    val isElement: Boolean
        get() = this.type == RichTextBindingValueUnionType.ELEMENT

    val isRaw: Boolean
        get() = this.type == RichTextBindingValueUnionType.RAW

    val isStyledString: Boolean
        get() = this.type == RichTextBindingValueUnionType.STYLED_STRING

    val isConditional: Boolean
        get() = this.type == RichTextBindingValueUnionType.CONDITIONAL

    val isJoinedRichTextList: Boolean
        get() = this.type == RichTextBindingValueUnionType.JOINED_RICH_TEXT_LIST

    val isIndexAtRichTextList: Boolean
        get() = this.type == RichTextBindingValueUnionType.INDEX_AT_RICH_TEXT_LIST

    val isNullBinding: Boolean
        get() = this.type == RichTextBindingValueUnionType.NULL_BINDING

    /**
     * True for `createUnknown()`, for a default-constructed value, and for a decoded message whose
     * tags never moved `type` off UNKNOWN.
     */
    val isUnknown: Boolean
        get() = this.type == RichTextBindingValueUnionType.UNKNOWN

    /**
     * The `Nothing` builder type means the `Message` builder path always fails with an
     * `AssertionError`. Use `builder()`, `builderWithDefaults()` or the internal `toBuilder()` to
     * change a value.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares the seven members and `type` but not `unknownItems`. Two decoded values that differ
     * only in unrecognised bytes are therefore equal, and `hashCode` ignores those bytes too, so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextBindingValue) return false
        return this.element == other.element &&
                this.raw == other.raw &&
                this.styledString == other.styledString &&
                this.conditional == other.conditional &&
                this.joinedRichTextList == other.joinedRichTextList &&
                this.indexAtRichTextList == other.indexAtRichTextList &&
                this.nullBinding == other.nullBinding &&
                this.type == other.type
    }

    /**
     * Copies every member and `type` but leaves out `unknownItems`, so building from the result
     * drops any unrecognised bytes.
     */
    internal fun toBuilder(): Builder = Builder(
            element = this.element,
            raw = this.raw,
            styledString = this.styledString,
            conditional = this.conditional,
            joinedRichTextList = this.joinedRichTextList,
            indexAtRichTextList = this.indexAtRichTextList,
            nullBinding = this.nullBinding,
            type = this.type
    )

    /**
     * Returns the lazily cached string, so repeated logging does not rebuild it.
     */
    override fun toString(): String = _toString

    /**
     * Uses the usual multiply-by-31 fold over the same fields that `equals` compares, in
     * declaration order. A null member goes through Kotlin's nullable `hashCode()` and adds 0. For
     * a value with only `type` set, the result is `type.hashCode()`, because the seven earlier
     * steps all produce 0.
     */
    override fun hashCode(): Int {
        var result = this.element.hashCode()
        result = result * 31 + this.raw.hashCode()
        result = result * 31 + this.styledString.hashCode()
        result = result * 31 + this.conditional.hashCode()
        result = result * 31 + this.joinedRichTextList.hashCode()
        result = result * 31 + this.indexAtRichTextList.hashCode()
        result = result * 31 + this.nullBinding.hashCode()
        result = result * 31 + this.type.hashCode()
        return result
    }

    /**
     * A mutable staging area that performs no union checks. Any mix of members can be set, and
     * `type` defaults to UNKNOWN unless `type(...)` is called.
     */
    class Builder constructor(
        private var element: DataBindingElement? = null,
        private var raw: RichText? = null,
        private var styledString: StyledStringRichTextBinding? = null,
        private var conditional: ConditionalRichTextBinding? = null,
        private var joinedRichTextList: JoinedRichTextListRichTextBinding? = null,
        private var indexAtRichTextList: IndexAtRichTextListRichTextBinding? = null,
        private var nullBinding: NullBinding? = null,
        private var type: RichTextBindingValueUnionType? = RichTextBindingValueUnionType.UNKNOWN
    ) {
        /**
         * Each setter replaces the stored value, accepts null, and returns the same builder so
         * calls can be chained.
         */
        fun element(element: DataBindingElement?): Builder = apply {
            this.element = element
        }

        fun raw(raw: RichText?): Builder = apply {
            this.raw = raw
        }

        fun styledString(styledString: StyledStringRichTextBinding?): Builder = apply {
            this.styledString = styledString
        }

        fun conditional(conditional: ConditionalRichTextBinding?): Builder = apply {
            this.conditional = conditional
        }

        fun joinedRichTextList(joinedRichTextList: JoinedRichTextListRichTextBinding?): Builder = apply {
            this.joinedRichTextList = joinedRichTextList
        }

        fun indexAtRichTextList(indexAtRichTextList: IndexAtRichTextListRichTextBinding?): Builder = apply {
            this.indexAtRichTextList = indexAtRichTextList
        }

        fun nullBinding(nullBinding: NullBinding?): Builder = apply {
            this.nullBinding = nullBinding
        }

        /**
         * Takes a non-null argument, so `type` can only become null through the constructor
         * parameter. `build()` guards against that case.
         */
        fun type(type: RichTextBindingValueUnionType): Builder = apply {
            this.type = type
        }

        /**
         * Creates a new immutable value each time it is called. `unknownItems` is always empty
         * here, and a null `type` throws `NullPointerException` instead of falling back to
         * UNKNOWN.
         */
        fun build(): RichTextBindingValue = RichTextBindingValue(
                element = this.element,
                raw = this.raw,
                styledString = this.styledString,
                conditional = this.conditional,
                joinedRichTextList = this.joinedRichTextList,
                indexAtRichTextList = this.indexAtRichTextList,
                nullBinding = this.nullBinding,
                type = this.type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        /**
         * Exposed as a static field so Java callers and other generated adapters can reach it. Its
         * `LENGTH_DELIMITED` encoding lets this message be nested as a field of another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextBindingValue> = object : ProtoAdapter<RichTextBindingValue>(
                FieldEncoding.LENGTH_DELIMITED,
                RichTextBindingValue::class
        ) {
            // Must agree byte for byte with `encode`. Wire's `encodedSizeWithTag` counts 0 for a
            // null value, so only the members that are present add their tag, length and payload.
            // The unknown bytes add their raw length.
            override fun encodedSize(value: RichTextBindingValue): Int =
                    DataBindingElement.ADAPTER.encodedSizeWithTag(2, value.element) +
                            RichText.ADAPTER.encodedSizeWithTag(3, value.raw) +
                            StyledStringRichTextBinding.ADAPTER.encodedSizeWithTag(4, value.styledString) +
                            ConditionalRichTextBinding.ADAPTER.encodedSizeWithTag(5, value.conditional) +
                            JoinedRichTextListRichTextBinding.ADAPTER.encodedSizeWithTag(6, value.joinedRichTextList) +
                            IndexAtRichTextListRichTextBinding.ADAPTER.encodedSizeWithTag(7, value.indexAtRichTextList) +
                            NullBinding.ADAPTER.encodedSizeWithTag(8, value.nullBinding) +
                            value.unknownItems.size

            // Writes the fields in ascending tag order. Wire skips a null value in
            // `encodeWithTag`, so an unset member produces no bytes. The `type` field is never
            // written; a reader recovers it from whichever tags are present.
            override fun encode(writer: ProtoWriter, value: RichTextBindingValue) {
                DataBindingElement.ADAPTER.encodeWithTag(writer, 2, value.element)
                RichText.ADAPTER.encodeWithTag(writer, 3, value.raw)
                StyledStringRichTextBinding.ADAPTER.encodeWithTag(writer, 4, value.styledString)
                ConditionalRichTextBinding.ADAPTER.encodeWithTag(writer, 5, value.conditional)
                JoinedRichTextListRichTextBinding.ADAPTER.encodeWithTag(writer, 6, value.joinedRichTextList)
                IndexAtRichTextListRichTextBinding.ADAPTER.encodeWithTag(writer, 7, value.indexAtRichTextList)
                NullBinding.ADAPTER.encodeWithTag(writer, 8, value.nullBinding)
                // Writes back the preserved unknown bytes unchanged, so fields this version does
                // not know survive a decode and encode round trip.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichTextBindingValue {
                var element: DataBindingElement? = null
                var raw: RichText? = null
                var styledString: StyledStringRichTextBinding? = null
                var conditional: ConditionalRichTextBinding? = null
                var joinedRichTextList: JoinedRichTextListRichTextBinding? = null
                var indexAtRichTextList: IndexAtRichTextListRichTextBinding? = null
                var nullBinding: NullBinding? = null
                // Starts at UNKNOWN so that the first tag read can set it. An empty message
                // therefore decodes to UNKNOWN with every member null.
                var type: RichTextBindingValueUnionType? = RichTextBindingValueUnionType.UNKNOWN
                // The token returned here must be passed to `endMessageAndGetUnknownFields` to
                // close this nested message and collect the bytes skipped inside it.
                val start = reader.beginMessage()

                while (true) {
                    // `nextTag()` returns -1 at the end of this message's bytes, which ends the
                    // loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> {
                            // The first known tag decides the union's type.
                            if (type == RichTextBindingValueUnionType.UNKNOWN) {
                                // Runs before the field itself is decoded, so an unrecognised tag
                                // still passes through `fromValue` when `type` is UNKNOWN. After
                                // `type` leaves UNKNOWN, later tags do not change it, yet their
                                // fields are still decoded and stored.
                                type = RichTextBindingValueUnionType.fromValue(tag)
                            }
                            when (tag) {
                                // A repeated tag overwrites the earlier value for that member; the
                                // last occurrence wins.
                                2 -> element = DataBindingElement.ADAPTER.decode(reader)
                                3 -> raw = RichText.ADAPTER.decode(reader)
                                4 -> styledString = StyledStringRichTextBinding.ADAPTER.decode(reader)
                                5 -> conditional = ConditionalRichTextBinding.ADAPTER.decode(reader)
                                6 -> joinedRichTextList = JoinedRichTextListRichTextBinding.ADAPTER.decode(reader)
                                7 -> indexAtRichTextList = IndexAtRichTextListRichTextBinding.ADAPTER.decode(reader)
                                8 -> nullBinding = NullBinding.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    }
                }
                // Returns the bytes of every field passed to `readUnknownField` above, and these
                // become `unknownItems`.
                val unknownItemsByteString = reader.endMessageAndGetUnknownFields(start)

                // If `type` is null here, decoding fails with Wire's missing-required-field
                // exception and no partial value is returned.
                return RichTextBindingValue(
                        element = element,
                        raw = raw,
                        styledString = styledString,
                        conditional = conditional,
                        joinedRichTextList = joinedRichTextList,
                        indexAtRichTextList = indexAtRichTextList,
                        nullBinding = nullBinding,
                        type = type ?: throw missingRequiredFields(type, "type"),
                        unknownItems = unknownItemsByteString
                )
            }

            // Redacts each member that is present using that member's own adapter, keeps `type`,
            // and clears the unknown bytes because their contents cannot be inspected.
            override fun redact(value: RichTextBindingValue): RichTextBindingValue = value.copy(
                    element = value.element?.let(DataBindingElement.ADAPTER::redact),
                    raw = value.raw?.let(RichText.ADAPTER::redact),
                    styledString = value.styledString?.let(StyledStringRichTextBinding.ADAPTER::redact),
                    conditional = value.conditional?.let(ConditionalRichTextBinding.ADAPTER::redact),
                    joinedRichTextList = value.joinedRichTextList?.let(JoinedRichTextListRichTextBinding.ADAPTER::redact),
                    indexAtRichTextList = value.indexAtRichTextList?.let(IndexAtRichTextListRichTextBinding.ADAPTER::redact),
                    nullBinding = value.nullBinding?.let(NullBinding.ADAPTER::redact),
                    unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Because it starts from `stub()`, the starting members and `type` are random and differ
         * from one call to the next.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each member is independently either null or a random stub of its own type, and `type` is
         * a random enum member. As a result, `type` does not have to match the member that is set.
         */
        @JvmStatic
        fun stub(): RichTextBindingValue = RichTextBindingValue(
                element = RandomUtil.nullableOf { DataBindingElement.stub() },
                raw = RandomUtil.nullableOf { RichText.stub() },
                styledString = RandomUtil.nullableOf { StyledStringRichTextBinding.stub() },
                conditional = RandomUtil.nullableOf { ConditionalRichTextBinding.stub() },
                joinedRichTextList = RandomUtil.nullableOf { JoinedRichTextListRichTextBinding.stub() },
                indexAtRichTextList = RandomUtil.nullableOf { IndexAtRichTextListRichTextBinding.stub() },
                nullBinding = RandomUtil.nullableOf { NullBinding.stub() },
                type = RandomUtil.randomMemberOf(RichTextBindingValueUnionType::class.java)
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given [DataBindingElement]
         */
        @JvmStatic
        fun createElement(element: DataBindingElement?) = RichTextBindingValue(
                element = element,
                type = RichTextBindingValueUnionType.ELEMENT
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given [RichText]
         */
        @JvmStatic
        fun createRaw(raw: RichText?) = RichTextBindingValue(
                raw = raw,
                type = RichTextBindingValueUnionType.RAW
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given [StyledStringRichTextBinding]
         */
        @JvmStatic
        fun createStyledString(styledString: StyledStringRichTextBinding?) = RichTextBindingValue(
                styledString = styledString,
                type = RichTextBindingValueUnionType.STYLED_STRING
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given [ConditionalRichTextBinding]
         */
        @JvmStatic
        fun createConditional(conditional: ConditionalRichTextBinding?) = RichTextBindingValue(
                conditional = conditional,
                type = RichTextBindingValueUnionType.CONDITIONAL
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given
         * [JoinedRichTextListRichTextBinding]
         */
        @JvmStatic
        fun createJoinedRichTextList(joinedRichTextList: JoinedRichTextListRichTextBinding?) = RichTextBindingValue(
                joinedRichTextList = joinedRichTextList,
                type = RichTextBindingValueUnionType.JOINED_RICH_TEXT_LIST
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given
         * [IndexAtRichTextListRichTextBinding]
         */
        @JvmStatic
        fun createIndexAtRichTextList(indexAtRichTextList: IndexAtRichTextListRichTextBinding?) = RichTextBindingValue(
                indexAtRichTextList = indexAtRichTextList,
                type = RichTextBindingValueUnionType.INDEX_AT_RICH_TEXT_LIST
        )

        /**
         * Create a new instance of RichTextBindingValue wrapping the given [NullBinding]
         */
        @JvmStatic
        fun createNullBinding(nullBinding: NullBinding?) = RichTextBindingValue(
                nullBinding = nullBinding,
                type = RichTextBindingValueUnionType.NULL_BINDING
        )

        /**
         * Has no member set and no unknown bytes. Equals a default-constructed value and prints
         * its empty `unknownItems`.
         */
        @JvmStatic
        fun createUnknown(): RichTextBindingValue = RichTextBindingValue(type = RichTextBindingValueUnionType.UNKNOWN)
    }
}
