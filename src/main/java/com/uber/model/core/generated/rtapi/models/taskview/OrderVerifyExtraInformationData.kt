/*
 * An immutable value holding optional order-verification extras (a list view model, a list of
 * image previews and an analytics flag), every field nullable and defaulting to null. Instances
 * are made directly, or through the mutable Builder: chain setters, then call build(). toBuilder()
 * copies an instance's fields back into a Builder for changed copies. The companion offers an
 * empty builder, a stub with random values, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderVerifyExtraInformationData_GsonTypeAdapter::class)
data class OrderVerifyExtraInformationData(
    @get:JvmName("listViewModel") open val listViewModel: TaskActionableListViewModel? = null,
    @get:JvmName("imageList") open val imageList: ImmutableList<TaskImagePreviewViewModel>? = null,
    open val isScreenShotAnalyticsEnabled: Boolean? = null
) {
    /**
     * Builder fields mirror the data class, but imageList accepts any List, so callers may pass a
     * mutable one.
     */
    open class Builder(
        private var listViewModel: TaskActionableListViewModel? = null,
        private var imageList: List<TaskImagePreviewViewModel>? = null,
        private var isScreenShotAnalyticsEnabled: Boolean? = null
    ) {
        /**
         * Each setter returns this Builder through apply, so calls chain; passing null clears the
         * field.
         */
        open fun listViewModel(listViewModel: TaskActionableListViewModel?) = apply { this.listViewModel = listViewModel }
        open fun imageList(imageList: List<TaskImagePreviewViewModel>?) = apply { this.imageList = imageList }
        open fun isScreenShotAnalyticsEnabled(isScreenShotAnalyticsEnabled: Boolean?) = apply { this.isScreenShotAnalyticsEnabled = isScreenShotAnalyticsEnabled }
        
        /**
         * imageList is wrapped with ImmutableList.copyOf only when set; a null list stays null rather than
         * becoming empty.
         */
        open fun build(): OrderVerifyExtraInformationData {
            return OrderVerifyExtraInformationData(
                listViewModel = listViewModel,
                imageList = imageList?.let { ImmutableList.copyOf(it) },
                isScreenShotAnalyticsEnabled = isScreenShotAnalyticsEnabled
            )
        }
    }

    /**
     * The stored ImmutableList value is handed back to the Builder as a plain List, so build() wraps it
     * through ImmutableList.copyOf again.
     */
    open fun toBuilder(): Builder {
        return Builder(
            listViewModel = listViewModel,
            imageList = imageList,
            isScreenShotAnalyticsEnabled = isScreenShotAnalyticsEnabled
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub(): OrderVerifyExtraInformationData {
            // As in build(), the random list is wrapped in ImmutableList only when it is non-null.
            return OrderVerifyExtraInformationData(
                listViewModel = RandomUtil.nullableOf(TaskActionableListViewModel.Companion::stub),
                imageList = RandomUtil.nullableRandomListOf(TaskImagePreviewViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) },
                isScreenShotAnalyticsEnabled = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
