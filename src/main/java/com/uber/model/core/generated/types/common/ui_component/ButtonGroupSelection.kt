/*
 * Holds a tagged choice for a button group selection: a single-select payload, a multi-select
 * payload or a tap flag, with type naming which one applies. The Wire adapter writes only the
 * three payloads, under tags 2, 3 and 4, plus any unknown bytes, and never writes type itself.
 * Decoding rebuilds type from the first of those tags it meets. Builder and the create factories
 * set type directly, while stub fills every field at random. hashCode and equals ignore
 * unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(ButtonGroupSelection_GsonTypeAdapter::class)
data class ButtonGroupSelection @JvmOverloads constructor(
    @get:JvmName("singleSelect") val singleSelect: ButtonGroupSingleSelect? = null,
    @get:JvmName("multiSelect") val multiSelect: ButtonGroupMultiSelect? = null,
    @get:JvmName("tap") val tap: Boolean? = null,
    @get:JvmName("type") val type: ButtonGroupSelectionUnionType = ButtonGroupSelectionUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ButtonGroupSelection, Nothing>(ADAPTER, unknownItems) {
    /**
     * Built lazily, once per instance. It picks unknown bytes when they are non-empty and all
     * payloads are null. Otherwise it picks the first non-null of singleSelect then multiSelect,
     * and falls back to tap even when tap is null, giving for example
     * "ButtonGroupSelection(type=TAP, tap=null)". The choice follows which payloads are non-null,
     * not type.
     */
    internal val _toString: String by lazy {
        when {
            unknownItems.size > 0 && singleSelect == null && multiSelect == null && tap == null -> "unknownItems" to unknownItems.toString()
            singleSelect != null -> "singleSelect" to singleSelect.toString()
            multiSelect != null -> "multiSelect" to multiSelect.toString()
            else -> "tap" to tap.toString()
        }
        .let { "ButtonGroupSelection(type=$type, ${it.first}=${it.second})" }
    }
    
    /**
     * These checks read only type, not the payloads, so createSingleSelect(null) still reports
     * isSingleSelect as true.
     */
    val isSingleSelect: Boolean
        get() = type == ButtonGroupSelectionUnionType.SINGLE_SELECT
    val isMultiSelect: Boolean
        get() = type == ButtonGroupSelectionUnionType.MULTI_SELECT
    val isTap: Boolean
        get() = type == ButtonGroupSelectionUnionType.TAP
    val isUnknown: Boolean
        get() = type == ButtonGroupSelectionUnionType.UNKNOWN
    
    /**
     * Folds the three payloads and type together with factor 31, treating null as 0. unknownItems
     * is left out, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = (((singleSelect?.hashCode() ?: 0) * 31 + (multiSelect?.hashCode() ?: 0)) * 31 + (tap?.hashCode() ?: 0)) * 31 + type.hashCode()
        return result
    }
    
    /**
     * After the identity shortcut, compares each payload and type. Two values that differ only in
     * unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is ButtonGroupSelection -> false
        else -> singleSelect == other.singleSelect && multiSelect == other.multiSelect && tap == other.tap && type == other.type
    }
    
    override fun toString(): String = _toString
    
    /**
     * The builder type parameter is Nothing, so the generic Message builder cannot exist and
     * calling this throws. Use toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    
    /**
     * Carries the three payloads and type but not unknownItems, so a rebuilt value has empty
     * unknown bytes.
     */
    internal fun toBuilder(): Builder = Builder(singleSelect, multiSelect, tap, type)
    
    /**
     * type is nullable here only because the constructor accepts it. The type setter takes a
     * non-null value, so a null can only come from Builder(type = null).
     */
    class Builder(
        private var singleSelect: ButtonGroupSingleSelect? = null,
        private var multiSelect: ButtonGroupMultiSelect? = null,
        private var tap: Boolean? = null,
        private var type: ButtonGroupSelectionUnionType? = ButtonGroupSelectionUnionType.UNKNOWN
    ) {
        fun singleSelect(singleSelect: ButtonGroupSingleSelect?): Builder {
            this.singleSelect = singleSelect
            return this
        }
        
        fun multiSelect(multiSelect: ButtonGroupMultiSelect?): Builder {
            this.multiSelect = multiSelect
            return this
        }
        
        fun tap(tap: Boolean?): Builder {
            this.tap = tap
            return this
        }
        
        fun type(type: ButtonGroupSelectionUnionType): Builder {
            this.type = type
            return this
        }
        
        // unknownItems stays at its empty default. Throws NullPointerException if type was given
        // as null to the Builder constructor.
        fun build(): ButtonGroupSelection = ButtonGroupSelection(
            singleSelect = singleSelect,
            multiSelect = multiSelect,
            tap = tap,
            type = type ?: throw NullPointerException("type is null!")
        )
    }
    
    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<ButtonGroupSelection> = object : ProtoAdapter<ButtonGroupSelection>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonGroupSelection::class
        ) {
            // Must match encode byte for byte. A null payload adds 0 through encodedSizeWithTag,
            // and type adds nothing because it is never written.
            override fun encodedSize(value: ButtonGroupSelection): Int = ButtonGroupSingleSelect.ADAPTER.encodedSizeWithTag(2, value.singleSelect) + ButtonGroupMultiSelect.ADAPTER.encodedSizeWithTag(3, value.multiSelect) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.tap) + value.unknownItems.size
            
            // encodeWithTag skips null payloads, so createUnknown() encodes to just its unknown
            // bytes. Since type is not written, decode has to infer it from the tags.
            override fun encode(writer: ProtoWriter, value: ButtonGroupSelection) {
                ButtonGroupSingleSelect.ADAPTER.encodeWithTag(writer, 2, value.singleSelect)
                ButtonGroupMultiSelect.ADAPTER.encodeWithTag(writer, 3, value.multiSelect)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.tap)
                writer.writeBytes(value.unknownItems)
            }
            
            override fun decode(reader: ProtoReader): ButtonGroupSelection {
                var singleSelect: ButtonGroupSingleSelect? = null
                var multiSelect: ButtonGroupMultiSelect? = null
                var tap: Boolean? = null
                // Starts as UNKNOWN, so a message with no known tags decodes as UNKNOWN, and the
                // null check below cannot fire on this path.
                var type: ButtonGroupSelectionUnionType? = ButtonGroupSelectionUnionType.UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first known field tag read decides the union type.
                    when (tag) { 
                        2 -> { 
                            // Only the first known tag sets type; later tags just fill their
                            // payload. For example, tags 4 then 2 leave type as TAP while both tap
                            // and singleSelect are filled. A repeated tag overwrites its payload.
                            if (type == ButtonGroupSelectionUnionType.UNKNOWN) {
                                type = ButtonGroupSelectionUnionType.SINGLE_SELECT
                            }
                            singleSelect = ButtonGroupSingleSelect.ADAPTER.decode(reader) }
                        
                        3 -> { 
                            if (type == ButtonGroupSelectionUnionType.UNKNOWN) {
                                type = ButtonGroupSelectionUnionType.MULTI_SELECT
                            }
                            multiSelect = ButtonGroupMultiSelect.ADAPTER.decode(reader) }
                        
                        4 -> { 
                            if (type == ButtonGroupSelectionUnionType.UNKNOWN) {
                                type = ButtonGroupSelectionUnionType.TAP
                            }
                            tap = ProtoAdapter.BOOL.decode(reader) }
                        
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Bytes from skipped tags are kept here so that encode writes them back out.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ButtonGroupSelection(
                    singleSelect = singleSelect,
                    multiSelect = multiSelect,
                    tap = tap,
                    type = type ?: throw missingRequiredFields(type, "type"),
                    unknownItems = unknownItems
                )
            }
            
            // Redacts the nested payloads recursively and drops unknown bytes. tap and type are
            // copied as they are.
            override fun redact(value: ButtonGroupSelection): ButtonGroupSelection = value.copy(
                singleSelect = value.singleSelect?.let { ButtonGroupSingleSelect.ADAPTER.redact(it) },
                multiSelect = value.multiSelect?.let { ButtonGroupMultiSelect.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
        @JvmStatic
        inline fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        /**
         * Each field comes from a separate RandomUtil call, so type need not match which payloads
         * are set.
         */
        @JvmStatic
        fun stub(): ButtonGroupSelection = ButtonGroupSelection(
            singleSelect = RandomUtil.nullableOf { ButtonGroupSingleSelect.stub() },
            multiSelect = RandomUtil.nullableOf { ButtonGroupMultiSelect.stub() },
            tap = RandomUtil.nullableRandomBoolean(),
            type = RandomUtil.randomMemberOf(ButtonGroupSelectionUnionType::class.java)
        )
        
        /**
         * Sets only the named payload and its matching type. With a null argument the value
         * encodes to no bytes and decodes back as UNKNOWN, so it will not equal the original.
         */
        @JvmStatic
        fun createSingleSelect(singleSelect: ButtonGroupSingleSelect?): ButtonGroupSelection = ButtonGroupSelection(
            singleSelect = singleSelect,
            type = ButtonGroupSelectionUnionType.SINGLE_SELECT
        )
        
        @JvmStatic
        fun createMultiSelect(multiSelect: ButtonGroupMultiSelect?): ButtonGroupSelection = ButtonGroupSelection(
            multiSelect = multiSelect,
            type = ButtonGroupSelectionUnionType.MULTI_SELECT
        )
        
        @JvmStatic
        fun createTap(tap: Boolean?): ButtonGroupSelection = ButtonGroupSelection(
            tap = tap,
            type = ButtonGroupSelectionUnionType.TAP
        )
        
        /**
         * All payloads are null, so this equals the no-argument constructor result.
         */
        @JvmStatic
        fun createUnknown(): ButtonGroupSelection = ButtonGroupSelection(
            type = ButtonGroupSelectionUnionType.UNKNOWN
        )
    }
}
