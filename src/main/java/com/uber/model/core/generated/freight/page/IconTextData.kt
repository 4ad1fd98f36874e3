/*
 * Holds an optional icon type, an optional list of text lines and an optional click action, and
 * uses a mutable Builder to assemble or change an instance. toBuilder copies an instance's fields
 * into a Builder, each setter overwrites one field and returns the same Builder for chaining, and
 * build() produces a new immutable instance. stub() follows that same path, starting from
 * builderWithDefaults.
 */
package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(IconTextData_GsonTypeAdapter::class)
@ThriftElement
data class IconTextData(
    @get:JvmName("iconType") @Property
    val iconType: IconTextIconType? = IconTextIconType.UNKNOWN,
    @get:JvmName("textLines") @Property
    val textLines: ImmutableList<IconTextTextLine>? = null,
    @get:JvmName("clickAction") @Property
    val clickAction: ClickAction? = null
) {

    /**
     * Round-trips, so x.toBuilder().build() equals x, because build() passes each field through
     * unchanged except for copying textLines into an ImmutableList with the same elements.
     */
    fun toBuilder(): Builder = Builder(
        iconType = iconType,
        textLines = textLines,
        clickAction = clickAction
    )

    /**
     * textLines is held as a plain List so callers never have to build a ImmutableList themselves. The
     * conversion happens once, in build().
     */
    @ThriftElement.Builder
    class Builder(
        private var iconType: IconTextIconType? = IconTextIconType.UNKNOWN,
        private var textLines: List<IconTextTextLine>? = null,
        private var clickAction: ClickAction? = null
    ) {

        // Passing null here replaces the UNKNOWN default with null, while never calling the setter
        // keeps UNKNOWN, so builder().build() gives iconType UNKNOWN with textLines and
        // clickAction null.
        fun iconType(iconType: IconTextIconType?): Builder = apply {
            this.iconType = iconType
        }

        fun textLines(textLines: List<IconTextTextLine>?): Builder = apply {
            this.textLines = textLines
        }

        fun clickAction(clickAction: ClickAction?): Builder = apply {
            this.clickAction = clickAction
        }

        fun build(): IconTextData {
            val iconType = iconType
            val textLines = textLines
            val clickAction = clickAction
            // A null textLines stays null. Only a present list is passed to ImmutableList.a.
            return IconTextData(
                iconType = iconType,
                textLines = textLines?.let { ImmutableList.copyOf(it) },
                clickAction = clickAction
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * Fills all three fields through RandomUtil helpers, with each text line and the click
         * action coming from their own stub() methods.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .iconType(RandomUtil.nullableRandomMemberOf(IconTextIconType::class.java))
            .textLines(RandomUtil.nullableRandomListOf { IconTextTextLine.stub() })
            .clickAction(RandomUtil.nullableOf { ClickAction.stub() })

        @JvmStatic
        fun stub(): IconTextData = builderWithDefaults().build()
    }
}
