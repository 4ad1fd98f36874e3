/*
 * Holds an immutable, Gson-serializable section made of an optional title, preference rows,
 * disclaimer, bottom buttons and a list of GiftDeliveryScheduleSetBy values. Instances come from
 * the constructor, from the mutable Builder, or from stub(), which fills the fields with random
 * values. The Builder takes plain Lists, and build() copies each non-null one into an
 * ImmutableList, so later edits to a caller's list never reach the built object. toBuilder()
 * reverses this, so the usual edit path is toBuilder(), then setters, then build().
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GiftPreferenceSection_GsonTypeAdapter::class)
data class GiftPreferenceSection(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("giftPreferenceList") val giftPreferenceList: ImmutableList<ListContentViewModel>? = null,
    @get:JvmName("disclaimer") val disclaimer: DisclaimersSection? = null,
    @get:JvmName("bottomButtons") val bottomButtons: ImmutableList<ButtonItem>? = null,
    @get:JvmName("giftPreferenceValuesByIndex") val giftPreferenceValuesByIndex: ImmutableList<GiftDeliveryScheduleSetBy>? = null
) {
    /**
     * The builder starts from this object's current lists; its setters replace them rather than
     * change them.
     */
    fun toBuilder() = Builder(
        title,
        giftPreferenceList,
        disclaimer,
        bottomButtons,
        giftPreferenceValuesByIndex
    )

    open class Builder(
        private var title: RichText? = null,
        private var giftPreferenceList: List<ListContentViewModel>? = null,
        private var disclaimer: DisclaimersSection? = null,
        private var bottomButtons: List<ButtonItem>? = null,
        private var giftPreferenceValuesByIndex: List<GiftDeliveryScheduleSetBy>? = null
    ) {
        // Each setter returns the builder through apply so calls can chain; passing null clears
        // the field.
        open fun title(title: RichText?) = apply { this.title = title }
        open fun giftPreferenceList(giftPreferenceList: List<ListContentViewModel>?) = apply { this.giftPreferenceList = giftPreferenceList }
        open fun disclaimer(disclaimer: DisclaimersSection?) = apply { this.disclaimer = disclaimer }
        open fun bottomButtons(bottomButtons: List<ButtonItem>?) = apply { this.bottomButtons = bottomButtons }
        open fun giftPreferenceValuesByIndex(giftPreferenceValuesByIndex: List<GiftDeliveryScheduleSetBy>?) = apply { this.giftPreferenceValuesByIndex = giftPreferenceValuesByIndex }
        // A null list stays null and an empty list becomes an empty ImmutableList. Guava's copyOf
        // throws NullPointerException if any list holds a null element.
        open fun build(): GiftPreferenceSection {
            return GiftPreferenceSection(
                title = title,
                giftPreferenceList = giftPreferenceList?.let { ImmutableList.copyOf(it) },
                disclaimer = disclaimer,
                bottomButtons = bottomButtons?.let { ImmutableList.copyOf(it) },
                giftPreferenceValuesByIndex = giftPreferenceValuesByIndex?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from a random stub(), so two calls usually give different field values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is null or filled on its own, and every list gets its own random length.
         */
        @JvmStatic
        fun stub() = GiftPreferenceSection(
            title = RandomUtil.nullableOf { RichText.stub() },
            giftPreferenceList = RandomUtil.nullableRandomListOf { ListContentViewModel.stub() }?.let { ImmutableList.copyOf(it) },
            disclaimer = RandomUtil.nullableOf { DisclaimersSection.stub() },
            bottomButtons = RandomUtil.nullableRandomListOf { ButtonItem.stub() }?.let { ImmutableList.copyOf(it) },
            giftPreferenceValuesByIndex = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(GiftDeliveryScheduleSetBy::class.java) }?.let { ImmutableList.copyOf(it) }
        )
    }
}
