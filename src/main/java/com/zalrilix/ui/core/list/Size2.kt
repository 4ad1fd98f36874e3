/*
 * Represents an icon size in dp: singleton Small at 24, singleton Large at 36, or Custom holding
 * any Int the caller gives.
 */
package com.zalrilix.ui.core.list

sealed class Size2 {
    abstract val sizeDp: Int

    data class Custom(override val sizeDp: Int) : Size2()

    object Large : Size2() {
        override val sizeDp: Int = 36
    }

    object Small : Size2() {
        override val sizeDp: Int = 24
    }

    companion object {
        // Default size
        @JvmStatic
        fun small(): Size2 = Small

        @JvmStatic
        fun large(): Size2 = Large

        fun custom(sizeDp: Int): Size2 = Custom(sizeDp)
    }
}
