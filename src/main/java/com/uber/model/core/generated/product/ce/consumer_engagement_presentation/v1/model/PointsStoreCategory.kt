/*
 * Models a points store category as an immutable, Gson-serializable record whose four fields are
 * all nullable and default to null. Instances come from the constructor, from the Builder, or from
 * copying an existing one through toBuilder and changing only some fields. The companion produces
 * instances with every field filled through RandomUtil helpers.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content
import com.uber.model.core.internal.RandomUtil

/**
 * Stores information about a points store category.
 */
@GsonSerializable(PointsStoreCategory_GsonTypeAdapter::class)
data class PointsStoreCategory(
    /**
     * Points store category uuid.
     */
    @get:JvmName("UUID")
    val UUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID? = null,
    /**
     * Points store category identifier.
     */
    @get:JvmName("identifier")
    val identifier: String? = null,
    /**
     * Points store category display data.
     */
    @get:JvmName("listDisplay")
    val listDisplay: Content? = null,
    /**
     * Rewards belonging to this category.
     */
    @get:JvmName("rewards")
    val rewards: ImmutableList<Reward>? = null
) {
    /**
     * Copies the current field values into a fresh Builder, so edits on the builder never change
     * this instance.
     */
    fun toBuilder(): Builder = Builder(
        UUID = UUID,
        identifier = identifier,
        listDisplay = listDisplay,
        rewards = rewards
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Each field goes through a RandomUtil nullable helper; the UUID is built by passing
        // UUID.Companion::wrap to the helper.
        @JvmStatic
        fun builderWithDefaults() = builder()
            .UUID(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
            .identifier(RandomUtil.nullableRandomString())
            .listDisplay(RandomUtil.nullableOf(Content.Companion::stub))
            .rewards(RandomUtil.nullableRandomListOf(Reward.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * The constructor is internal, so code outside the module starts from builder() or
     * toBuilder(); each setter stores its value and returns this same Builder for chaining.
     */
    open class Builder internal constructor(
        private var UUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID? = null,
        private var identifier: String? = null,
        private var listDisplay: Content? = null,
        private var rewards: List<Reward>? = null
    ) {

        open fun UUID(UUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID?): Builder = apply {
            this.UUID = UUID
        }

        open fun identifier(identifier: String?): Builder = apply {
            this.identifier = identifier
        }

        open fun listDisplay(listDisplay: Content?): Builder = apply {
            this.listDisplay = listDisplay
        }

        open fun rewards(rewards: List<Reward>?): Builder = apply {
            this.rewards = rewards
        }

        /**
         * Rewards are copied into an ImmutableList so later changes to the list given to rewards()
         * do not reach the built object; a null list stays null rather than becoming empty.
         */
        open fun build(): PointsStoreCategory = PointsStoreCategory(
            UUID = UUID,
            identifier = identifier,
            listDisplay = listDisplay,
            rewards = rewards?.let { ImmutableList.copyOf(it) }
        )
    }
}
