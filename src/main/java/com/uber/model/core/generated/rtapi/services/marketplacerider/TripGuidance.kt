/*
 * Carries a heading and an ordered list of content items as a Wire protobuf message, with the
 * heading at tag 1 and one tag-2 field per list element. Unknown fields are kept in unknownItems
 * and written back after the known ones. The constructor and Builder accept null details, but
 * decode and redact always produce a non-null ImmutableList. To keep those shapes interchangeable,
 * equals and hashCode treat a null list and an empty list alike. Changes go through toBuilder and
 * Builder, which drop unknownItems.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripGuidance_GsonTypeAdapter::class)
data class TripGuidance @JvmOverloads constructor(
    @get:JvmName("heading") val heading: ListHeadingViewModel? = null,
    @get:JvmName("details") val details: ImmutableList<ListContentViewModel>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<TripGuidance, Nothing>(ADAPTER, unknownItems), Retrievable by TripGuidance_Retriever {

    override fun newBuilder(): Nothing =
        throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TripGuidance) return false
        // The lists are copied into locals so the null checks below smart-cast. For example,
        // details = null on one side and an empty list on the other passes the first or second
        // branch.
        val thisDetails = details
        val otherDetails = other.details
        // A null list and an empty list count as equal.
        return heading == other.heading &&
            ((otherDetails == null && thisDetails != null && thisDetails.isEmpty()) ||
                (thisDetails == null && otherDetails != null && otherDetails.isEmpty()) ||
                otherDetails == thisDetails)
    }

    override fun hashCode(): Int {
        var result = heading?.hashCode() ?: 0
        // An empty list hashes to 0, the same as null, so objects that equals treats as equal hash
        // the same; heading null with empty details gives 0 * 31 + 0 = 0.
        result = result * 31 + (details?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TripGuidance(heading=$heading, details=$details, unknownItems=$unknownItems)"

    /**
     * unknownItems is not carried over, so a rebuilt message loses any unknown fields.
     */
    fun toBuilder(): Builder = Builder(heading, details)

    class Builder (
        private var heading: ListHeadingViewModel? = null,
        private var details: List<ListContentViewModel>? = null
    ) {
        fun heading(heading: ListHeadingViewModel?) = apply {
            this.heading = heading
        }

        // Builder keeps whatever List it is given; the copy into an ImmutableList happens only in
        // build.
        fun details(details: List<ListContentViewModel>?) = apply {
            this.details = details
        }

        // A non-null list goes through ImmutableList.copyOf; null stays null, which equals treats like an empty
        // list.
        fun build(): TripGuidance = TripGuidance(heading, details?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TripGuidance> = object : ProtoAdapter<TripGuidance>(
            FieldEncoding.LENGTH_DELIMITED, 
            TripGuidance::class
        ) {
            override fun encodedSize(value: TripGuidance): Int {
                var size = value.unknownItems.size
                size += ListHeadingViewModel.ADAPTER.encodedSizeWithTag(1, value.heading)
                // asRepeated sizes each element as its own tag-2 field, with its own tag and
                // length.
                size += ListContentViewModel.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TripGuidance) {
                ListHeadingViewModel.ADAPTER.encodeWithTag(writer, 1, value.heading)
                // Elements are written in list order, each under tag 2, which decode appends back
                // in the same order.
                ListContentViewModel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): TripGuidance {
                var heading: ListHeadingViewModel? = null
                // Starts empty and goes through ImmutableList.copyOf even when no tag 2 arrives, so a decoded
                // message never has null details.
                val details = mutableListOf<ListContentViewModel>()
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> heading = ListHeadingViewModel.ADAPTER.decode(reader)
                        // Every tag-2 occurrence appends one element, so repeated tags build the
                        // list in wire order.
                        2 -> details.add(ListContentViewModel.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TripGuidance(
                    heading = heading,
                    details = ImmutableList.copyOf(details),
                    unknownItems = unknownItems
                )
            }

            // Redact clears unknownItems and always yields non-null details, so a redacted message
            // never carries null details.
            override fun redact(value: TripGuidance): TripGuidance = value.copy(
                heading = value.heading?.let(ListHeadingViewModel.ADAPTER::redact),
                // A missing list becomes an empty one.
                details = ImmutableList.copyOf(value.details?.let { it.redactElements(ListContentViewModel.ADAPTER) } ?: emptyList()),
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The heading comes through RandomUtil.nullableOf and the list through
         * RandomUtil.nullableRandomListOf; a non-null list is copied into an ImmutableList.
         */
        @JvmStatic fun stub(): TripGuidance = TripGuidance(
            heading = RandomUtil.nullableOf(ListHeadingViewModel.Companion::stub),
            details = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
