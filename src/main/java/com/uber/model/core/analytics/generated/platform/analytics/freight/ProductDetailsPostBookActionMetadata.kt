/*
 * Holds one analytics event about a post-booking action on a product and flattens it into a string
 * map for logging. Instances come from the constructor, from the Builder, or from stub(), which
 * fills fields with random values. toBuilder and builderWithDefaults copy an instance into a
 * Builder so single fields can be changed. addToMap writes the required UUID and only the optional
 * fields that are non-null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class ProductDetailsPostBookActionMetadata(
    @get:JvmName("productUUID") val productUUID: String,
    @get:JvmName("postBookAction") val postBookAction: PostBookAction? = null,
    @get:JvmName("productRequirements") val productRequirements: String? = null,
    @get:JvmName("rankingAnalytics") val rankingAnalytics: RankingAnalytics? = null,
    @get:JvmName("homeMetadata") val homeMetadata: HomeMetadata? = null,
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(productUUID, postBookAction, productRequirements, rankingAnalytics, homeMetadata)
    }

    /**
     * Every field is nullable here, including productUUID, so a partly filled builder is allowed
     * until build checks it.
     */
    class Builder(
        private var productUUID: String? = null,
        private var postBookAction: PostBookAction? = null,
        private var productRequirements: String? = null,
        private var rankingAnalytics: RankingAnalytics? = null,
        private var homeMetadata: HomeMetadata? = null,
    ) {
        fun productUUID(productUUID: String) = this.apply { this.productUUID = productUUID }
        fun postBookAction(postBookAction: PostBookAction?) = this.apply { this.postBookAction = postBookAction }
        fun productRequirements(productRequirements: String?) = this.apply { this.productRequirements = productRequirements }

        fun rankingAnalytics(rankingAnalytics: RankingAnalytics?) = this.apply { this.rankingAnalytics = rankingAnalytics }
        fun homeMetadata(homeMetadata: HomeMetadata?) = this.apply { this.homeMetadata = homeMetadata }
        fun build(): ProductDetailsPostBookActionMetadata {
            return ProductDetailsPostBookActionMetadata(
                productUUID = productUUID
                    ?: throw NullPointerException("productUUID is null!").also {
                            Logger
                                .forKey("analytics_event_creation_failed")
                                .error("productUUID is null!")
                        },
                postBookAction = postBookAction,
                productRequirements = productRequirements,
                rankingAnalytics = rankingAnalytics,
                homeMetadata = homeMetadata,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Any field the caller does not override keeps its random stub value, and optional
            // fields may already be null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub() = ProductDetailsPostBookActionMetadata(
            productUUID = RandomUtil.randomString(),
            postBookAction = RandomUtil.nullableRandomMemberOf(PostBookAction::class.java),
            productRequirements = RandomUtil.nullableRandomString(),
            rankingAnalytics = RandomUtil.nullableOf {
                RankingAnalytics.stub()
            },
            homeMetadata = RandomUtil.nullableOf {
                HomeMetadata.stub()
            },
        )
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}productUUID"] = productUUID
        // Null optional fields leave their key out of the map entirely rather than writing a
        // "null" value.
        postBookAction?.run { map["${prefix}postBookAction"] = this.toString() }
        productRequirements?.run { map["${prefix}productRequirements"] = this.toString() }
        // Nested objects get the prefix extended with the field name and a dot, so prefix "e."
        // becomes "e.rankingAnalytics.".
        rankingAnalytics?.addToMap("${prefix}rankingAnalytics.", map)
        homeMetadata?.addToMap("${prefix}homeMetadata.", map)
    }

     override fun schemaName(): String {
        // The schema name is the runtime simple class name, so renaming the class changes what is
        // reported.
        return javaClass.simpleName
    }
}
