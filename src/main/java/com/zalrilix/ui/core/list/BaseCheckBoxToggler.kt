/*
 * Turns a Unit event into a toggle of the check box view, ignoring the argument.
 */
package com.zalrilix.ui.core.list

import com.zalrilix.ui.core.check.BaseCheckBoxView

internal class BaseCheckBoxToggler(
    private val view: BaseCheckBoxView
) : (Unit) -> Unit {
    override fun invoke(ignored: Unit) {
        view.toggle()
    }
}
