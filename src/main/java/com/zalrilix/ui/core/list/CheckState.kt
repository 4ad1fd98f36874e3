package com.zalrilix.ui.core.list

/**
 * Model class for the state of [ListView] checkbox. Create the CheckState by:
 *
 * FromBool(bool)
 * create(bool, bool)
 */
sealed class CheckState {
    /**
     * Mutable, so flipping it on a FromBool changes its data-class equals and hashCode; avoid
     * mutating one held as a set or map key.
     */
    abstract var checked: Boolean
    abstract val isDisabled: Boolean

    companion object {
        /**
         * Defaults to unchecked, unlike the FromBool constructor, which defaults checked to true.
         */
        fun create(
            checked: Boolean = false,
            disabled: Boolean = false
        ): CheckState = FromBool(checked = checked, isDisabled = disabled)
    }

    /**
     * For checkboxes, the state can be represented with a Boolean, representing checked or unchecked.
     *
     * @param checked that determines if the Checkbox is checked
     * @param isDisabled determines if the Checkbox is enabled and interactable
     */
    data class FromBool(
        override var checked: Boolean = true,
        override val isDisabled: Boolean = false,
    ) : CheckState()
}
