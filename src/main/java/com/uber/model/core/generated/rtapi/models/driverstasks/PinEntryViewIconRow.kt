/*
 * Describes an icon row for the PIN entry view: a required icon type plus an optional style and
 * position. Both the data class and its Builder default these to UNKNOWN, PRIMARY and CENTER. The
 * Builder setters return the same builder for chaining, build turns a missing icon into an
 * exception, and toBuilder copies the three current values back. builderWithDefaults fills every
 * field randomly for stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.commonview.Style
import com.uber.model.core.generated.rtapi.models.commonview.TextPosition
import com.uber.model.core.generated.rtapi.services.driverenums.IconType
import com.uber.model.core.internal.RandomUtil

/**
 * Icon row view model.
 */
@GsonSerializable(PinEntryViewIconRow_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryViewIconRow(
        /**
         * The icon to be displayed.
         */
        @Property
        @get:JvmName("icon")
        val icon: IconType = IconType.UNKNOWN,
        /**
         * The style of the icon.
         */
        @Property
        @get:JvmName("style")
        val style: Style? = Style.PRIMARY,
        /**
         * The position of the icon with respect to container where it is placed.
         */
        @Property
        @get:JvmName("position")
        val position: TextPosition? = TextPosition.CENTER

) {
    fun toBuilder(): Builder = Builder(icon, style, position)


    @ThriftElement.Builder
    class Builder(
            private var icon: IconType? = IconType.UNKNOWN,
            private var style: Style? = Style.PRIMARY,
            private var position: TextPosition? = TextPosition.CENTER
    ) {

        fun icon(icon: IconType) = apply { this.icon = icon }
        fun style(style: Style?) = apply { this.style = style }
        fun position(position: TextPosition?) = apply { this.position = position }

        @RequiredMethods("icon")
        fun build(): PinEntryViewIconRow {
            // style and position pass through unchecked, so a null set on the builder stays null
            // in the row rather than falling back to PRIMARY or CENTER.
            return PinEntryViewIconRow(
                    icon = this.icon ?: throw NullPointerException("icon is null!"),
                    style = this.style,
                    position = this.position
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PinEntryViewIconRow = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .icon(RandomUtil.randomMemberOf(IconType::class.java))
                .style(RandomUtil.nullableRandomMemberOf(Style::class.java))
                .position(RandomUtil.nullableRandomMemberOf(TextPosition::class.java))
    }
}
