/*
 * Wraps a message card view model, an optional dismiss button and an optional TaskFTUXDataModel
 * into one Gson-serializable value. Values are made directly, through a Builder whose setters each
 * return the same builder for chaining, or by stub(), which fills each field through
 * RandomUtil.nullableOf with that field type's own stub. toBuilder() copies the three current
 * fields back into a Builder, so a value can be altered and rebuilt while the original stays
 * unchanged.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskMessageCardWidget_GsonTypeAdapter::class)
data class TaskMessageCardWidget(
        @get:JvmName("messageCardViewModel") val messageCardViewModel: MessageCardViewModel? = null,
        @get:JvmName("dismissButtonViewModel") val dismissButtonViewModel: TaskButtonViewModel? = null,
        @get:JvmName("taskFTUXDataModel") val taskFTUXDataModel: TaskFTUXDataModel? = null
) {

    open class Builder(
            private var messageCardViewModel: MessageCardViewModel? = null,
            private var dismissButtonViewModel: TaskButtonViewModel? = null,
            private var taskFTUXDataModel: TaskFTUXDataModel? = null
    ) {

        open fun messageCardViewModel(messageCardViewModel: MessageCardViewModel?): Builder = apply { this.messageCardViewModel = messageCardViewModel }

        open fun dismissButtonViewModel(dismissButtonViewModel: TaskButtonViewModel?): Builder = apply { this.dismissButtonViewModel = dismissButtonViewModel }

        open fun taskFTUXDataModel(taskFTUXDataModel: TaskFTUXDataModel?): Builder = apply { this.taskFTUXDataModel = taskFTUXDataModel }

        /**
         * Fields are passed by position, so this order must match the constructor:
         * messageCardViewModel, dismissButtonViewModel, then taskFTUXDataModel.
         */
        open fun build(): TaskMessageCardWidget = TaskMessageCardWidget(
                messageCardViewModel,
                dismissButtonViewModel,
                taskFTUXDataModel
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The stub's field values seed the builder, so any field the caller does not set keeps
            // its stub value instead of null.
            return TaskMessageCardWidget.stub().toBuilder()
        }

        @JvmStatic
        fun stub() = TaskMessageCardWidget(
        messageCardViewModel = RandomUtil.nullableOf { MessageCardViewModel.stub() },
                dismissButtonViewModel = RandomUtil.nullableOf { TaskButtonViewModel.stub() },
                taskFTUXDataModel = RandomUtil.nullableOf { TaskFTUXDataModel.stub() }
        )
    }

    fun toBuilder(): Builder = Builder(
            messageCardViewModel = messageCardViewModel,
            dismissButtonViewModel = dismissButtonViewModel,
            taskFTUXDataModel = taskFTUXDataModel
    )

}
