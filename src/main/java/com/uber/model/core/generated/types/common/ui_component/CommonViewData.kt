/*
 * Holds one optional alpha double as a protobuf message. The ADAPTER encodes it as field 1,
 * decodes it while keeping unrecognized fields as raw bytes in unknownItems, and redacts by
 * dropping those bytes. Fields are read-only vals, so changes go through toBuilder or copy.
 * builderWithDefaults and stub fill alpha from RandomUtil.
 */
package com.uber.model.core.generated.types.common.ui_component

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CommonViewData_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class CommonViewData @JvmOverloads constructor(@get:JvmName("alpha") open val alpha: Double? = null, open val unknownItems: ByteString = ByteString.EMPTY) : Message<CommonViewData, Nothing>(ADAPTER, unknownItems), Retrievable by CommonViewData_Retriever {
    /**
     * Always throws; toBuilder returns this class's own Builder instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Compares only alpha, so two messages that differ only in unknownItems are equal. hashCode
     * follows the same rule.
     */
    open override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommonViewData) return false
        return this.alpha == other.alpha
    }

    /**
     * The new Builder carries alpha but not unknownItems, so build() yields a message with empty
     * unknownItems.
     */
    open fun toBuilder(): Builder {
        return Builder(alpha)
    }

    operator fun component1(): Double? = alpha

    operator fun component2(): ByteString = unknownItems

    fun copy(alpha: Double? = this.alpha, unknownItems: ByteString = this.unknownItems): CommonViewData {
        return CommonViewData(alpha, unknownItems)
    }

    open override fun hashCode(): Int {
        var result = alpha?.hashCode() ?: 0
        return result
    }

    open override fun toString(): String = "CommonViewData(alpha=${alpha}, unknownItems=${unknownItems})"
    /**
     * build() passes only alpha and leaves unknownItems at ByteString.EMPTY. A Builder whose alpha
     * was never set builds a message with a null alpha.
     */
    open class Builder(private var alpha: Double? = null) {
        open fun alpha(alpha: Double?): Builder {
            this.alpha = alpha
            return this
        }

        open fun build(): CommonViewData {
            return CommonViewData(
                    alpha)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommonViewData> = object : ProtoAdapter<CommonViewData>(FieldEncoding.LENGTH_DELIMITED, CommonViewData::class) {
            override fun encodedSize(value: CommonViewData): Int {
                var size = 0
                // A null alpha adds zero bytes, since encodedSizeWithTag skips null values.
                // unknownItems add their raw length.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.alpha)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommonViewData) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.alpha)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CommonViewData {
                val token = reader.beginMessage()
                var alpha: Double? = null
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins.
                        1 -> alpha = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must follow the loop: it closes the message begun with token and returns the
                // fields skipped by readUnknownField.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return CommonViewData(
                        alpha = alpha,
                        unknownItems = unknownItems)
            }

            override fun redact(value: CommonViewData): CommonViewData = value.copy(
                    unknownItems = ByteString.EMPTY)
        }

        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic fun stub(): CommonViewData {
            return CommonViewData(
                    alpha = RandomUtil.nullableRandomDouble())
        }
    }
}
