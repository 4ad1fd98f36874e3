/*
 * Turns a Unit event into a toggle of the radio button, ignoring the argument.
 */
package com.zalrilix.ui.core.list

import com.zalrilix.ui.core.URadioButton

internal class RadioButtonToggler(
    private val button: URadioButton
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        button.toggle()
    }
}
