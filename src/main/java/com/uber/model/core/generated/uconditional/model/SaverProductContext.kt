/*
 * Holds a protobuf message with an optional parent vehicle view id (field 1), a repeated list of
 * SaverOption messages (field 2) and an optional FlexFocusViewReplacements message (field 3), plus
 * unrecognised bytes. ADAPTER sizes, writes, reads and redacts these, passing each nested message
 * to its own type's ADAPTER. Decoding always yields a non-null saverOptions list, while Builder
 * may leave it null, so equals and hashCode treat a null list and an empty one as the same and
 * ignore unknownItems. Edits go through toBuilder and Builder.build, since newBuilder throws.
 */
package com.uber.model.core.generated.uconditional.model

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
@GsonSerializable(SaverProductContext_GsonTypeAdapter::class)
data class SaverProductContext @JvmOverloads constructor(
    @get:JvmName("parentVehicleViewId")
    val parentVehicleViewId: Int? = null,
    @get:JvmName("saverOptions")
    val saverOptions: ImmutableList<SaverOption>? = null,
    @get:JvmName("flexFocusViewReplacements")
    val flexFocusViewReplacements: FlexFocusViewReplacements? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SaverProductContext, Nothing>(ADAPTER, unknownItems) {
    /**
     * Throws on every call, so toBuilder is the only way to edit.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // A null list and an empty list count as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SaverProductContext) return false
        // Instances are unequal if the ids differ, the lists differ other than as null against
        // empty, or the nested replacements differ by their own equals.
        return !(
            parentVehicleViewId != other.parentVehicleViewId || (saverOptions != other.saverOptions) && (saverOptions != null || other.saverOptions?.isEmpty() != true) && (other.saverOptions != null || saverOptions?.isEmpty() != true) || flexFocusViewReplacements != other.flexFocusViewReplacements
        )
    }

    fun toBuilder() = Builder(
        parentVehicleViewId = parentVehicleViewId,
        saverOptions = saverOptions,
        flexFocusViewReplacements = flexFocusViewReplacements
    )

    override fun hashCode(): Int {
        var result = parentVehicleViewId?.hashCode() ?: 0
        // With id 5, an empty list and null replacements: 5, then 5*31+0=155, then 155*31+0=4805,
        // the same as with a null list.
        result = result * 31 + (saverOptions?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = result * 31 + (flexFocusViewReplacements?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SaverProductContext(parentVehicleViewId=$parentVehicleViewId, saverOptions=$saverOptions, flexFocusViewReplacements=$flexFocusViewReplacements, unknownItems=$unknownItems)"
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SaverProductContext> = object : ProtoAdapter<SaverProductContext>(
            FieldEncoding.LENGTH_DELIMITED,
            SaverProductContext::class
        ) {
            // Field numbers here must match those used by encode and decode, or the size will not
            // fit the written bytes.
            override fun encodedSize(value: SaverProductContext): Int = ProtoAdapter.INT32.encodedSizeWithTag(
                1, value.parentVehicleViewId
            ) + SaverOption.ADAPTER.asRepeated().encodedSizeWithTag(2, value.saverOptions) + FlexFocusViewReplacements.ADAPTER.encodedSizeWithTag(
                3, value.flexFocusViewReplacements
            ) + value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SaverProductContext) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.parentVehicleViewId)
                // Each option is written as its own tag-2 record, in list order.
                SaverOption.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.saverOptions)
                FlexFocusViewReplacements.ADAPTER.encodeWithTag(writer, 3, value.flexFocusViewReplacements)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): SaverProductContext {
                var parentVehicleViewId: Int? = null
                val saverOptions = mutableListOf<SaverOption>()
                var flexFocusViewReplacements: FlexFocusViewReplacements? = null

                val unknownItems = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Scalar and nested fields keep the last value seen when a tag repeats,
                        // while tag 2 appends.
                        1 -> parentVehicleViewId = ProtoAdapter.INT32.decode(reader)
                        2 -> saverOptions.add(SaverOption.ADAPTER.decode(reader))
                        3 -> flexFocusViewReplacements = FlexFocusViewReplacements.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The list copy is never null, even when no tag 2 appeared.
                return SaverProductContext(
                    parentVehicleViewId = parentVehicleViewId,
                    saverOptions = ImmutableList.copyOf(saverOptions),
                    flexFocusViewReplacements = flexFocusViewReplacements,
                    unknownItems = reader.endMessageAndGetUnknownFields(unknownItems)
                )
            }

            // Each option is redacted by its own adapter and the nested replacements by theirs; a
            // null list comes back as an empty one.
            override fun redact(value: SaverProductContext): SaverProductContext = value.copy(
                saverOptions = ImmutableList.copyOf(value.saverOptions?.let { it.redactElements(SaverOption.ADAPTER) }.orEmpty()),
                flexFocusViewReplacements = value.flexFocusViewReplacements?.let(FlexFocusViewReplacements.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Every field may come out null, independently of the others.
         */
        @JvmStatic
        fun stub() = SaverProductContext(
            parentVehicleViewId = RandomUtil.nullableRandomInt(),
            saverOptions = RandomUtil.nullableRandomListOf(SaverOption.Companion::stub)?.let { ImmutableList.copyOf(it) },
            flexFocusViewReplacements = RandomUtil.nullableOf(FlexFocusViewReplacements.Companion::stub)
        )
    }

    /**
     * Holds whatever list it is given until build copies it.
     */
    class Builder(
        private var parentVehicleViewId: Int? = null,
        private var saverOptions: List<SaverOption>? = null,
        private var flexFocusViewReplacements: FlexFocusViewReplacements? = null
    ) {

        fun parentVehicleViewId(parentVehicleViewId: Int?) = apply { this.parentVehicleViewId = parentVehicleViewId }

        fun saverOptions(saverOptions: List<SaverOption>?) = apply { this.saverOptions = saverOptions }

        fun flexFocusViewReplacements(flexFocusViewReplacements: FlexFocusViewReplacements?) = apply { this.flexFocusViewReplacements = flexFocusViewReplacements }

        /**
         * A null list stays null here, unlike in decode.
         */
        fun build(): SaverProductContext = SaverProductContext(
            parentVehicleViewId = parentVehicleViewId,
            saverOptions = saverOptions?.let { ImmutableList.copyOf(it) },
            flexFocusViewReplacements = flexFocusViewReplacements
        )
    }
}
