/*
 * Models a protobuf message with three optional fields: two StringBinding values and one
 * BooleanBinding condition. It also holds the raw bytes of any fields it does not recognize. The
 * companion ADAPTER converts between instances and wire bytes. decode reads tags 1 to 3 into the
 * fields and keeps all other tags as unknownItems, and encode writes those bytes back after the
 * known fields. Changes go through the nested Builder, and stub builds instances whose fields are
 * each set through RandomUtil.nullableOf.
 */
package com.uber.model.core.generated.bindings.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConditionalStringBinding_GsonTypeAdapter::class)
data class ConditionalStringBinding @JvmOverloads constructor(
    @get:JvmName("trueBinding")
    val trueBinding: StringBinding? = null,
    @get:JvmName("falseBinding")
    val falseBinding: StringBinding? = null,
    @get:JvmName("condition")
    val condition: BooleanBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ConditionalStringBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ConditionalStringBinding_Retriever {
    /**
     * The Wire builder type is Nothing, so this always throws; toBuilder is the way to get an
     * editable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ConditionalStringBinding) {
            return false
        }
        // unknownItems is left out, so two messages that differ only in unrecognized wire fields
        // are equal.
        return trueBinding == other.trueBinding && falseBinding == other.falseBinding && condition == other.condition
    }

    /**
     * unknownItems is not carried over, and build() always passes ByteString.EMPTY, so unknown fields read by
     * decode are lost on a builder round trip.
     */
    fun toBuilder(): Builder {
        return Builder(trueBinding, falseBinding, condition)
    }

    override fun hashCode(): Int {
        // Leaves out unknownItems to stay consistent with equals, and uses 0 for null; field
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((trueBinding?.hashCode() ?: 0) * 31 + (falseBinding?.hashCode() ?: 0)) * 31 + (condition?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ConditionalStringBinding(" + "trueBinding=" + trueBinding + ", falseBinding=" + falseBinding + ", condition=" + condition + ", unknownItems=" + unknownItems + ")"
    }

    /**
     * Setters return this for chaining, and build copies the current values into a new immutable
     * message.
     */
    class Builder(private var trueBinding: StringBinding? = null, private var falseBinding: StringBinding? = null, private var condition: BooleanBinding? = null) {
        fun trueBinding(trueBinding: StringBinding?): Builder {
            this.trueBinding = trueBinding
            return this
        }

        fun falseBinding(falseBinding: StringBinding?): Builder {
            this.falseBinding = falseBinding
            return this
        }

        fun condition(condition: BooleanBinding?): Builder {
            this.condition = condition
            return this
        }

        fun build(): ConditionalStringBinding {
            return ConditionalStringBinding(trueBinding, falseBinding, condition, ByteString.EMPTY)
        }
    }


    companion object {
        /**
         * The message is encoded as a length-delimited embedded message.
         */
        @JvmField val ADAPTER: ProtoAdapter<ConditionalStringBinding> =
                object : ProtoAdapter<ConditionalStringBinding>(
                    FieldEncoding.LENGTH_DELIMITED,  
                    ConditionalStringBinding::class, 
                ) {
                    override fun encodedSize(value: ConditionalStringBinding): Int {
                        var size : Int
                        // encodedSizeWithTag gives 0 for a null value, so absent fields add no
                        // bytes.
                        size = StringBinding.ADAPTER.encodedSizeWithTag(1, value.trueBinding)
                        size += StringBinding.ADAPTER.encodedSizeWithTag(2, value.falseBinding)
                        size += BooleanBinding.ADAPTER.encodedSizeWithTag(3, value.condition)
                        // Unknown bytes are already tag-encoded, so their raw length is added
                        // unchanged.
                        return size + value.unknownItems.size
                    }

                    override fun encode(writer: ProtoWriter, value: ConditionalStringBinding) {
                        StringBinding.ADAPTER.encodeWithTag(writer, 1, value.trueBinding)
                        StringBinding.ADAPTER.encodeWithTag(writer, 2, value.falseBinding)
                        BooleanBinding.ADAPTER.encodeWithTag(writer, 3, value.condition)
                        // Writing these bytes last keeps unrecognized fields on re-encode, but
                        // places them after the known fields.
                        writer.writeBytes(value.unknownItems)
                    }

                    override fun decode(reader: ProtoReader): ConditionalStringBinding {
                        var trueBinding: StringBinding? = null
                        var falseBinding: StringBinding? = null
                        var condition: BooleanBinding? = null
                        // The token must be passed to endMessageAndGetUnknownFields to close this
                        // nested message and collect the bytes of skipped fields.
                        val token = reader.beginMessage()
                        var nextTag: Int
                        // nextTag returns -1 at the end of this message. A repeated tag replaces
                        // the earlier value, so the last one wins, and other tags are skipped into
                        // the unknown-field buffer.
                        while ((reader.nextTag().also { nextTag = it }) != -1) {
                            when (nextTag) {
                                1 -> trueBinding = StringBinding.ADAPTER.decode(reader)
                                2 -> falseBinding = StringBinding.ADAPTER.decode(reader)
                                3 -> condition = BooleanBinding.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(nextTag)
                            }
                        }
                        return ConditionalStringBinding(trueBinding, falseBinding, condition, reader.endMessageAndGetUnknownFields(token))
                    }

                    // Each present nested field is redacted by its own adapter, null fields stay
                    // null, and unknown bytes are dropped.
                    override fun redact(value: ConditionalStringBinding): ConditionalStringBinding {
                        return value.copy(
                            trueBinding = value.trueBinding?.let { StringBinding.ADAPTER.redact(it) },
                            falseBinding = value.falseBinding?.let { StringBinding.ADAPTER.redact(it) },
                            condition = value.condition?.let { BooleanBinding.ADAPTER.redact(it) },
                            unknownItems = ByteString.EMPTY,
                        )
                    }
                }


        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts from whatever values stub chose rather than from all-null fields.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ConditionalStringBinding {
            return ConditionalStringBinding(
                trueBinding = RandomUtil.nullableOf(StringBinding.Companion::stub), 
                falseBinding = RandomUtil.nullableOf(StringBinding.Companion::stub), 
                condition = RandomUtil.nullableOf(BooleanBinding.Companion::stub), 
            )
        }
    }
}
