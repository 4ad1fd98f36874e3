/*
 * Wraps an optional list of tracking content items in a Guava ImmutableList, serialized through
 * the Gson adapter named in its annotation. The builder accepts any List, and build copies it with
 * ImmutableList.copyOf, so later changes to the caller's list do not reach the built value. A null
 * list stays null. toBuilder hands the stored list to a fresh builder, and stub builds its list
 * from item stubs through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActiveOrderTrackingContent_GsonTypeAdapter::class)
data class ActiveOrderTrackingContent(
    @get:JvmName("activeOrderTrackingContentList") val activeOrderTrackingContentList: ImmutableList<ActiveOrderTrackingContentItem>? = null
) {
    fun toBuilder(): Builder =
        Builder(
            activeOrderTrackingContentList
        )

    open class Builder(
        private var activeOrderTrackingContentList: List<ActiveOrderTrackingContentItem>? = null
    ) {

        open fun activeOrderTrackingContentList(activeOrderTrackingContentList: List<ActiveOrderTrackingContentItem>?) =
            apply {
                this.activeOrderTrackingContentList = activeOrderTrackingContentList
            }

        open fun build(): ActiveOrderTrackingContent =
            ActiveOrderTrackingContent(
                activeOrderTrackingContentList = activeOrderTrackingContentList?.let { ImmutableList.copyOf(it) }
            )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder =
            Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()

        @JvmStatic
        fun stub(): ActiveOrderTrackingContent =
            ActiveOrderTrackingContent(
                activeOrderTrackingContentList = RandomUtil.nullableRandomListOf { ActiveOrderTrackingContentItem.stub() }?.let { ImmutableList.copyOf(it) }
            )
    }
}
