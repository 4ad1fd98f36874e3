/*
 * Builds the short labels shown for each freight filter and for the sort choice, from a filter
 * card (the options offered) and the current selection. Most summarizers walk the card's options
 * in card order and keep those present in the selection. They join the kept titles with ", " and
 * count them. A result over FREIGHT_FILTER_CHARACTER_MAXIMUM characters collapses to the card
 * title plus that count, and an empty result falls back to the card title. Facility summaries
 * switch to a count-based appointment path when the card has a delivery window card, and drop
 * summaries build rich text elements instead of a plain string. The object keeps no state between
 * calls.
 */
package app.freight.filter2

import android.content.Context
import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.common.measurement.WeightScale
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentType
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.presidio.freight.R
import strings.StringResolver
import util.StringUtils

object FilterSummaryFormatter {
    /**
     * Counts one point per excluded commodity the card offers, plus one if the max weight differs
     * from the slider default, and lists them in that order.
     */
    fun summarizeCommodityFilter(
        commodityFilterCard: CommodityFilterCard,
        commodityFilter: CommodityFilter,
        context: Context
    ): String {
        var activeCount = 0
        val summary = StringBuilder()
        val excluded = commodityFilter.exclusions()
        // Iterating the card rather than the filter keeps card order and ignores excluded types
        // the card does not offer; a card entry repeated twice would be counted and listed twice.
        for (it in commodityFilterCard.exclusions) {
            if (excluded.contains(it.commodityType)) {
                activeCount++
                if (summary.isNotEmpty()) {
                    summary.append(", ")
                }
                // Each title is passed through a resource template before being appended, so the
                // separator logic counts the formatted text, not the raw title.
                summary.append(
                    StringResolver.getString(
                        context,
                        null,
                        R.string.no_prepend_template,
                        it.infoLine.title()
                    )
                )
            }
        }

        val max = commodityFilter.maxWeight()
        // Any max weight equal to the slider default counts as inactive, so a user who moves the
        // slider back to the default gets no weight entry.
        if (max != commodityFilterCard.weightSliderInfo.defaultValue()) {
            activeCount++
            val weightString = StringResolver.getString(
                context,
                null,
                weightLimitTemplate(commodityFilter.weightScale()),
                max
            )
            if (summary.isNotEmpty()) {
                summary.append(", ")
            }
            summary.append(weightString)
        }

        // Strictly greater than the limit collapses, so exactly 20 characters survive; e.g. one
        // exclusion plus a weight that together reach 27 characters become "<commodity title>
        // (2)".
        if (summary.length > FREIGHT_FILTER_CHARACTER_MAXIMUM) {
            summary.clear()
            summary.append(commodityFilterCard.commodityInfoLine.title())
            summary.append(" ($activeCount)")
        }

        // With nothing active, the builder is empty and the card's commodity title is returned as
        // is, with no count.
        return if (summary.isNotEmpty()) {
            summary.toString()
        } else {
            summary.append(commodityFilterCard.commodityInfoLine.title()).toString()
        }
    }

    /**
     * A null scale, or any scale other than pounds, falls back to the kilogram template.
     */
    private fun weightLimitTemplate(scale: WeightScale?): Int = when (scale) {
        WeightScale.POUNDS -> R.string.max_weight_limit_lbs_template
        else -> R.string.max_weight_limit_kg_template
    }

    /**
     * Same join-count-collapse rule as the commodity summary, but titles are appended without a
     * template.
     */
    fun summarizeEquipmentFilter(
        equipmentFilterCard: EquipmentFilterCard,
        selectedJobEquipmentFilter: JobEquipmentFilter
    ): String {
        val cardSelections = equipmentFilterCard.equipmentFilterSelections
        // Converted to a set only for membership checks; duplicates in the selection do not change
        // the count.
        val selectedEquipmentTypes = selectedJobEquipmentFilter.equipmentTypes.toSet()
        var selectedCount = 0
        val stringBuilder = StringBuilder()
        cardSelections.forEach { selection ->
            if (selectedEquipmentTypes.contains(selection.equipmentType)) {
                selectedCount++
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }

                stringBuilder.append(selection.infoLine.title())
            }
        }
        // For example, three selected titles of lengths 7, 10 and 6 join to 27 characters with
        // separators, so the result becomes "<card title> (3)".
        if (stringBuilder.length > FREIGHT_FILTER_CHARACTER_MAXIMUM) {
            stringBuilder.clear()
            stringBuilder.append(equipmentFilterCard.infoLine.title())
            stringBuilder.append(" ($selectedCount)")
        }

        return if (stringBuilder.isNotEmpty()) {
            stringBuilder.toString()
        } else {
            stringBuilder.append(equipmentFilterCard.infoLine.title()).toString()
        }
    }

    /**
     * Mirrors the equipment summary, matching on job type instead of equipment type.
     */
    fun summarizeJobTypeFilter(jobTypeFilterCard: JobTypeFilterCard, selectedJobTypeFilter: JobTypeFilter): String {
        val cardSelections = jobTypeFilterCard.jobTypeFilterSelections
        val filterJobTypes = selectedJobTypeFilter.jobTypes.toSet()
        var selectedCount = 0
        val stringBuilder = StringBuilder()
        cardSelections.forEach { selection ->
            if (filterJobTypes.contains(selection.jobType)) {
                selectedCount++
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(selection.infoLine.title())
            }
        }
        // Collapse uses the count of matched card entries, not the size of the selected set, so
        // selected types the card does not offer are ignored.
        if (stringBuilder.length > FREIGHT_FILTER_CHARACTER_MAXIMUM) {
            stringBuilder.clear()
            stringBuilder.append(jobTypeFilterCard.infoLine.title())
            stringBuilder.append(" ($selectedCount)")
        }
        return if (stringBuilder.isNotEmpty()) {
            stringBuilder.toString()
        } else {
            stringBuilder.append(jobTypeFilterCard.infoLine.title()).toString()
        }
    }

    /**
     * Returns the default pill text when the default sort is chosen or when no card entry matches
     * the selected sort.
     */
    fun sortTypeLabel(sortTypeCard: SortTypeCard, selectedSortType: BookingLoadFeedSortType, defaultSortType: BookingLoadFeedSortType, context: Context): String {
        var sortTypeLabel: String? = StringResolver.getString(context, null, R.string.sort_pill_default_text)
        if (selectedSortType == defaultSortType) {
            return sortTypeLabel!!
        }
        // The loop does not stop at the first match, so if several entries share the sort type,
        // the last one wins.
        sortTypeCard.sortTypeSelections.forEach {
            if (it.sortType == selectedSortType) {
                // Prefers the abbreviation, falling back to the full title when StringUtils
                // reports the abbreviation as empty.
                sortTypeLabel = if (!StringUtils.isEmpty(it.sortNameAbbreviation)) {
                    it.sortNameAbbreviation
                } else {
                    it.infoLine.title()
                }
            }
        }
        return sortTypeLabel!!
    }

    fun summarizeFacilityFilter(context: Context, facilityFilterCard: FacilityFilterCard, selectedFacilityFilter: FacilityFilter): String {
        // A delivery window card switches to the count-only appointment summary; otherwise only
        // pickup appointments are listed, using the shared join-and-collapse rule.
        if (facilityFilterCard.deliveryAppointmentWindowCard != null) {
            return appointmentSummary(context, facilityFilterCard, selectedFacilityFilter)
        } else {
            val summary = StringBuilder()
            var selectedCount = 0
            // In this branch only pickup selections are read, so any delivery appointments in the
            // filter are ignored.
            val cardSelections = facilityFilterCard.pickupAppointmentWindowCard.appointmentSelections
            val selectedAppointments = selectedFacilityFilter.pickupAppointments.toSet()
            cardSelections.forEach {
                if (selectedAppointments.contains(it.appointmentType)) {
                    selectedCount++
                    if (summary.isNotEmpty()) {
                        summary.append(", ")
                    }
                    summary.append(it.infoLine.title())
                }
            }
            if (summary.length > FREIGHT_FILTER_CHARACTER_MAXIMUM) {
                summary.clear()
                summary.append(facilityFilterCard.infoLine.title())
                summary.append(" ($selectedCount)")
            }
            return if (summary.isNotEmpty()) {
                summary.toString()
            } else {
                summary.append(facilityFilterCard.infoLine.title()).toString()
            }
        }
    }

    /**
     * Wraps plain text in a styled rich text element so separators and counts render in the same
     * colour as on-colour content.
     */
    private fun textElement(s: String) = RichTextElement.createText(
        TextElement(
            StyledText(
                text = s,
                color = SemanticTextColor.CONTENT_ON_COLOR
            )
        )
    )

    fun summarizeDropFilter(
        dropFilterCard: DropFilterCard,
        dropFilter: DropFilter
    ): RichText? {
        // Null card selections and a null drop type list are both treated as empty, which yields
        // the card title.
        val cardSelections = dropFilterCard.dropFilterSelections ?: emptyList()
        val dropTypeSelections = dropFilter.dropType?.toSet().orEmpty()
        var selectedCount = 0
        val runningList = mutableListOf<RichTextElement>()
        for (item in cardSelections) {
            if (dropTypeSelections.contains(item.dropType)) {
                selectedCount++
                if (runningList.isNotEmpty()) {
                    runningList.add(textElement(", "))
                }
                item.title?.richTextElements?.let { runningList.addAll(it) }
            }
        }
        // Length is summed over the text of every element, including the two-character separators;
        // elements without text count as zero.
        val totalText = runningList.sumOf { it.text?.text?.text?.length ?: 0 }
        if (totalText > FREIGHT_FILTER_CHARACTER_MAXIMUM) {
            runningList.clear()
            // A card with no title leaves only the " (n)" count element after collapsing.
            dropFilterCard.title?.richTextElements?.let { runningList.addAll(it) }
            runningList.add(textElement(" ($selectedCount)"))
        }
        return if (runningList.isNotEmpty()) {
            RichText(ImmutableList.copyOf(runningList))
        } else {
            // Can return null when nothing matched and the card has no title.
            dropFilterCard.title
        }
    }

    private fun appointmentSummary(context: Context, card: FacilityFilterCard, filter: FacilityFilter): String {
        val selectedPickupAppointments = filter.pickupAppointments.toSet()
        val selectedDeliveryAppointments = filter.deliveryAppointments?.toSet()
        // Duplicates inside each list are dropped before counting, and a null delivery list counts
        // as zero; e.g. pickup {MORNING} plus delivery {EVENING} gives 2 and returns "<title>
        // (2)".
        val appointmentCount = selectedPickupAppointments.size + (selectedDeliveryAppointments?.size ?: 0)
        return when (appointmentCount) {
            0 -> card.infoLine.title()
            // Exactly one appointment exists across both sets here, which appointmentWindowLabel
            // relies on; an UNKNOWN type yields null and falls back to the title.
            1 -> appointmentWindowLabel(context, selectedPickupAppointments, selectedDeliveryAppointments ?: emptySet())
                ?: card.infoLine.title()
            else -> "${card.infoLine.title()} ($appointmentCount)"
        }
    }

    private fun appointmentWindowLabel(
        context: Context,
        pickupAppointments: Set<AppointmentType>,
        deliveryAppointments: Set<AppointmentType>
    ): String? {
        // When the pickup set is not the single one, it must be empty, so the delivery set holds
        // exactly one element and single() succeeds; called with any other split, single() throws.
        return if (pickupAppointments.size == 1) {
            when (pickupAppointments.single()) {
                AppointmentType.MORNING -> StringResolver.getString(context, null, R.string.morning_pickup)
                AppointmentType.AFTERNOON -> StringResolver.getString(context, null, R.string.afternoon_pickup)
                AppointmentType.EVENING -> StringResolver.getString(context, null, R.string.evening_pickup)
                AppointmentType.LATE_NIGHT -> StringResolver.getString(context, null, R.string.late_night_pickup)
                AppointmentType.UNKNOWN -> null
            }
        } else {
            when (deliveryAppointments.single()) {
                AppointmentType.MORNING -> StringResolver.getString(context, null, R.string.morning_delivery)
                AppointmentType.AFTERNOON -> StringResolver.getString(context, null, R.string.afternoon_delivery)
                AppointmentType.EVENING -> StringResolver.getString(context, null, R.string.evening_delivery)
                AppointmentType.LATE_NIGHT -> StringResolver.getString(context, null, R.string.late_night_delivery)
                AppointmentType.UNKNOWN -> null
            }
        }
    }
}

// Longer summaries collapse to the card title followed by the selection count.
const val FREIGHT_FILTER_CHARACTER_MAXIMUM = 20
