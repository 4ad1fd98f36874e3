/*
 * Describes a bottom sheet for an active order: a rich-text title, a primary button,
 * numRequiredAcks, a key, a list of content items and a tag, all nullable and defaulting to null.
 * Instances are immutable. To change one, call toBuilder, set fields through chained setters and
 * call build, which freezes the content list. The companion offers an empty builder, a builder
 * seeded from a random stub, and the stub itself.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActiveOrderBottomSheet_GsonTypeAdapter::class)
data class ActiveOrderBottomSheet(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("primaryButton") val primaryButton: ButtonViewModel? = null,
    @get:JvmName("numRequiredAcks") val numRequiredAcks: Int? = null,
    @get:JvmName("key") val key: String? = null,
    @get:JvmName("contentItems") val contentItems: ImmutableList<ListContentViewModel>? = null,
    @get:JvmName("bottomSheetTag") val bottomSheetTag: ActiveOrderBottomSheetTag? = null
) {
    /**
     * Hands the current values, including the already immutable contentItems, to a fresh Builder,
     * so later setter calls leave this object unchanged.
     */
    fun toBuilder(): Builder = Builder(title, primaryButton, numRequiredAcks, key, contentItems, bottomSheetTag)

    open class Builder(
        private var title: RichText? = null,
        private var primaryButton: ButtonViewModel? = null,
        private var numRequiredAcks: Int? = null,
        private var key: String? = null,
        private var contentItems: List<ListContentViewModel>? = null,
        private var bottomSheetTag: ActiveOrderBottomSheetTag? = null
    ) {
        // Each setter assigns one field and returns the same builder through apply, so calls
        // chain. Calling a setter twice keeps the last value.
        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        open fun primaryButton(primaryButton: ButtonViewModel?): Builder = apply {
            this.primaryButton = primaryButton
        }

        open fun numRequiredAcks(numRequiredAcks: Int?): Builder = apply {
            this.numRequiredAcks = numRequiredAcks
        }

        open fun key(key: String?): Builder = apply {
            this.key = key
        }

        open fun contentItems(contentItems: List<ListContentViewModel>?): Builder = apply {
            this.contentItems = contentItems
        }

        open fun bottomSheetTag(bottomSheetTag: ActiveOrderBottomSheetTag?): Builder = apply {
            this.bottomSheetTag = bottomSheetTag
        }

        // contentItems is copied into an ImmutableList, so changes made after build to the list
        // passed in don't show in the result. Null stays null, and a null element makes copyOf
        // throw.
        open fun build(): ActiveOrderBottomSheet {
            return ActiveOrderBottomSheet(
                title = title,
                primaryButton = primaryButton,
                numRequiredAcks = numRequiredAcks,
                key = key,
                contentItems = contentItems?.let { ImmutableList.copyOf(it) },
                bottomSheetTag = bottomSheetTag
            )
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        /**
         * Starts from a random stub rather than an empty builder, so fields left unset keep random
         * values instead of null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): ActiveOrderBottomSheet {
            return ActiveOrderBottomSheet(
                title = RandomUtil.nullableOf(RichText.Companion::stub) as RichText?,
                primaryButton = RandomUtil.nullableOf(ButtonViewModel.Companion::stub) as ButtonViewModel?,
                numRequiredAcks = RandomUtil.nullableRandomInt(),
                key = RandomUtil.nullableRandomString(),
                contentItems = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) },
                bottomSheetTag = RandomUtil.nullableOf(ActiveOrderBottomSheetTag.Companion::stub) as ActiveOrderBottomSheetTag?
            )
        }
    }
}
