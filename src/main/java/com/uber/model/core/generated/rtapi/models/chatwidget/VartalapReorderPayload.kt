/*
 * Holds one reorder entry as an immutable value in which only stringEncodedData is required and
 * the other four fields default to null. The nested Builder collects fields in any order and
 * checks the required one only in build(), while toBuilder() turns an existing value back into a
 * Builder for editing. stub() fills every field with random data, leaving nullable ones randomly
 * null, and builderWithDefaults() starts a Builder from such a stub. Gson serialization goes
 * through the adapter class named in the annotation.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VartalapReorderPayload_GsonTypeAdapter::class)
data class VartalapReorderPayload(
    @get:JvmName("stringEncodedData") val stringEncodedData: String,
    @get:JvmName("action") val action: VartalapAction? = null,
    @get:JvmName("queryIndex") val queryIndex: Long? = null,
    @get:JvmName("orderInfoStringEncodedData") val orderInfoStringEncodedData: String? = null,
    @get:JvmName("orderItemsStringEncodedData") val orderItemsStringEncodedData: ImmutableList<String>? = null
) {

    /**
     * The stored ImmutableList value is passed where the builder expects a List, so a toBuilder().build()
     * round trip keeps every field.
     */
    fun toBuilder(): Builder = Builder(
        stringEncodedData = stringEncodedData,
        action = action,
        queryIndex = queryIndex,
        orderInfoStringEncodedData = orderInfoStringEncodedData,
        orderItemsStringEncodedData = orderItemsStringEncodedData
    )

    /**
     * Every field is nullable here, so a partly filled Builder is allowed, and missing required
     * data is reported only when build() runs.
     */
    class Builder(
        private var stringEncodedData: String? = null,
        private var action: VartalapAction? = null,
        private var queryIndex: Long? = null,
        private var orderInfoStringEncodedData: String? = null,
        private var orderItemsStringEncodedData: List<String>? = null
    ) {

        // The setter takes a non-null String, so this method cannot clear the field again; every
        // setter returns the same Builder so calls can be chained.
        fun stringEncodedData(stringEncodedData: String) = apply { this.stringEncodedData = stringEncodedData }
        fun action(action: VartalapAction?) = apply { this.action = action }
        fun queryIndex(queryIndex: Long?) = apply { this.queryIndex = queryIndex }
        fun orderInfoStringEncodedData(orderInfoStringEncodedData: String?) = apply { this.orderInfoStringEncodedData = orderInfoStringEncodedData }
        fun orderItemsStringEncodedData(orderItemsStringEncodedData: List<String>?) = apply { this.orderItemsStringEncodedData = orderItemsStringEncodedData }
        // If stringEncodedData was never set, build() throws
        // NullPointerException("stringEncodedData is null!"). The item list is copied with
        // ImmutableList.copyOf, so later changes to the List given to the setter do not reach the
        // built value, and a list holding a null element is rejected.
        fun build(): VartalapReorderPayload = VartalapReorderPayload(
            stringEncodedData = stringEncodedData ?: throw NullPointerException("stringEncodedData is null!"),
            action = action,
            queryIndex = queryIndex,
            orderInfoStringEncodedData = orderInfoStringEncodedData,
            orderItemsStringEncodedData = orderItemsStringEncodedData?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each call returns an independent random value, so two stubs are not expected to be
         * equal.
         */
        @JvmStatic
        fun stub() = VartalapReorderPayload(
            stringEncodedData = RandomUtil.randomString(),
            action = RandomUtil.nullableOf { VartalapAction.stub() },
            queryIndex = RandomUtil.nullableRandomLong(),
            orderInfoStringEncodedData = RandomUtil.nullableRandomString(),
            orderItemsStringEncodedData = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
