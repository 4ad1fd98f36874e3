/*
 * Sealed model of what sits at a row's leading edge: an image, an initials avatar, progress, text
 * or a custom view. The companion factory builds only the image, avatar and progress cases.
 * SingleText and CustomView have protected constructors and hand-written equals, hashCode and
 * toString over their single nullable field.
 */
package com.zalrilix.ui.core.list

sealed class StartLayout {
    companion object StartLayoutFactory {
        fun ofImage(startImage: ListItemContent): StartLayout {
            return SingleImage(startImage)
        }

        fun ofAvatar(avatar: ListInitialsAvatar): StartLayout {
            return Avatar(avatar)
        }

        fun ofProgress(progress: ProgressLeadingContent) : StartLayout {
            return Progress(progress)
        }
    }

    data class SingleImage(
        val image: ListItemContent
    ) : StartLayout()

    /**
     * startText has a private setter, so it can only change from within this class.
     */
    class SingleText protected constructor() : StartLayout() {
        var startText: ListText2? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleText) return false
            return startText == other.startText
        }

        override fun hashCode(): Int = startText!!.hashCode()

        override fun toString(): String = "SingleText(startText=$startText)"
    }

    data class Avatar(
        val avatar: ListInitialsAvatar
    ) : StartLayout()

    data class Progress(
        val progress: ProgressLeadingContent
    ) : StartLayout()

    /**
     * Same shape as SingleText, with customView in place of startText.
     */
    class CustomView protected constructor() : StartLayout() {
        var customView: CustomViewContent? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomView) return false
            return customView == other.customView
        }

        override fun hashCode(): Int = customView!!.hashCode()

        override fun toString(): String = "CustomView(customView=$customView)"
    }
}
