/*
 * Turns a Unit event into a toggle of the check box, ignoring the argument.
 */
package com.zalrilix.ui.core.list

import com.zalrilix.ui.core.UCheckBox

internal class CheckBoxTogglerAlt(
    private val checkBox: UCheckBox
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        checkBox.toggle()
    }
}
