/*
 * Wraps one optional map from string keys to MapBindingData, using the same Builder, copy,
 * value-equality and random-stub pattern as MapBindingData.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

@GsonSerializable(MapBindings_GsonTypeAdapter::class)
open class MapBindings(
    @get:JvmName("bindingData") open val bindingData: ImmutableMap<String, MapBindingData>? = null
) {
    open fun toBuilder(): Builder = Builder(bindingData)

    operator fun component1(): ImmutableMap<String, MapBindingData>? = bindingData

    /**
     * copy passes the map reference straight to the constructor; only Builder.build() sends it
     * through ImmutableMap.copyOf.
     */
    fun copy(bindingData: ImmutableMap<String, MapBindingData>? = this.bindingData): MapBindings = MapBindings(bindingData)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapBindings) return false
        if (bindingData != other.bindingData) return false
        return true
    }

    /**
     * A null map hashes to 0, the same as an empty map's hash, though equals still tells the two
     * apart.
     */
    override fun hashCode(): Int = bindingData?.hashCode() ?: 0

    override fun toString(): String = "MapBindings(bindingData=$bindingData)"

    /**
     * The Builder holds any Map until build(); the setter returns the same Builder, and null
     * clears the field.
     */
    open class Builder internal constructor(private var bindingData: Map<String, MapBindingData>? = null) {
        open fun bindingData(bindingData: Map<String, MapBindingData>?): Builder = this.apply {
            this.bindingData = bindingData
        }

        /**
         * A null map stays null. Any other map is passed through ImmutableMap.a.
         */
        open fun build(): MapBindings = MapBindings(bindingData = bindingData?.let { ImmutableMap.copyOf(it) })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The nested values come from MapBindingData.stub(), so the defaults can hold random data
         * at both levels.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Creates an instance whose map is random or null. */
        @JvmStatic
        fun stub(): MapBindings = MapBindings(
            bindingData = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, MapBindingData.Companion::stub)
                ?.let { ImmutableMap.copyOf(it) }
        )
    }
}
