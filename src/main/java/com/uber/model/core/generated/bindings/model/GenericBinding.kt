/*
 * Wraps one optional GenericBindingValue as a Wire protobuf message and keeps any unrecognized
 * wire data in unknownItems. The companion ADAPTER writes the value as field 1 and then the saved
 * unknown bytes, and decoding rebuilds an instance the same way. Redaction drops the unknown bytes
 * and redacts the nested value. Changes are made through copy, toBuilder or Builder, because the
 * Message builder type is Nothing.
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

@GsonSerializable(GenericBinding_GsonTypeAdapter::class)
open class GenericBinding @JvmOverloads constructor(
    @get:JvmName("value")
    open val value: GenericBindingValue? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<GenericBinding, Nothing>(ADAPTER, unknownItems), Retrievable by GenericBinding_Retriever {

    /**
     * Wire's builder slot is typed Nothing, so this always throws AssertionError; use toBuilder or
     * copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericBinding) return false
        // Two instances with equal value but different unknownItems compare equal, and hashCode
        // below matches this by hashing only value.
        return value == other.value
    }

    open fun toBuilder(): Builder = Builder(value = value)

    operator fun component1(): GenericBindingValue? = value

    operator fun component2(): ByteString = unknownItems

    fun copy(
        value: GenericBindingValue? = this.value,
        unknownItems: ByteString = this.unknownItems
    ): GenericBinding = GenericBinding(value, unknownItems)

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "GenericBinding(value=$value, unknownItems=$unknownItems)"

    open class Builder(
        private var value: GenericBindingValue? = null
    ) {
        open fun value(value: GenericBindingValue?): Builder = apply { this.value = value }

        /**
         * Builder never holds unknownItems, so toBuilder().build() returns a copy with an empty
         * unknownItems.
         */
        open fun build(): GenericBinding {
            return GenericBinding(
                value = value
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GenericBinding> = object : ProtoAdapter<GenericBinding>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericBinding::class
        ) {
            override fun encodedSize(value: GenericBinding): Int {
                // The size starts with the raw unknown bytes because encode writes them verbatim
                // after field 1.
                var size = value.unknownItems.size
                // A null value adds nothing here, because Wire's tagged size of null is zero, and
                // encodeWithTag skips it too.
                size += GenericBindingValue.ADAPTER.encodedSizeWithTag(1, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GenericBinding) {
                GenericBindingValue.ADAPTER.encodeWithTag(writer, 1, value.value)
                writer.writeBytes(value.unknownItems)
            }


            override fun decode(reader: ProtoReader): GenericBinding {
                var value: GenericBindingValue? = null
                // forEachTag gathers every field passed to readUnknownField into the returned
                // ByteString.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded value wins.
                        1 -> value = GenericBindingValue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return GenericBinding(
                    value = value,
                    unknownItems = unknownItems
                )
            }


            override fun redact(value: GenericBinding): GenericBinding = value.copy(
                value = value.value?.let { GenericBindingValue.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )

        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GenericBinding(
            value = RandomUtil.nullableOf { GenericBindingValue.stub() }
        )
    }
}
