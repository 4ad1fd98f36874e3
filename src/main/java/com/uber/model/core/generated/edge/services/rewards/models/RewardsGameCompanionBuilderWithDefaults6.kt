/*
 * Produces a RewardsGameSectionType on each call by passing that type's Java class to
 * RandomUtil.randomMemberOf; holds no state.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.internal.RandomUtil

internal object RewardsGameCompanionBuilderWithDefaults6 : () -> RewardsGameSectionType {
	override operator fun invoke() = RandomUtil.randomMemberOf(RewardsGameSectionType::class.java)
}
