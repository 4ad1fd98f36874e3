/*
 * Holds the optional display pieces of an order-verify item detail view as one immutable value,
 * with every field nullable so any subset may be present. Instances come from the constructor, the
 * Gson adapter named in the annotation, or the nested Builder, whose build() turns plain Lists
 * into ImmutableList copies. toBuilder() and build() round-trip a value, so a copy with a few
 * fields changed takes toBuilder(), the setters, then build(). The companion adds an empty
 * builder, a stub whose fields come from RandomUtil helpers, and a builder seeded from such a
 * stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderVerifyItemDetailsMetadata_GsonTypeAdapter::class)
data class OrderVerifyItemDetailsMetadata(
        @get:JvmName("needsAttentionBadge")
        val needsAttentionBadge: TaskBadgeViewModel? = null,
        @get:JvmName("headerTags")
        val headerTags: ImmutableList<TaskBadgeViewModel>? = null,
        @get:JvmName("itemInfo")
        val itemInfo: ImmutableList<TaskListContentViewModel>? = null,
        @get:JvmName("sections")
        val sections: ImmutableList<OrderVerifyItemDetailsMetadataSection>? = null,
        @get:JvmName("needsAttentionBanner")
        val needsAttentionBanner: TaskBannerViewModel? = null,
        @get:JvmName("brandName")
        val brandName: RichText? = null,
        @get:JvmName("quantityBadge")
        val quantityBadge: TaskBadgeViewModel? = null,
        @get:JvmName("locationTag")
        val locationTag: TaskTagViewModel? = null,
        @get:JvmName("updateType")
        val updateType: OrderItemUpdatesType? = null,
        @get:JvmName("packSize")
        val packSize: RichText? = null,
        @get:JvmName("approximateWeightPerUnit")
        val approximateWeightPerUnit: RichText? = null
) {
    /**
     * The ImmutableList properties go straight into the Builder's List parameters, so changing the Builder's
     * list types also means changing this method.
     */
    fun toBuilder(): Builder = Builder(
            needsAttentionBadge = needsAttentionBadge,
            headerTags = headerTags,
            itemInfo = itemInfo,
            sections = sections,
            needsAttentionBanner = needsAttentionBanner,
            brandName = brandName,
            quantityBadge = quantityBadge,
            locationTag = locationTag,
            updateType = updateType,
            packSize = packSize,
            approximateWeightPerUnit = approximateWeightPerUnit
    )
    /**
     * Fields are private vars reachable only through the setters and build(), so one Builder can
     * be reused. Each build() call makes a new instance from the current field values. Lists are
     * copied only at build time, so if a caller changes a list after passing it in, the change
     * shows up in the next build().
     */
    class Builder(
            private var needsAttentionBadge: TaskBadgeViewModel? = null,
            private var headerTags: List<TaskBadgeViewModel>? = null,
            private var itemInfo: List<TaskListContentViewModel>? = null,
            private var sections: List<OrderVerifyItemDetailsMetadataSection>? = null,
            private var needsAttentionBanner: TaskBannerViewModel? = null,
            private var brandName: RichText? = null,
            private var quantityBadge: TaskBadgeViewModel? = null,
            private var locationTag: TaskTagViewModel? = null,
            private var updateType: OrderItemUpdatesType? = null,
            private var packSize: RichText? = null,
            private var approximateWeightPerUnit: RichText? = null
    ) {
        // apply returns this same Builder, so calls chain, as in
        // builder().brandName(a).packSize(b).build(). Passing null clears a value set earlier.
        fun needsAttentionBadge(needsAttentionBadge: TaskBadgeViewModel?) = apply { this.needsAttentionBadge = needsAttentionBadge }
        // Stores the caller's list reference as given; the ImmutableList copy is made later, in
        // build().
        fun headerTags(headerTags: List<TaskBadgeViewModel>?) = apply { this.headerTags = headerTags }
        fun itemInfo(itemInfo: List<TaskListContentViewModel>?) = apply { this.itemInfo = itemInfo }
        fun sections(sections: List<OrderVerifyItemDetailsMetadataSection>?) = apply { this.sections = sections }
        fun needsAttentionBanner(needsAttentionBanner: TaskBannerViewModel?) = apply { this.needsAttentionBanner = needsAttentionBanner }
        fun brandName(brandName: RichText?) = apply { this.brandName = brandName }
        fun quantityBadge(quantityBadge: TaskBadgeViewModel?) = apply { this.quantityBadge = quantityBadge }
        fun locationTag(locationTag: TaskTagViewModel?) = apply { this.locationTag = locationTag }
        // A null here leaves the built value's updateType null; no enum member is filled in by
        // default.
        fun updateType(updateType: OrderItemUpdatesType?) = apply { this.updateType = updateType }
        fun packSize(packSize: RichText?) = apply { this.packSize = packSize }
        fun approximateWeightPerUnit(approximateWeightPerUnit: RichText?) = apply { this.approximateWeightPerUnit = approximateWeightPerUnit }
        // Each list that is not null is passed through ImmutableList.copyOf, because the properties are typed ImmutableList
        // while the Builder holds plain List. A null list stays null and is never replaced by an
        // empty one.
        fun build(): OrderVerifyItemDetailsMetadata = OrderVerifyItemDetailsMetadata(
                needsAttentionBadge = needsAttentionBadge,
                headerTags = headerTags?.let { ImmutableList.copyOf(it) },
                itemInfo = itemInfo?.let { ImmutableList.copyOf(it) },
                sections = sections?.let { ImmutableList.copyOf(it) },
                needsAttentionBanner = needsAttentionBanner,
                brandName = brandName,
                quantityBadge = quantityBadge,
                locationTag = locationTag,
                updateType = updateType,
                packSize = packSize,
                approximateWeightPerUnit = approximateWeightPerUnit
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from a stub rather than an empty Builder, so every field begins with whatever
         * stub() produced and the setters then override chosen ones.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each nested value comes from that type's own stub function passed to a RandomUtil
         * helper, and updateType is drawn from the OrderItemUpdatesType enum class. Lists go
         * through ImmutableList.copyOf just as in build(), so the result matches the declared
         * property types.
         */
        @JvmStatic
        fun stub() = OrderVerifyItemDetailsMetadata(
                needsAttentionBadge = RandomUtil.nullableOf(TaskBadgeViewModel.Companion::stub),
                headerTags = RandomUtil.nullableRandomListOf(TaskBadgeViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) },
                itemInfo = RandomUtil.nullableRandomListOf(TaskListContentViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) },
                sections = RandomUtil.nullableRandomListOf(OrderVerifyItemDetailsMetadataSection.Companion::stub)?.let { ImmutableList.copyOf(it) },
                needsAttentionBanner = RandomUtil.nullableOf(TaskBannerViewModel.Companion::stub),
                brandName = RandomUtil.nullableOf(RichText.Companion::stub),
                quantityBadge = RandomUtil.nullableOf(TaskBadgeViewModel.Companion::stub),
                locationTag = RandomUtil.nullableOf(TaskTagViewModel.Companion::stub),
                updateType = RandomUtil.nullableRandomMemberOf(OrderItemUpdatesType::class.java),
                packSize = RandomUtil.nullableOf(RichText.Companion::stub),
                approximateWeightPerUnit = RandomUtil.nullableOf(RichText.Companion::stub)
        )
    }
}
