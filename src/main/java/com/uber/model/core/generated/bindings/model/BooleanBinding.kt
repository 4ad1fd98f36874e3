/*
 * Holds one optional BooleanBindingValue as protobuf field 1, along with any unrecognised bytes,
 * and carries the Wire ADAPTER that sizes, encodes, decodes and redacts it. Decoding collects
 * unknown tags into unknownItems and encoding writes them back, so fields this class does not
 * model survive a round trip. Builder and the companion factories create instances, and member
 * lookup by name is delegated to BooleanBinding_Retriever.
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

@GsonSerializable(BooleanBinding_GsonTypeAdapter::class)
data class BooleanBinding @JvmOverloads constructor(@get:JvmName("value") val value: BooleanBindingValue? = null, val unknownItems: ByteString = ByteString.EMPTY) : Message<BooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by BooleanBinding_Retriever {
    /**
     * The builder type parameter is Nothing, so this method can only throw; toBuilder is the
     * usable path.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is com.uber.model.core.generated.bindings.model.BooleanBinding)
            return false
        // Only value is compared, matching hashCode, so two instances that differ only in
        // unknownItems are equal.
        return value == other.value
    }

    override fun hashCode(): Int {
        val result = value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "BooleanBinding(value=${this.value}, unknownItems=${this.unknownItems})"
    }

    fun toBuilder(): com.uber.model.core.generated.bindings.model.BooleanBinding.Builder {
        return com.uber.model.core.generated.bindings.model.BooleanBinding.Builder(value)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<com.uber.model.core.generated.bindings.model.BooleanBinding> = object : ProtoAdapter<BooleanBinding>(FieldEncoding.LENGTH_DELIMITED, BooleanBinding::class) {
            public override fun encodedSize(value: BooleanBinding): Int {
                // The raw unknown bytes are added to the field 1 size because encode writes both.
                return com.uber.model.core.generated.bindings.model.BooleanBindingValue.ADAPTER.encodedSizeWithTag(1, value.value) + value.unknownItems.size
            }

            public override fun encode(writer: ProtoWriter, value: BooleanBinding) {
                com.uber.model.core.generated.bindings.model.BooleanBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Unknown bytes are written after field 1 so that unmodelled fields survive a
                // decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            public override fun decode(reader: ProtoReader): BooleanBinding {
                var value: BooleanBindingValue? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the bytes of this message are used up.
                    if (tag == -1) {
                        break
                    }
                    when (tag) {
                        1 -> {
                            // If tag 1 appears more than once, the last occurrence wins.
                            value = com.uber.model.core.generated.bindings.model.BooleanBindingValue.ADAPTER.decode(reader)
                        }
                        else -> {
                            // Skipped tags are buffered by the reader and handed back by
                            // endMessageAndGetUnknownFields below.
                            reader.readUnknownField(tag)
                        }
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                return BooleanBinding(value, unknownItems)
            }

            public override fun redact(value: BooleanBinding): BooleanBinding {
                // Redacts the nested value when present and clears unknownItems.
                return value.copy(value = value.value?.let { com.uber.model.core.generated.bindings.model.BooleanBindingValue.ADAPTER.redact(it) }, unknownItems = ByteString.EMPTY)
            }
        }
        @JvmStatic
        fun builder(): com.uber.model.core.generated.bindings.model.BooleanBinding.Builder {
            return com.uber.model.core.generated.bindings.model.BooleanBinding.Builder()
        }
        @JvmStatic
        fun builderWithDefaults(): com.uber.model.core.generated.bindings.model.BooleanBinding.Builder {
            // Starts from stub(), so the builder begins with whatever value stub produced rather
            // than null.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): com.uber.model.core.generated.bindings.model.BooleanBinding {
            return BooleanBinding(RandomUtil.nullableOf(BooleanBindingValue.Companion::stub))
        }
    }

    class Builder @JvmOverloads constructor(private var value: BooleanBindingValue? = null) {
        public fun value(value: BooleanBindingValue?): com.uber.model.core.generated.bindings.model.BooleanBinding.Builder {
            this.value = value
            return this
        }

        public fun build(): com.uber.model.core.generated.bindings.model.BooleanBinding {
            // The built instance gets empty unknownItems, so calling toBuilder and then build
            // drops any unknown bytes.
            return BooleanBinding(this.value)
        }
    }
}
