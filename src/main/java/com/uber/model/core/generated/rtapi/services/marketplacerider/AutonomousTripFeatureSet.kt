/*
 * Holds two optional lists of autonomous-trip actions as a Wire protobuf message, with field 1 for
 * vehicle actions and field 2 for user actions, plus the raw bytes of fields it does not
 * recognize. The companion ADAPTER encodes, decodes and redacts it, and hands each list element to
 * that element type's own ADAPTER. Values come from the constructor, from Builder via builder() or
 * toBuilder(), or from the random stub(). Equality and hashing treat a null list like an empty
 * one, so a decoded value, whose lists are never null, still equals one built with null lists.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.squareup.wire.internal.redactElements
import com.google.common.collect.ImmutableList
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AutonomousTripFeatureSet_GsonTypeAdapter::class)
data class AutonomousTripFeatureSet @JvmOverloads constructor(
    @get:JvmName("vehicleActionSet") val vehicleActionSet: ImmutableList<AutonomousTripVehicleAction>? = null,
    @get:JvmName("userActionSet") val userActionSet: ImmutableList<AutonomousTripUserAction>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<AutonomousTripFeatureSet, Nothing>(ADAPTER, unknownItems), Retrievable by AutonomousTripFeatureSet_Retriever {
    /**
     * Always throws AssertionError because the builder type is Nothing; use toBuilder() or
     * builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AutonomousTripFeatureSet) return false
        // A null list and an empty list are treated as equal; unknown items are ignored.
        val vehicleActionSetIsEqual = (other.vehicleActionSet == null && vehicleActionSet != null && vehicleActionSet.isEmpty()) ||
            (vehicleActionSet == null && other.vehicleActionSet != null && other.vehicleActionSet.isEmpty()) ||
            other.vehicleActionSet == vehicleActionSet
        // Example: this.userActionSet null and other.userActionSet empty satisfies the second
        // clause, while two non-null lists fall through to element-by-element list equality.
        val userActionSetIsEqual = (other.userActionSet == null && userActionSet != null && userActionSet.isEmpty()) ||
            (userActionSet == null && other.userActionSet != null && other.userActionSet.isEmpty()) ||
            other.userActionSet == userActionSet
        return vehicleActionSetIsEqual && userActionSetIsEqual
    }

    /**
     * A null list hashes the same as an empty list. unknownItems is not mixed in, matching equals.
     */
    override fun hashCode(): Int {
        // Example: with both lists null, each orEmpty() hashes to 1, so result is 1 * 31 + 1 = 32,
        // the same as for two empty lists.
        var result = vehicleActionSet.orEmpty().hashCode()
        result = result * 31 + userActionSet.orEmpty().hashCode()
        return result
    }


    fun toBuilder() = Builder(vehicleActionSet = vehicleActionSet, userActionSet = userActionSet)


    class Builder constructor(
        private var vehicleActionSet: MutableList<out AutonomousTripVehicleAction>? = null,
        private var userActionSet: MutableList<out AutonomousTripUserAction>? = null
    ) {
        fun vehicleActionSet(vehicleActionSet: MutableList<out AutonomousTripVehicleAction>?) = apply { this.vehicleActionSet = vehicleActionSet }
        fun userActionSet(userActionSet: MutableList<out AutonomousTripUserAction>?) = apply { this.userActionSet = userActionSet }
        // Each non-null list is wrapped with ImmutableList.copyOf. A null list stays null rather than becoming
        // empty.
        fun build(): AutonomousTripFeatureSet {
            // copyOf takes a snapshot of each list, so later changes to the caller's lists do not
            // reach the message; a null element makes copyOf throw NullPointerException.
            return AutonomousTripFeatureSet(vehicleActionSet = vehicleActionSet?.let { ImmutableList.copyOf(it) }, userActionSet = userActionSet?.let { ImmutableList.copyOf(it) })
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AutonomousTripFeatureSet> = object : ProtoAdapter<AutonomousTripFeatureSet>(
            FieldEncoding.LENGTH_DELIMITED, 
            AutonomousTripFeatureSet::class
        ) {
            // Must count exactly what encode writes, both tagged lists and then the unknown bytes,
            // or a length prefix taken from it would not match the output.
            override fun encodedSize(value: AutonomousTripFeatureSet): Int {
                var size = 0
                size += AutonomousTripVehicleAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.vehicleActionSet)
                size += AutonomousTripUserAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userActionSet)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: AutonomousTripFeatureSet) {
                AutonomousTripVehicleAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.vehicleActionSet)
                AutonomousTripUserAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userActionSet)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): AutonomousTripFeatureSet {
                // Lists start empty, so a decoded message never holds null lists, even when a
                // field is absent from the input.
                val vehicleActionSet = mutableListOf<AutonomousTripVehicleAction>()
                val userActionSet = mutableListOf<AutonomousTripUserAction>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Tags other than 1 and 2 are handed back to the reader, and reader.endMessageAndGetUnknownFields(token)
                    // returns them as unknownItems.
                    when (tag) {
                        // Each occurrence of tag 1 or 2 appends one decoded element, keeping wire
                        // order.
                        1 -> vehicleActionSet.add(AutonomousTripVehicleAction.ADAPTER.decode(reader))
                        2 -> userActionSet.add(AutonomousTripUserAction.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AutonomousTripFeatureSet(
                    vehicleActionSet = ImmutableList.copyOf(vehicleActionSet),
                    userActionSet = ImmutableList.copyOf(userActionSet),
                    unknownItems = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Example: vehicleActionSet = null gives orEmpty() = empty, so the redacted copy holds
            // an empty ImmutableList; elements that are present are redacted by their own ADAPTER,
            // and unknown bytes are dropped.
            override fun redact(value: AutonomousTripFeatureSet): AutonomousTripFeatureSet = value.copy(
                vehicleActionSet = ImmutableList.copyOf(value.vehicleActionSet?.let { it.redactElements(AutonomousTripVehicleAction.ADAPTER) }.orEmpty()),
                userActionSet = ImmutableList.copyOf(value.userActionSet?.let { it.redactElements(AutonomousTripUserAction.ADAPTER) }.orEmpty()),
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * Building this Builder unchanged yields a message with both lists null.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each list is independently null or a random list of element stubs, and a list that is
         * present is copied into an ImmutableList.
         */
        @JvmStatic
        fun stub() = AutonomousTripFeatureSet(vehicleActionSet = RandomUtil.nullableRandomListOf { AutonomousTripVehicleAction.stub() }?.let { ImmutableList.copyOf(it) }, userActionSet = RandomUtil.nullableRandomListOf { AutonomousTripUserAction.stub() }?.let { ImmutableList.copyOf(it) })
    }
}
