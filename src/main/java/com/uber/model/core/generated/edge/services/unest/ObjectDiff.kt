/*
 * Holds a diff as three optional parts: a list of deletion strings, a map of insertion strings and
 * a map of updates to AnyDiffValue, each a Guava immutable collection or null. Builder takes plain
 * lists and maps and turns them into immutable ones on build, toBuilder goes back the other way,
 * and the companion fills a builder from RandomUtil to make stubs.
 */
package com.uber.model.core.generated.edge.services.unest

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ObjectDiff_GsonTypeAdapter::class)
data class ObjectDiff(
    @get:JvmName("deletions") val deletions: ImmutableList<String>? = null,
    @get:JvmName("insertions") val insertions: ImmutableMap<String, String>? = null,
    @get:JvmName("updates") val updates: ImmutableMap<String, AnyDiffValue>? = null
) {

    open class Builder(
        private var deletions: List<String>? = null,
        private var insertions: Map<String, String>? = null,
        private var updates: Map<String, AnyDiffValue>? = null
    ) {
        open fun deletions(deletions: List<String>?): Builder = apply { this.deletions = deletions }
        open fun insertions(insertions: Map<String, String>?): Builder = apply { this.insertions = insertions }
        open fun updates(updates: Map<String, AnyDiffValue>?): Builder = apply { this.updates = updates }
        /**
         * A null field stays null rather than becoming empty; a non-null one goes through copyOf,
         * so later changes to the caller's list or map do not reach the built object.
         */
        open fun build(): ObjectDiff = ObjectDiff(
            deletions = deletions?.let { ImmutableList.copyOf(it) },
            insertions = insertions?.let { ImmutableMap.copyOf(it) },
            updates = updates?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .deletions(RandomUtil.nullableRandomListOf { RandomUtil.randomString() })
                .insertions(RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, {  RandomUtil.randomString() }))
                .updates(RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { AnyDiffValue.stub() }))

        /**
         * Its contents are whatever the RandomUtil calls in builderWithDefaults return on that
         * call.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * Hands the immutable collections straight to Builder; build copies them again, and Guava's
     * copyOf may return an immutable input as it is.
     */
    fun toBuilder() = Builder(deletions, insertions, updates)

}
