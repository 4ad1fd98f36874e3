package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(CollectionSummary_GsonTypeAdapter::class)
data class CollectionSummary(
    @get:JvmName("details")
    val details: x_2<CollectionSumaryDetail>? = null
) : Retrievable {
    override fun getValue(obj: Any, member: String): Any? = CollectionSummary_Retriever.getValue(obj, member)

    fun toBuilder(): Builder = Builder(details = details)

    open class Builder(
        private var details: List<CollectionSumaryDetail>? = null
    ) {
        open fun details(details: List<CollectionSumaryDetail>?): Builder = apply { this.details = details }

        // A null list stays null; only a non-null list is passed through x_2.a.
        open fun build(): CollectionSummary = CollectionSummary(
            details = details?.let { x_2.a(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionSummary = CollectionSummary(
            details = RandomUtil.nullableRandomListOf(CollectionSumaryDetail.Companion::stub)?.let { x_2.a(it) }
        )
    }
}
