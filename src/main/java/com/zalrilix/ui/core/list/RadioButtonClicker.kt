/*
 * Turns a Unit event into a programmatic click, so the radio button's click listener runs.
 */
package com.zalrilix.ui.core.list

import com.zalrilix.ui.core.URadioButton

internal class RadioButtonClicker(
    private val button: URadioButton
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        button.callOnClick()
    }
}
