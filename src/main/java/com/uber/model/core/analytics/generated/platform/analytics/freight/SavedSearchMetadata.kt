/*
 * Models one analytics event about saved searches as an immutable data class of nullable fields,
 * and flattens it into a string map for sending. addToMap writes each non-null field under a key
 * prefix from the caller, and hands the nested search-filter metadata a longer prefix so its
 * fields land in the same map. A mutable Builder, from builder() or toBuilder(), collects values,
 * and build() makes a new instance. builderWithDefaults() starts from stub(), which fills the
 * fields through RandomUtil helpers.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import app.analytics4.BaseEvent

data class SavedSearchMetadata(
    @get:JvmName("savedSearchUUID") val savedSearchUUID: String? = null,
    @get:JvmName("numSavedSearches") val numSavedSearches: Int? = null,
    @get:JvmName("numMatches") val numMatches: Int? = null,
    @get:JvmName("pageContext") val pageContext: PageContextV2? = null,
    @get:JvmName("searchFilterMetadata") val searchFilterMetadata: SearchFilterMetadata? = null,
    @get:JvmName("isRepeating") val isRepeating: Boolean? = null,
    @get:JvmName("selectedDates") val selectedDates: ImmutableList<String>? = null,
    @get:JvmName("rank") val rank: Int? = null,
    @get:JvmName("matchingState") val matchingState: SavedSearchMatchingState? = null,
    @get:JvmName("notificationsCurrentState") val notificationsCurrentState: String? = null,
    @get:JvmName("notificationsSetState") val notificationsSetState: String? = null,
    @get:JvmName("type") val type: String? = null,
    @get:JvmName("productUUID") val productUUID: String? = null
) : BaseEvent() {
	/**
	 * A data class is final, so the name returned here is always "SavedSearchMetadata".
	 */
	override fun schemaName(): String = javaClass.simpleName

	/**
	 * Null fields add no entry, so an all-null event leaves the map unchanged, and put overwrites
	 * any existing key of the same name. For example, prefix "e." and numMatches = 3 add
	 * "e.numMatches" -> "3".
	 */
	override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		savedSearchUUID?.also {
			map.put(prefix + "savedSearchUUID", it.toString())
		}
		numSavedSearches?.also {
			map.put(prefix + "numSavedSearches", it.toString())
		}
		numMatches?.also {
			map.put(prefix + "numMatches", it.toString())
		}
		pageContext?.also {
			map.put(prefix + "pageContext", it.toString())
		}
		searchFilterMetadata?.also {
			// The nested object writes its own fields into the same map under a dotted prefix,
			// such as "e.searchFilterMetadata." plus the nested field name, rather than storing
			// one toString value.
			it.addToMap(prefix + "searchFilterMetadata.", map)
		}
		isRepeating?.also {
			map.put(prefix + "isRepeating", it.toString())
		}
		// The list is stored as a JSON array string
		selectedDates?.also {
			// A new Gson instance is built on each call. An empty list gives "[]", while a null
			// list adds no key.
			map.put(prefix + "selectedDates", GsonBuilder().create().toJson(it))
		}
		rank?.also {
			map.put(prefix + "rank", it.toString())
		}
		matchingState?.also {
			map.put(prefix + "matchingState", it.toString())
		}
		notificationsCurrentState?.also {
			map.put(prefix + "notificationsCurrentState", it.toString())
		}
		notificationsSetState?.also {
			map.put(prefix + "notificationsSetState", it.toString())
		}
		type?.also {
			map.put(prefix + "type", it.toString())
		}
		productUUID?.also {
			map.put(prefix + "productUUID", it.toString())
		}
	}

	/**
	 * Passes every current value, selectedDates included, into a new Builder, so a caller can
	 * change one field and rebuild without touching this instance.
	 */
	fun toBuilder(): Builder {
		return Builder(
			savedSearchUUID,
			numSavedSearches,
			numMatches,
			pageContext,
			searchFilterMetadata,
			isRepeating,
			selectedDates,
			rank,
			matchingState,
			notificationsCurrentState,
			notificationsSetState,
			type,
			productUUID
		)
	}

  /**
   * Holds selectedDates as a plain List, unlike the event's ImmutableList. Each setter returns
   * this builder so calls can be chained, and passing null clears a field.
   */
  class Builder(
    private var savedSearchUUID: String? = null,
    private var numSavedSearches: Int? = null,
    private var numMatches: Int? = null,
    private var pageContext: PageContextV2? = null,
    private var searchFilterMetadata: SearchFilterMetadata? = null,
    private var isRepeating: Boolean? = null,
    private var selectedDates: List<String>? = null,
    private var rank: Int? = null,
    private var matchingState: SavedSearchMatchingState? = null,
    private var notificationsCurrentState: String? = null,
    private var notificationsSetState: String? = null,
    private var type: String? = null,
    private var productUUID: String? = null
  ) {

    fun savedSearchUUID(savedSearchUUID: String?) = apply { this.savedSearchUUID = savedSearchUUID }
    fun numSavedSearches(numSavedSearches: Int?) = apply { this.numSavedSearches = numSavedSearches }
    fun numMatches(numMatches: Int?) = apply { this.numMatches = numMatches }
    fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
    fun searchFilterMetadata(searchFilterMetadata: SearchFilterMetadata?) = apply { this.searchFilterMetadata = searchFilterMetadata }
    fun isRepeating(isRepeating: Boolean?) = apply { this.isRepeating = isRepeating }
    fun selectedDates(selectedDates: List<String>?) = apply { this.selectedDates = selectedDates }
    fun rank(rank: Int?) = apply { this.rank = rank }
    fun matchingState(matchingState: SavedSearchMatchingState?) = apply { this.matchingState = matchingState }
    fun notificationsCurrentState(notificationsCurrentState: String?) = apply { this.notificationsCurrentState = notificationsCurrentState }
    fun notificationsSetState(notificationsSetState: String?) = apply { this.notificationsSetState = notificationsSetState }
    fun type(type: String?) = apply { this.type = type }
    fun productUUID(productUUID: String?) = apply { this.productUUID = productUUID }
    /**
     * selectedDates is copied with ImmutableList.copyOf, so later changes to the caller's list do
     * not reach the built event. Guava's copyOf throws if the list holds a null element.
     */
    fun build(): SavedSearchMetadata = SavedSearchMetadata(
        savedSearchUUID,
        numSavedSearches,
        numMatches,
        pageContext,
        searchFilterMetadata,
        isRepeating,
        selectedDates?.let { ImmutableList.copyOf(it) },
        rank,
        matchingState,
        notificationsCurrentState,
        notificationsSetState,
        type,
        productUUID
    )

  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Returns a builder preloaded from a fresh stub, so fields the caller never sets keep the
     * stub's values rather than null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * The nested metadata comes from its own stub, and any generated list is wrapped in an
     * ImmutableList to match the field type.
     */
    @JvmStatic
    fun stub() = SavedSearchMetadata(
      savedSearchUUID = RandomUtil.nullableRandomString(),
      numSavedSearches = RandomUtil.nullableRandomInt(),
      numMatches = RandomUtil.nullableRandomInt(),
      pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
      searchFilterMetadata = RandomUtil.nullableOf(SearchFilterMetadata.Companion::stub),
      isRepeating = RandomUtil.nullableRandomBoolean(),
      selectedDates = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) },
      rank = RandomUtil.nullableRandomInt(),
      matchingState = RandomUtil.nullableRandomMemberOf(SavedSearchMatchingState::class.java),
      notificationsCurrentState = RandomUtil.nullableRandomString(),
      notificationsSetState = RandomUtil.nullableRandomString(),
      type = RandomUtil.nullableRandomString(),
      productUUID = RandomUtil.nullableRandomString()
    )
  }
}
