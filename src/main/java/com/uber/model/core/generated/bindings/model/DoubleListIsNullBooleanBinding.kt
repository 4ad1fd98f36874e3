/*
 * Models a message with one optional DoubleListBinding under field tag 1 and any unread bytes kept
 * as unknownItems. The companion ADAPTER sizes, encodes, decodes and redacts it through
 * DoubleListBinding.ADAPTER. Builder and toBuilder give a mutable way to make new instances, and
 * lookup of a member by name goes through DoubleListIsNullBooleanBinding_Retriever.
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

@GsonSerializable(DoubleListIsNullBooleanBinding_GsonTypeAdapter::class)
data class DoubleListIsNullBooleanBinding @JvmOverloads constructor(
        @get:JvmName("sourceBinding") val sourceBinding: DoubleListBinding? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<DoubleListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable {

    /**
     * Passes the given object, not this, to the retriever, which casts it to
     * DoubleListIsNullBooleanBinding.
     */
    override fun getValue(`object`: Any, memberName: String): Any? {
        return DoubleListIsNullBooleanBinding_Retriever.getValue(`object`, memberName)
    }

    /**
     * This always throws AssertionError, so copies are made through toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Only sourceBinding is compared, so instances that differ only in unknownItems are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DoubleListIsNullBooleanBinding) return false
        return sourceBinding == other.sourceBinding
    }

    /**
     * Returns the hash of sourceBinding, or 0 when it is null, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return sourceBinding?.hashCode() ?: 0
    }

    override fun toString(): String = "DoubleListIsNullBooleanBinding(" +
        "sourceBinding=$sourceBinding, unknownItems=$unknownItems" +
        ')'


    /**
     * Copies only sourceBinding, so build() on the result yields empty unknownItems.
     */
    fun toBuilder(): Builder {
        return Builder(sourceBinding)
    }

    open class Builder internal constructor(
            sourceBinding: DoubleListBinding? = null
    ) {
        private var sourceBinding: DoubleListBinding? = sourceBinding

        open fun sourceBinding(sourceBinding: DoubleListBinding?) = apply { this.sourceBinding = sourceBinding }

        open fun build(): DoubleListIsNullBooleanBinding {
            return DoubleListIsNullBooleanBinding(
                    sourceBinding
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<DoubleListIsNullBooleanBinding> = object : ProtoAdapter<DoubleListIsNullBooleanBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                DoubleListIsNullBooleanBinding::class
        ) {
            // Must match what encode writes. A null sourceBinding adds nothing, and unknownItems
            // is counted raw.
            override fun encodedSize(value: DoubleListIsNullBooleanBinding): Int {
                var size = 0
                size += DoubleListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: DoubleListIsNullBooleanBinding) {
                DoubleListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DoubleListIsNullBooleanBinding {
                var sourceBinding: DoubleListBinding? = null

                // Loops until nextTag returns -1. A repeated tag 1 keeps the last value, and other
                // tags are buffered and returned as unknownItems.
                val token = reader.beginMessage()
                while (true) {
                  when (val tag = reader.nextTag()) {
                    -1 -> break

                    1 -> sourceBinding = DoubleListBinding.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return DoubleListIsNullBooleanBinding(
                  sourceBinding = sourceBinding,
                  unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts a present sourceBinding through its own adapter and clears unknownItems.
            override fun redact(value: DoubleListIsNullBooleanBinding): DoubleListIsNullBooleanBinding {
                return value.copy(
                        sourceBinding = value.sourceBinding?.let { DoubleListBinding.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Builds sourceBinding through RandomUtil.nullableOf with DoubleListBinding's stub, and
         * leaves unknownItems empty.
         */
        @JvmStatic fun stub(): DoubleListIsNullBooleanBinding {
            return DoubleListIsNullBooleanBinding(
                RandomUtil.nullableOf(DoubleListBinding.Companion::stub),
                ByteString.EMPTY
            )
        }
    }
}
