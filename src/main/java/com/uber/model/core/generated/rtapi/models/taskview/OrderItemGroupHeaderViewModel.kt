/*
 * Holds an order item group header as four optional parts (title, subtitle, sorting priority and
 * accessory button), each defaulting to null. copy, the componentN functions, equals, hashCode,
 * toString and toBuilder all read through the open accessors, so a subclass overriding one
 * accessor changes them all. Changes go through copy, or through toBuilder, the Builder's setters
 * and build. stub fills each part at random, and builderWithDefaults starts a Builder from such a
 * stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemGroupHeaderViewModel_GsonTypeAdapter::class)
open class OrderItemGroupHeaderViewModel(
    private val title: StyledText? = null,
    private val subTitle: StyledText? = null,
    private val sortingPriority: Int? = null,
    private val accessoryButton: TaskButtonViewModel? = null,
) {
    open fun title(): StyledText? = title

    open fun subTitle(): StyledText? = subTitle

    open fun sortingPriority(): Int? = sortingPriority

    open fun accessoryButton(): TaskButtonViewModel? = accessoryButton

    open fun toBuilder(): Builder = Builder(title(), subTitle(), sortingPriority(), accessoryButton())

    operator fun component1(): StyledText? = title()

    operator fun component2(): StyledText? = subTitle()

    operator fun component3(): Int? = sortingPriority()

    operator fun component4(): TaskButtonViewModel? = accessoryButton()

    /**
     * Each argument left out takes the current accessor value, so copy(sortingPriority = 3) keeps
     * the other three parts and returns a new instance while the receiver stays unchanged.
     */
    fun copy(
        title: StyledText? = this.title(),
        subTitle: StyledText? = this.subTitle(),
        sortingPriority: Int? = this.sortingPriority(),
        accessoryButton: TaskButtonViewModel? = this.accessoryButton(),
    ): OrderItemGroupHeaderViewModel = OrderItemGroupHeaderViewModel(title, subTitle, sortingPriority, accessoryButton)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is check admits subclasses, and parts are then compared with Kotlin ==, which is
        // null-safe, so two null titles count as equal.
        if (other !is OrderItemGroupHeaderViewModel) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (subTitle() != other.subTitle()) {
            return false
        }
        if (sortingPriority() != other.sortingPriority()) {
            return false
        }
        if (accessoryButton() != other.accessoryButton()) {
            return false
        }
        return true
    }

    /**
     * Each null part adds 0 and the parts are folded with factor 31 in field order; with only
     * sortingPriority = 2 set the result is ((0 * 31 + 0) * 31 + 2) * 31 + 0 = 62, and with all
     * parts null it is 0.
     */
    override fun hashCode(): Int =
        (((title()?.hashCode() ?: 0) * 31 + (subTitle()?.hashCode() ?: 0)) * 31 +
            (sortingPriority()?.hashCode() ?: 0)) * 31 + (accessoryButton()?.hashCode() ?: 0)

    override fun toString(): String =
        "OrderItemGroupHeaderViewModel(title=" + title() + ", subTitle=" + subTitle() + ", sortingPriority=" +
            sortingPriority() + ", accessoryButton=" + accessoryButton() + ")"

    open class Builder(
        private var title: StyledText? = null,
        private var subTitle: StyledText? = null,
        private var sortingPriority: Int? = null,
        private var accessoryButton: TaskButtonViewModel? = null,
    ) {
        open fun title(title: StyledText?): Builder = apply { this.title = title }

        open fun subTitle(subTitle: StyledText?): Builder = apply { this.subTitle = subTitle }

        open fun sortingPriority(sortingPriority: Int?): Builder = apply { this.sortingPriority = sortingPriority }

        open fun accessoryButton(accessoryButton: TaskButtonViewModel?): Builder =
            apply { this.accessoryButton = accessoryButton }

        /**
         * build reads the builder's fields at that moment, so one Builder can be built several
         * times, and later setter calls do not change objects already built.
         */
        open fun build(): OrderItemGroupHeaderViewModel =
            OrderItemGroupHeaderViewModel(title, subTitle, sortingPriority, accessoryButton)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderItemGroupHeaderViewModel {
            return OrderItemGroupHeaderViewModel(
                RandomUtil.nullableOf(StyledText.Companion::stub),
                RandomUtil.nullableOf(StyledText.Companion::stub),
                RandomUtil.nullableRandomInt(),
                RandomUtil.nullableOf(TaskButtonViewModel.Companion::stub),
            )
        }
    }
}
