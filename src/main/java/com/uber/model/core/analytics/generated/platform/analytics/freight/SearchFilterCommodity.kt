/*
 * Represents an analytics payload for commodity filter choices, where every field is optional. The
 * Builder keeps the list as a plain List. build copies it into an ImmutableList, and toBuilder
 * hands the stored values back. addToMap writes only non-null fields as strings under a prefix,
 * with the list serialized as a JSON array by Gson. stub fills each field with a random value or
 * null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import app.analytics4.BaseEvent

data class SearchFilterCommodity(
        val commodityExclusionName: String? = null,
        val commodityMaxWeightSelected: Int? = null,
        val weightScale: String? = null,
        val commodityExclusionsList: ImmutableList<String>? = null
) : BaseEvent() {
    /**
     * Builder object for constructing SearchFilterCommodity instances
     */
    class Builder(
            private var commodityExclusionName: String? = null,
            private var commodityMaxWeightSelected: Int? = null,
            private var weightScale: String? = null,
            private var commodityExclusionsList: List<String>? = null
    ) {
        fun commodityExclusionName(commodityExclusionName: String?) = apply { this.commodityExclusionName = commodityExclusionName }
        fun commodityMaxWeightSelected(commodityMaxWeightSelected: Int?) = apply { this.commodityMaxWeightSelected = commodityMaxWeightSelected }
        fun weightScale(weightScale: String?) = apply { this.weightScale = weightScale }
        /**
         * Only the reference is kept here. Changes made to the passed list before build are
         * included in the copy that build takes.
         */
        fun commodityExclusionsList(commodityExclusionsList: List<String>?) = apply { this.commodityExclusionsList = commodityExclusionsList }
        /**
         * Lists are held as a plain List while building and only converted with ImmutableList.a here. A null
         * list stays null.
         */
        fun build() = SearchFilterCommodity(
                commodityExclusionName,
                commodityMaxWeightSelected,
                weightScale,
                commodityExclusionsList?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The stored ImmutableList list goes back into the List field unchanged, and build converts it again.
     */
    fun toBuilder() = Builder(
        commodityExclusionName,
        commodityMaxWeightSelected,
        weightScale,
        commodityExclusionsList
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each non-null scalar is stored through toString. For example, a
        // commodityMaxWeightSelected of 500 becomes "500" under prefix +
        // "commodityMaxWeightSelected".
        commodityExclusionName?.let { map.put(prefix + "commodityExclusionName", commodityExclusionName.toString()) }
        commodityMaxWeightSelected?.let { map.put(prefix + "commodityMaxWeightSelected", commodityMaxWeightSelected.toString()) }
        weightScale?.let { map.put(prefix + "weightScale", weightScale.toString()) }
        // A list of "a" and "b" becomes the string ["a","b"]. An empty list still adds the key,
        // with value []. A new Gson instance is created on every call.
        commodityExclusionsList?.let { map.put(prefix + "commodityExclusionsList", GsonBuilder().create().toJson(commodityExclusionsList)) }
    }

    /**
     * Reports the runtime class's simple name, here "SearchFilterCommodity".
     */
    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is independently random or null. When a generated list is present, it is
         * copied into an ImmutableList to match the field type.
         */
        @JvmStatic
        fun stub() = SearchFilterCommodity(
                commodityExclusionName = RandomUtil.nullableRandomString(),
                commodityMaxWeightSelected = RandomUtil.nullableRandomInt(),
                weightScale = RandomUtil.nullableRandomString(),
                commodityExclusionsList = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
            )
    }
}
