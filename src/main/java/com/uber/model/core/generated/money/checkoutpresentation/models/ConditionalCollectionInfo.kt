/*
 * Carries four optional pieces of data for a conditional collection: a message, a triggering
 * condition, an error text and an enabled flag, each nullable with a default of null. The Builder
 * keeps the same four fields as mutable state, and its setters return the same builder so calls
 * can be chained. toBuilder() and builderWithDefaults() seed a builder from an existing value or
 * from a random stub.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConditionalCollectionInfo_GsonTypeAdapter::class)
data class ConditionalCollectionInfo(
    @get:JvmName("collectionInfoMessage")
    val collectionInfoMessage: CollectionInfoMessage? = null,
    @get:JvmName("triggeringCondition")
    val triggeringCondition: TriggeringCondition? = null,
    @get:JvmName("errorMessage")
    val errorMessage: StyledText? = null,
    val isCollectionEnabled: Boolean? = null
) : Retrievable {
    override fun getValue(obj: Any, member: String): Any? = ConditionalCollectionInfo_Retriever.getValue(obj, member)

    fun toBuilder(): Builder = Builder(collectionInfoMessage = collectionInfoMessage, triggeringCondition = triggeringCondition, errorMessage = errorMessage, isCollectionEnabled = isCollectionEnabled)

    open class Builder(
        private var collectionInfoMessage: CollectionInfoMessage? = null,
        private var triggeringCondition: TriggeringCondition? = null,
        private var errorMessage: StyledText? = null,
        private var isCollectionEnabled: Boolean? = null
    ) {
        open fun collectionInfoMessage(collectionInfoMessage: CollectionInfoMessage?): Builder = apply { this.collectionInfoMessage = collectionInfoMessage }
        open fun triggeringCondition(triggeringCondition: TriggeringCondition?): Builder = apply { this.triggeringCondition = triggeringCondition }
        open fun errorMessage(errorMessage: StyledText?): Builder = apply { this.errorMessage = errorMessage }
        open fun isCollectionEnabled(isCollectionEnabled: Boolean?): Builder = apply { this.isCollectionEnabled = isCollectionEnabled }

        // Nothing is validated or defaulted here, so a builder with no fields set yields an
        // instance whose four fields are all null.
        open fun build(): ConditionalCollectionInfo = ConditionalCollectionInfo(
            collectionInfoMessage = collectionInfoMessage,
            triggeringCondition = triggeringCondition,
            errorMessage = errorMessage,
            isCollectionEnabled = isCollectionEnabled
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field gets its own RandomUtil call, so a stub can mix present and null fields, and
         * tests should not assume that any field is set.
         */
        @JvmStatic
        fun stub(): ConditionalCollectionInfo = ConditionalCollectionInfo(
            collectionInfoMessage = RandomUtil.nullableOf(CollectionInfoMessage.Companion::stub),
            triggeringCondition = RandomUtil.nullableOf(TriggeringCondition.Companion::stub),
            errorMessage = RandomUtil.nullableOf(StyledText.Companion::stub),
            isCollectionEnabled = RandomUtil.nullableRandomBoolean()
        )
    }
}
