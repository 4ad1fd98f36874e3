/*
 * Describes a list cell as a Wire protobuf message with a required type string and diffIdentfier,
 * an optional string-to-string values map and an optional list of EventBinding. The companion
 * ADAPTER maps these to fields 1 to 4 and keeps unread fields in unknownItems. Builder and
 * toBuilder give a mutable path that copies collections into Guava immutable ones on build. equals
 * and hashCode treat a null collection and an empty one as the same, because decode always yields
 * non-null collections while the constructor and Builder allow null.
 */
package com.uber.model.core.generated.mobile.sdui

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException
import okio.ByteString

@GsonSerializable(ListCell_GsonTypeAdapter::class)
data class ListCell
@JvmOverloads
constructor(
    @get:JvmName("type") val type: String,
    @get:JvmName("values") val values: ImmutableMap<String, String>? = null,
    @get:JvmName("diffIdentfier") val diffIdentfier: String,
    @get:JvmName("eventBindings") val eventBindings: ImmutableList<EventBinding>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListCell, Nothing>(ADAPTER, unknownItems), Retrievable by ListCell_Retriever {

    // Always throws, since the Wire builder type is Nothing; use toBuilder.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListCell) return false
        val otherValues = other.values
        val otherEventBindings = other.eventBindings
        // A null collection counts as equal to an empty one.
        return type == other.type &&
            ((otherValues == null && values != null && values.isEmpty()) ||
                (values == null && otherValues != null && otherValues.isEmpty()) ||
                otherValues == values) &&
            diffIdentfier == other.diffIdentfier &&
            ((otherEventBindings == null && eventBindings != null && eventBindings.isEmpty()) ||
                (eventBindings == null && otherEventBindings != null && otherEventBindings.isEmpty()) ||
                otherEventBindings == eventBindings)
    }

    override fun hashCode(): Int {
        var hash = type.hashCode()
        hash = hash * 31 + (values?.hashCode() ?: 0)
        hash = hash * 31 + diffIdentfier.hashCode()
        // An empty Map hashes to 0 like null, but an empty List hashes to 1, so takeIf maps empty
        // eventBindings to 0. This keeps hashes equal whenever equals accepts null against empty.
        hash = hash * 31 + (eventBindings?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "ListCell(type=$type, values=$values, diffIdentfier=$diffIdentfier" +
            ", eventBindings=$eventBindings, unknownItems=$unknownItems)"
    }

    open class Builder(
        private var type: String? = null,
        private var values: Map<String, String>? = null,
        private var diffIdentfier: String? = null,
        private var eventBindings: List<EventBinding>? = null
    ) {
        open fun type(type: String) = apply { this.type = type }

        open fun values(values: Map<String, String>?) = apply { this.values = values }

        open fun diffIdentfier(diffIdentfier: String) = apply { this.diffIdentfier = diffIdentfier }

        open fun eventBindings(eventBindings: List<EventBinding>?) = apply {
                this.eventBindings = eventBindings
            }

        /**
         * type and diffIdentfier must be set or this throws NullPointerException. Collections are
         * copied into immutable ones, so later changes to the passed map or list do not reach the
         * cell.
         */
        open fun build(): ListCell {
            return com.uber.model.core.generated.mobile.sdui.ListCell(
                type = type ?: throw NullPointerException("type is null!"),
                values = values?.let { ImmutableMap.copyOf(it) },
                diffIdentfier = diffIdentfier ?: throw NullPointerException("diffIdentfier is null!"),
                eventBindings = eventBindings?.let { ImmutableList.copyOf(it) })
        }
    }

    fun toBuilder() = Builder(
        type = type,
        values = values,
        diffIdentfier = diffIdentfier,
        eventBindings = eventBindings)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListCell> = object : ProtoAdapter<ListCell>(
            FieldEncoding.LENGTH_DELIMITED,
            ListCell::class
        ) {
            // A map field goes on the wire as repeated key/value entries under one tag, so this
            // adapter sizes, writes and reads the entries of field 2.
            private val valuesAdapter = ProtoAdapter.newMapAdapter<String, String>(
                    ProtoAdapter.STRING, ProtoAdapter.STRING)

            override fun encodedSize(value: ListCell): Int {
                var size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                size += valuesAdapter.encodedSizeWithTag(2, value.values)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.diffIdentfier)
                // eventBindings is a repeated field: each element is written with tag 4, and a
                // null or empty list writes nothing.
                size += EventBinding.ADAPTER.asRepeated().encodedSizeWithTag(4, value.eventBindings)
                size += value.unknownItems.size
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ListCell) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                valuesAdapter.encodeWithTag(writer, 2, value.values)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.diffIdentfier)
                EventBinding.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.eventBindings)
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ListCell {
                var type: String? = null
                // The collections start empty rather than null, so a decoded cell always has
                // non-null values and eventBindings.
                val values: MutableMap<String, String> = mutableMapOf()
                var diffIdentfier: String? = null
                val eventBindings: MutableList<EventBinding> = mutableListOf()
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> type = ProtoAdapter.STRING.decode(reader)
                        // Each map entry arrives as its own field 2 record and putAll merges them,
                        // so entries a=1, b=2, a=3 end up as a=3 and b=2.
                        2 -> values.putAll(valuesAdapter.decode(reader))
                        3 -> diffIdentfier = ProtoAdapter.STRING.decode(reader)
                        // Each tag 4 record adds one element, and wire order is kept.
                        4 -> eventBindings.add(EventBinding.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A missing field 1 or 3 fails here through missingRequiredFields.
                return ListCell(
                    type = type ?: throw missingRequiredFields(type, "type"),
                    values = ImmutableMap.copyOf(values),
                    diffIdentfier = diffIdentfier ?: throw missingRequiredFields(diffIdentfier, "diffIdentfier"),
                    eventBindings = ImmutableList.copyOf(eventBindings),
                    unknownItems = unknownItems)
            }

            // Only eventBindings are redacted, element by element, and the unknown bytes are
            // dropped; type, values and diffIdentfier are kept. A null eventBindings comes out as
            // an empty list, which equals still treats as equal.
            override fun redact(value: ListCell): ListCell = value.copy(
                eventBindings = ImmutableList.copyOf(value.eventBindings?.let { it.redactElements(EventBinding.ADAPTER) } ?: emptyList()),
                unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder(
            type = null,
            values = null,
            diffIdentfier = null,
            eventBindings = null)

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ListCell(
            type = RandomUtil.randomString(),
            values = RandomUtil.nullableRandomMapOf(
                RandomUtil::randomString, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) },
            diffIdentfier = RandomUtil.randomString(),
            eventBindings = RandomUtil.nullableRandomListOf(EventBinding.Companion::stub)?.let { ImmutableList.copyOf(it) })
    }
}
