package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.ActionType
import com.uber.model.core.internal.RandomUtil

/**
 * Data model for a redeem action.
 *
 * @param type The type of action.
 * @param deepLink The deep link of the action.
 */
@GsonSerializable(RedeemAction_GsonTypeAdapter::class)
data class RedeemAction(
    @get:JvmName("type") val type: ActionType? = null,
    @get:JvmName("deepLink") val deepLink: String? = null,
) {
    /**
     * Builder for [RedeemAction].
     */
    class Builder(
        private var type: ActionType? = null,
        private var deepLink: String? = null,
    ) {
        /**
         * Returns this same builder so calls can be chained. Passing null clears the type, since
         * every field here is optional.
         */
        fun type(type: ActionType?) = apply { this.type = type }
        /**
         * The link is stored as given, with no format check. An empty string is kept as it is and
         * is not turned into null.
         */
        fun deepLink(deepLink: String?) = apply { this.deepLink = deepLink }

        /**
         * Does no validation, so a builder with nothing set yields an action with both fields
         * null. Each call makes a fresh instance, so later setter calls do not change actions
         * already built.
         */
        fun build(): RedeemAction =
            RedeemAction(
                type = type,
                deepLink = deepLink,
            )
    }

    /**
     * Companion for [RedeemAction].
     */
    companion object {
        /**
         * Returns a new [Builder].
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Utility method to help with testing. Returns a builder with dummy data.
         *
         * @return Returns a builder with dummy data and a build method that returns an instance of [RedeemAction].
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder()
                .type(RandomUtil.nullableRandomMemberOf(ActionType::class.java))
                .deepLink(RandomUtil.nullableRandomString())

        /**
         * Utility method to help with testing. Returns an instance of [RedeemAction] with dummy data.
         *
         * @return Returns an instance of [RedeemAction] with dummy data.
         */
        @JvmStatic
        fun stub(): RedeemAction = builderWithDefaults().build()
    }

    /**
     * Convert this immutable object to a [Builder], changing the builder's values will not mutate this
     * object, as it is immutable.
     *
     * @return Returns a builder instance with the same values of this immutable object.
     */
    fun toBuilder(): Builder = Builder(type, deepLink)
}
