/*
 * Side of a turn, with UNKNOWN for any other case.
 */
package com.zalrilix.android.nav

enum class TurnDirection {
    LEFT, RIGHT, UNKNOWN;

    companion object
}
