/*
 * Wraps an optional list of collection messages, with a Builder that accepts any List and freezes
 * it into an ImmutableList at build time.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CollectionMessageList_GsonTypeAdapter::class)
data class CollectionMessageList(
    @get:JvmName("messages") val messages: ImmutableList<CollectionMessage>? = null,
) : Retrievable by CollectionMessageList_Retriever {
    fun toBuilder(): Builder = Builder(messages)

    /**
     * Builder for [CollectionMessageList].
     */
    class Builder(
        private var messages: List<CollectionMessage>? = null,
    ) {
        fun messages(messages: List<CollectionMessage>?) = apply { this.messages = messages }
        fun build(): CollectionMessageList = CollectionMessageList(
         messages = messages?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionMessageList = CollectionMessageList(
         messages = RandomUtil.nullableRandomListOf(CollectionMessage.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
