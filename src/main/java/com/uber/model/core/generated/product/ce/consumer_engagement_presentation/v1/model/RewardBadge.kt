/*
 * Holds a reward badge's three optional fields (UUID, identifier, display content) as an immutable
 * value that Gson serializes through its named type adapter. Values move into a Builder through
 * toBuilder and back into a new instance through build. The companion factories hand out empty
 * builders or ones prefilled through RandomUtil.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardBadge_GsonTypeAdapter::class)
data class RewardBadge(
    @get:JvmName("UUID") val UUID: UUID? = null,
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("display") val display: Content? = null
) {

    /**
     * Copies all three properties into a new Builder, so edits made through the builder never
     * alter this instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            uuid = UUID,
            identifier = identifier,
            display = display
        )
    }

    class Builder(
        private var uuid: UUID? = null,
        private var identifier: String? = null,
        private var display: Content? = null
    ) {

        /**
         * Each setter assigns inside apply and returns the same builder, so calls chain; passing
         * null clears the field.
         */
        fun UUID(uuid: UUID?) = apply { this.uuid = uuid }

        fun identifier(identifier: String?) = apply { this.identifier = identifier }

        fun display(display: Content?) = apply { this.display = display }

        fun build(): RewardBadge {
            return RewardBadge(
                UUID = uuid,
                identifier = identifier,
                display = display
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            val builder = builder()
            // The random value is wrapped through UUID.wrap into the typed UUID.
            builder.UUID(RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) })
            builder.identifier(RandomUtil.nullableRandomString())
            // Display comes from Content.stub, wrapped in the nullable helper.
            builder.display(RandomUtil.nullableOf { Content.stub() })
            return builder
        }

        @JvmStatic
        fun stub(): RewardBadge {
            // Builds from builderWithDefaults, so the result carries the same RandomUtil-filled
            // fields.
            return builderWithDefaults().build()
        }
    }
}
