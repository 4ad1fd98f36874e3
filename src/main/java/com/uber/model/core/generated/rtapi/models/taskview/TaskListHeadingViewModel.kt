/*
 * Holds an optional list heading view model as a value that Gson serializes through the named type
 * adapter. Values come from a chainable Builder, or from stub() for test data, which
 * builderWithDefaults() turns into a prefilled builder; toBuilder() goes back from a value to a
 * builder.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskListHeadingViewModel_GsonTypeAdapter::class)
data class TaskListHeadingViewModel(@get:JvmName("listHeadingViewModel") val listHeadingViewModel: ListHeadingViewModel? = null) {

    open class Builder(private var listHeadingViewModel: ListHeadingViewModel? = null) {

        open fun listHeadingViewModel(listHeadingViewModel: ListHeadingViewModel?): Builder = apply { this.listHeadingViewModel = listHeadingViewModel }

        open fun build(): TaskListHeadingViewModel = TaskListHeadingViewModel(listHeadingViewModel)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts from the stub's field value rather than null.
            return TaskListHeadingViewModel.stub().toBuilder()
        }

        @JvmStatic
        fun stub() = TaskListHeadingViewModel(
        listHeadingViewModel = RandomUtil.nullableOf { ListHeadingViewModel.stub() }
        )
    }

    fun toBuilder(): Builder = Builder(
        listHeadingViewModel = listHeadingViewModel
    )

}
