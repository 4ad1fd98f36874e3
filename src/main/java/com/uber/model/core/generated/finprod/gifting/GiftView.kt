/*
 * Holds the parts of a gift screen (banner, title, gift details, a list of button items, a
 * schedule section and a gift preference section) as an immutable, Gson-serializable value in
 * which each part is optional. The nested Builder collects values in mutable fields, and build()
 * copies the buttons list into a Guava ImmutableList before constructing the view. stub() fills
 * each part with a random stub or null, and builderWithDefaults() wraps such a stub in a Builder.
 * toBuilder() goes the other way, so a view can be copied with only some parts replaced.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GiftView_GsonTypeAdapter::class)
data class GiftView(

    @get:JvmName("banner") val banner: Banner? = null,

    @get:JvmName("title") val title: RichText? = null,

    @get:JvmName("giftDetails") val giftDetails: GiftDetails? = null,

    @get:JvmName("buttons") val buttons: ImmutableList<ButtonItem>? = null,

    @get:JvmName("scheduleSection") val scheduleSection: ScheduleSection? = null,

    @get:JvmName("giftPreferenceSection") val giftPreferenceSection: GiftPreferenceSection? = null,
) {

    /**
     * Every setter returns this same Builder through apply, so calls can be chained. Any field
     * left unset stays null in the built GiftView, since all constructor defaults are null.
     */
    class Builder(
        private var banner: Banner? = null,
        private var title: RichText? = null,
        private var giftDetails: GiftDetails? = null,
        private var buttons: List<ButtonItem>? = null,
        private var scheduleSection: ScheduleSection? = null,
        private var giftPreferenceSection: GiftPreferenceSection? = null,
    ) {
        fun banner(banner: Banner?) = apply { this.banner = banner }
        fun title(title: RichText?) = apply { this.title = title }
        fun giftDetails(giftDetails: GiftDetails?) = apply { this.giftDetails = giftDetails }
        fun buttons(buttons: List<ButtonItem>?) = apply { this.buttons = buttons }
        fun scheduleSection(scheduleSection: ScheduleSection?) = apply { this.scheduleSection = scheduleSection }
        fun giftPreferenceSection(giftPreferenceSection: GiftPreferenceSection?) = apply { this.giftPreferenceSection =
                giftPreferenceSection }
        /**
         * Only a non-null buttons list is passed to ImmutableList.a. Null stays null and is not turned into
         * an empty list.
         */
        fun build(): GiftView = GiftView(banner = banner, title = title, giftDetails = giftDetails, buttons =
                buttons?.let { ImmutableList.copyOf(it) }, scheduleSection = scheduleSection, giftPreferenceSection =
                giftPreferenceSection)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GiftView = GiftView(
                banner = RandomUtil.nullableOf(Banner.Companion::stub),
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                giftDetails = RandomUtil.nullableOf(GiftDetails.Companion::stub),
                buttons = RandomUtil.nullableRandomListOf(ButtonItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
                scheduleSection = RandomUtil.nullableOf(ScheduleSection.Companion::stub),
                giftPreferenceSection = RandomUtil.nullableOf(GiftPreferenceSection.Companion::stub),
            )
    }

    /**
     * On build(), buttons pass through ImmutableList.a again.
     */
    fun toBuilder() = Builder(banner = banner, title = title, giftDetails = giftDetails, buttons = buttons,
            scheduleSection = scheduleSection, giftPreferenceSection = giftPreferenceSection)
}
