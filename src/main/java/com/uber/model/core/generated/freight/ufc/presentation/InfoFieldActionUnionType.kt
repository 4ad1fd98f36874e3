package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

@Suppress("DEPRECATION")
enum class InfoFieldActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "requestLumperAction")
    REQUEST_LUMPER_ACTION(2),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): InfoFieldActionUnionType {
            // Every value other than 2, including 1 and 0, maps to UNKNOWN, so this never throws.
            return when(value) {
                2 -> REQUEST_LUMPER_ACTION
                else -> UNKNOWN
            }
        }
    }
}
