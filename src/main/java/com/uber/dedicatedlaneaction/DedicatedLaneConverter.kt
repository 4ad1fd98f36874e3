package com.uber.dedicatedlaneaction

import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.google.common.collect.ImmutableSet as ab_2
import com.google.common.collect.ImmutableList as x_2
import org.threeten.bp.LocalDate
import kotlin.math.pow

/**
 * Utility class for converting between different data types and formats related to a
 * dedicated lane.
 */
object DedicatedLaneConverter {
    /**
     * Converts a list of days of the week from the UFC schema to a ThreeTenBP schema.
     *
     * @param weekDays the list of days of the week selected in the UFC schema
     * @return the set of days of the week converted to the ThreeTenBP schema
     */
     fun toThreeTenDaysOfWeek(weekDays: List<DayOfWeek>): Set<org.threeten.bp.DayOfWeek>{
        // A LinkedHashSet drops repeats and keeps first-seen order, so [MONDAY, FRIDAY, MONDAY]
        // gives {MONDAY, FRIDAY}. An empty list gives an empty set.
        val days = LinkedHashSet<org.threeten.bp.DayOfWeek>()
        for (day in weekDays) {
            // Days are matched by enum name, and any name not listed here maps to SUNDAY.
            when (day.name) {
                "MONDAY" -> days.add(org.threeten.bp.DayOfWeek.MONDAY)
                "TUESDAY" -> days.add(org.threeten.bp.DayOfWeek.TUESDAY)
                "WEDNESDAY" -> days.add(org.threeten.bp.DayOfWeek.WEDNESDAY)
                "THURSDAY" -> days.add(org.threeten.bp.DayOfWeek.THURSDAY)
                "FRIDAY" -> days.add(org.threeten.bp.DayOfWeek.FRIDAY)
                "SATURDAY" -> days.add(org.threeten.bp.DayOfWeek.SATURDAY)
                "SUNDAY" -> days.add(org.threeten.bp.DayOfWeek.SUNDAY)
                else -> days.add(org.threeten.bp.DayOfWeek.SUNDAY)
            }
        }
        return days;
    }

    /**
     * Maps each date to its weekday. Repeats collapse in first-seen order, so two Mondays and a
     * Friday give MONDAY, FRIDAY.
     */
    fun toCommonDaysOfWeek(selectedDates: List<LocalDate>): ab_2<com.uber.model.core.generated.freight.common.time.DayOfWeek> {
        val days = LinkedHashSet<com.uber.model.core.generated.freight.common.time.DayOfWeek>()
        for (day in selectedDates) {
            when (day.dayOfWeek.name) {
                "MONDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.MONDAY)
                "TUESDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.TUESDAY)
                "WEDNESDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.WEDNESDAY)
                "THURSDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.THURSDAY)
                "FRIDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.FRIDAY)
                "SATURDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.SATURDAY)
                "SUNDAY" -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.SUNDAY)
                else -> days.add(com.uber.model.core.generated.freight.common.time.DayOfWeek.SUNDAY)
            }
        }
        return ab_2.copyOf(days);
    }

    /**
     * Converts a currency amount from a value with 5 decimal places to a value with no decimal
     * places by dividing the amount by 10^5.
     *
     * @param amountE5 the currency amount with 5 decimal places
     * @return the currency amount with no decimal places
     */
    fun fromE5Amount(amountE5: Long): Long {
        // Divides as a Double and truncates toward zero: 12_345_678 gives 123, and -150_000 gives
        // -1.
        return (amountE5 / 10.0.pow(5.0)).toLong()
    }

    /**
     * Multiplies by 10^5 as a Double, so 250 gives 25_000_000. A round trip through fromE5Amount
     * loses the fraction: 12_345_678 comes back as 12_300_000.
     */
    fun toE5Amount(amountE5: Long): Long {
        return (amountE5 * 10.0.pow(5.0)).toLong()
    }

    /**
     * Keeps one entry per date, with order and repeats, so two Mondays give ["MONDAY", "MONDAY"].
     */
    fun toDayOfWeekStrings(localDates: List<LocalDate>): x_2<String> {
        return x_2.copyOf(localDates.map { it.dayOfWeek.toString() })
    }
}
