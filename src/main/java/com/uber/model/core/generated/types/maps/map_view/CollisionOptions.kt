/*
 * Holds three optional map collision settings and converts them to and from protobuf bytes through
 * the Wire adapter in the companion, using field tags 1, 2 and 3. Decoding collects any tags it
 * does not recognise into unknownItems, and encoding writes those bytes back out, so data from a
 * newer schema survives a decode-encode round trip. Equality and hashing look only at the three
 * known fields. Changes go through toBuilder() and Builder, because the inherited Wire
 * newBuilder() throws.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(CollisionOptions_GsonTypeAdapter::class)
data class CollisionOptions @JvmOverloads constructor(
        @get:JvmName("basemapCollision") val basemapCollision: Boolean? = null,
        @get:JvmName("overlapThreshold") val overlapThreshold: Double? = null,
        @get:JvmName("exploreAllPermutations") val exploreAllPermutations: Boolean? = null,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<CollisionOptions, Nothing>(ADAPTER, unknownItems) {
    // Use toBuilder() instead; the Wire builder is not supported.
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CollisionOptions) return false
        return basemapCollision == other.basemapCollision
                && overlapThreshold == other.overlapThreshold
                && exploreAllPermutations == other.exploreAllPermutations
    }

    override fun hashCode(): Int {
        var result = basemapCollision?.hashCode() ?: 0
        // Each step multiplies by 31 and counts null as 0; with basemapCollision = true (Boolean
        // hash 1231) and the rest null, the result is 1231 * 31 * 31 = 1182991.
        result = result * 31 + (overlapThreshold?.hashCode() ?: 0)
        result = result * 31 + (exploreAllPermutations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CollisionOptions(basemapCollision=$basemapCollision, overlapThreshold=$overlapThreshold" +
                ", exploreAllPermutations=$exploreAllPermutations, unknownItems=$unknownItems)"
    }

    /**
     * Only the three known fields are handed over, so an instance rebuilt from this builder has
     * empty unknownItems.
     */
    fun toBuilder() = Builder(basemapCollision, overlapThreshold, exploreAllPermutations)

    companion object {
        @JvmStatic fun builder() = Builder()
        // Starts from a random stub, so each field may already be null or set before the caller
        // overrides it.
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = CollisionOptions(
                basemapCollision = RandomUtil.nullableRandomBoolean(),
                overlapThreshold = RandomUtil.nullableRandomDouble(),
                exploreAllPermutations = RandomUtil.nullableRandomBoolean()
        )

        // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of
        // another message.
        @JvmField val ADAPTER: ProtoAdapter<CollisionOptions> = object : ProtoAdapter<CollisionOptions>(
            FieldEncoding.LENGTH_DELIMITED,
            CollisionOptions::class
        ) {
            // This must equal the bytes encode() writes, because Wire sizes the length prefix from
            // it, and null fields count 0. With every field set and no unknown bytes: bool tag 1
            // is 1 + 1, double tag 2 is 1 + 8, bool tag 3 is 1 + 1, giving 13.
            override fun encodedSize(value: CollisionOptions): Int = ProtoAdapter.BOOL.encodedSizeWithTag(1, value.basemapCollision) +
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.overlapThreshold) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.exploreAllPermutations) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: CollisionOptions) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.basemapCollision)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.overlapThreshold)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.exploreAllPermutations)
                // Unknown bytes go out raw after the known fields, so a tag this class does not
                // model is still written.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): CollisionOptions {
                var basemapCollision: Boolean? = null
                var overlapThreshold: Double? = null
                var exploreAllPermutations: Boolean? = null
                // forEachTag returns the buffered unknown fields once the message ends. If a known
                // tag appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> basemapCollision = ProtoAdapter.BOOL.decode(reader)
                        2 -> overlapThreshold = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> exploreAllPermutations = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags absent from the input leave their field null rather than a protobuf default
                // such as false or 0.0.
                return CollisionOptions(
                        basemapCollision = basemapCollision,
                        overlapThreshold = overlapThreshold,
                        exploreAllPermutations = exploreAllPermutations,
                        unknownItems = unknownFields
                )
            }

            // Keeps the known fields and drops the unknown ones.
            override fun redact(value: CollisionOptions): CollisionOptions = value.copy(unknownItems = ByteString.EMPTY)
        }
    }

    /**
     * This is a mutable holder apart from any instance: each setter returns the same builder for
     * chaining, and build() makes a new immutable value.
     */
    class Builder(
            private var basemapCollision: Boolean? = null,
            private var overlapThreshold: Double? = null,
            private var exploreAllPermutations: Boolean? = null
    ) {
        fun basemapCollision(basemapCollision: Boolean?) = apply { this.basemapCollision = basemapCollision }
        fun overlapThreshold(overlapThreshold: Double?) = apply { this.overlapThreshold = overlapThreshold }
        fun exploreAllPermutations(exploreAllPermutations: Boolean?) = apply { this.exploreAllPermutations = exploreAllPermutations }
        fun build() = CollisionOptions(
                basemapCollision,
                overlapThreshold,
                exploreAllPermutations
        )
    }
}
