/*
 * Describes a message card on a pick-pack screen: the card's view model, an optional dismiss
 * button, optional first-use data and a tap action for the card. Every field defaults to null, so
 * stub() gives a card with nothing to render. The Builder gathers values, and build() fixes them
 * into a new instance that is read through the accessors.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackMessageCardWidget_GsonTypeAdapter::class)
open class PickPackMessageCardWidget(
    private val messageCardViewModel: MessageCardViewModel? = null,
    private val dismissButtonViewModel: TaskButtonViewModel? = null,
    private val taskFTUXDataModel: TaskFTUXDataModel? = null,
    private val cardTapAction: PickPackWidgetAction? = null
) {
    open fun messageCardViewModel(): MessageCardViewModel? = messageCardViewModel
    /**
     * Null when no dismiss button was set. It has a different type from cardTapAction, so the
     * builder cannot confuse the two.
     */
    open fun dismissButtonViewModel(): TaskButtonViewModel? = dismissButtonViewModel
    open fun taskFTUXDataModel(): TaskFTUXDataModel? = taskFTUXDataModel
    open fun cardTapAction(): PickPackWidgetAction? = cardTapAction

    /**
     * Equal only when all four fields match under null-safe ==. Nested view models compare through
     * their own equals, and null matches only null.
     */
    override fun equals(other: Any?): Boolean = other is PickPackMessageCardWidget && messageCardViewModel == other.messageCardViewModel && dismissButtonViewModel == other.dismissButtonViewModel && taskFTUXDataModel == other.taskFTUXDataModel && cardTapAction == other.cardTapAction

    override fun hashCode(): Int = java.util.Objects.hash(messageCardViewModel, dismissButtonViewModel, taskFTUXDataModel, cardTapAction)

    override fun toString(): String = "PickPackMessageCardWidget(messageCardViewModel=$messageCardViewModel, dismissButtonViewModel=$dismissButtonViewModel, taskFTUXDataModel=$taskFTUXDataModel, cardTapAction=$cardTapAction)"

    open class Builder(
        private var messageCardViewModel: MessageCardViewModel? = null,
        private var dismissButtonViewModel: TaskButtonViewModel? = null,
        private var taskFTUXDataModel: TaskFTUXDataModel? = null,
        private var cardTapAction: PickPackWidgetAction? = null
    ) {
        open fun messageCardViewModel(messageCardViewModel: MessageCardViewModel?) = apply { this.messageCardViewModel = messageCardViewModel }
        open fun dismissButtonViewModel(dismissButtonViewModel: TaskButtonViewModel?) = apply { this.dismissButtonViewModel = dismissButtonViewModel }
        open fun taskFTUXDataModel(taskFTUXDataModel: TaskFTUXDataModel?) = apply { this.taskFTUXDataModel = taskFTUXDataModel }
        open fun cardTapAction(cardTapAction: PickPackWidgetAction?) = apply { this.cardTapAction = cardTapAction }
        /**
         * Passes the four values in constructor order; since each has a different type, a
         * misplaced argument fails to compile.
         */
        open fun build(): PickPackMessageCardWidget = PickPackMessageCardWidget(messageCardViewModel, dismissButtonViewModel, taskFTUXDataModel, cardTapAction)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackMessageCardWidget = PickPackMessageCardWidget()
    }
}
