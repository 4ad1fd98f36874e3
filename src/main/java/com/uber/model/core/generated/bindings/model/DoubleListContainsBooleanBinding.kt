/*
 * Models a message with an optional DoubleListBinding under field tag 1, an optional DoubleBinding
 * under tag 2, and any unread bytes kept as unknownItems. The companion ADAPTER sizes, encodes,
 * decodes and redacts it by handing each field to the nested type's own adapter. Builder and
 * toBuilder give a mutable way to make new instances. Lookup of a member by name goes through
 * DoubleListContainsBooleanBinding_Retriever, and stub builds sample instances from the nested
 * types' stubs.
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

@GsonSerializable(DoubleListContainsBooleanBinding_GsonTypeAdapter::class)
data class DoubleListContainsBooleanBinding @JvmOverloads constructor(
        @get:JvmName("sourceList") val sourceList: DoubleListBinding? = null,
        @get:JvmName("value") val value: DoubleBinding? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable {

    /**
     * Passes the given object, not this, to the retriever, so the argument must be a
     * DoubleListContainsBooleanBinding or the cast there fails.
     */
    override fun getValue(`object`: Any, memberName: String): Any? {
        return DoubleListContainsBooleanBinding_Retriever.getValue(`object`, memberName)
    }

    /**
     * The Wire builder path is not available here: this always throws AssertionError, so callers
     * use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Only sourceList and value are compared, and unknownItems is ignored, so two instances that
     * differ only in unread bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DoubleListContainsBooleanBinding) return false
        return sourceList == other.sourceList
                && value == other.value
    }

    /**
     * Uses the 31-multiplier combination: hashes 7 and 3 give 7*31+3 = 220, and two nulls give 0.
     * unknownItems is left out so the result matches equals.
     */
    override fun hashCode(): Int {
        var result = sourceList?.hashCode() ?: 0
        result = result * 31 + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DoubleListContainsBooleanBinding(" +
        "sourceList=$sourceList, value=$value, unknownItems=$unknownItems" +
        ')'


    /**
     * Copies only the two fields, so an instance rebuilt from this builder has empty unknownItems.
     */
    fun toBuilder(): Builder {
        return Builder(sourceList, value)
    }

    open class Builder internal constructor(
            sourceList: DoubleListBinding? = null,
            value: DoubleBinding? = null
    ) {
        private var sourceList: DoubleListBinding? = sourceList
        private var value: DoubleBinding? = value

        open fun sourceList(sourceList: DoubleListBinding?) = apply { this.sourceList = sourceList }
        open fun value(value: DoubleBinding?) = apply { this.value = value }

        open fun build(): DoubleListContainsBooleanBinding {
            return DoubleListContainsBooleanBinding(
                    sourceList,
                    value
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<DoubleListContainsBooleanBinding> = object : ProtoAdapter<DoubleListContainsBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                DoubleListContainsBooleanBinding::class
        ) {
            // Must match the byte count that encode writes. A null field adds nothing, and
            // unknownItems is counted as-is because it already holds tagged bytes.
            override fun encodedSize(value: DoubleListContainsBooleanBinding): Int {
                var size = 0
                size += DoubleListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += DoubleBinding.ADAPTER.encodedSizeWithTag(2, value.value)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: DoubleListContainsBooleanBinding) {
                DoubleListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                DoubleBinding.ADAPTER.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DoubleListContainsBooleanBinding {
                var sourceList: DoubleListBinding? = null
                var value: DoubleBinding? = null

                // Reads tags until -1 marks the end of the message. A repeated tag 1 or 2
                // overwrites the earlier value, and unrecognized tags are buffered so
                // endMessageAndGetUnknownFields can return them.
                val token = reader.beginMessage()
                while (true) {
                  when (val tag = reader.nextTag()) {
                    -1 -> break

                    1 -> sourceList = DoubleListBinding.ADAPTER.decode(reader)
                    2 -> value = DoubleBinding.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return DoubleListContainsBooleanBinding(
                  sourceList = sourceList,
                  value = value,
                  unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each present nested binding through its own adapter, keeps nulls as null and
            // drops unknownItems.
            override fun redact(value: DoubleListContainsBooleanBinding): DoubleListContainsBooleanBinding {
                return value.copy(
                        sourceList = value.sourceList?.let { DoubleListBinding.ADAPTER.redact(it) },
                        value = value.value?.let { DoubleBinding.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        /**
         * Starts from stub() instead of empty fields, so the returned builder may already hold
         * nested values.
         */
        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic fun stub(): DoubleListContainsBooleanBinding {
            return DoubleListContainsBooleanBinding(
                RandomUtil.nullableOf(DoubleListBinding.Companion::stub),
                RandomUtil.nullableOf(DoubleBinding.Companion::stub),
                ByteString.EMPTY
            )
        }
    }
}
