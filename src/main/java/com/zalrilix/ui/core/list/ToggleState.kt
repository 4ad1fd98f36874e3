/*
 * FromBool is the only ToggleState. It stores checked and disabled flags, and isChecked reads and
 * writes checked.
 */
package com.zalrilix.ui.core.list

/**
 * A stateful model representing the state of a toggle
 */
sealed class ToggleState {

    companion object ToggleStateFactory {
        @JvmStatic
        fun createDefault(): ToggleState {
            return create()
        }

        fun create(
            checked: Boolean = false,
            disabled: Boolean = false
        ): ToggleState {
            return FromBool(checked, disabled)
        }

    }

    abstract var isChecked: Boolean

    /**
     * The JvmName setter avoids a JVM clash between the setChecked of checked and that of
     * isChecked. Mutating checked also changes equals and hashCode.
     */
    data class FromBool(
        @set:JvmName("setCheckedValue") var checked: Boolean = true,
        private val isDisabled: Boolean = false
    ) : ToggleState() {
        override var isChecked: Boolean
            get() = checked
            set(value) { checked = value }
    }
}
