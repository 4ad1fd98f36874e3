/*
 * Copies each Boolean it receives into the check state's checked property.
 */
package com.zalrilix.ui.core.list

internal class BooleanValueSetter(
    private val state: CheckState
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.checked = value
    }
}
