/*
 * Turns a Unit event into a toggle of the switch, ignoring the argument, like SwitchToggler.
 */
package com.zalrilix.ui.core.list

import com.zalrilix.ui.core.USwitchCompat

internal class SwitchTogglerAlt(
    private val switchCompat: USwitchCompat
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        switchCompat.toggle()
    }
}
