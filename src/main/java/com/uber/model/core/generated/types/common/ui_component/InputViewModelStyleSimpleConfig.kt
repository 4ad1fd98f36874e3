/*
 * Defines a protocol buffer message with no declared wire fields, so its wire content is only
 * whatever unknown fields it was decoded with. ADAPTER.decode passes every tag to readUnknownField
 * and stores the bytes as unknownItems, and encode writes those bytes back unchanged. The other
 * property, syntheticFieldDoNotUse, is never set by the adapter, the builder or stub, yet equality
 * and hashing depend on it alone. getValue forwards lookups to
 * InputViewModelStyleSimpleConfig_Retriever.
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

/**
 * Style configuration for a simple input; it carries no fields of its own.
 */
@GsonSerializable(InputViewModelStyleSimpleConfig_GsonTypeAdapter::class)
open class InputViewModelStyleSimpleConfig @JvmOverloads constructor(
    @Transient
    @get:JvmSynthetic
    internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<InputViewModelStyleSimpleConfig, Nothing>(
    ADAPTER, unknownItems
), Retrievable {

    /**
     * Always throws AssertionError, so the Builder comes from builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

/**
 * Looks only at syntheticFieldDoNotUse, so decoded instances, in which it is null, are equal
 * whatever their unknownItems hold.
 */
override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputViewModelStyleSimpleConfig) return false
    return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
}

    /**
     * component1 is internal, so destructuring outside the module reaches only unknownItems.
     */
    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    fun copy(
        syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
        unknownItems: ByteString = this.unknownItems
    ): InputViewModelStyleSimpleConfig {
        return InputViewModelStyleSimpleConfig(syntheticFieldDoNotUse, unknownItems)
    }

    open class Builder {

        /**
         * The Builder has no setters, so build always returns an instance with both properties at
         * their defaults.
         */
        open fun build(): InputViewModelStyleSimpleConfig {
            return InputViewModelStyleSimpleConfig(
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = InputViewModelStyleSimpleConfig(
        )

        @JvmField
        val ADAPTER: ProtoAdapter<InputViewModelStyleSimpleConfig> = object :
            ProtoAdapter<InputViewModelStyleSimpleConfig>(FieldEncoding.LENGTH_DELIMITED, InputViewModelStyleSimpleConfig::class) {
            // With nothing else to encode, the size is exactly the number of stored unknown bytes,
            // and 0 for an empty instance.
            override fun encodedSize(value: InputViewModelStyleSimpleConfig): Int {
                return  value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: InputViewModelStyleSimpleConfig) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): InputViewModelStyleSimpleConfig {
                val token = reader.beginMessage()
                while (true) {
                    // Every tag other than the end marker -1 is kept as an unknown field.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InputViewModelStyleSimpleConfig(
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clearing unknownItems removes all wire content, so a redacted instance encodes to
            // zero bytes.
            override fun redact(value: InputViewModelStyleSimpleConfig): InputViewModelStyleSimpleConfig {
                return value.copy(
    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
    override fun getValue(obj: Any, member: String): Any? = InputViewModelStyleSimpleConfig_Retriever.getValue(obj, member)

    /**
     * Null hashes to 0, so every instance with syntheticFieldDoNotUse left null, including each
     * decoded one, has hash 0.
     */
    override fun hashCode() = (syntheticFieldDoNotUse?.hashCode() ?: 0)

    override fun toString() = "InputViewModelStyleSimpleConfig(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"
}
