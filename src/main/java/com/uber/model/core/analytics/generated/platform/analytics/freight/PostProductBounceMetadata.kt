/*
 * Carries two optional identifiers, a job and a search, for a bounce analytics event. Neither
 * field is required, so Builder.build() cannot fail. Instances come from the constructor, the
 * Builder, toBuilder round trips, or RandomUtil-filled stubs. addToMap writes each identifier
 * independently under the caller's prefix and skips nulls.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Generated model.
 */
data class PostProductBounceMetadata(
        
        @get:JvmName("jobUUID")
        val jobUUID: String? = null,
                
        @get:JvmName("searchUUID")
        val searchUUID: String? = null
) : BaseEvent() {

    override fun schemaName(): String = javaClass.simpleName

    fun toBuilder(): Builder = Builder(
    jobUUID = jobUUID, 
            searchUUID = searchUUID
    )

    class Builder(
        private var jobUUID: String? = null, 
        private var searchUUID: String? = null
    ){
        fun jobUUID(jobUUID: String?) = apply { this.jobUUID = jobUUID }

        fun searchUUID(searchUUID: String?) = apply { this.searchUUID = searchUUID }

        fun build() = PostProductBounceMetadata(
        jobUUID = jobUUID, 
        searchUUID = searchUUID
        )
    }

    /**
     * Example: with prefix "p.", jobUUID "j1" and searchUUID null, only "p.jobUUID" -> "j1" is
     * added. put overwrites any existing key with the same name.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        val _jobUUID = jobUUID
        if (_jobUUID != null) {
            map.put(prefix + "jobUUID", _jobUUID)
        }
        val _searchUUID = searchUUID
        if (_searchUUID != null) {
            map.put(prefix + "searchUUID", _searchUUID)
        }
    }

    companion object {
        // Static build method
        @JvmStatic
        fun builder() = Builder()

        // Static build with defaults/tests method
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * builderWithDefaults copies these random values into a Builder, so tests get a filled
         * object whose fields they can override one by one.
         */
        @JvmStatic
        fun stub() = PostProductBounceMetadata(
                
        jobUUID = RandomUtil.nullableRandomString(), 
        searchUUID = RandomUtil.nullableRandomString())
    }
}
