/*
 * Holds three optional nested bindings as a Wire protobuf message: two DoubleBinding values under
 * tags 1 and 2 and a BooleanBinding under tag 3. The companion ADAPTER sizes, encodes, decodes and
 * redacts it, keeping unrecognized fields in unknownItems so they survive a decode and re-encode.
 * A separate Builder, reached through builder(), builderWithDefaults() or toBuilder(), assembles
 * instances, and stub() fills each field from the nested stubs. Member lookup by name is delegated
 * to ConditionalDoubleBinding_Retriever.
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

@GsonSerializable(ConditionalDoubleBinding_GsonTypeAdapter::class)
data class ConditionalDoubleBinding(
    @get:JvmName("trueBinding") val trueBinding: DoubleBinding? = null,
    @get:JvmName("falseBinding") val falseBinding: DoubleBinding? = null,
    @get:JvmName("condition") val condition: BooleanBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY) : Message<
    ConditionalDoubleBinding, Nothing>(ADAPTER, unknownItems), Retrievable by ConditionalDoubleBinding_Retriever {

    /**
     * The Wire builder type parameter is Nothing, so this hook can only throw; callers use
     * toBuilder for a mutable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown items take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConditionalDoubleBinding) return false
        return trueBinding == other.trueBinding &&
            falseBinding == other.falseBinding &&
            condition == other.condition
    }

    // Unknown items are left out here too, as in equals.
    override fun hashCode(): Int = ((trueBinding?.hashCode() ?: 0) * 31 + (falseBinding?.hashCode() ?: 0)) * 31 + (condition?.hashCode() ?: 0)

    /**
     * Copies the three fields but not unknownItems, so a value rebuilt through the Builder carries
     * no unknown fields.
     */
    fun toBuilder(): Builder {
        return Builder(trueBinding, falseBinding, condition)
    }

    /**
     * Mutable holder whose setters return the same Builder, so calls can be chained.
     */
    class Builder(
        private var trueBinding: DoubleBinding? = null,
        private var falseBinding: DoubleBinding? = null,
        private var condition: BooleanBinding? = null) {

        fun trueBinding(trueBinding: DoubleBinding?): Builder {
            return apply {
                this.trueBinding = trueBinding
            }
        }

        fun falseBinding(falseBinding: DoubleBinding?): Builder {
            return apply {
                this.falseBinding = falseBinding
            }
        }

        fun condition(condition: BooleanBinding?): Builder {
            return apply {
                this.condition = condition
            }
        }

        /**
         * Relies on the constructor default, so every built value has an empty unknownItems.
         */
        fun build(): ConditionalDoubleBinding {
            return ConditionalDoubleBinding(
                trueBinding,
                falseBinding,
                condition
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConditionalDoubleBinding> = object : ProtoAdapter<ConditionalDoubleBinding>(
                FieldEncoding.LENGTH_DELIMITED,
                ConditionalDoubleBinding::class
            ) {
            // A null field adds nothing through encodedSizeWithTag, and unknown bytes count at
            // their raw length; with only condition set and no unknown items, the size is just the
            // tag-3 encoding of condition.
            override fun encodedSize(value: ConditionalDoubleBinding): Int {
                var size = value.unknownItems.size + 0
                size += DoubleBinding.ADAPTER.encodedSizeWithTag(1, value.trueBinding)
                size += DoubleBinding.ADAPTER.encodedSizeWithTag(2, value.falseBinding)
                size += BooleanBinding.ADAPTER.encodedSizeWithTag(3, value.condition)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ConditionalDoubleBinding) {
                DoubleBinding.ADAPTER.encodeWithTag(writer, 1, value.trueBinding)
                DoubleBinding.ADAPTER.encodeWithTag(writer, 2, value.falseBinding)
                BooleanBinding.ADAPTER.encodeWithTag(writer, 3, value.condition)
                // Unknown bytes go after the known fields, and their length is the one counted in
                // encodedSize.
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until nextTag returns -1 at the end of the message; a repeated tag
            // overwrites the earlier value, and unrecognized tags are read through
            // readUnknownField.
            override fun decode(reader: ProtoReader): ConditionalDoubleBinding {
                val token = reader.beginMessage()
                var trueBinding: DoubleBinding? = null
                var falseBinding: DoubleBinding? = null
                var condition: BooleanBinding? = null
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> trueBinding = DoubleBinding.ADAPTER.decode(reader)
                        2 -> falseBinding = DoubleBinding.ADAPTER.decode(reader)
                        3 -> condition = BooleanBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must run after the loop with the token from beginMessage, and it returns the
                // unknown fields read in between.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return ConditionalDoubleBinding(trueBinding, falseBinding, condition, unknownItems)
            }

            // Redacts each non-null nested binding through its own adapter, leaves null fields
            // null and drops unknown fields.
            override fun redact(value: ConditionalDoubleBinding): ConditionalDoubleBinding = value.copy(
                trueBinding = value.trueBinding?.let(DoubleBinding.ADAPTER::redact),
                falseBinding = value.falseBinding?.let(DoubleBinding.ADAPTER::redact),
                condition = value.condition?.let(BooleanBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
                )
            }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from RandomUtil.nullableOf wrapped around the matching nested stub.
         */
        @JvmStatic
        fun stub(): ConditionalDoubleBinding = ConditionalDoubleBinding(
            trueBinding = RandomUtil.nullableOf { DoubleBinding.stub() },
            falseBinding = RandomUtil.nullableOf { DoubleBinding.stub() },
            condition = RandomUtil.nullableOf { BooleanBinding.stub() }
            )
        }
    }
