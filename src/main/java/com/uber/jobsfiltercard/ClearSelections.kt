/*
 * Unchecks every given filter item each time it is invoked, such as on each reset event.
 */
package com.uber.jobsfiltercard

import com.uber.freightui.filtercard.InfoFieldWithCheckboxItem

internal class ClearSelections(private val items: List<InfoFieldWithCheckboxItem>) : (Unit) -> Unit {
    override fun invoke(unused: Unit) = items.forEach { it.setSelected(false) }
}
