/*
 * Holds the optional parts of an order-verification task view: a header, an actionable list, image
 * previews, a screenshot-analytics flag, a task bar and a map of extra-information data keyed by
 * cart identifier. Every field may be null. The Builder takes plain List and Map values, and
 * build() turns them into Guava immutable copies. toBuilder() goes the other way, so a model is
 * changed by copying it. stub() fills each field at random, and builderWithDefaults() starts a
 * Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderVerifyExtraInformationViewModel_GsonTypeAdapter::class)
data class OrderVerifyExtraInformationViewModel(
    @get:JvmName("taskHeaderViewModel") val taskHeaderViewModel: TaskHeaderView? = null,
    @get:JvmName("listViewModel") val listViewModel: TaskActionableListViewModel? = null,
    @get:JvmName("imageList") val imageList: ImmutableList<TaskImagePreviewViewModel>? = null,
    val isScreenShotAnalyticsEnabled: Boolean? = null,
    @get:JvmName("taskBarView") val taskBarView: TaskBarView? = null,
    @get:JvmName("batchedExtraInformationViewModel") val batchedExtraInformationViewModel: ImmutableMap<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>? = null
) {
    /**
     * Mutable counterpart of the model. Each setter returns the same Builder through apply, so
     * calls chain. Passing null clears that field.
     */
    class Builder(
        private var taskHeaderViewModel: TaskHeaderView? = null,
        private var listViewModel: TaskActionableListViewModel? = null,
        private var imageList: List<TaskImagePreviewViewModel>? = null,
        private var isScreenShotAnalyticsEnabled: Boolean? = null,
        private var taskBarView: TaskBarView? = null,
        private var batchedExtraInformationViewModel: Map<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>? = null
    ) {
        fun taskHeaderViewModel(taskHeaderViewModel: TaskHeaderView?) =
            apply { this.taskHeaderViewModel = taskHeaderViewModel }
        fun listViewModel(listViewModel: TaskActionableListViewModel?) =
            apply { this.listViewModel = listViewModel }
        fun imageList(imageList: List<TaskImagePreviewViewModel>?) =
            apply { this.imageList = imageList }
        fun isScreenShotAnalyticsEnabled(isScreenShotAnalyticsEnabled: Boolean?) =
            apply { this.isScreenShotAnalyticsEnabled = isScreenShotAnalyticsEnabled }
        fun taskBarView(taskBarView: TaskBarView?) =
            apply { this.taskBarView = taskBarView }
        fun batchedExtraInformationViewModel(batchedExtraInformationViewModel: Map<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>?) =
            apply { this.batchedExtraInformationViewModel = batchedExtraInformationViewModel }
        /**
         * The list and map are copied into ImmutableList and ImmutableMap, so later changes to the
         * caller's collections do not reach the built model, and null stays null. Guava's copyOf
         * throws NullPointerException if the list has a null element or the map has a null key or
         * value.
         */
        fun build(): OrderVerifyExtraInformationViewModel =
            OrderVerifyExtraInformationViewModel(
                taskHeaderViewModel,
                listViewModel,
                imageList?.let { ImmutableList.copyOf(it) },
                isScreenShotAnalyticsEnabled,
                taskBarView,
                batchedExtraInformationViewModel?.let { ImmutableMap.copyOf(it) }
            )
    }


    companion object {
        @JvmStatic
        fun builder() =
            Builder()

        /**
         * The defaults are random, not fixed, so two calls usually give builders with different
         * values.
         */
        @JvmStatic
        fun builderWithDefaults() =
            stub().toBuilder()

        /**
         * Each field is chosen on its own and may come out null. Map keys are random UUIDs wrapped
         * into the typed cart identifier.
         */
        @JvmStatic
        fun stub() =
            OrderVerifyExtraInformationViewModel(
                taskHeaderViewModel =
                    RandomUtil.nullableOf { TaskHeaderView.stub() },
                listViewModel =
                    RandomUtil.nullableOf { TaskActionableListViewModel.stub() },
                imageList =
                    RandomUtil.nullableRandomListOf { TaskImagePreviewViewModel.stub() }
                        ?.let { ImmutableList.copyOf(it) },
                isScreenShotAnalyticsEnabled =
                    RandomUtil.nullableRandomBoolean(),
                taskBarView =
                    RandomUtil.nullableOf { TaskBarView.stub() },
                batchedExtraInformationViewModel =
                    RandomUtil.nullableRandomMapOf<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>(
                        { RandomUtil.randomUuidTypedef(OrderVerifyCartIdentifierUUID.Companion::wrap) },
                        { OrderVerifyExtraInformationData.stub() })
                        ?.let { ImmutableMap.copyOf(it) }
            )
    }

    /**
     * Hands the current fields to a new Builder. Because the data class compares all six fields,
     * toBuilder().build() gives a model equal to this one.
     */
    fun toBuilder(): Builder {
        run {
            return Builder(
                taskHeaderViewModel, listViewModel, imageList, isScreenShotAnalyticsEnabled, taskBarView, batchedExtraInformationViewModel
            )
        }
    }
}
