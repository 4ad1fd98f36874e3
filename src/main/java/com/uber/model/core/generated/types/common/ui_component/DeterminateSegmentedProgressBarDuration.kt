/*
 * Describes a segmented progress bar's durations as a protobuf message: a required defaultDuration
 * int and an optional list of OverriddenDuration entries. ADAPTER writes these as fields 1 and 2
 * and reads them back, throwing when field 1 is absent. Decoding always yields a list, never null,
 * so a decoded message with no entries still equals one built with a null list. Builder checks the
 * required field at build time and copies the list into an ImmutableList.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
@GsonSerializable(DeterminateSegmentedProgressBarDuration_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class DeterminateSegmentedProgressBarDuration @JvmOverloads constructor(@get:JvmName("defaultDuration") open val defaultDuration: Int, @get:JvmName("overridingDurations") open val overridingDurations: ImmutableList<OverriddenDuration>? = null, open val unknownItems: ByteString = ByteString.EMPTY) : Message<DeterminateSegmentedProgressBarDuration, Nothing>(ADAPTER, unknownItems), Retrievable by DeterminateSegmentedProgressBarDuration_Retriever {
    /**
     * Always throws; toBuilder is the way to get an editable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    // A null list and an empty list are treated as equal.
    open override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeterminateSegmentedProgressBarDuration) return false
        // Example: a null list against an empty list is equal through the first clause. An empty
        // list against a non-empty one falls through to the list comparison, which is false.
        // unknownItems is not compared.
        return this.defaultDuration == other.defaultDuration && ((this.overridingDurations == null && other.overridingDurations.isNullOrEmpty()) || (this.overridingDurations.isNullOrEmpty() && other.overridingDurations == null) || this.overridingDurations == other.overridingDurations)
    }

    /**
     * unknownItems is not carried into the Builder, so a round trip through build() drops them.
     */
    open fun toBuilder(): Builder {
        return Builder(defaultDuration, overridingDurations)
    }

    operator fun component1(): Int = defaultDuration

    operator fun component2(): ImmutableList<OverriddenDuration>? = overridingDurations

    operator fun component3(): ByteString = unknownItems

    fun copy(defaultDuration: Int = this.defaultDuration, overridingDurations: ImmutableList<OverriddenDuration>? = this.overridingDurations, unknownItems: ByteString = this.unknownItems): DeterminateSegmentedProgressBarDuration {
        return DeterminateSegmentedProgressBarDuration(defaultDuration, overridingDurations, unknownItems)
    }

    open override fun hashCode(): Int {
        var result = defaultDuration.hashCode()
        // Null and empty lists both hash to 0, which keeps hashCode consistent with equals.
        // Example: defaultDuration 5 with no overrides gives 5 * 31 + 0 = 155.
        result = result * 31 + (if (overridingDurations.isNullOrEmpty()) 0 else overridingDurations.hashCode())
        // unknownItems is not part of the hash code, matching equals().
        return result
    }

    open override fun toString(): String = "DeterminateSegmentedProgressBarDuration(defaultDuration=${defaultDuration}, overridingDurations=${overridingDurations}, unknownItems=${unknownItems})"
    /**
     * defaultDuration starts as null when builder() is used, and build() throws
     * NullPointerException unless it has been set.
     */
    open class Builder(private var defaultDuration: Int? = null, private var overridingDurations: List<OverriddenDuration>? = null) {
        open fun defaultDuration(defaultDuration: Int): Builder {
            this.defaultDuration = defaultDuration
            return this
        }

        open fun overridingDurations(overridingDurations: List<OverriddenDuration>?): Builder {
            this.overridingDurations = overridingDurations
            return this
        }

        open fun build(): DeterminateSegmentedProgressBarDuration {
            val defaultDuration = this.defaultDuration ?: throw NullPointerException("defaultDuration is null!")
            return DeterminateSegmentedProgressBarDuration(
                    defaultDuration = defaultDuration,
                    overridingDurations = if (overridingDurations == null) null else ImmutableList.copyOf(overridingDurations))
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeterminateSegmentedProgressBarDuration> = object : ProtoAdapter<DeterminateSegmentedProgressBarDuration>(FieldEncoding.LENGTH_DELIMITED, DeterminateSegmentedProgressBarDuration::class) {
            override fun encodedSize(value: DeterminateSegmentedProgressBarDuration): Int {
                var size = 0
                // asRepeated sizes and writes each list entry as a separate field-2 record, which
                // matches decode adding one entry per tag 2.
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.defaultDuration)
                size += OverriddenDuration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.overridingDurations)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeterminateSegmentedProgressBarDuration) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.defaultDuration)
                OverriddenDuration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.overridingDurations)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DeterminateSegmentedProgressBarDuration {
                // A mutable list because field 2 may appear any number of times, and each
                // occurrence adds one entry in wire order.
                val overridingDurations = mutableListOf<OverriddenDuration>()
                // Stays null until tag 1 is read, so a missing required field can be detected
                // after the loop.
                var defaultDuration: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> defaultDuration = ProtoAdapter.INT32.decode(reader)
                        2 -> overridingDurations.add(OverriddenDuration.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // missingRequiredFields builds the exception thrown when tag 1 never appeared. The
                // list is always copied, so an absent field 2 decodes as an empty list.
                return DeterminateSegmentedProgressBarDuration(
                        defaultDuration = defaultDuration ?: throw missingRequiredFields(defaultDuration, "defaultDuration"),
                        overridingDurations = ImmutableList.copyOf(overridingDurations),
                        unknownItems = unknownItems)
            }

            // Redacts each OverriddenDuration through its own adapter and clears unknownItems. A
            // null list comes back as an empty ImmutableList.
            override fun redact(value: DeterminateSegmentedProgressBarDuration): DeterminateSegmentedProgressBarDuration = value.copy(
                    overridingDurations = ImmutableList.copyOf(value.overridingDurations?.let { it.redactElements(OverriddenDuration.ADAPTER) } ?: emptyList()),
                    unknownItems = ByteString.EMPTY)
        }

        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Fills both fields from RandomUtil. The ?.let passes a null list through as null and
         * wraps a present one in an ImmutableList.
         */
        @JvmStatic fun stub(): DeterminateSegmentedProgressBarDuration {
            return DeterminateSegmentedProgressBarDuration(
                    defaultDuration = RandomUtil.randomInt(),
                    overridingDurations = RandomUtil.nullableRandomListOf<OverriddenDuration>(){ OverriddenDuration.stub() }?.let { ImmutableList.copyOf(it) })
        }
    }
}
