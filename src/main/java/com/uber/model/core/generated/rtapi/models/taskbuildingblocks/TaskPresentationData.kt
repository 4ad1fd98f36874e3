/*
 * Holds the optional parts used to present a task: a display mode, an agenda presentation, a task
 * view, a network-error modal, an intro view and a String-keyed map of order identifier view
 * models. Every property is a nullable read-only val that defaults to null. Changes go through
 * Builder, which starts empty via builder(), pre-filled from stub() via builderWithDefaults(), or
 * seeded from an existing instance via toBuilder(). The data class holds the map as an
 * ImmutableMap but the Builder holds a plain Map, so build() and stub() copy it.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.taskview.OrderIdentifierViewModel
import com.uber.model.core.generated.rtapi.models.taskview.TaskIntroView
import com.uber.model.core.generated.rtapi.models.taskview.TaskModalView
import com.uber.model.core.generated.rtapi.models.taskview.TaskView
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskPresentationData_GsonTypeAdapter::class)
data class TaskPresentationData(
        @get:JvmName("displayMode") val displayMode: TaskPresentationDataDisplayMode? = null,
        @get:JvmName("agendaPresentation") val agendaPresentation: TaskPresentationDataAgendaPresentation? = null,
        @get:JvmName("taskView") val taskView: TaskView? = null,
        @get:JvmName("networkErrorView") val networkErrorView: TaskModalView? = null,
        @get:JvmName("introView") val introView: TaskIntroView? = null,
        @get:JvmName("identifierViewModelMap") val identifierViewModelMap: ImmutableMap<String, OrderIdentifierViewModel>? = null
) {
    /**
     * Hands the current values to a new Builder; the ImmutableMap map goes into the Builder's Map parameter
     * and is converted again by build().
     */
    fun toBuilder(): Builder = Builder(
            displayMode,
            agendaPresentation,
            taskView,
            networkErrorView,
            introView,
            identifierViewModelMap)

    companion object {
        @JvmStatic
        fun builder() : Builder {
            return Builder()
        }

        // Unlike builder(), which starts with every field null, this starts from stub(), so a
        // caller replaces only the fields it sets.
        @JvmStatic
        fun builderWithDefaults() : Builder {
            return stub().toBuilder()
        }

        // Each field is produced through a RandomUtil nullable helper. The map helper yields a
        // plain Map, so a non-null result is copied into an ImmutableMap to fit the constructor,
        // while null passes through.
        @JvmStatic
        fun stub() : TaskPresentationData {
            return TaskPresentationData(
                    RandomUtil.nullableOf { TaskPresentationDataDisplayMode.stub() },
                    RandomUtil.nullableOf { TaskPresentationDataAgendaPresentation.stub() },
                    RandomUtil.nullableOf { TaskView.stub() },
                    RandomUtil.nullableOf { TaskModalView.stub() },
                    RandomUtil.nullableOf { TaskIntroView.stub() },
                    RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { OrderIdentifierViewModel.stub() })?.run { ImmutableMap.copyOf(this) })
        }
    }

    /**
     * The fields are private vars that default to null, so Builder().build() equals
     * TaskPresentationData() under data-class equality. The class and its methods are open for
     * subclassing.
     */
    open class Builder(
            private var displayMode : TaskPresentationDataDisplayMode? = null,
            private var agendaPresentation : TaskPresentationDataAgendaPresentation? = null,
            private var taskView : TaskView? = null,
            private var networkErrorView : TaskModalView? = null,
            private var introView : TaskIntroView? = null,
            private var identifierViewModelMap : Map<String, OrderIdentifierViewModel>? = null
    ) {
        /**
         * Each setter assigns inside apply and returns the same Builder for chaining, and passing
         * null clears the field.
         */
        open fun displayMode(displayMode: TaskPresentationDataDisplayMode?): Builder = apply { this.displayMode = displayMode }
        open fun agendaPresentation(agendaPresentation: TaskPresentationDataAgendaPresentation?): Builder = apply { this.agendaPresentation = agendaPresentation }
        open fun taskView(taskView: TaskView?): Builder = apply { this.taskView = taskView }
        open fun networkErrorView(networkErrorView: TaskModalView?): Builder = apply { this.networkErrorView = networkErrorView }
        open fun introView(introView: TaskIntroView?): Builder = apply { this.introView = introView }
        open fun identifierViewModelMap(identifierViewModelMap: Map<String, OrderIdentifierViewModel>?): Builder = apply { this.identifierViewModelMap = identifierViewModelMap }
        /**
         * Only the map field is converted on build: a non-null Map is passed through ImmutableMap.copyOf to
         * match the data class's ImmutableMap type, while null stays null.
         */
        open fun build(): TaskPresentationData = TaskPresentationData(
                    displayMode,
                    agendaPresentation,
                    taskView,
                    networkErrorView,
                    introView,
                    identifierViewModelMap?.run { ImmutableMap.copyOf(this) })
    }
}
