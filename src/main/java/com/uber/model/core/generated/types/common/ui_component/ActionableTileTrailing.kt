/*
 * Holds a one-of value for a tile's trailing side, which is either stacked labels or a chevron
 * flag, along with a type tag saying which one applies and any raw bytes from unrecognised
 * protobuf fields. The companion ADAPTER writes only tags 2 and 3 and never writes the type; on
 * decode, the type is rebuilt from the first field tag read. The factory methods keep the type and
 * the filled field in step, while the constructor, copy and stub do not enforce that pairing.
 * Equality and hashing ignore the unknown bytes, and so does the builder.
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
@GsonSerializable(ActionableTileTrailing_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class ActionableTileTrailing @JvmOverloads constructor(
    @get:JvmName("stackedLabels") open val stackedLabels: ActionableTileLabels? = null,
    @get:JvmName("chevron") open val chevron: Boolean? = null,
    @get:JvmName("type") open val type: ActionableTileTrailingUnionType = ActionableTileTrailingUnionType.UNKNOWN,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<ActionableTileTrailing, Nothing>(ADAPTER, unknownItems) {

    // Computed once, on first use, and reused by toString()
    internal open val _toString: String by lazy {
        val valueString: String
        val valueType: String
        // The cases are chosen by which fields are set, not by type. For example, stackedLabels
        // set with type CHEVRON still prints "stackedLabels=...", and when both fields are null
        // the raw unknown bytes are shown.
        if (stackedLabels == null && chevron == null) {
            valueString = unknownItems.toString()
            valueType = "unknownItems"
        } else if (stackedLabels != null) {
            valueString = stackedLabels.toString()
            valueType = "stackedLabels"
        } else {
            valueString = chevron.toString()
            valueType = "chevron"
        }
        "ActionableTileTrailing(type=" + type + ", " + valueType + "=" + valueString + ")"
    }

    open fun isStackedLabels(): Boolean = type == ActionableTileTrailingUnionType.STACKED_LABELS

    open fun isChevron(): Boolean = type == ActionableTileTrailingUnionType.CHEVRON

    open fun isUnknown(): Boolean = type == ActionableTileTrailingUnionType.UNKNOWN

    /**
     * Message's builder type is Nothing here, so callers must use toBuilder() or the companion
     * builders instead of this.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown items are left out of equality
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ActionableTileTrailing) return false
        return stackedLabels == other.stackedLabels && chevron == other.chevron && type == other.type
    }

    /**
     * Uses the same three fields as equals. For example, with no labels and chevron true, the hash
     * is (0*31 + true.hashCode())*31 + type.hashCode().
     */
    override fun hashCode(): Int =
        ((stackedLabels?.hashCode() ?: 0) * 31 + (chevron?.hashCode() ?: 0)) * 31 + type.hashCode()

    /**
     * Unknown items are not carried over, so build() on this builder always yields
     * ByteString.EMPTY for them.
     */
    internal open fun toBuilder(): Builder = Builder(stackedLabels, chevron, type)

    override fun toString(): String = _toString

    operator fun component1(): ActionableTileLabels? = stackedLabels

    operator fun component2(): Boolean? = chevron

    operator fun component3(): ActionableTileTrailingUnionType = type

    operator fun component4(): ByteString = unknownItems

    fun copy(
        stackedLabels: ActionableTileLabels? = this.stackedLabels,
        chevron: Boolean? = this.chevron,
        type: ActionableTileTrailingUnionType = this.type,
        unknownItems: ByteString = this.unknownItems
    ): ActionableTileTrailing = ActionableTileTrailing(stackedLabels, chevron, type, unknownItems)

    /**
     * The type is held as nullable but can only be set to null through this constructor. build()
     * then throws NullPointerException rather than creating a message with no type.
     */
    open class Builder(
        private var stackedLabels: ActionableTileLabels? = null,
        private var chevron: Boolean? = null,
        private var type: ActionableTileTrailingUnionType? = ActionableTileTrailingUnionType.UNKNOWN
    ) {

        open fun stackedLabels(stackedLabels: ActionableTileLabels?): Builder = apply { this.stackedLabels = stackedLabels }
        open fun chevron(chevron: Boolean?): Builder = apply { this.chevron = chevron }
        open fun type(type: ActionableTileTrailingUnionType): Builder = apply { this.type = type }
        open fun build(): ActionableTileTrailing = ActionableTileTrailing(
                stackedLabels = stackedLabels,
                chevron = chevron,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<ActionableTileTrailing> = object : ProtoAdapter<ActionableTileTrailing>(
                FieldEncoding.LENGTH_DELIMITED,
                ActionableTileTrailing::class
        ) {
            // Must count exactly what encode writes: the two tagged fields, where a null field
            // adds nothing, plus the raw unknown bytes.
            override fun encodedSize(value: ActionableTileTrailing): Int = ActionableTileLabels.ADAPTER.encodedSizeWithTag(2, value.stackedLabels) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.chevron) +
                    value.unknownItems.size

            // Keeps chevron and type, redacts the nested labels through their own adapter, and
            // drops the unknown bytes.
            override fun redact(value: ActionableTileTrailing): ActionableTileTrailing = value.copy(
                    stackedLabels = value.stackedLabels?.let { ActionableTileLabels.ADAPTER.redact(it) },
                    unknownItems = ByteString.EMPTY
            )

            // The type is not written. A reader recovers it from the first tag, so a CHEVRON value
            // whose chevron is null decodes as UNKNOWN.
            override fun encode(writer: ProtoWriter, value: ActionableTileTrailing) {
                ActionableTileLabels.ADAPTER.encodeWithTag(writer, 2, value.stackedLabels)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.chevron)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ActionableTileTrailing {
                var unionType = ActionableTileTrailingUnionType.UNKNOWN
                val token = reader.beginMessage()
                var stackedLabels: ActionableTileLabels? = null
                var chevron: Boolean? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // The first tag read decides the union type
                    if (unionType == ActionableTileTrailingUnionType.UNKNOWN) {
                        unionType = ActionableTileTrailingUnionType.fromValue(tag)
                    }
                    when (tag) {
                        2 -> stackedLabels = ActionableTileLabels.ADAPTER.decode(reader)
                        3 -> chevron = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must come after the loop, because it closes the message started by beginMessage
                // and gathers the bytes skipped by readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ActionableTileTrailing(
                        stackedLabels = stackedLabels,
                        chevron = chevron,
                        type = unionType ?: throw missingRequiredFields(unionType, "type"),
                        unknownItems = unknownItems
                )
            }
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ActionableTileTrailing = ActionableTileTrailing(
                stackedLabels = RandomUtil.nullableOf(ActionableTileLabels.Companion::stub),
                chevron = RandomUtil.nullableRandomBoolean(),
                type = RandomUtil.randomMemberOf(ActionableTileTrailingUnionType::class.java)
        )

        @kotlin.jvm.JvmStatic
        fun createStackedLabels(stackedLabels: ActionableTileLabels?): ActionableTileTrailing = ActionableTileTrailing(
                stackedLabels = stackedLabels,
                chevron = null,
                type = ActionableTileTrailingUnionType.STACKED_LABELS
        )

        @kotlin.jvm.JvmStatic
        fun createChevron(chevron: Boolean?): ActionableTileTrailing = ActionableTileTrailing(
                stackedLabels = null,
                chevron = chevron,
                type = ActionableTileTrailingUnionType.CHEVRON
        )

        @kotlin.jvm.JvmStatic
        fun createUnknown(): ActionableTileTrailing = ActionableTileTrailing(
                stackedLabels = null,
                chevron = null,
                type = ActionableTileTrailingUnionType.UNKNOWN
        )
    }
}
