/*
 * Holds an optional reward status and an optional content description, both defaulting to null.
 * Instances are built through a mutable Builder, and toBuilder copies an existing one so single
 * fields can be changed. The companion's stub helpers fill the fields randomly, and either field
 * may come out null.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DisplayRewardStatus_GsonTypeAdapter::class)
data class DisplayRewardStatus(
	@get:JvmName("rewardStatus") open val rewardStatus: RewardStatus? = null,
	@get:JvmName("statusDescription") open val statusDescription: Content? = null
) {
	open class Builder(
		private var rewardStatus: RewardStatus? = null,
		private var statusDescription: Content? = null
	) {
		open fun rewardStatus(rewardStatus: RewardStatus?): Builder = apply { this.rewardStatus = rewardStatus }
		open fun statusDescription(statusDescription: Content?): Builder = apply { this.statusDescription = statusDescription }
		/**
		 * Each call makes a new instance from the builder's current values, so the builder can be
		 * changed and reused.
		 */
		open fun build(): DisplayRewardStatus = DisplayRewardStatus(
			rewardStatus = rewardStatus,
			statusDescription = statusDescription
		)
	}

	open fun toBuilder(): Builder = Builder(
		rewardStatus = rewardStatus,
		statusDescription = statusDescription
	)

	companion object {
		@JvmStatic
		fun builder() = Builder()

		@JvmStatic
		fun builderWithDefaults() = builder()
			.rewardStatus(RandomUtil.nullableRandomMemberOf(RewardStatus::class.java))
			.statusDescription(RandomUtil.nullableOf { Content.stub() })

		@JvmStatic
		fun stub() = builderWithDefaults().build()
	}
}
