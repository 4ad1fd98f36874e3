/*
 * Models a one-of value that binds a rich illustration through exactly one of five kinds (data
 * element, raw value, conditional, list index or null binding), with `type` recording which kind
 * is meant. Callers build it through the `create*` factories, the Builder, `copy` or the Wire
 * `ADAPTER`, which reads and writes the members under tags 2 to 6. `type` is never written to the
 * wire; on decode it is rebuilt from the first tag seen. No path checks that only the member named
 * by `type` is set, so several members, or none, can be non-null. `equals` and `hashCode` ignore
 * `unknownItems`, and `toString` is computed once and cached.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil
/**
 * Gson handling is bound to the adapter class named here; the ProtoAdapter in the companion covers
 * only the binary form.
 */
@GsonSerializable(RichIllustrationBindingValue_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class RichIllustrationBindingValue @JvmOverloads constructor(
    @get:JvmName("element") open val element: DataBindingElement? = null,
    @get:JvmName("raw") open val raw: RichIllustration? = null,
    @get:JvmName("conditional") open val conditional: ConditionalRichIllustrationBinding? = null,
    @get:JvmName("indexAtRichIllustrationList") open val indexAtRichIllustrationList: IndexAtRichIllustrationListRichIllustrationBinding? = null,
    @get:JvmName("nullBinding") open val nullBinding: NullBinding? = null,
    @get:JvmName("type") open val type: RichIllustrationBindingValueUnionType = RichIllustrationBindingValueUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationBindingValue, Nothing>(ADAPTER, unknownItems) {
    /**
     * These flags read only `type`, not the members, so `createRaw(null)` yields `isRaw == true`
     * while `raw` is null.
     */
    open val isElement: Boolean
        get() = type == RichIllustrationBindingValueUnionType.ELEMENT
    open val isRaw: Boolean
        get() = type == RichIllustrationBindingValueUnionType.RAW
    open val isConditional: Boolean
        get() = type == RichIllustrationBindingValueUnionType.CONDITIONAL
    open val isIndexAtRichIllustrationList: Boolean
        get() = type == RichIllustrationBindingValueUnionType.INDEX_AT_RICH_ILLUSTRATION_LIST
    open val isNullBinding: Boolean
        get() = type == RichIllustrationBindingValueUnionType.NULL_BINDING
    open val isUnknown: Boolean
        get() = type == RichIllustrationBindingValueUnionType.UNKNOWN

    /**
     * Built lazily on first `toString` and cached. Unknown bytes win only when `type` is UNKNOWN;
     * otherwise the first non-null member in declaration order is shown, which may not be the one
     * `type` names. When all members are null the else branch prints nullBinding, so
     * `createUnknown()` gives "RichIllustrationBindingValue(type=UNKNOWN, nullBinding=null)".
     */
    internal open val _toString: String by lazy {
        val property: String
        val name: String
        when {
            isUnknown && unknownItems.size > 0 -> {
                property = unknownItems.toString()
                name = "unknownItems"
            }
            element != null -> {
                property = element.toString()
                name = "element"
            }
            raw != null -> {
                property = raw.toString()
                name = "raw"
            }
            conditional != null -> {
                property = conditional.toString()
                name = "conditional"
            }
            indexAtRichIllustrationList != null -> {
                property = indexAtRichIllustrationList.toString()
                name = "indexAtRichIllustrationList"
            }
            else -> {
                property = nullBinding.toString()
                name = "nullBinding"
            }
        }
        "RichIllustrationBindingValue(type=$type, $name=$property)"
    }

    /**
     * The Message builder type is Nothing, so this always throws; use `toBuilder()` or `builder()`
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two values that differ only in `unknownItems` compare equal. This must stay in step with
     * `hashCode`, which leaves out the same field.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RichIllustrationBindingValue) {
            return false
        }
        return element == other.element &&
            raw == other.raw &&
            conditional == other.conditional &&
            indexAtRichIllustrationList == other.indexAtRichIllustrationList &&
            nullBinding == other.nullBinding &&
            type == other.type
    }

    /**
     * Unknown bytes are dropped here, because the Builder has no slot for them and `build()`
     * passes ByteString.EMPTY.
     */
    internal open fun toBuilder(): Builder {
        return Builder(element, raw, conditional, indexAtRichIllustrationList, nullBinding, type)
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * Destructuring order follows the constructor parameters, with `unknownItems` as the seventh
     * component.
     */
    operator fun component1(): DataBindingElement? = element

    operator fun component2(): RichIllustration? = raw

    operator fun component3(): ConditionalRichIllustrationBinding? = conditional

    operator fun component4(): IndexAtRichIllustrationListRichIllustrationBinding? = indexAtRichIllustrationList

    operator fun component5(): NullBinding? = nullBinding

    operator fun component6(): RichIllustrationBindingValueUnionType = type

    operator fun component7(): ByteString = unknownItems

    /**
     * Unlike `toBuilder`, this keeps `unknownItems` unless it is overridden; `redact` relies on
     * overriding it to clear them.
     */
    fun copy(
        element: DataBindingElement? = this.element,
        raw: RichIllustration? = this.raw,
        conditional: ConditionalRichIllustrationBinding? = this.conditional,
        indexAtRichIllustrationList: IndexAtRichIllustrationListRichIllustrationBinding? = this.indexAtRichIllustrationList,
        nullBinding: NullBinding? = this.nullBinding,
        type: RichIllustrationBindingValueUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): RichIllustrationBindingValue {
        return RichIllustrationBindingValue(element, raw, conditional, indexAtRichIllustrationList, nullBinding, type, unknownItems)
    }

    /**
     * Folds each field with the factor 31, leaving out unknownItems as equals does. For example, a
     * value with every member null and hash code t for type gives t.
     */
    override fun hashCode(): Int {
        return (((((element.hashCode() * 31 + raw.hashCode()) * 31 + conditional.hashCode())
            * 31 + indexAtRichIllustrationList.hashCode()) * 31 + nullBinding.hashCode())
            * 31 + type.hashCode())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationBindingValue> = object : ProtoAdapter<RichIllustrationBindingValue>(FieldEncoding.LENGTH_DELIMITED, RichIllustrationBindingValue::class) {
            override fun encodedSize(value: RichIllustrationBindingValue): Int {
                // Must equal the byte count `encode` writes. Wire's `encodedSizeWithTag` counts 0
                // for a null value, so only set members add to the sum. For example, a value with
                // just `raw` set and no unknown bytes sizes to raw's tagged size alone.
                return DataBindingElement.ADAPTER.encodedSizeWithTag(2, value.element) +
                    RichIllustration.ADAPTER.encodedSizeWithTag(3, value.raw) +
                    ConditionalRichIllustrationBinding.ADAPTER.encodedSizeWithTag(4, value.conditional) +
                    IndexAtRichIllustrationListRichIllustrationBinding.ADAPTER.encodedSizeWithTag(5, value.indexAtRichIllustrationList) +
                    NullBinding.ADAPTER.encodedSizeWithTag(6, value.nullBinding) + value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: RichIllustrationBindingValue) {
                // Members are written in tag order and nulls are skipped. A value with several
                // members set writes all of them, and `createUnknown()` with no unknown bytes
                // encodes to zero bytes.
                DataBindingElement.ADAPTER.encodeWithTag(writer, 2, value.element)
                RichIllustration.ADAPTER.encodeWithTag(writer, 3, value.raw)
                ConditionalRichIllustrationBinding.ADAPTER.encodeWithTag(writer, 4, value.conditional)
                IndexAtRichIllustrationListRichIllustrationBinding.ADAPTER.encodeWithTag(writer, 5, value.indexAtRichIllustrationList)
                NullBinding.ADAPTER.encodeWithTag(writer, 6, value.nullBinding)
                // Unknown bytes go last, so fields this adapter does not recognize are passed
                // through unchanged.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationBindingValue {
                // Declared nullable so that a null returned by `fromValue` is carried to the check
                // at the end of decode. Once it is null it no longer equals UNKNOWN, so it is
                // never reassigned.
                var type: RichIllustrationBindingValueUnionType? = RichIllustrationBindingValueUnionType.UNKNOWN
                var element: DataBindingElement? = null
                var raw: RichIllustration? = null
                var conditional: ConditionalRichIllustrationBinding? = null
                var indexAtRichIllustrationList: IndexAtRichIllustrationListRichIllustrationBinding? = null
                var nullBinding: NullBinding? = null
                // The token from `beginMessage` must be handed back to
                // `endMessageAndGetUnknownFields` to close this nested message and collect what
                // `readUnknownField` buffered.
                val token = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> break
                        else -> {
                            // The first tag read decides which union member is set.
                            if (type == RichIllustrationBindingValueUnionType.UNKNOWN) {
                                // The raw tag number is passed straight in. Reading tag 3 then tag
                                // 2 gives type RAW, yet both `raw` and `element` end up filled.
                                type = RichIllustrationBindingValueUnionType.fromValue(nextTag)
                            }
                            when (nextTag) {
                                2 -> element = DataBindingElement.ADAPTER.decode(reader)
                                3 -> raw = RichIllustration.ADAPTER.decode(reader)
                                4 -> conditional = ConditionalRichIllustrationBinding.ADAPTER.decode(reader)
                                5 -> indexAtRichIllustrationList = IndexAtRichIllustrationListRichIllustrationBinding.ADAPTER.decode(reader)
                                6 -> nullBinding = NullBinding.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(nextTag)
                            }
                        }
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // The elvis throws only when `type` ended up null. Otherwise the value is built
                // with whatever members were read, plus the collected unknown bytes.
                return RichIllustrationBindingValue(
                    element,
                    raw,
                    conditional,
                    indexAtRichIllustrationList,
                    nullBinding,
                    type ?: throw missingRequiredFields(type, "type"),
                    unknownItems
                )
            }

            // Each non-null member is redacted through its own adapter, and `type` is kept.
            // Unknown bytes are cleared, since their content cannot be inspected.
            override fun redact(value: RichIllustrationBindingValue): RichIllustrationBindingValue {
                return value.copy(
                    element = value.element?.let {
                        DataBindingElement.ADAPTER.redact(it)
                    },
                    raw = value.raw?.let {
                        RichIllustration.ADAPTER.redact(it)
                    },
                    conditional = value.conditional?.let {
                        ConditionalRichIllustrationBinding.ADAPTER.redact(it)
                    },
                    indexAtRichIllustrationList = value.indexAtRichIllustrationList?.let {
                        IndexAtRichIllustrationListRichIllustrationBinding.ADAPTER.redact(it)
                    },
                    nullBinding = value.nullBinding?.let {
                        NullBinding.ADAPTER.redact(it)
                    },
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        /**
         * Starts with every member null and `type` UNKNOWN.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a random `stub()`, so members may be null and `type` need not
            // match the members that are set. Unknown bytes are not carried over.
            return stub().toBuilder()
        }

        /**
         * Each `create*` factory sets one member and the matching `type`. The argument is
         * nullable, so the result can report a kind whose member is null.
         */
        @JvmStatic
        fun createConditional(conditional: ConditionalRichIllustrationBinding?): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                conditional = conditional,
                type = RichIllustrationBindingValueUnionType.CONDITIONAL
            )
        }

        @JvmStatic
        fun createElement(element: DataBindingElement?): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                element = element,
                type = RichIllustrationBindingValueUnionType.ELEMENT
            )
        }

        @JvmStatic
        fun createIndexAtRichIllustrationList(indexAtRichIllustrationList: IndexAtRichIllustrationListRichIllustrationBinding?): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                indexAtRichIllustrationList = indexAtRichIllustrationList,
                type = RichIllustrationBindingValueUnionType.INDEX_AT_RICH_ILLUSTRATION_LIST
            )
        }

        @JvmStatic
        fun createNullBinding(nullBinding: NullBinding?): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                nullBinding = nullBinding,
                type = RichIllustrationBindingValueUnionType.NULL_BINDING
            )
        }

        @JvmStatic
        fun createRaw(raw: RichIllustration?): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                raw = raw,
                type = RichIllustrationBindingValueUnionType.RAW
            )
        }

        /**
         * All members are null with empty unknown bytes, so any two results compare equal.
         */
        @JvmStatic
        fun createUnknown(): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                type = RichIllustrationBindingValueUnionType.UNKNOWN
            )
        }

        /**
         * Each member is independently either null or a stub, chosen by RandomUtil, and `type` is
         * a random enum constant. Nothing links the chosen `type` to the members that were filled.
         */
        @JvmStatic
        fun stub(): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                element = RandomUtil.nullableOf(
                    DataBindingElement.Companion::stub
                ),
                raw = RandomUtil.nullableOf(
                    RichIllustration.Companion::stub
                ),
                conditional = RandomUtil.nullableOf(
                    ConditionalRichIllustrationBinding.Companion::stub
                ),
                indexAtRichIllustrationList = RandomUtil.nullableOf(
                    IndexAtRichIllustrationListRichIllustrationBinding.Companion::stub
                ),
                nullBinding = RandomUtil.nullableOf(
                    NullBinding.Companion::stub
                ),
                type = RandomUtil.randomMemberOf(
                    RichIllustrationBindingValueUnionType::class.java
                )
            )
        }
    }

    /**
     * A mutable builder with no `unknownItems` field. `type` is nullable only through this
     * constructor; its setter takes a non-null value.
     */
    open class Builder(
        private var element: DataBindingElement? = null,
        private var raw: RichIllustration? = null,
        private var conditional: ConditionalRichIllustrationBinding? = null,
        private var indexAtRichIllustrationList: IndexAtRichIllustrationListRichIllustrationBinding? = null,
        private var nullBinding: NullBinding? = null,
        private var type: RichIllustrationBindingValueUnionType? = RichIllustrationBindingValueUnionType.UNKNOWN
    ) {
        /**
         * Kotlin's `apply` returns the receiver, so each setter mutates this builder and returns
         * it for chaining.
         */
        open fun element(element: DataBindingElement?): Builder {
            val apply = apply {
                this.element = element
            }
            return apply
        }

        open fun raw(raw: RichIllustration?): Builder {
            val apply = apply {
                this.raw = raw
            }
            return apply
        }

        open fun conditional(conditional: ConditionalRichIllustrationBinding?): Builder {
            val apply = apply {
                this.conditional = conditional
            }
            return apply
        }

        open fun indexAtRichIllustrationList(indexAtRichIllustrationList: IndexAtRichIllustrationListRichIllustrationBinding?): Builder {
            val apply = apply {
                this.indexAtRichIllustrationList = indexAtRichIllustrationList
            }
            return apply
        }

        open fun nullBinding(nullBinding: NullBinding?): Builder {
            val apply = apply {
                this.nullBinding = nullBinding
            }
            return apply
        }

        open fun type(type: RichIllustrationBindingValueUnionType): Builder {
            val apply = apply {
                this.type = type
            }
            return apply
        }

        /**
         * Throws NullPointerException only when a null `type` was passed to the Builder
         * constructor. Unknown bytes are always empty in the result.
         */
        open fun build(): RichIllustrationBindingValue {
            return RichIllustrationBindingValue(
                element,
                raw,
                conditional,
                indexAtRichIllustrationList,
                nullBinding,
                type ?: throw NullPointerException("type is null!"),
                ByteString.EMPTY
            )
        }
    }
}
