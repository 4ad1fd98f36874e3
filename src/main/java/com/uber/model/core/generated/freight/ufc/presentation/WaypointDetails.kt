/*
 * Holds the details shown for one waypoint: a required UUID and card list, plus an optional
 * facility UUID, title and action. Instances are made directly, or through a Builder that starts
 * empty from builder(), from an existing object via toBuilder(), or from random stub values via
 * builderWithDefaults(). In every Builder path, build() is the step that checks the two required
 * fields. The GsonSerializable annotation names the type adapter used for JSON.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WaypointDetails_GsonTypeAdapter::class)
data class WaypointDetails(

	/* The waypoint's uuid to identify which waypoint the details belong to */
	@get:JvmName("waypointUUID")
	val waypointUUID: UUID,

	/* the cards acting as the presentation for waypoint details sheet */
	@get:JvmName("cards")
	val cards: ImmutableList<WaypointDetailCard>,

	/* Identifier of business facility related to the waypoint, if and only if
	 * the business facility is present */
	@get:JvmName("businessFacilityUUID")
	val businessFacilityUUID: UUID? = null,

	/* Title for the waypoint details */
	@get:JvmName("title")
	val title: String? = null,
	@get:JvmName("action")
	val action: WaypointDetailsAction? = null
) {

	/**
	 * Copies the current values into a new Builder, so a caller can change a few fields and
	 * rebuild without restating the rest.
	 */
	fun toBuilder(): Builder = Builder(
		waypointUUID = waypointUUID,
		cards = cards,
		businessFacilityUUID = businessFacilityUUID,
		title = title,
		action = action
	)

	class Builder(
		private var waypointUUID: UUID? = null,
		private var cards: List<WaypointDetailCard>? = null,
		private var businessFacilityUUID: UUID? = null,
		private var title: String? = null,
		private var action: WaypointDetailsAction? = null
	) {
		fun waypointUUID(waypointUUID: UUID) = apply { this.waypointUUID = waypointUUID }

		fun cards(cards: List<WaypointDetailCard>) = apply { this.cards = cards }

		fun businessFacilityUUID(businessFacilityUUID: UUID?) = apply { this.businessFacilityUUID = businessFacilityUUID }

		fun title(title: String?) = apply { this.title = title }

		fun action(action: WaypointDetailsAction?) = apply { this.action = action }

		// Throws NullPointerException naming the field if waypointUUID or cards was never set.
		// Cards are copied into an ImmutableList, so later changes to the list handed to cards()
		// do not reach the built object.
		fun build() = WaypointDetails(
			waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
			cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
			businessFacilityUUID = businessFacilityUUID,
			title = title,
			action = action
		)
	}

	companion object {

		@JvmStatic
		fun builder() = Builder()

		/**
		 * The stub already sets both required fields, so build() succeeds even if the caller sets
		 * nothing.
		 */
		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		/**
		 * Fills every field with random values; the optional fields come from nullable helpers, so
		 * tests should not assume they are present.
		 */
		@JvmStatic
		fun stub() = WaypointDetails(
			waypointUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
			cards = ImmutableList.copyOf(RandomUtil.randomListOf { WaypointDetailCard.stub() }),
			businessFacilityUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
			title = RandomUtil.nullableRandomString(),
			action = RandomUtil.nullableOf { WaypointDetailsAction.stub() }
		)
	}
}
