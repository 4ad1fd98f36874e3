/*
 * Holds a protobuf message with an optional amount-due snapshot, a list of fare change events, an
 * optional banner, and the raw bytes of any fields it does not recognize. Instances come from the
 * constructor, copy, the Builder or ADAPTER.decode. Decode reads tags 1 to 3 and keeps every other
 * field in unknownItems so that encode can write it back. Equality and hashing treat a null event
 * list the same as an empty one, because decode always yields a non-null list. Lookup of members
 * by name is delegated to FareUpdate_Retriever.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.amountdue.AmountDueAuditableSnapshot
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(FareUpdate_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class FareUpdate @JvmOverloads constructor(
    @get:JvmName("amountDueSnapshot") open val amountDueSnapshot: AmountDueAuditableSnapshot? = null,
    @get:JvmName("fareChangeEvents") open val fareChangeEvents: ImmutableList<FareChangeEvent>? = null,
    @get:JvmName("bannerViewModel") open val bannerViewModel: BannerViewModel? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<FareUpdate, Nothing>(ADAPTER, unknownItems), Retrievable by FareUpdate_Retriever {

    /**
     * The builder type parameter is Nothing, so this always throws; use toBuilder or builder() to
     * make a changed copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems is not compared, so two messages that differ only in unrecognized fields are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FareUpdate) return false
        // Copied to locals because open properties cannot be smart-cast after the null checks
        // below.
        val fareChangeEvents = this.fareChangeEvents
        val otherFareChangeEvents = other.fareChangeEvents
        // A null list and an empty list count as equal.
        return amountDueSnapshot == other.amountDueSnapshot &&
                ((otherFareChangeEvents == null && fareChangeEvents != null && fareChangeEvents.isEmpty()) ||
                        (fareChangeEvents == null && otherFareChangeEvents != null && otherFareChangeEvents.isEmpty()) ||
                        otherFareChangeEvents == fareChangeEvents) &&
                bannerViewModel == other.bannerViewModel
    }

    /**
     * The Builder has no slot for unknownItems, so toBuilder().build() returns a message whose
     * unknown fields are empty.
     */
    open fun toBuilder() = Builder(
        amountDueSnapshot = amountDueSnapshot,
        fareChangeEvents = fareChangeEvents,
        bannerViewModel = bannerViewModel
    )

    operator fun component1(): AmountDueAuditableSnapshot? = amountDueSnapshot

    operator fun component2(): ImmutableList<FareChangeEvent>? = fareChangeEvents

    operator fun component3(): BannerViewModel? = bannerViewModel

    operator fun component4(): ByteString = unknownItems

    fun copy(
        amountDueSnapshot: AmountDueAuditableSnapshot? = this.amountDueSnapshot,
        fareChangeEvents: ImmutableList<FareChangeEvent>? = this.fareChangeEvents,
        bannerViewModel: BannerViewModel? = this.bannerViewModel,
        unknownItems: ByteString = this.unknownItems
    ): FareUpdate = FareUpdate(amountDueSnapshot, fareChangeEvents, bannerViewModel, unknownItems)

    /**
     * An empty list hashes as 0, the same as null, which keeps hashCode consistent with equals;
     * unknownItems is left out. Example: with all fields null the result is ((0*31+0)*31+0)*31 =
     * 0.
     */
    override fun hashCode(): Int =
        (((amountDueSnapshot?.hashCode() ?: 0) * 31 +
                (fareChangeEvents?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)) * 31 +
                (bannerViewModel?.hashCode() ?: 0)) * 31

    override fun toString() = "FareUpdate(" +
            "amountDueSnapshot=$amountDueSnapshot, " +
            "fareChangeEvents=$fareChangeEvents, " +
            "bannerViewModel=$bannerViewModel, " +
            "unknownItems=$unknownItems" +
            ")"

    open class Builder(
        private var amountDueSnapshot: AmountDueAuditableSnapshot? = null,
        private var fareChangeEvents: List<FareChangeEvent>? = null,
        private var bannerViewModel: BannerViewModel? = null
    ) {
        open fun amountDueSnapshot(amountDueSnapshot: AmountDueAuditableSnapshot?): Builder = apply { this.amountDueSnapshot = amountDueSnapshot }
        /**
         * Any List is accepted here; it is copied when build runs.
         */
        open fun fareChangeEvents(fareChangeEvents: List<FareChangeEvent>?): Builder = apply { this.fareChangeEvents = fareChangeEvents }
        open fun bannerViewModel(bannerViewModel: BannerViewModel?): Builder = apply { this.bannerViewModel = bannerViewModel }

        /**
         * The list is copied into an ImmutableList, so later changes to the caller's list do not
         * reach the message; a null list stays null.
         */
        open fun build() = FareUpdate(
            amountDueSnapshot = amountDueSnapshot,
            fareChangeEvents = fareChangeEvents?.let { ImmutableList.copyOf(it) },
            bannerViewModel = bannerViewModel
        )
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<FareUpdate> = object : ProtoAdapter<FareUpdate>(
            FieldEncoding.LENGTH_DELIMITED,
            FareUpdate::class
        ) {
            // Must equal the number of bytes encode writes: the tagged size of each field plus the
            // raw unknown bytes.
            override fun encodedSize(value: FareUpdate): Int = 
                AmountDueAuditableSnapshot.ADAPTER.encodedSizeWithTag(1, value.amountDueSnapshot) +
                    FareChangeEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fareChangeEvents) +
                    BannerViewModel.ADAPTER.encodedSizeWithTag(3, value.bannerViewModel) +
                    value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: FareUpdate) {
                AmountDueAuditableSnapshot.ADAPTER.encodeWithTag(writer, 1, value.amountDueSnapshot)
                // Each event is written as its own tag-2 record.
                FareChangeEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fareChangeEvents)
                BannerViewModel.ADAPTER.encodeWithTag(writer, 3, value.bannerViewModel)
                // Unknown fields are written after all known ones, so their original position
                // among the known fields is lost.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): FareUpdate {
                var amountDueSnapshot: AmountDueAuditableSnapshot? = null
                // Starts empty, so a message with no tag-2 records decodes to an empty list, not
                // null.
                val fareChangeEvents = mutableListOf<FareChangeEvent>()
                var bannerViewModel: BannerViewModel? = null

                // forEachTag calls the block once per field and returns the fields passed to
                // readUnknownField as bytes.
                val unknownItems = reader.forEachTag { tag ->
                    when(tag) {
                        // If tag 1 appears more than once, the last value wins; tag 3 works the
                        // same way.
                        1 -> amountDueSnapshot = AmountDueAuditableSnapshot.ADAPTER.decode(reader)
                        // Each tag-2 record appends one event, kept in wire order.
                        2 -> fareChangeEvents += FareChangeEvent.ADAPTER.decode(reader)
                        3 -> bannerViewModel = BannerViewModel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }

                return FareUpdate(
                    amountDueSnapshot = amountDueSnapshot,
                    fareChangeEvents = ImmutableList.copyOf(fareChangeEvents),
                    bannerViewModel = bannerViewModel,
                    unknownItems = unknownItems
                )
            }

            // Nested messages are redacted by their own adapters and unknownItems is cleared; a
            // null event list comes back as an empty list.
            override fun redact(value: FareUpdate): FareUpdate = value.copy(
                amountDueSnapshot = value.amountDueSnapshot?.let { AmountDueAuditableSnapshot.ADAPTER.redact(it) },
                fareChangeEvents = ImmutableList.copyOf(value.fareChangeEvents?.map { FareChangeEvent.ADAPTER.redact(it) }.orEmpty()),
                bannerViewModel = value.bannerViewModel?.let { BannerViewModel.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FareUpdate = FareUpdate(
            amountDueSnapshot = RandomUtil.nullableOf(AmountDueAuditableSnapshot.Companion::stub),
            fareChangeEvents = RandomUtil.nullableRandomListOf(FareChangeEvent.Companion::stub)?.let { ImmutableList.copyOf(it) },
            bannerViewModel = RandomUtil.nullableOf(BannerViewModel.Companion::stub)
        )
    }
}
