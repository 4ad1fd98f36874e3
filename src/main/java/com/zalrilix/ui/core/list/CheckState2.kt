/*
 * Immutable check model: create wraps the two flags in FromBool, and isChecked reads FromBool's
 * private field.
 */
package com.zalrilix.ui.core.list

sealed class CheckState2 {

    companion object CheckStateFactory {
        fun create(
            checked: Boolean = false,
            isDisabled: Boolean = false
        ): CheckState2 {
            return FromBool(checked, isDisabled)
        }
    }

    abstract val isChecked: Boolean

    abstract val isDisabled: Boolean

    /**
     * Constructed directly, FromBool() defaults to checked, whereas create() defaults to
     * unchecked.
     */
    data class FromBool(
        private var checked: Boolean = true,
        override val isDisabled: Boolean = false
    ) : CheckState2() {
        override val isChecked: Boolean
            get() = checked
    }
}
