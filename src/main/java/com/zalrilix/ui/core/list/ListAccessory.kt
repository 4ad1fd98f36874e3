/*
 * Models the trailing accessory of a list row as a closed set of variants, each pairing its
 * content with an AccessoryType tag held in a type field. Callers pick a variant by building its
 * data class or by calling the companion factories, which return the base type. ActionButton,
 * Check and Radio are internal, so only code in this module can build them.
 */
package com.zalrilix.ui.core.list

sealed class ListAccessory {

    /**
     * SingleImage, Switch, SingleText and Chevron default their type to IMAGE, SWITCH, TEXT and
     * CHEVRON; every other variant needs the caller to pass one.
     */
    enum class AccessoryType {
        IMAGE, TWO_IMAGES, ACTION, CHECK, RADIO, SWITCH, TEXT, TWO_TEXT, TWO_BUTTON, CUSTOM, CHEVRON
    }

    internal data class ActionButton(
        val actionButton: ListLeadingContent,
        val type: AccessoryType
    ) : ListAccessory()

    internal data class Check(
        val check: CheckState,
        val type: AccessoryType
    ) : ListAccessory()

    internal data class Radio(
        val radio: CheckState2,
        val type: AccessoryType
    ) : ListAccessory()

    data class SingleImage(
        val primaryEndImage: ListItemContent,
        val type: AccessoryType = AccessoryType.IMAGE
    ) : ListAccessory()

    data class Switch(
        val switch: ToggleState,
        val type: AccessoryType = AccessoryType.SWITCH
    ) : ListAccessory()

    data class SingleText(
        val primaryEndText: ListText2,
        private val chevron: Boolean = false,
        val type: AccessoryType = AccessoryType.TEXT
    ) : ListAccessory() {
        /**
         * chevron is private, so callers read it only through isChevron; as a constructor property
         * it still counts in equals, hashCode and copy.
         */
        val isChevron: Boolean get() = chevron
    }

    data class TwoTexts(
        val secondaryEndText: ListText2,
        val primaryEndText: ListText2,
        private val chevron: Boolean,
        val type: AccessoryType
    ) : ListAccessory() {
        val isChevron: Boolean get() = chevron
    }

    data class TwoImages(
        val secondaryEndImage: ListItemContent,
        val primaryEndImage: ListItemContent,
        val type: AccessoryType
    ) : ListAccessory()

    data class TwoButtons(
        val outerTrailingButton: ButtonContent,
        val innerTrailingButton: ButtonContent,
        val type: AccessoryType
    ) : ListAccessory()

    data class CustomView(
        val customView: CustomViewContent,
        val type: AccessoryType
    ) : ListAccessory()

    data class Chevron(val type: AccessoryType = AccessoryType.CHEVRON) : ListAccessory()

    companion object {

        /**
         * Create ListAccessory containing a single image
         */
        @JvmStatic
        fun ofImage(primaryEndImage: ListItemContent): ListAccessory =
            SingleImage(primaryEndImage = primaryEndImage)

        /**
         * Create ListAccessory containing switch
         */
        @JvmStatic
        fun ofSwitch(switch: ToggleState): ListAccessory = Switch(switch)

        /**
         * Create ListAccessory containing text
         *
         * @param primaryEndText Text to display
         */
        @JvmStatic
        @JvmOverloads
        fun ofText(
            primaryEndText: ListText2,
            chevron: Boolean = false
        ): ListAccessory = SingleText(primaryEndText, chevron)
    }
}
