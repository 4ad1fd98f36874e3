/*
 * Carries three optional uuids and moves them between Kotlin objects, Gson and protobuf wire form.
 * Instances come from the constructor or from Builder, whose setters return the builder for
 * chaining. ADAPTER writes each non-null uuid as a string field numbered 1 to 3 and reads them
 * back into a new FareId. stub builds an instance with all three null.
 */
package com.uber.model.core.generated.data.schemas.entities

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(FareId_GsonTypeAdapter::class)
open class FareId(
    private val lifecycle_id: UUID? = null,
    private val request_id: UUID? = null,
    private val context_id: UUID? = null
) {
    open fun lifecycle_id(): UUID? = lifecycle_id
    open fun request_id(): UUID? = request_id
    open fun context_id(): UUID? = context_id

    /**
     * Uses is, so a subclass instance with the same three uuids also counts as equal; hashCode
     * hashes the same three fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean = other is FareId && lifecycle_id == other.lifecycle_id && request_id == other.request_id && context_id == other.context_id

    override fun hashCode(): Int = java.util.Objects.hash(lifecycle_id, request_id, context_id)

    override fun toString(): String = "FareId(lifecycle_id=$lifecycle_id, request_id=$request_id, context_id=$context_id)"

    open class Builder(
        private var lifecycle_id: UUID? = null,
        private var request_id: UUID? = null,
        private var context_id: UUID? = null
    ) {
        open fun lifecycle_id(lifecycle_id: UUID?) = apply { this.lifecycle_id = lifecycle_id }
        open fun request_id(request_id: UUID?) = apply { this.request_id = request_id }
        open fun context_id(context_id: UUID?) = apply { this.context_id = context_id }
        /**
         * Each call makes a new FareId from the builder's current values, so the builder can be
         * reused afterwards.
         */
        open fun build(): FareId = FareId(lifecycle_id, request_id, context_id)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): FareId = FareId()

        /**
         * Wire form for the messages that embed a FareId: the three uuids as strings, numbered in
         * declaration order, as no schema is at hand.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FareId> = object : ProtoAdapter<FareId>(FieldEncoding.LENGTH_DELIMITED, FareId::class) {
            // Must match what encode writes byte for byte, since an enclosing message uses it as
            // the length prefix. A null uuid costs nothing; a 36-character one in field 1 costs 1
            // key byte, 1 length byte and 36 bytes of text, 38 in all.
            override fun encodedSize(value: FareId): Int =
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.lifecycle_id()?.get()) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_id()?.get()) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.context_id()?.get())

            override fun encode(writer: ProtoWriter, value: FareId) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lifecycle_id()?.get())
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id()?.get())
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.context_id()?.get())
            }

            // forEachTag reads to the end of this message; a repeated tag replaces the earlier
            // value, a tag never seen leaves null, and unknown tags are read past without being
            // kept.
            override fun decode(reader: ProtoReader): FareId {
                var lifecycleId: UUID? = null
                var requestId: UUID? = null
                var contextId: UUID? = null
                reader.forEachTag { tag ->
                    when (tag) {
                        1 -> lifecycleId = UUID.wrap(ProtoAdapter.STRING.decode(reader))
                        2 -> requestId = UUID.wrap(ProtoAdapter.STRING.decode(reader))
                        3 -> contextId = UUID.wrap(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FareId(lifecycleId, requestId, contextId)
            }

            override fun redact(value: FareId): FareId = value
        }
    }
}
