/*
 * Defines a protobuf message with two optional flags and a repeated list of RestrictedColorRange
 * entries, together with its Wire adapter, a builder and random stub factories. Wire calls the
 * adapter's encode, decode, encodedSize and redact. Decode gathers every tag 3 entry into one list
 * and keeps unrecognized tags as raw bytes in unknownItems, which encode writes back after the
 * known fields. New instances come from Builder or toBuilder, because newBuilder throws.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview

import com.google.common.collect.ImmutableList
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString
import com.squareup.wire.internal.redactElements

@GsonSerializable(BeaconConfig_GsonTypeAdapter::class)
data class BeaconConfig @JvmOverloads constructor(
    @get:JvmName("enabled") open val enabled: Boolean? = null,
    @get:JvmName("override") open val override: Boolean? = null,
    @get:JvmName("restrictedColors") open val restrictedColors: ImmutableList<RestrictedColorRange>? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<BeaconConfig, Nothing>(ADAPTER, unknownItems) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BeaconConfig> = object : ProtoAdapter<BeaconConfig>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
            BeaconConfig::class
        ) {
            // Tags 1, 2 and 3 must stay in step with decode and encodedSize. A null field writes
            // nothing for its tag.
            override fun encode(writer: ProtoWriter, value: BeaconConfig) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.override)
                RestrictedColorRange.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.restrictedColors)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): BeaconConfig {
                // The returned position is needed later by endMessageAndGetUnknownFields to gather
                // the skipped bytes.
                val startPosition = reader.beginMessage()
                var enabled: Boolean? = null
                var override: Boolean? = null
                val restrictedColors = arrayListOf<RestrictedColorRange>()
                while (true) {
                    val nextTag = reader.nextTag()
                    // A tag of -1 marks the end of this message.
                    if (nextTag == -1) break
                    when (nextTag) {
                        1 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        2 -> override = ProtoAdapter.BOOL.decode(reader)
                        // Each occurrence appends one entry, so repeated entries collect in wire
                        // order.
                        3 -> restrictedColors.add(RestrictedColorRange.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                // The decoded list is never null: it is empty when tag 3 is absent, and equals
                // treats that as matching a null list.
                return BeaconConfig(
                    enabled = enabled,
                    override = override,
                    restrictedColors = ImmutableList.copyOf(restrictedColors),
                    unknownItems = reader.endMessageAndGetUnknownFields(startPosition))
            }

            override fun encodedSize(value: BeaconConfig): Int {
                // The sum must match exactly what encode writes, unknown bytes included, because
                // Wire sizes the length prefix from it.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(2, value.override) +
                    RestrictedColorRange.ADAPTER.asRepeated().encodedSizeWithTag(3, value.restrictedColors) +
                    value.unknownItems.size
            }

            // A null list becomes an empty one with each element redacted, and unknown bytes are
            // dropped.
            override fun redact(value: BeaconConfig): BeaconConfig {
                return value.copy(
                    restrictedColors = ImmutableList.copyOf(
                        value.restrictedColors?.let { it.redactElements(RestrictedColorRange.ADAPTER) }
                            ?: emptyList()),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field may come out null or random, and the list is filled with stub entries.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .enabled(RandomUtil.nullableRandomBoolean())
            .override(RandomUtil.nullableRandomBoolean())
            .restrictedColors(RandomUtil.nullableRandomListOf(RestrictedColorRange.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()

    }

    /**
     * This always throws, so copies must go through toBuilder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // A missing list and an empty list compare as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BeaconConfig) return false
        val thisRestrictedColors = restrictedColors
        val otherRestrictedColors = other.restrictedColors
        // For example, with equal flags, a null list matches an empty list. A null list against a
        // one-element list falls through to plain equality and gives false.
        return enabled == other.enabled && override == other.override &&
            ((otherRestrictedColors == null && thisRestrictedColors != null && thisRestrictedColors.isEmpty()) ||
                (thisRestrictedColors == null && otherRestrictedColors != null && otherRestrictedColors.isEmpty()) ||
                otherRestrictedColors == thisRestrictedColors)
    }

    // Matches equals: a missing list and an empty list hash alike, and unknownItems is left out.
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (override?.hashCode() ?: 0)
        // An empty list hashes to 0, the same as null, so equal objects keep equal hashes.
        result = 31 * result + (restrictedColors?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    /**
     * unknownItems is not carried over, so a rebuilt message has empty unknownItems.
     */
    open fun toBuilder(): Builder = Builder(enabled, override, restrictedColors)

    open class Builder internal constructor(
        private var enabled: Boolean? = null,
        private var override: Boolean? = null,
        private var restrictedColors: List<RestrictedColorRange>? = null
    ) {
        open fun enabled(enabled: Boolean?): Builder = apply { this.enabled = enabled }
        open fun override(override: Boolean?): Builder = apply { this.override = override }
        open fun restrictedColors(restrictedColors: List<RestrictedColorRange>?): Builder = apply {
            this.restrictedColors = restrictedColors
        }

        // The list is copied into an ImmutableList, so later changes to the list passed in do not
        // reach the message. A null list stays null.
        open fun build(): BeaconConfig {
            return BeaconConfig(
                enabled,
                override,
                this.restrictedColors?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
