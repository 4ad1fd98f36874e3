/*
 * Models a boolean binding around one optional list binding, encoded as Wire field 1, with any
 * unrecognised fields kept as raw bytes in unknownItems. Builder, toBuilder, copy and the random
 * stub create instances, and builderWithDefaults turns a stub into a Builder. Name-based reads go
 * to the matching Retriever object. Equality and hashing ignore unknownItems, while encoding and
 * toString keep it.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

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

/**
 * Boolean binding that checks whether [sourceBinding] is null.
 */
@GsonSerializable(RichTextListIsNullBooleanBinding_GsonTypeAdapter::class)
data class RichTextListIsNullBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceBinding")
    val sourceBinding: RichTextListBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : 
    Message<RichTextListIsNullBooleanBinding, Nothing>(ADAPTER, unknownItems), 
    Retrievable by RichTextListIsNullBooleanBinding_Retriever {
    /**
     * Always throws AssertionError; use toBuilder or copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    
    /**
     * Carries only sourceBinding, so anything built here, including a toBuilder round trip, has
     * empty unknownItems.
     */
    class Builder (
        private var sourceBinding: RichTextListBinding? = null
    ) {
        
        fun sourceBinding(sourceBinding: RichTextListBinding?): Builder = this.apply {
            this.sourceBinding = sourceBinding
        
        }
        
        fun build(): RichTextListIsNullBooleanBinding {
            return RichTextListIsNullBooleanBinding(
                sourceBinding =  sourceBinding
            )
        }
    }
        
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        /**
        * Builder pre-filled with the values of [stub].
        */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListIsNullBooleanBinding> = object : ProtoAdapter<RichTextListIsNullBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichTextListIsNullBooleanBinding::class
        ) {
            // A null sourceBinding adds nothing, so with no unknown bytes the encoded size is 0.
            override fun encodedSize(value: RichTextListIsNullBooleanBinding): Int {
                var size = value.unknownItems.size
                size += RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceBinding)
                return size
            }
        
            // Unknown bytes go after the known field, so re-encoding a decoded message keeps
            // fields this class does not read.
            override fun encode(writer: ProtoWriter, value: RichTextListIsNullBooleanBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceBinding)
                writer.writeBytes(value.unknownItems)
            }
        
            override fun decode(reader: ProtoReader): RichTextListIsNullBooleanBinding {
                var sourceBinding: RichTextListBinding? = null
                
                // Pairs with endMessageAndGetUnknownFields below, which needs this token to finish
                // the message and collect skipped fields.
                val token = reader.beginMessage()
                
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // A repeated field 1 replaces the earlier value, so the last one read
                        // wins.
                        1 -> sourceBinding = RichTextListBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                
                return RichTextListIsNullBooleanBinding(
                    sourceBinding = sourceBinding,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }
        
            // Redacts the nested list binding through its adapter and drops unknownItems; a null
            // binding stays null.
            override fun redact(value: RichTextListIsNullBooleanBinding): RichTextListIsNullBooleanBinding = value.copy(
                sourceBinding = value.sourceBinding?.let(RichTextListBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
        
        /**
         * Creates an instance whose field is a random stub or null.
         */
        @JvmStatic
        fun stub(): RichTextListIsNullBooleanBinding {
            return RichTextListIsNullBooleanBinding(
                sourceBinding = RandomUtil.nullableOf(arbitrary = {RichTextListBinding.stub()})
            )
        }
    }
    
    @Suppress("ComplexCondition")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextListIsNullBooleanBinding) return false
        if (sourceBinding != other.sourceBinding) return false
        return true
    }
    
    fun toBuilder(): Builder = Builder(
        sourceBinding = sourceBinding
    )
    
    /**
     * For example, if sourceBinding hashes to 5, the result is 5. unknownItems is left out, as in
     * equals.
     */
    override fun hashCode(): Int = sourceBinding?.hashCode() ?: 0
    
    /**
     * Prints unknownItems even though equals ignores it.
     */
    override fun toString(): String {
        return "RichTextListIsNullBooleanBinding(" +
        "sourceBinding=" +
        "$sourceBinding, " +
    
        "unknownItems=" +
        "$unknownItems" +
    
        ")"
    }
}
