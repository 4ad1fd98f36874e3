/*
 * Copies each Boolean it receives into the toggle state's isChecked property.
 */
package com.zalrilix.ui.core.list

internal class ToggleValueSetter(
    private val state: ToggleState
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.isChecked = value
    }
}
