package com.uber.pendingappointmentconfirmation

import com.google.common.base.Optional
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import com.google.gson.GsonBuilder
import io.reactivex.Single
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import com.google.gson.reflect.TypeToken
import app.logout.SimpleStore
import org.threeten.bp.temporal.ChronoUnit

/**
 * Helper object for filtering and managing education pages for pending appointment confirmation.
 * Provides methods to filter pending and updated education pages, and manage their persistence.
 */
object PendingEducationPageHelper {
    /**
     * One shared instance both writes the stored map in savePageData and reads it back in
     * deserializeUpdatedPageData.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE).create()
    
    /**
     * Filters education pages for pending confirmations and for updated appointments.
     * Pending and updated pages that have already been seen are removed.
     */
    @JvmStatic
    fun filterEducationPages(
        preFilteredPages: List<EducationPage>,
        simpleStore: SimpleStore,
        productUUID: UUID
    ): Single<List<EducationPage>> {
        // Pending filtering runs first, and the updated filter only sees its result. Either step
        // may write to the store before the list is emitted.
        return filterPendingPages(preFilteredPages, simpleStore)
            .flatMap { filtered -> filterUpdatedPages(filtered, simpleStore, productUUID) }
    }

    /**
     * Filters pending confirmation pages. If not seen yet, marks them as seen and returns all pages,
     * otherwise returns pages without pending education pages.
     */
    private fun filterPendingPages(
        list: List<EducationPage>,
        simpleStore: SimpleStore
    ): Single<List<EducationPage>> {
        val pendingPage = list.firstOrNull {
            it.isShellAppointmentPendingEducationPage()
        }
        if (pendingPage != null) {
            // The first time a pending page appears, the flag is set and the full list is
            // returned. After that, every pending page is dropped, not only the first one found.
            return simpleStore.getBoolean("education_page_pending")
                .flatMap { hasSeen ->
                    if (!hasSeen) {
                        simpleStore.putBoolean("education_page_pending", true)
                            .map { list }
                    } else {
                        Single.just(list.filterNot {
                            it.isShellAppointmentPendingEducationPage()
                        })
                    }
                }
        }

        // With no pending page, the store is neither read nor written.
        return Single.just(list)
    }

    /**
     * Filters updated pages for product UUIDs. Removes updated pages if the product UUID is already saved,
     * otherwise saves the product UUID with the current time and returns all pages.
     */
    private fun filterUpdatedPages(
        list: List<EducationPage>, 
        simpleStore: SimpleStore, 
        uuid: UUID
    ): Single<List<EducationPage>> {
        val updated = list.firstOrNull {
            it.isShellAppointmentUpdatedEducationPage()
        }
        if (updated != null) {
            return simpleStore.getString("education_page_updated")
                .map { educationPageUpdated -> deserializeUpdatedPageData(educationPageUpdated) }
                .flatMap { dataMap ->
                    if (dataMap.isPresent) {
                        val map = dataMap.get()
                        // Entries are keyed per product, so each product's updated page is shown
                        // only until its UUID is recorded.
                        if (map.containsKey(uuid.get())) {
                            Single.just(list.filterNot {
                                it.isShellAppointmentUpdatedEducationPage()
                            })
                        } else {
                            // The deserialized map is copied before the new product is added, and
                            // existing entries are kept.
                            val map = map.toMutableMap()
                            map[uuid.get()] = Instant.now().toEpochMilli()
                            simpleStore.putBoolean("education_page_updated", true)
                                .flatMap { savePageData(map, simpleStore) }
                                .map { list }
                        }
                    } else {
                        // Nothing was stored yet, so the map starts with only this product.
                        val map = mapOf(uuid.get() to Instant.now().toEpochMilli())
                        simpleStore.putBoolean("education_page_updated", true)
                            .flatMap { savePageData(map, simpleStore) }
                            .map { list }
                    }
                }
        }

        return Single.just(list)
    }

    /**
     * Loads updated page data from storage and stores it back after the 30 day check.
     */
    @JvmStatic
    fun loadUpdatedPageData(simpleStore: SimpleStore): Single<Unit> {
        return simpleStore.getString("education_page_updated")
            .map { educationPageUpdated -> deserializeUpdatedPageData(educationPageUpdated) }
            .flatMap { optionalDataMap ->
                if (optionalDataMap.isPresent) {
                    // The filtered map is always written back, even when no entry was removed.
                    val map = removeExpiredEntries(optionalDataMap.get())
                    savePageData(map, simpleStore)
                        .map { }
                } else {
                    Single.just(Unit)
                }
            }
    }

    /**
     * Deserializes page data from JSON string to Map<String, Long>; absent for an empty string.
     */
    private fun deserializeUpdatedPageData(s: String): Optional<Map<String, Long>> {
        // An empty string means nothing was saved and maps to absent. Stored JSON "null" instead
        // yields a present, empty map.
        return if (s.isNotEmpty()) {
            val type = object : TypeToken<Map<String, Long>>() {}.getType()
            val map = gson.fromJson<Map<String, Long>>(s, type) ?: emptyMap()
            Optional.of(map)
        } else Optional.absent()
    }

    /**
     * Keeps only the entries of the page data map that pass the 30 day check against the current time.
     */
    private fun removeExpiredEntries(map: Map<String, Long>): Map<String, Long> {
        // Entries whose predicate is false are removed from the saved data, so their products
        // count as unseen again.
        return map.filter {
            val lastSeenDate = Instant.ofEpochMilli(it.value)
            val thirtyDaysFromNow = Instant.now().minus(30, ChronoUnit.DAYS)
            Duration.between(lastSeenDate, thirtyDaysFromNow).isNegative
        }
    }

    /**
     * Saves page data map to storage as JSON string.
     */
    fun savePageData(map: Map<String, Long>, simpleStore: SimpleStore): Single<String> {
        val s = gson.toJson(map)
        // This is the same key that filterUpdatedPages and loadUpdatedPageData read.
        return simpleStore.put("education_page_updated", s)
    }
}
