/*
 * Holds a one-of trailing control for a selectable tile (a checkbox, radio or switch view model)
 * plus a type naming which case is meant, and serializes it as a protobuf message through Wire and
 * to JSON through a Gson adapter. The type is never written to the wire: encode writes fields 2, 3
 * and 4 and any unknown bytes, and decode rebuilds type from the first field tag that maps to a
 * case. Builder and toBuilder carry the three fields and type but not unknownItems, so a value
 * rebuilt through them loses preserved unknown bytes. The create factories set exactly one field
 * with a matching type.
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
@GsonSerializable(SelectableTileTrailing_GsonTypeAdapter::class)
data class SelectableTileTrailing(
    @get:JvmName("checkbox") val checkbox: com.uber.model.core.generated.types.common.ui_component.CheckViewModel? = null,
    @get:JvmName("radio") val radio: com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel? = null,
    @get:JvmName("switchView") val switchView: com.uber.model.core.generated.types.common.ui_component.SwitchViewModel? = null,
    @get:JvmName("type") val type: SelectableTileTrailingUnionType = SelectableTileTrailingUnionType.UNKNOWN,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SelectableTileTrailing, Nothing>(ADAPTER, unknownItems) {

    /**
     * Computed once, on first use; it shows one payload chosen by presence, not by type: nonempty
     * unknownItems first, then checkbox, then radio, else switchView, which prints as null when
     * all are absent. For example, a value with only radio set renders as
     * SelectableTileTrailing(type=RADIO, radio=...).
     */
    internal val _toString: String by lazy {
        val (vV, vN) = unknownItems.takeIf { it.size > 0 }?.let { Pair(it.toString(), "unknownItems") }
            ?: checkbox?.let { Pair(it.toString(), "checkbox") }
                ?: radio?.let { Pair(it.toString(), "radio") }
                    ?: Pair(switchView.toString(), "switchView")
        "SelectableTileTrailing(type=$type, $vN=$vV)"
    }

    /**
     * Calling this always throws; copies go through toBuilder, builder or copy instead.
     */
    override fun newBuilder() = throw AssertionError()
    fun isUnknown(): Boolean = type == SelectableTileTrailingUnionType.UNKNOWN
    fun isCheckbox(): Boolean = type == SelectableTileTrailingUnionType.CHECKBOX
    fun isRadio(): Boolean = type == SelectableTileTrailingUnionType.RADIO
    fun isSwitchView(): Boolean = type == SelectableTileTrailingUnionType.SWITCH_VIEW

    /**
     * unknownItems is left out, so two values that differ only in preserved unknown bytes compare
     * equal; hashCode leaves it out too, keeping the two consistent.
     */
    override fun equals(other: Any?) = if (other === this) true else other is SelectableTileTrailing &&
        checkbox == other.checkbox &&
        radio == other.radio &&
        switchView == other.switchView &&
        type == other.type

    /**
     * Folds each field with multiplier 31, a null field counting as 0; with all three payloads
     * null the result reduces to type.hashCode().
     */
    override fun hashCode() = 0.let {
        (((it * 31 + (checkbox?.hashCode() ?: 0)) * 31 + (radio?.hashCode() ?: 0)) * 31 + (switchView?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    override fun toString(): String = _toString

    /**
     * Has no unknownItems slot, so build always yields a value with empty unknownItems.
     */
    class Builder(
        private var checkbox: com.uber.model.core.generated.types.common.ui_component.CheckViewModel? = null,
        private var radio: com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel? = null,
        private var switchView: com.uber.model.core.generated.types.common.ui_component.SwitchViewModel? = null,
        private var type: SelectableTileTrailingUnionType? = SelectableTileTrailingUnionType.UNKNOWN
    ) {
        fun checkbox(checkbox: com.uber.model.core.generated.types.common.ui_component.CheckViewModel?) = apply { this.checkbox = checkbox }
        fun radio(radio: com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel?) = apply { this.radio = radio }
        fun switchView(switchView: com.uber.model.core.generated.types.common.ui_component.SwitchViewModel?) = apply { this.switchView = switchView }
        fun type(type: SelectableTileTrailingUnionType) = apply { this.type = type }
        /**
         * The type setter takes only non-null values, so this throws only when a Builder was
         * constructed with an explicit null type.
         */
        fun build(): SelectableTileTrailing {
            return SelectableTileTrailing(
                checkbox,
                radio,
                switchView,
                type ?: throw NullPointerException("type is null!")
            )
        }
    }

    internal fun toBuilder() = Builder(checkbox, radio, switchView, type)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectableTileTrailing> = object : ProtoAdapter<SelectableTileTrailing>(FieldEncoding.LENGTH_DELIMITED, SelectableTileTrailing::class) {
            // Null fields add nothing, since Wire's encodedSizeWithTag returns 0 for null; unknown
            // bytes are counted raw because encode appends them verbatim.
            override fun encodedSize(value: SelectableTileTrailing) = CheckViewModel.ADAPTER.encodedSizeWithTag(2, value.checkbox) +
                RadioButtonViewModel.ADAPTER.encodedSizeWithTag(3, value.radio) +
                SwitchViewModel.ADAPTER.encodedSizeWithTag(4, value.switchView) +
                value.unknownItems.size
            // Because type is not written, a value whose type disagrees with its populated field,
            // such as type RADIO with only checkbox set, decodes back as CHECKBOX, and
            // createUnknown encodes to an empty message.
            override fun encode(writer: ProtoWriter, value: SelectableTileTrailing) {
                CheckViewModel.ADAPTER.encodeWithTag(writer, 2, value.checkbox)
                RadioButtonViewModel.ADAPTER.encodeWithTag(writer, 3, value.radio)
                SwitchViewModel.ADAPTER.encodeWithTag(writer, 4, value.switchView)
                writer.writeBytes(value.unknownItems)
            }
            override fun decode(reader: ProtoReader): SelectableTileTrailing {
                var checkbox: com.uber.model.core.generated.types.common.ui_component.CheckViewModel? = null
                var radio: com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel? = null
                var switchView: com.uber.model.core.generated.types.common.ui_component.SwitchViewModel? = null
                var type: SelectableTileTrailingUnionType? = SelectableTileTrailingUnionType.UNKNOWN
                val unknownItems = reader.beginMessage().let { token ->
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        // The union type is taken from the first tag that maps to a known case.
                        if (type == SelectableTileTrailingUnionType.UNKNOWN)
                            // This relies on the enum values 2, 3 and 4 equalling the field tags:
                            // for tags 5 then 3, the first leaves type UNKNOWN and the second sets
                            // RADIO; for tags 2 then 3, type stays CHECKBOX while both fields are
                            // filled.
                            type = SelectableTileTrailingUnionType.fromValue(tag)
                        when (tag) {
                            2 -> checkbox = CheckViewModel.ADAPTER.decode(reader)
                            3 -> radio = RadioButtonViewModel.ADAPTER.decode(reader)
                            4 -> switchView = SwitchViewModel.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Returns the bytes of every field skipped by readUnknownField, so they
                    // survive a later re-encode.
                    reader.endMessageAndGetUnknownFields(token)
                }
                return SelectableTileTrailing(
                    checkbox,
                    radio,
                    switchView,
                    type ?: throw missingRequiredFields(type, "type"),
                    unknownItems
                )
            }
            // Keeps type, redacts each present payload through its own adapter, and clears the
            // unknown bytes, whose contents this adapter cannot inspect.
            override fun redact(value: SelectableTileTrailing) = value.copy(
                checkbox = value.checkbox?.let { CheckViewModel.ADAPTER.redact(it) },
                radio = value.radio?.let { RadioButtonViewModel.ADAPTER.redact(it) },
                switchView = value.switchView?.let { SwitchViewModel.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        // Each of these factories fills the single field for its case and sets the matching type,
        // so it round-trips through encode and decode unchanged.
        @JvmStatic fun createCheckbox(checkbox: com.uber.model.core.generated.types.common.ui_component.CheckViewModel) = SelectableTileTrailing(checkbox = checkbox, type = SelectableTileTrailingUnionType.CHECKBOX)
        @JvmStatic fun createRadio(radio: com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel) = SelectableTileTrailing(radio = radio, type = SelectableTileTrailingUnionType.RADIO)
        @JvmStatic fun createSwitchView(switchView: com.uber.model.core.generated.types.common.ui_component.SwitchViewModel) = SelectableTileTrailing(switchView = switchView, type = SelectableTileTrailingUnionType.SWITCH_VIEW)
        @JvmStatic fun createUnknown() = SelectableTileTrailing(type = SelectableTileTrailingUnionType.UNKNOWN)
        @JvmStatic fun builder() = Builder()
        // Each payload is independently random or null and type is drawn separately, so a stub may
        // pair a type with another case's field or with no field at all.
        @JvmStatic fun stub(): SelectableTileTrailing {
            return SelectableTileTrailing(
                checkbox = RandomUtil.nullableOf { com.uber.model.core.generated.types.common.ui_component.CheckViewModel.stub() },
                radio = RandomUtil.nullableOf { com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel.stub() },
                switchView = RandomUtil.nullableOf { com.uber.model.core.generated.types.common.ui_component.SwitchViewModel.stub() },
                type = RandomUtil.randomMemberOf(SelectableTileTrailingUnionType::class.java)
            )
        }
        // Seeds a Builder from a random stub, so the defaults differ from call to call.
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    }
}
