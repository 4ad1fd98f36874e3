/*
 * Holds one optional String, content_id, which Gson reads and writes through the named adapter.
 * With no required field, build never throws, and Builder() followed by build() gives an instance
 * whose content_id is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BranchOnboardingMessageCardMetadata_GsonTypeAdapter::class)
data class BranchOnboardingMessageCardMetadata(
    @get:JvmName("content_id") val content_id: String? = null
) {

    /**
     * Builder for [BranchOnboardingMessageCardMetadata].
     */
    class Builder(
        private var content_id: String? = null
    ) {

        /**
         * A null argument is stored as is and clears any content_id set before it.
         */
        fun content_id(content_id: String?) = apply { this.content_id = content_id }
        fun build(): BranchOnboardingMessageCardMetadata {
            return BranchOnboardingMessageCardMetadata(
                content_id = content_id
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            content_id = content_id
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BranchOnboardingMessageCardMetadata {
            // The id comes from RandomUtil's nullable string helper, so code using a stub must
            // allow for null.
            return BranchOnboardingMessageCardMetadata(
                content_id = RandomUtil.nullableRandomString()
            )
        }
    }
}
