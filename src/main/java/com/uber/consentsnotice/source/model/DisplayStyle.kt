/*
 * Maps style name strings to enum constants by exact, case-sensitive match, returning UNKNOWN when
 * none matches.
 */
package com.uber.consentsnotice.source.model

enum class DisplayStyle(val typeName: String) {
    SHEET("sheet"),
    INMERSIVE("inmersive"),
    UNKNOWN("unknown");

    companion object {
        fun fromName(name: String): DisplayStyle {
            val display = values().find { it.typeName == name }
            return display ?: UNKNOWN
        }
    }
}
