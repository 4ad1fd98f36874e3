/*
 * Holds a rewards game footer as an immutable value with optional content and an optional list of
 * links. Changes go through the mutable Builder, reached by toBuilder or builder, and build
 * creates a new footer. The companion's stub path fills both fields through RandomUtil with stubs
 * of the nested types.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameFooter_GsonTypeAdapter::class)
data class RewardsGameFooter(
    @get:JvmName("content") val content: RewardsGameContent? = null,
    @get:JvmName("links") val links: ImmutableList<RewardsGameFooterLink>? = null
) {

    /**
     * The stored ImmutableList is handed over as a plain List, and build copies it again.
     */
    fun toBuilder(): Builder {
        return Builder(
            content = content,
            links = links
        )
    }

    open class Builder(
        private var content: RewardsGameContent? = null,
        private var links: List<RewardsGameFooterLink>? = null
    ) {
        open fun content(content: RewardsGameContent?): Builder = apply { this.content = content }
        open fun links(links: List<RewardsGameFooterLink>?): Builder = apply { this.links = links }
        /**
         * A null list stays null; otherwise it is copied into an ImmutableList, so later changes
         * to the list given to links do not reach the built footer.
         */
        open fun build(): RewardsGameFooter {
            return RewardsGameFooter(
                content = content,
                links = links?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder(
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Both fields are filled through RandomUtil wrappers around the nested types' stub
            // methods.
            return builder()
                .content(RandomUtil.nullableOf { RewardsGameContent.stub() })
                .links(RandomUtil.nullableRandomListOf {
                    RewardsGameFooterLink.stub()
                })
        }

        @JvmStatic
        fun stub(): RewardsGameFooter {
            return builderWithDefaults().build()
        }
    }
}
