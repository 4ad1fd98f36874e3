/*
 * Holds one waypoint section of a product card: an optional icon, a list of text entries and a
 * line type, serialized through the named Gson type adapter. To change an instance, call
 * toBuilder, set fields with the chainable setters, then call build, which turns the builder's
 * plain List into an ImmutableList. The companion offers an empty builder, a stub filled through
 * RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(WaypointProductCardSection_GsonTypeAdapter::class)
data class WaypointProductCardSection(
    @get:JvmName("styledIcon") val styledIcon: StyledIcon? = null,
    @get:JvmName("waypointTexts") val waypointTexts: ImmutableList<WaypointProductCardSectionText>? = null,
    @get:JvmName("lineType") val lineType: ProductCardLineType? = null
) {

    /**
     * Copies every field into a new Builder, so edits made on the builder never alter this
     * instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            styledIcon = styledIcon,
            waypointTexts = waypointTexts,
            lineType = lineType
        )
    }

    class Builder(
        private var styledIcon: StyledIcon? = null,
        private var waypointTexts: List<WaypointProductCardSectionText>? = null,
        private var lineType: ProductCardLineType? = null
    ) {


        /**
         * Each setter returns this same Builder through apply so calls chain; passing null clears
         * the field.
         */
        fun styledIcon(styledIcon: StyledIcon?) = apply { this.styledIcon = styledIcon }

        fun waypointTexts(waypointTexts: List<WaypointProductCardSectionText>?) = apply { this.waypointTexts = waypointTexts }

        fun lineType(lineType: ProductCardLineType?) = apply { this.lineType = lineType }

        fun build(): WaypointProductCardSection {
            val styledIcon = styledIcon
            // ImmutableList.copyOf snapshots the list, so later changes to the List given to
            // waypointTexts() don't reach the built object; a null list stays null.
            val waypointTexts = waypointTexts?.let { ImmutableList.copyOf(it) }
            val lineType = lineType
            return WaypointProductCardSection(
                styledIcon = styledIcon,
                waypointTexts = waypointTexts,
                lineType = lineType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub() rather than the all-null defaults that builder() gives.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = WaypointProductCardSection(
            styledIcon = RandomUtil.nullableOf { StyledIcon.stub() },
            waypointTexts = RandomUtil.nullableRandomListOf { WaypointProductCardSectionText.stub() }?.let { ImmutableList.copyOf(it) },
            lineType = RandomUtil.nullableRandomMemberOf(ProductCardLineType::class.java)
        )
    }
}
