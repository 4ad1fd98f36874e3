/*
 * Holds the facility card shown to users: a business name, location text lines and a coordinate
 * are required, while a load-type badge, lead time and dwell time are optional. Instances come
 * from the constructor, from an empty Builder, or from a Builder seeded with random stub values.
 * toBuilder() copies an existing card into a Builder for edits. build() rejects missing required
 * fields and snapshots the line list into an ImmutableList.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FacilityBusinessCard_GsonTypeAdapter::class)
data class FacilityBusinessCard(
	@get:JvmName("businessName")
	val businessName: String,

	@get:JvmName("locationTextLines")
	val locationTextLines: ImmutableList<String>,

	@get:JvmName("coordinate")
	val coordinate: Coordinate,

	@get:JvmName("loadTypeAnnotation")
	val loadTypeAnnotation: BadgeViewModel? = null,

	@get:JvmName("leadTime")
	val leadTime: RichText? = null,

	@get:JvmName("dwellTime")
	val dwellTime: RichText? = null
)
{
	companion object
	{
		@JvmStatic
		fun builderWithDefaults(): Builder
		{
			// Seeds the builder from stub(), so the three required fields already hold random
			// values and build() succeeds without setting them.
			return stub().toBuilder()
		}

		@JvmStatic
		fun builder(): Builder
		{
			// Starts empty, so build() throws NullPointerException until businessName,
			// locationTextLines and coordinate are all set.
			return Builder()
		}

		// Creates an instance filled with random values.
		@JvmStatic
		fun stub(): FacilityBusinessCard
		{
			return FacilityBusinessCard(
				businessName = RandomUtil.randomString(),
				locationTextLines = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
				coordinate = Coordinate.stub(),
				loadTypeAnnotation = RandomUtil.nullableOf(BadgeViewModel.Companion::stub),
				leadTime = RandomUtil.nullableOf(RichText.Companion::stub),
				dwellTime = RandomUtil.nullableOf(RichText.Companion::stub)
			)
		}
	}

	/**
	 * Passes the current values into a new Builder, so edits to the builder never change this
	 * instance.
	 */
	fun toBuilder(): Builder
	{
		return Builder(
			businessName,
			locationTextLines,
			coordinate,
			loadTypeAnnotation,
			leadTime,
			dwellTime
		)
	}

	class Builder(
		private var businessName: String? = null,
		private var locationTextLines: List<String>? = null,
		private var coordinate: Coordinate? = null,
		private var loadTypeAnnotation: BadgeViewModel? = null,
		private var leadTime: RichText? = null,
		private var dwellTime: RichText? = null
	)
	{
		fun businessName(businessName: String): Builder
		{
			this.businessName = businessName
			return this
		}

		/**
		 * Keeps the caller's list reference until build() copies it, so changes made to that list
		 * before build() appear in the result.
		 */
		fun locationTextLines(locationTextLines: List<String>): Builder
		{
			this.locationTextLines = locationTextLines
			return this
		}

		fun coordinate(coordinate: Coordinate): Builder
		{
			this.coordinate = coordinate
			return this
		}

		/**
		 * Accepts null, which clears an optional value.
		 */
		fun loadTypeAnnotation(loadTypeAnnotation: BadgeViewModel?): Builder
		{
			this.loadTypeAnnotation = loadTypeAnnotation
			return this
		}

		fun leadTime(leadTime: RichText?): Builder
		{
			this.leadTime = leadTime
			return this
		}

		fun dwellTime(dwellTime: RichText?): Builder
		{
			this.dwellTime = dwellTime
			return this
		}

		fun build(): FacilityBusinessCard
		{
			// Required fields are checked in declaration order, so with all three missing the
			// message names businessName. ImmutableList.copyOf also throws if any line is null.
			return FacilityBusinessCard(
				this.businessName ?: throw NullPointerException("businessName is null!"),
				this.locationTextLines?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("locationTextLines is null!"),
				this.coordinate ?: throw NullPointerException("coordinate is null!"),
				this.loadTypeAnnotation,
				this.leadTime,
				this.dwellTime
			)
		}
	}
}
