/*
 * Holds an immutable request with four optional settings: a fetch limit, a sort type, a search
 * type and a device push-notification flag, each null unless given. Gson serializes it through the
 * adapter named in the annotation. Builder keeps its own mutable copies of the fields, and build()
 * turns them into a new instance. toBuilder() goes the other way, so instance, then builder, then
 * build() yields a changed copy; copy() does the same in one call. Equality, hashing, toString and
 * destructuring all read the open accessors, so a subclass that overrides an accessor changes them
 * too.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchSearchType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchesSortType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSavedSearchesFeedReq_GsonTypeAdapter::class)
open class GetSavedSearchesFeedReq(
	private val fetchLimit: Int? = null,
	private val sortType: SavedSearchesSortType? = null,
	private val searchType: SavedSearchSearchType? = null,
	private val isDevicePushNotificationEnabled: Boolean? = null
) {

	/**
	 * Accessors are open, and every other member reads fields through them rather than directly.
	 */
	open fun fetchLimit(): Int? = fetchLimit

	open fun sortType(): SavedSearchesSortType? = sortType

	open fun searchType(): SavedSearchSearchType? = searchType

	open fun isDevicePushNotificationEnabled(): Boolean? = isDevicePushNotificationEnabled

	open class Builder(
		private var fetchLimit: Int? = null,
		private var sortType: SavedSearchesSortType? = null,
		private var searchType: SavedSearchSearchType? = null,
		private var isDevicePushNotificationEnabled: Boolean? = null
	) {

		/**
		 * Returns this same builder so calls chain; passing null clears a value set earlier.
		 */
		open fun fetchLimit(fetchLimit: Int?): Builder {
			return this.apply {
				this.fetchLimit = fetchLimit
			}
		}

		open fun sortType(sortType: SavedSearchesSortType?): Builder {
			return this.apply {
				this.sortType = sortType
			}
		}

		open fun searchType(searchType: SavedSearchSearchType?): Builder {
			return this.apply {
				this.searchType = searchType
			}
		}

		open fun isDevicePushNotificationEnabled(isDevicePushNotificationEnabled: Boolean?): Builder {
			return this.apply {
				this.isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
			}
		}

		/**
		 * Each call makes a new instance from the builder's current values, so one builder can
		 * build several requests and later setter calls leave earlier results as they were.
		 */
		open fun build(): GetSavedSearchesFeedReq {
			return GetSavedSearchesFeedReq(
				fetchLimit = fetchLimit,
				sortType = sortType,
				searchType = searchType,
				isDevicePushNotificationEnabled = isDevicePushNotificationEnabled
			)
		}
	}

	open fun toBuilder(): Builder {
		return Builder(
			fetchLimit = fetchLimit(),
			sortType = sortType(),
			searchType = searchType(),
			isDevicePushNotificationEnabled = isDevicePushNotificationEnabled()
		)
	}

	/**
	 * Lets callers destructure in declared order, e.g. val (limit, sort, search, push) = req.
	 */
	operator fun component1(): Int? = fetchLimit()

	operator fun component2(): SavedSearchesSortType? = sortType()

	operator fun component3(): SavedSearchSearchType? = searchType()

	operator fun component4(): Boolean? = isDevicePushNotificationEnabled()

	/**
	 * Each parameter defaults to the current accessor value, so copy(fetchLimit = 10) changes only
	 * the limit.
	 */
	fun copy(
		fetchLimit: Int? = this.fetchLimit(),
		sortType: SavedSearchesSortType? = this.sortType(),
		searchType: SavedSearchSearchType? = this.searchType(),
		isDevicePushNotificationEnabled: Boolean? = this.isDevicePushNotificationEnabled()
	): GetSavedSearchesFeedReq {
		return GetSavedSearchesFeedReq(fetchLimit, sortType, searchType, isDevicePushNotificationEnabled)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GetSavedSearchesFeedReq) return false
		return fetchLimit() == other.fetchLimit() &&
			sortType() == other.sortType() &&
			searchType() == other.searchType() &&
			isDevicePushNotificationEnabled() == other.isDevicePushNotificationEnabled()
	}

	/**
	 * Folds the fields with multiplier 31 and counts null as 0, e.g. fetchLimit = 2 with the rest
	 * null gives ((2*31+0)*31+0)*31+0 = 59582; large values wrap silently in Int arithmetic.
	 */
	override fun hashCode(): Int {
		return (((fetchLimit()?.hashCode() ?: 0) * 31 +
			(sortType()?.hashCode() ?: 0)) * 31 +
			(searchType()?.hashCode() ?: 0)) * 31 +
			(isDevicePushNotificationEnabled()?.hashCode() ?: 0)
	}

	override fun toString(): String {
		return "GetSavedSearchesFeedReq(fetchLimit=" + fetchLimit() + ", sortType=" + sortType() + ", searchType=" +
			searchType() + ", isDevicePushNotificationEnabled=" + isDevicePushNotificationEnabled() + ")"
	}

	companion object {

		@JvmStatic
		fun builder(): Builder {
			return Builder()
		}

		@JvmStatic
		fun builderWithDefaults(): Builder {
			// Unlike builder(), this starts from random stub values, so its "defaults" are not
			// nulls.
			return stub().toBuilder()
		}

		@JvmStatic
		fun stub(): GetSavedSearchesFeedReq {
			// Each field is independently either null or random; a non-null searchType comes from
			// SavedSearchSearchType.stub().
			return GetSavedSearchesFeedReq(
				fetchLimit = RandomUtil.nullableRandomInt(),
				sortType = RandomUtil.nullableRandomMemberOf(SavedSearchesSortType::class.java),
				searchType = RandomUtil.nullableOf { SavedSearchSearchType.stub() },
				isDevicePushNotificationEnabled = RandomUtil.nullableRandomBoolean()
			)
		}
	}
}
