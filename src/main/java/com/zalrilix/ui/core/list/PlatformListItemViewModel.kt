/*
 * Immutable description of one list row: title, subtitle and third label texts, a leading layout,
 * a trailing accessory, and divider, size, border and corner options. It can be made in three
 * ways. The primary constructor takes the leading layout as a StartLayout. A secondary constructor
 * folds separate start options into one StartLayout. The Builder's build passes its fields to the
 * primary constructor. Every field except bottomDivider and itemSize defaults to null.
 */
package com.zalrilix.ui.core.list

data class PlatformListItemViewModel(
    val title: ListText2? = null,

    val subtitle: ListText2? = null,

    val startLayout: StartLayout? = null,

    val endLayout: ListAccessory? = null,

    val bottomDivider: Boolean = true,

    val contentDescription: TextSource? = null,

    val thirdLabel: ListText2? = null,

    val itemSize: ItemSize = ItemSize.STANDARD,

    val borderType: ListBorder? = null,

    val cornerRadiusType: CornerRadius? = null

) {

    /**
     * Takes the leading options separately. thirdLabel, itemSize, borderType and cornerRadiusType
     * keep their defaults.
     */
    constructor(
        startImage: ListItemContent? = null,
        title: ListText2? = null,
        subtitle: ListText2? = null,
        endLayout: ListAccessory? = null,
        avatar: ListInitialsAvatar? = null,
        progress: ProgressLeadingContent? = null,
        bottomDivider: Boolean = true,
        contentDescription: TextSource? = null
    ) : this(
        title = title,
        subtitle = subtitle,
        startLayout = when {
            // Only one start layout is kept, by priority avatar, then progress, then image.
            // Passing both avatar and startImage yields StartLayout.Avatar and drops the image.
            avatar != null -> StartLayout.ofAvatar(avatar)
            progress != null -> StartLayout.ofProgress(progress)
            startImage != null -> StartLayout.ofImage(startImage)
            else -> null
        },
        endLayout = endLayout,
        bottomDivider = bottomDivider,
        contentDescription = contentDescription
    )

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    /**
     * Mutable. The set methods return Unit, while the with methods return this for chaining, and
     * build may be called more than once.
     */
    class Builder {
        private var startImage: ListItemContent? = null
        private var title: ListText2? = null
        private var subtitle: ListText2? = null
        private var startLayout: StartLayout? = null
        private var endLayout: ListAccessory? = null
        private var contentDescription: TextSource? = null
        private var thirdLabel: ListText2? = null
        private var itemSize: ItemSize = ItemSize.STANDARD
        private var borderType: ListBorder? = null
        private var cornerRadiusType: CornerRadius? = null
        private var bottomDivider = true

        /**
         * Keeps startLayout in step with startImage, so passing null clears the leading layout as
         * well.
         */
        fun setStartImage(startImage: ListItemContent?) {
            this.startLayout = startImage?.let { image -> StartLayout.ofImage(image) }
            this.startImage = startImage
        }

        fun setTitle(title: ListText2?) {
            this.title = title
        }

        fun setSubtitle(subtitle: ListText2?) {
            this.subtitle = subtitle
        }

        fun setBottomDivider(bottomDivider: Boolean) {
            this.bottomDivider = bottomDivider
        }

        fun withStartImage(startImage: ListItemContent): Builder {
            setStartImage(startImage);
            return this;
        }

        fun withTitle(title: ListText2): Builder {
            this.title = title;
            return this;
        }

        fun withSubtitle(subtitle: ListText2): Builder {
            this.subtitle = subtitle;
            return this;
        }

        fun withEndLayout(endLayout: ListAccessory): Builder {
            this.endLayout = endLayout;
            return this;
        }

        /**
         * Once hidden, the divider stays off for this builder unless setBottomDivider(true) is
         * called.
         */
        fun hideBottomDivider(): Builder {
            bottomDivider = false
            return this
        }

        fun build(): PlatformListItemViewModel {
            return PlatformListItemViewModel(
                title = title,
                subtitle = subtitle,
                startLayout = startLayout,
                endLayout = endLayout,
                bottomDivider = bottomDivider,
                contentDescription = contentDescription,
                thirdLabel = thirdLabel,
                itemSize = itemSize,
                borderType = borderType,
                cornerRadiusType = cornerRadiusType
            )
        }
    }

    /**
     * STANDARD is the default for both the primary constructor and the Builder.
     */
    enum class ItemSize {
        STANDARD,
        COMPACT
    }
}
