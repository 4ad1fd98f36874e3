/*
 * Holds an optional immutable list of collection summary details, made serializable by the Gson
 * adapter named in its annotation, with lookup by member name handed to a retriever. Values come
 * from the constructor, from a Builder that starts empty or is seeded by toBuilder, or from
 * stub(), which fills the list randomly.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CollectionSummary_GsonTypeAdapter::class)
data class CollectionSummary(
    @get:JvmName("details")
    val details: ImmutableList<CollectionSumaryDetail>? = null
) : Retrievable {
    override fun getValue(obj: Any, member: String): Any? = CollectionSummary_Retriever.getValue(obj, member)

    fun toBuilder(): Builder = Builder(details = details)

    /**
     * Accepts any List and makes the immutable copy only in build(), so a passed list changed
     * before build() shows those changes in the result, and changes made after build() do not.
     */
    open class Builder(
        private var details: List<CollectionSumaryDetail>? = null
    ) {
        open fun details(details: List<CollectionSumaryDetail>?): Builder = apply { this.details = details }

        // A null list stays null; only a non-null list is passed through ImmutableList.a.
        open fun build(): CollectionSummary = CollectionSummary(
            details = details?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The random list may come back null, and ?.let keeps that as null instead of copying it.
         */
        @JvmStatic
        fun stub(): CollectionSummary = CollectionSummary(
            details = RandomUtil.nullableRandomListOf(CollectionSumaryDetail.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
