/*
 * Models a boolean binding holding two optional parts, a list binding and a value binding, as a
 * Wire message that writes them as fields 1 and 2 and keeps unrecognised fields as raw bytes in
 * unknownItems. Instances are built through the nested Builder, through toBuilder or copy, or at
 * random through stub, which builderWithDefaults feeds into a Builder. Name-based property reads
 * are delegated to the matching Retriever object. Equality and hashing use only the two bindings,
 * while encoding and toString also carry unknownItems.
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
 * Boolean binding that checks whether [sourceList] contains [value].
 */
@GsonSerializable(RichTextListContainsBooleanBinding_GsonTypeAdapter::class)
data class RichTextListContainsBooleanBinding @JvmOverloads constructor(
    @get:JvmName("sourceList")
    val sourceList: RichTextListBinding? = null,
    
    /**
     * The value looked up in [sourceList].
     */
    @get:JvmName("value")
    val value: RichTextBinding? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : 
    Message<RichTextListContainsBooleanBinding, Nothing>(ADAPTER, unknownItems), 
    Retrievable by RichTextListContainsBooleanBinding_Retriever {
    /**
     * Wire's own builder is not supported: calling it throws AssertionError, so edits go through
     * toBuilder or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()
    
    /**
     * Holds only the two bindings, so build always yields empty unknownItems and a round trip
     * through toBuilder drops any unknown fields.
     */
    class Builder (
        private var sourceList: RichTextListBinding? = null,
        private var value: RichTextBinding? = null
    ) {
        
        fun sourceList(sourceList: RichTextListBinding?): Builder = this.apply {
            this.sourceList = sourceList
        
        }
        
        fun value(value: RichTextBinding?): Builder = this.apply {
            this.value = value
        
        }
        
        fun build(): RichTextListContainsBooleanBinding {
            return RichTextListContainsBooleanBinding(
                sourceList =  sourceList,
                value =  value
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
        val ADAPTER: ProtoAdapter<RichTextListContainsBooleanBinding> = object : ProtoAdapter<RichTextListContainsBooleanBinding>(
            FieldEncoding.LENGTH_DELIMITED, 
            RichTextListContainsBooleanBinding::class
        ) {
            // Starts from the unknown byte count and adds each field's tagged size; a null field
            // adds nothing, so an instance with both fields null and no unknown bytes has size 0.
            override fun encodedSize(value: RichTextListContainsBooleanBinding): Int {
                var size = value.unknownItems.size
                size += RichTextListBinding.ADAPTER.encodedSizeWithTag(1, value.sourceList)
                size += RichTextBinding.ADAPTER.encodedSizeWithTag(2, value.value)
                return size
            }
        
            // Writes fields in tag order and then appends the kept unknown bytes, so fields this
            // class does not know survive re-encoding; the byte count must match encodedSize.
            override fun encode(writer: ProtoWriter, value: RichTextListContainsBooleanBinding) {
                RichTextListBinding.ADAPTER.encodeWithTag(writer, 1, value.sourceList)
                RichTextBinding.ADAPTER.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownItems)
            }
        
            override fun decode(reader: ProtoReader): RichTextListContainsBooleanBinding {
                var sourceList: RichTextListBinding? = null
                var value: RichTextBinding? = null
                
                // The token must be handed back to endMessageAndGetUnknownFields so the reader can
                // close this message and return the bytes of the tags it skipped.
                val token = reader.beginMessage()
                
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag gives -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        // If a tag appears twice, the later value overwrites the earlier one.
                        1 -> sourceList = RichTextListBinding.ADAPTER.decode(reader)
                        2 -> value = RichTextBinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                
                return RichTextListContainsBooleanBinding(
                    sourceList = sourceList,
                    value = value,
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }
        
            // Redacts each nested binding through its own adapter and clears unknownItems; null
            // fields stay null.
            override fun redact(value: RichTextListContainsBooleanBinding): RichTextListContainsBooleanBinding = value.copy(
                sourceList = value.sourceList?.let(RichTextListBinding.ADAPTER::redact),
                value = value.value?.let(RichTextBinding.ADAPTER::redact),
                unknownItems = ByteString.EMPTY
            )
        }
        
        /**
         * Creates an instance whose fields are random stubs or null.
         */
        @JvmStatic
        fun stub(): RichTextListContainsBooleanBinding {
            return RichTextListContainsBooleanBinding(
                sourceList = RandomUtil.nullableOf(arbitrary = {RichTextListBinding.stub()}), 
                value = RandomUtil.nullableOf(arbitrary = {RichTextBinding.stub()})
            )
        }
    }
    
    @Suppress("ComplexCondition")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RichTextListContainsBooleanBinding) return false
        if (sourceList != other.sourceList) return false
        if (value != other.value) return false
        return true
    }
    
    fun toBuilder(): Builder = Builder(
        sourceList = sourceList,
        value = value
    )
    
    /**
     * For example, if sourceList hashes to 1 and value to 2, the result is (1*31 + 2)*31 =
     * 1023.
     */
    override fun hashCode(): Int = (((((
        sourceList?.hashCode() ?: 0) * 31
        ) + (value?.hashCode() ?: 0)) * 31
        ))
    
    /**
     * Unlike equals and hashCode, the text includes unknownItems, so two equal instances can print
     * differently.
     */
    override fun toString(): String {
        return "RichTextListContainsBooleanBinding(" +
        "sourceList=" +
        "$sourceList, " +
    
        "value=" +
        "$value, " +
    
        "unknownItems=" +
        "$unknownItems" +
    
        ")"
    }
}
