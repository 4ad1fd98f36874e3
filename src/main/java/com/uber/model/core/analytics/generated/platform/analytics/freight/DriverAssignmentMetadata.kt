/*
 * Defines an analytics event that describes a driver assignment, with one required driver UUID and
 * optional job, offer, location, page and ranking details. Callers build it directly or through
 * its Builder, which checks that the driver UUID was set. addToMap flattens the event into string
 * key-value pairs under a caller-supplied prefix, and hands the two nested metadata objects their
 * own dotted prefixes. The stub and builderWithDefaults helpers produce instances filled from
 * RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Only driverUUID is non-null, so it is the single field every instance is guaranteed to carry;
 * being a data class, equality and copy cover all eleven fields.
 */
data class DriverAssignmentMetadata(
	@get:JvmName("driverUUID")
	val driverUUID :String,

	@get:JvmName("jobUUID")
	val jobUUID :String? = null,

	@get:JvmName("deadhead")
	val deadhead :String? = null,

	@get:JvmName("currentLocation")
	val currentLocation :String? = null,

	@get:JvmName("driverAssignmentType")
	val driverAssignmentType :DriverAssignmentType? = null,

	@get:JvmName("pageContext")
	val pageContext :PageContextV2? = null,

	@get:JvmName("offerUUID")
	val offerUUID :String? = null,

	@get:JvmName("offerType")
	val offerType :String? = null,

	@get:JvmName("productRequirements")
	val productRequirements :String? = null,

	@get:JvmName("rankingAnalytics")
	val rankingAnalytics :RankingAnalytics? = null,

	@get:JvmName("homeMetadata")
	val homeMetadata :HomeMetadata? = null
) : BaseEvent() {

	/**
	 * Arguments are positional, so their order must match the Builder constructor's parameter
	 * order; swapping two String fields would compile but silently mix up values.
	 */
	fun toBuilder(): Builder = Builder(
		driverUUID,
		jobUUID,
		deadhead,
		currentLocation,
		driverAssignmentType,
		pageContext,
		offerUUID,
		offerType,
		productRequirements,
		rankingAnalytics,
		homeMetadata,
	)

	/**
	 * Null fields write no key rather than a "null" value, and put overwrites any existing entry
	 * with the same key; with prefix "e." and only driverUUID "d1" set, the map gains just
	 * "e.driverUUID" -> "d1".
	 */
	override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		// Written unconditionally because the constructor forbids a null driverUUID.
		map.put(prefix+"driverUUID", driverUUID.toString())
		jobUUID?.let {
			map.put(prefix+"jobUUID", it.toString())
		}
		deadhead?.let {
			map.put(prefix+"deadhead", it.toString())
		}
		currentLocation?.let {
			map.put(prefix+"currentLocation", it.toString())
		}
		driverAssignmentType?.let {
			map.put(prefix+"driverAssignmentType", it.toString())
		}
		pageContext?.let {
			// pageContext is stored as one entry from its toString, unlike the two nested objects
			// below, which add their own keys.
			map.put(prefix+"pageContext", it.toString())
		}
		offerUUID?.let {
			map.put(prefix+"offerUUID", it.toString())
		}
		offerType?.let {
			map.put(prefix+"offerType", it.toString())
		}
		productRequirements?.let {
			map.put(prefix+"productRequirements", it.toString())
		}
		// With an empty prefix, every key added here starts with "rankingAnalytics.".
		rankingAnalytics?.addToMap(prefix + "rankingAnalytics.", map)
		homeMetadata?.addToMap(prefix + "homeMetadata.", map)
	}

	/**
	 * Builder class for DriverAssignmentMetadata
	 */
	class Builder(
		private var driverUUID :String? = null,
		private var jobUUID :String? = null,
		private var deadhead :String? = null,
		private var currentLocation :String? = null,
		private var driverAssignmentType :DriverAssignmentType? = null,
		private var pageContext :PageContextV2? = null,
		private var offerUUID :String? = null,
		private var offerType :String? = null,
		private var productRequirements :String? = null,
		private var rankingAnalytics :RankingAnalytics? = null,
		private var homeMetadata :HomeMetadata? = null
	) {

		/**
		 * Each setter returns the same Builder through apply, so calls can be chained before
		 * build().
		 */
		fun driverUUID(driverUUID :String) = apply { this.driverUUID = driverUUID }
		fun jobUUID(jobUUID :String?) = apply { this.jobUUID = jobUUID }
		fun deadhead(deadhead :String?) = apply { this.deadhead = deadhead }
		fun currentLocation(currentLocation :String?) = apply { this.currentLocation = currentLocation }
		fun driverAssignmentType(driverAssignmentType :DriverAssignmentType?) = apply { this.driverAssignmentType = driverAssignmentType }
		fun pageContext(pageContext :PageContextV2?) = apply { this.pageContext = pageContext }
		fun offerUUID(offerUUID :String?) = apply { this.offerUUID = offerUUID }
		fun offerType(offerType :String?) = apply { this.offerType = offerType }
		fun productRequirements(productRequirements :String?) = apply { this.productRequirements = productRequirements }
		fun rankingAnalytics(rankingAnalytics :RankingAnalytics?) = apply { this.rankingAnalytics = rankingAnalytics }
		fun homeMetadata(homeMetadata :HomeMetadata?) = apply { this.homeMetadata = homeMetadata }
		/**
		 * Turns the Builder's nullable driverUUID into the event's non-null field; every other
		 * field passes through unchanged, null included.
		 */
		fun build(): DriverAssignmentMetadata {
			// A missing required field is reported before the exception is thrown
			val driverUUID = this.driverUUID ?: run {
				val e = NullPointerException("driverUUID is null!")
				Logger.tag("analytics_event_creation_failed").error("driverUUID is null!")
				throw e
			}

			// Positional order here must match the primary constructor, as in toBuilder.
			return DriverAssignmentMetadata(
				driverUUID,
				jobUUID,
				deadhead,
				currentLocation,
				driverAssignmentType,
				pageContext,
				offerUUID,
				offerType,
				productRequirements,
				rankingAnalytics,
				homeMetadata,
			)
		}
	}

	/**
	 * Uses the runtime class's simple name; since a data class cannot be subclassed, this is the
	 * name of this class.
	 */
	override fun schemaName() = this::class.java.simpleName

	companion object {

		/**
		 * Starts with every field null, so build() throws unless driverUUID(...) is called first.
		 */
		@JvmStatic
		fun builder() = Builder()

		/**
		 * Starts from a stub, so driverUUID is already set and build() can succeed without further
		 * calls.
		 */
		@JvmStatic
		fun builderWithDefaults(): Builder {
			return DriverAssignmentMetadata.stub().toBuilder()
		}

		/**
		 * Fills driverUUID from randomString and every other field from RandomUtil's nullable
		 * helpers; the nested objects come from their own stub functions.
		 */
		@JvmStatic
		fun stub() = DriverAssignmentMetadata(
			driverUUID = RandomUtil.randomString(),
			jobUUID = RandomUtil.nullableRandomString(),
			deadhead = RandomUtil.nullableRandomString(),
			currentLocation = RandomUtil.nullableRandomString(),
			driverAssignmentType = RandomUtil.nullableRandomMemberOf(DriverAssignmentType::class.java),
			pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
			offerUUID = RandomUtil.nullableRandomString(),
			offerType = RandomUtil.nullableRandomString(),
			productRequirements = RandomUtil.nullableRandomString(),
			rankingAnalytics = RandomUtil.nullableOf(RankingAnalytics::stub),
			homeMetadata = RandomUtil.nullableOf(HomeMetadata::stub),
		)
	}
}
