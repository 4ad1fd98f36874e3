/*
 * Holds a rewards messaging response in which all six fields are optional and default to null, and
 * the annotation ties the class to a Gson type adapter. Instances come from the constructor or
 * from the nested Builder. toBuilder copies the current values into a Builder so that selected
 * fields can be changed and a new object built. Builder takes plain lists and build turns each
 * non-null one into an ImmutableList. The companion gives an empty builder and random stubs for
 * tests.
 */
package com.uber.model.core.generated.crack.lunagateway.rewards_messaging

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetRewardsMessagingResponse_GsonTypeAdapter::class)
data class GetRewardsMessagingResponse(
    /** Optional */
    @get:JvmName("onboardPrompt")
    val onboardPrompt: OnboardPrompt? = null,
    @get:JvmName("rewardsBar")
    val rewardsBar: RewardsBar? = null,
    @get:JvmName("rewardsMessages")
    val rewardsMessages: ImmutableList<RewardsMessage>? = null,
    @get:JvmName("rewardsHubBar")
    val rewardsHubBar: RewardsHubBar? = null,
    @get:JvmName("pointEarnAccelerators")
    val pointEarnAccelerators: ImmutableList<PointEarnAccelerator>? = null,
    @get:JvmName("pointEarnCards")
    val pointEarnCards: ImmutableList<RewardsHubCard>? = null
) {

        /**
         * Fields are passed through unchanged, so toBuilder().build() with no setter calls yields
         * an object equal to this one.
         */
        fun toBuilder(): Builder =
            Builder(
                onboardPrompt = onboardPrompt,
                rewardsBar = rewardsBar,
                rewardsMessages = rewardsMessages,
                rewardsHubBar = rewardsHubBar,
                pointEarnAccelerators = pointEarnAccelerators,
                pointEarnCards = pointEarnCards
            )

        /**
         * Lists are typed List<out T>, so a mutable list or a list of a subtype is accepted here
         * and copied only when build runs.
         */
        class Builder(
            private var onboardPrompt: OnboardPrompt? = null,
            private var rewardsBar: RewardsBar? = null,
            private var rewardsMessages: List<out RewardsMessage>? = null,
            private var rewardsHubBar: RewardsHubBar? = null,
            private var pointEarnAccelerators: List<out PointEarnAccelerator>? = null,
            private var pointEarnCards: List<out RewardsHubCard>? = null
        ) {

            // Like every setter below, this returns the same builder for chaining, and passing
            // null leaves the field absent rather than empty.
            fun onboardPrompt(onboardPrompt: OnboardPrompt?): Builder =
                apply { this.onboardPrompt = onboardPrompt }

            fun rewardsBar(rewardsBar: RewardsBar?): Builder =
                apply { this.rewardsBar = rewardsBar }

            fun rewardsMessages(rewardsMessages: List<out RewardsMessage>?): Builder =
                apply { this.rewardsMessages = rewardsMessages }

            fun rewardsHubBar(rewardsHubBar: RewardsHubBar?): Builder =
                apply { this.rewardsHubBar = rewardsHubBar }

            fun pointEarnAccelerators(pointEarnAccelerators: List<out PointEarnAccelerator>?): Builder =
                apply { this.pointEarnAccelerators = pointEarnAccelerators }

            fun pointEarnCards(pointEarnCards: List<out RewardsHubCard>?): Builder =
                apply { this.pointEarnCards = pointEarnCards }

            // A null list stays null, and a non-null one is copied. For example, after passing a
            // two-item ArrayList and then adding a third item to it, the built object still holds
            // two. ImmutableList.copyOf throws on null elements.
            fun build(): GetRewardsMessagingResponse =
                GetRewardsMessagingResponse(
                    onboardPrompt,
                    rewardsBar,
                    this.rewardsMessages?.let { ImmutableList.copyOf(it) },
                    rewardsHubBar,
                    this.pointEarnAccelerators?.let { ImmutableList.copyOf(it) },
                    this.pointEarnCards?.let { ImmutableList.copyOf(it) }
                )
        }

        companion object {
            /**
             * All fields start as null.
             */
            @JvmStatic
            fun builder(): Builder =
                Builder()

            /**
             * RandomUtil fills each field independently with either null or stub data, so two
             * calls can produce different builders.
             */
            @JvmStatic
            fun builderWithDefaults(): Builder =
                builder()
                    .onboardPrompt(
                        RandomUtil.nullableOf(OnboardPrompt.Companion::stub)
                    )
                    .rewardsBar(
                        RandomUtil.nullableOf(RewardsBar.Companion::stub)
                    )
                    .rewardsMessages(
                        RandomUtil.nullableRandomListOf(RewardsMessage.Companion::stub)
                    )
                    .rewardsHubBar(
                        RandomUtil.nullableOf(RewardsHubBar.Companion::stub)
                    )
                    .pointEarnAccelerators(
                        RandomUtil.nullableRandomListOf(PointEarnAccelerator.Companion::stub)
                    )
                    .pointEarnCards(
                        RandomUtil.nullableRandomListOf(RewardsHubCard.Companion::stub)
                    )

            /**
             * Because it builds from random defaults, repeated calls can return unequal objects.
             */
            @JvmStatic
            fun stub(): GetRewardsMessagingResponse =
                builderWithDefaults().build()
        }
}
