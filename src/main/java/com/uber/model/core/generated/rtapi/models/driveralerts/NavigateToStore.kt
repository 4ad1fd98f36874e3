/*
 * Models a protobuf message with no declared fields, carried only as the raw bytes in
 * unknownItems. stub and Builder.build both give the empty default instance, while the constructor
 * and copy can carry given bytes. ADAPTER moves those bytes to and from the wire unchanged.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(NavigateToStore_GsonTypeAdapter::class)
open class NavigateToStore @JvmOverloads constructor(
    @Transient internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<NavigateToStore, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NavigateToStore) return false
        // A decoded value always equals stub(), because decoding leaves syntheticFieldDoNotUse
        // null and unknownItems is not compared.
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        var result = syntheticFieldDoNotUse.hashCode()
        return result
    }

    override fun toString(): String = "NavigateToStore(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    /**
     * Either argument can be replaced on its own; redact below uses this to clear unknownItems
     * while keeping syntheticFieldDoNotUse.
     */
    fun copy(
        syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse,
        unknownItems: ByteString = this.unknownItems
    ): NavigateToStore = NavigateToStore(syntheticFieldDoNotUse, unknownItems)

    open class Builder {
        // Takes no settings and always gives the empty default instance, the same as stub().
        open fun build(): NavigateToStore = NavigateToStore()
    }

    companion object {
        @field:JvmField val ADAPTER: ProtoAdapter<NavigateToStore> = object : ProtoAdapter<NavigateToStore>(
            FieldEncoding.LENGTH_DELIMITED,
            NavigateToStore::class
        ) {
            override fun encodedSize(value: NavigateToStore): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: NavigateToStore) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): NavigateToStore {
                // Opens the length-delimited message so that nextTag returns only tags inside it;
                // the token later closes exactly this message.
                val token = reader.beginMessage()
                // The message has no known fields; every tag is kept as an unknown field.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // For empty input the loop ends at once and unknownItems is empty, giving a value
                // equal to stub().
                return NavigateToStore(unknownItems = reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: NavigateToStore): NavigateToStore = value.copy(unknownItems = ByteString.EMPTY)
        }

        @JvmStatic @JvmName("builder") fun builder() = Builder()

        @JvmStatic fun stub() = NavigateToStore()
    }
}
