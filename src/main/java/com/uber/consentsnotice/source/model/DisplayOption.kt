/*
 * Maps option name strings to enum constants by exact match, falling back to UNKNOWN for any name
 * that matches none.
 */
package com.uber.consentsnotice.source.model

enum class DisplayOption(val optionName: String) {
    CHECKOUT("checkout"),
    DURING_TRIP("duringTrip"),
    AFTER_ORDER("afterOrder"),
    UNKNOWN("unknown"),
    TEEN_REDEEM("teenRedeem"),
    APP_START("appStart");

    companion object {
        fun fromName(name: String): DisplayOption {
            val display = values().find { it.optionName == name }
            return display ?: UNKNOWN
        }

        /**
         * A name is valid only if it matches a constant other than UNKNOWN, so "unknown" itself
         * counts as invalid.
         */
        fun isValidOption(name: String): Boolean {
            return fromName(name) != UNKNOWN
        }
    }
}
