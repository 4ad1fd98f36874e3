package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

/**
 * Gson uses the named adapter class for this type; every field is nullable and defaults to null,
 * so a no-argument instance has all four null.
 */
@GsonSerializable(RewardsGameMetadata_GsonTypeAdapter::class)
data class RewardsGameMetadata(
		@get:JvmName("uuid") val uuid: UUID? = null ,
		@get:JvmName("onboardingTimeInMillis") val onboardingTimeInMillis: Instant? = null ,
		@get:JvmName("expirationTimeInMillis") val expirationTimeInMillis: Instant? = null ,
		@get:JvmName("name") val name: String? = null ) {

	/**
	 * Builder holds mutable copies of the four fields; each build() makes a new instance from its
	 * current values, so one builder can be reused.
	 */
	class Builder internal constructor (
		private var uuid: UUID? = null,
		private var onboardingTimeInMillis: Instant? = null,
		private var expirationTimeInMillis: Instant? = null,
		private var name: String? = null
	) {

		/**
		 * Setters return this builder through apply for chaining; passing null clears the field.
		 */
		fun uuid(uuid: UUID?) = apply { this.uuid = uuid }

		fun onboardingTimeInMillis(onboardingTimeInMillis: Instant?) = apply { this.onboardingTimeInMillis = onboardingTimeInMillis }

		fun expirationTimeInMillis(expirationTimeInMillis: Instant?) = apply { this.expirationTimeInMillis = expirationTimeInMillis }

		fun name(name: String?) = apply { this.name = name }

		fun build(): RewardsGameMetadata =
				RewardsGameMetadata(
						uuid = uuid,
						onboardingTimeInMillis = onboardingTimeInMillis,
						expirationTimeInMillis = expirationTimeInMillis,
						name = name
				)
	}

	/**
	 * Edits to the returned builder leave this instance unchanged.
	 */
	fun toBuilder() = Builder(
			uuid = uuid,
			onboardingTimeInMillis = onboardingTimeInMillis,
			expirationTimeInMillis = expirationTimeInMillis,
			name = name
	)

	companion object {

		@JvmStatic
		fun builder() = Builder(

		)

		// Each field comes from a RandomUtil call; both Instant fields use Instant.ofEpochMilli on
		// randomLongWithBounds(0L).
		@JvmStatic
		fun builderWithDefaults() = Builder(
				uuid = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
				onboardingTimeInMillis = RandomUtil.nullableOf {Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))   } ,
				expirationTimeInMillis = RandomUtil.nullableOf {Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))   } ,
				name = RandomUtil.nullableRandomString()
		)

		// Same as builderWithDefaults().build().
		@JvmStatic
		fun stub() = builderWithDefaults().build()
	}
}
