/*
 * Holds a message that pairs an optional integer-list binding with an optional integer binding,
 * plus any protobuf fields this code does not recognize, kept as raw bytes. The companion's
 * ADAPTER converts it to and from the protobuf wire format and builds redacted copies. Builder and
 * toBuilder give an editable copy, and builderWithDefaults seeds that copy from stub. Member
 * lookup by name is delegated to IntegerListContainsBooleanBinding_Retriever.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(IntegerListContainsBooleanBinding_GsonTypeAdapter::class)
data class IntegerListContainsBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceList")
    val sourceList: IntegerListBinding? = null,
    @get:JvmName("value")
    val value: IntegerBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IntegerListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems),
    Retrievable by IntegerListContainsBooleanBinding_Retriever {

    /**
     * The Wire builder type is Nothing here, so this always throws; use toBuilder to edit a copy
     * instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError()

    /**
     * Only the two bindings are compared, so two messages that differ only in unknownItems are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntegerListContainsBooleanBinding) return false
        return sourceList == other.sourceList &&
            value == other.value
    }

    /**
     * unknownItems is not passed to Builder, so toBuilder().build() gives a copy whose unknown
     * fields are dropped.
     */
    fun toBuilder(): Builder =
        Builder(
            sourceList = sourceList,
            value = value
        )

    /**
     * For example, a null sourceList and a value hash of 5 give 0*31+5 = 5. unknownItems is left
     * out, as in equals.
     */
    override fun hashCode(): Int =
        (sourceList?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String =
        "IntegerListContainsBooleanBinding(" +
            "sourceList=$sourceList, " +
            "value=$value, " +
            "unknownItems=$unknownItems" +
            ")"

    /**
     * Mutable holder for the two fields; each setter returns the same Builder so calls chain, and
     * every build call creates a new message.
     */
    open class Builder(
        private var sourceList: IntegerListBinding? = null,
        private var value: IntegerBinding? = null
    ) {
        open fun sourceList(sourceList: IntegerListBinding?): Builder {
            this.sourceList = sourceList
            return this
        }

        open fun value(value: IntegerBinding?): Builder {
            this.value = value
            return this
        }

        open fun build(): IntegerListContainsBooleanBinding =
            IntegerListContainsBooleanBinding(
                sourceList = sourceList,
                value = value
            )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder =
            Builder()

        /**
         * Starts from stub, so each field begins as whatever RandomUtil.nullableOf returned for
         * that field's stub factory.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()

        @JvmStatic
        fun stub(): IntegerListContainsBooleanBinding =
            IntegerListContainsBooleanBinding(
                sourceList = RandomUtil.nullableOf(
                    IntegerListBinding.Companion::stub
                ),
                value = RandomUtil.nullableOf(
                    IntegerBinding.Companion::stub
                )
            )

        @JvmField
        val ADAPTER: ProtoAdapter<IntegerListContainsBooleanBinding> =
            object : ProtoAdapter<IntegerListContainsBooleanBinding>(
                    FieldEncoding.LENGTH_DELIMITED,
                    IntegerListContainsBooleanBinding::class) {
                // Must agree with encode: the tagged size of field 1 plus the tagged size of field
                // 2 plus the raw unknown bytes, with a null field adding zero.
                override fun encodedSize(value: IntegerListContainsBooleanBinding): Int {
                    return IntegerListBinding.ADAPTER.encodedSizeWithTag(
                        1,
                        value.sourceList
                    ) +
                    IntegerBinding.ADAPTER.encodedSizeWithTag(
                        2,
                        value.value
                    ) +
                    value.unknownItems.size
                }
                override fun encode(writer: ProtoWriter, value: IntegerListContainsBooleanBinding) {
                    IntegerListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                    IntegerBinding.ADAPTER.encodeWithTag(writer, 2, value.value)
                    // Unknown fields kept by decode are written back unchanged after the known
                    // ones.
                    writer.writeBytes(value.unknownItems)
                }
                override fun decode(reader: ProtoReader): IntegerListContainsBooleanBinding {
                    val token = reader.beginMessage()
                    var sourceList: IntegerListBinding? = null
                    var value: IntegerBinding? = null
                    // Reads tags until nextTag returns -1 at the end of the message; if a tag
                    // repeats, the later value replaces the earlier one, and any other tag is set
                    // aside by readUnknownField.
                    while (true) {
                        val tag = reader.nextTag()
                        when (tag) {
                            -1 -> break
                            1 -> sourceList = IntegerListBinding.ADAPTER.decode(reader)
                            2 -> value = IntegerBinding.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Returns the bytes of every set-aside tag, so they survive a decode and
                    // re-encode round trip.
                    val unknownItems = reader.endMessageAndGetUnknownFields(token)
                    return IntegerListContainsBooleanBinding(
                        sourceList = sourceList,
                        value = value,
                        unknownItems = unknownItems
                    )
                }
                // Redacts each nested binding through its own adapter and empties unknownItems; a
                // null field stays null.
                override fun redact(value: IntegerListContainsBooleanBinding): IntegerListContainsBooleanBinding {
                    return value.copy(
                        sourceList = value.sourceList?.let(IntegerListBinding.ADAPTER::redact),
                        value = value.value?.let(IntegerBinding.ADAPTER::redact),
                        unknownItems = ByteString.EMPTY
                    )
                }
            }
    }
}
