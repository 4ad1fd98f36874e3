/*
 * Wraps one optional RichIllustrationListBindingValue in protobuf field 1 and keeps unrecognized
 * wire bytes in unknownItems. The companion ADAPTER handles Wire encoding, the annotated Gson
 * adapter handles JSON, and RichIllustrationListBinding_Retriever serves name-based member lookups
 * through delegation. Edits go through toBuilder and build, which create a new immutable instance.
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

@GsonSerializable(RichIllustrationListBinding_GsonTypeAdapter::class)
data class RichIllustrationListBinding @JvmOverloads constructor(
    @get:JvmName("value") val value: RichIllustrationListBindingValue? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationListBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichIllustrationListBinding_Retriever {
    /**
     * Always throws AssertionError; get modified copies with toBuilder instead.
     */
    override fun newBuilder() = throw AssertionError()
    /**
     * Only value is compared, so unknownItems has no effect on equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RichIllustrationListBinding) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        // The hash is value's hash alone, or 0 when value is null. This matches equals, which also
        // ignores unknownItems.
        var result = value?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "RichIllustrationListBinding(value=$value, unknownItems=$unknownItems)"
    /**
     * unknownItems is not carried into the builder, so build() returns a copy with
     * ByteString.EMPTY in that field.
     */
    fun toBuilder(): Builder = Builder(value)
    
    class Builder(
        private var value: RichIllustrationListBindingValue? = null
    ) {
        fun value(value: RichIllustrationListBindingValue?) = apply { this.value = value }
        fun build(): RichIllustrationListBinding = RichIllustrationListBinding(value)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<RichIllustrationListBinding> = object : ProtoAdapter<RichIllustrationListBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichIllustrationListBinding::class
        ) {
            override fun encodedSize(value: RichIllustrationListBinding): Int {
                var size = value.unknownItems.size
                // For a length-delimited field this counts the tag, the length prefix and the
                // nested body, and a null value contributes 0.
                size += RichIllustrationListBindingValue.ADAPTER.encodedSizeWithTag(1, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RichIllustrationListBinding) {
                RichIllustrationListBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                // Unknown bytes go after field 1, so fields this code does not recognize are
                // written back unchanged.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationListBinding {
                var value: RichIllustrationListBindingValue? = null
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value; any other tag is kept as
                        // unknown bytes and returned by forEachTag.
                        1 -> value = RichIllustrationListBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                
                return RichIllustrationListBinding(
                    value = value,
                    unknownItems = unknownItems
                )
            }

            // Redacts the nested value through its own adapter and clears unknownItems.
            override fun redact(value: RichIllustrationListBinding): RichIllustrationListBinding = value.copy(
                value = value.value?.let { RichIllustrationListBindingValue.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): RichIllustrationListBinding = RichIllustrationListBinding(
            value = RandomUtil.nullableOf { RichIllustrationListBindingValue.stub() }
        )
    }
}
