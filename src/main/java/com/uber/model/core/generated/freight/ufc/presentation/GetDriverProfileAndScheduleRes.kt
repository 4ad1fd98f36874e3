/*
 * Models a response holding a required immutable list of feed card groups and an optional
 * continuation token string. The annotation names its Gson type adapter class. Values round-trip
 * through toBuilder() and build(), which rejects a missing group list and copies it into an
 * ImmutableList.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetDriverProfileAndScheduleRes_GsonTypeAdapter::class)
data class GetDriverProfileAndScheduleRes(
	@get:JvmName("feedCardGroups") val feedCardGroups: ImmutableList<FeedCardGroup>,
	@get:JvmName("continuousToken") val continuousToken: String? = null,
) {

	/**
	 * feedCardGroups goes back in as a List, so build() passes it through ImmutableList.a again.
	 */
	fun toBuilder(): Builder = Builder(feedCardGroups, continuousToken)

	open class Builder(
		private var feedCardGroups: List<FeedCardGroup>? = null,
		private var continuousToken: String? = null,
	) {

		open fun feedCardGroups(feedCardGroups: List<FeedCardGroup>): Builder {
			this.feedCardGroups = feedCardGroups
			return this
		}

		open fun continuousToken(continuousToken: String?): Builder {
			this.continuousToken = continuousToken
			return this
		}

		// Throws NullPointerException only if feedCardGroups was never set. An empty list is
		// accepted and yields a value with no groups.
		open fun build(): GetDriverProfileAndScheduleRes =
			GetDriverProfileAndScheduleRes(
				feedCardGroups = feedCardGroups?.let { ImmutableList.copyOf(it) }
					?: throw NullPointerException("feedCardGroups is null!"),
				continuousToken = continuousToken,
			)
	}

	companion object {

		@JvmStatic
		fun builder(): Builder = Builder()

		/**
		 * Starts from stub(), so the groups and the token hold RandomUtil output rather than fixed
		 * defaults. Call feedCardGroups() to replace them before build().
		 */
		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		@JvmStatic
		fun stub(): GetDriverProfileAndScheduleRes = GetDriverProfileAndScheduleRes(
			feedCardGroups = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCardGroup.Companion::stub)),
			continuousToken = RandomUtil.nullableRandomString(),
		)
	}
}
