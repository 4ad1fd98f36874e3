/*
 * Holds four optional maps from string keys to binding values, and moves them between immutable
 * instances and a mutable Builder. The Builder keeps plain Map references until build() turns each
 * non-null one into an ImmutableMap. toBuilder() feeds an instance's maps back into a Builder, so
 * a caller can change one field and rebuild. equals, hashCode, toString and the componentN
 * operators give value semantics over the four maps, and stub() supplies the random instances that
 * builderWithDefaults() starts from.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.Action
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.bindings.model.DoubleBinding
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableMap

/**
 * Gson serialization goes through the adapter named in the annotation. Every field is nullable and
 * defaults to null, so MapBindingData() has no maps at all.
 */
@GsonSerializable(MapBindingData_GsonTypeAdapter::class)
open class MapBindingData(
    @get:JvmName("booleanBindings") open val booleanBindings: ImmutableMap<String, BooleanBinding>? = null,
    @get:JvmName("stringBindings") open val stringBindings: ImmutableMap<String, StringBinding>? = null,
    @get:JvmName("actionBindings") open val actionBindings: ImmutableMap<String, Action>? = null,
    @get:JvmName("doubleBindings") open val doubleBindings: ImmutableMap<String, DoubleBinding>? = null
) {
    /**
     * The ImmutableMap values go into Builder parameters typed as Map. build() passes each non-null one
     * through ImmutableMap.a again.
     */
    open fun toBuilder(): Builder = Builder(booleanBindings, stringBindings, actionBindings, doubleBindings)

    /**
     * The four componentN operators allow destructuring in constructor order, as in val (b, s, a,
     * d) = data.
     */
    operator fun component1(): ImmutableMap<String, BooleanBinding>? = booleanBindings

    operator fun component2(): ImmutableMap<String, StringBinding>? = stringBindings

    operator fun component3(): ImmutableMap<String, Action>? = actionBindings

    operator fun component4(): ImmutableMap<String, DoubleBinding>? = doubleBindings

    /**
     * copy calls the constructor directly, so fields left unchanged keep the same reference and
     * skip ImmutableMap.a.
     */
    fun copy(
        booleanBindings: ImmutableMap<String, BooleanBinding>? = this.booleanBindings,
        stringBindings: ImmutableMap<String, StringBinding>? = this.stringBindings,
        actionBindings: ImmutableMap<String, Action>? = this.actionBindings,
        doubleBindings: ImmutableMap<String, DoubleBinding>? = this.doubleBindings
    ): MapBindingData = MapBindingData(booleanBindings, stringBindings, actionBindings, doubleBindings)

    /**
     * Fields are compared with ==, so two null maps match, a null map and an empty map differ, and
     * map equality ignores entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapBindingData) return false
        if (booleanBindings != other.booleanBindings) return false
        if (stringBindings != other.stringBindings) return false
        if (actionBindings != other.actionBindings) return false
        if (doubleBindings != other.doubleBindings) return false
        return true
    }

    /**
     * Combines the field hashes with multiplier 31 and counts null as 0; with only booleanBindings
     * set and its hash 1, the result is ((1*31+0)*31+0)*31+0 = 29791. Int overflow wraps without
     * error.
     */
    override fun hashCode(): Int =
        (((booleanBindings?.hashCode() ?: 0) * 31 +
            (stringBindings?.hashCode() ?: 0)) * 31 +
            (actionBindings?.hashCode() ?: 0)) * 31 +
            (doubleBindings?.hashCode() ?: 0)

    override fun toString(): String =
        "MapBindingData(booleanBindings=$booleanBindings, stringBindings=$stringBindings, " +
            "actionBindings=$actionBindings, doubleBindings=$doubleBindings)"

    /**
     * Setters only store the reference they are given, so changes made to a mutable map before
     * build() show up in the result. The constructor is internal, so outside callers get a Builder
     * from builder(), builderWithDefaults() or toBuilder().
     */
    open class Builder internal constructor(
        private var booleanBindings: Map<String, BooleanBinding>? = null,
        private var stringBindings: Map<String, StringBinding>? = null,
        private var actionBindings: Map<String, Action>? = null,
        private var doubleBindings: Map<String, DoubleBinding>? = null
    ) {
        /**
         * Each setter returns the same Builder for chaining, and passing null clears that field.
         */
        open fun booleanBindings(booleanBindings: Map<String, BooleanBinding>?): Builder = this.apply {
            this.booleanBindings = booleanBindings
        }

        open fun stringBindings(stringBindings: Map<String, StringBinding>?): Builder = this.apply {
            this.stringBindings = stringBindings
        }

        open fun actionBindings(actionBindings: Map<String, Action>?): Builder = this.apply {
            this.actionBindings = actionBindings
        }

        open fun doubleBindings(doubleBindings: Map<String, DoubleBinding>?): Builder = this.apply {
            this.doubleBindings = doubleBindings
        }

        /**
         * Each non-null map goes through Guava's ImmutableMap.copyOf, which throws
         * NullPointerException if the map holds a null key or value.
         */
        open fun build(): MapBindingData = MapBindingData(
            booleanBindings = booleanBindings?.let { ImmutableMap.copyOf(it) },
            stringBindings = stringBindings?.let { ImmutableMap.copyOf(it) },
            actionBindings = actionBindings?.let { ImmutableMap.copyOf(it) },
            doubleBindings = doubleBindings?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so any field not set afterwards keeps a random or null value.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Creates an instance whose maps are random or null. */
        @JvmStatic
        fun stub(): MapBindingData = MapBindingData(
            booleanBindings = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, BooleanBinding.Companion::stub)
                ?.let { ImmutableMap.copyOf(it) },
            stringBindings = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, StringBinding.Companion::stub)
                ?.let { ImmutableMap.copyOf(it) },
            actionBindings = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, Action.Companion::stub)
                ?.let { ImmutableMap.copyOf(it) },
            doubleBindings = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, DoubleBinding.Companion::stub)
                ?.let { ImmutableMap.copyOf(it) }
        )
    }
}
