/*
 * Models a message holding one optional RichIllustrationBinding in protobuf field 1, and keeps any
 * unrecognized wire bytes in unknownItems. The companion ADAPTER reads and writes the Wire
 * protobuf form. JSON goes through the type adapter named in the annotation, and the Retriever
 * object answers member lookups by name. Instances are immutable, so a change means calling
 * toBuilder, editing, then calling build, which returns a new object.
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

@GsonSerializable(RichIllustrationIsNullBooleanBinding_GsonTypeAdapter::class)
data class RichIllustrationIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding") val sourceBinding: RichIllustrationBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<RichIllustrationIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), Retrievable by RichIllustrationIsNullBooleanBinding_Retriever {
    /**
     * Wire's newBuilder is not supported here and always throws AssertionError; toBuilder is the
     * way to get a modified copy.
     */
    override fun newBuilder() = throw AssertionError()
    /**
     * Equality compares only sourceBinding, so two messages that differ only in unknownItems are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RichIllustrationIsNullBooleanBinding) {
            return false
        }
        return sourceBinding == other.sourceBinding
    }

    override fun hashCode(): Int {
        // The hash is sourceBinding's hash times 31, or 0 when it is null; unknownItems is left
        // out here as in equals, so equal objects always hash alike.
        var result = sourceBinding?.hashCode() ?: 0
        result = result * 31
        return result
    }

    override fun toString(): String = "RichIllustrationIsNullBooleanBinding(sourceBinding=$sourceBinding, unknownItems=$unknownItems)"
    /**
     * Only sourceBinding goes into the builder, so unknownItems are dropped when a copy is rebuilt
     * through it.
     */
    fun toBuilder(): Builder = Builder(sourceBinding)
    
    class Builder(
        private var sourceBinding: RichIllustrationBinding? = null
    ) {
        fun sourceBinding(sourceBinding: RichIllustrationBinding?) = apply { this.sourceBinding = sourceBinding }
        fun build(): RichIllustrationIsNullBooleanBinding = RichIllustrationIsNullBooleanBinding(sourceBinding)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<RichIllustrationIsNullBooleanBinding> = object : ProtoAdapter<RichIllustrationIsNullBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichIllustrationIsNullBooleanBinding::class
        ) {
            // A null sourceBinding adds 0, so a message with no field and no unknown bytes has
            // size 0.
            override fun encodedSize(value: RichIllustrationIsNullBooleanBinding): Int {
                var size = value.unknownItems.size
                size += RichIllustrationBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RichIllustrationIsNullBooleanBinding) {
                RichIllustrationBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                // Unknown bytes are written after the known field, so fields this code does not
                // recognize survive a decode and re-encode.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): RichIllustrationIsNullBooleanBinding {
                var sourceBinding: RichIllustrationBinding? = null
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each decode overwrites the previous one
                        // and the last occurrence wins.
                        1 -> sourceBinding = RichIllustrationBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                
                return RichIllustrationIsNullBooleanBinding(
                    sourceBinding = sourceBinding,
                    unknownItems = unknownItems
                )
            }

            // Redaction recurses into sourceBinding through its own adapter and discards the
            // unknown bytes entirely.
            override fun redact(value: RichIllustrationIsNullBooleanBinding): RichIllustrationIsNullBooleanBinding = value.copy(
                sourceBinding = value.sourceBinding?.let { RichIllustrationBinding.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }
        
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Unlike builder(), which starts with a null sourceBinding, this starts from the values
         * produced by stub().
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): RichIllustrationIsNullBooleanBinding = RichIllustrationIsNullBooleanBinding(
            sourceBinding = RandomUtil.nullableOf { RichIllustrationBinding.stub() }
        )
    }
}
