/*
 * Bundles a list of OrderItemValidationRule values with a string-to-string map named
 * regexErrorStringMap, both nullable. The constructor and copy take Guava immutable collections
 * directly, while Builder accepts any Map or List and converts them in build, so later changes to
 * the caller's collections do not reach the built value. equals and hashCode defer to the
 * collections, so two instances match when their map entries match and their rules are equal
 * element by element in the same order.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemValidationRules_GsonTypeAdapter::class)
open class OrderItemValidationRules(

    @get:JvmName("regexErrorStringMap")
    open val regexErrorStringMap: ImmutableMap<String, String>? = null,

    @get:JvmName("validations")
    open val validations: ImmutableList<OrderItemValidationRule>? = null

) {

    open fun toBuilder() =
        Builder(
            regexErrorStringMap = regexErrorStringMap,
            validations = validations
        )

    operator fun component1() = regexErrorStringMap

    operator fun component2() = validations

    /**
     * Accepts only the immutable types, so no conversion is done and the collections are shared
     * with the new instance.
     */
    fun copy(
        regexErrorStringMap: ImmutableMap<String, String>? = this.regexErrorStringMap,
        validations: ImmutableList<OrderItemValidationRule>? = this.validations
    ): OrderItemValidationRules = OrderItemValidationRules(regexErrorStringMap, validations)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderItemValidationRules) {
            return false
        }
        if (regexErrorStringMap != other.regexErrorStringMap) {
            return false
        }
        if (validations != other.validations) {
            return false
        }
        return true
    }

    /**
     * A null collection contributes 0; with the map null and a list whose hash is L, the result is
     * simply L.
     */
    override fun hashCode(): Int {
        return (regexErrorStringMap?.hashCode() ?: 0) * 31 + (validations?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OrderItemValidationRules(regexErrorStringMap=$regexErrorStringMap, validations=$validations)"
    }

    /**
     * Plain Map and List parameters let Java callers pass a HashMap or ArrayList; the builder
     * keeps the caller's reference until build.
     */
    open class Builder internal constructor(
        private var regexErrorStringMap: Map<String, String>? = null,
        private var validations: List<OrderItemValidationRule>? = null
    ) {

        /**
         * Because the map is held by reference, edits the caller makes before build show up in the
         * result.
         */
        open fun regexErrorStringMap(regexErrorStringMap: Map<String, String>?): Builder = apply { this.regexErrorStringMap = regexErrorStringMap }

        open fun validations(validations: List<OrderItemValidationRule>?): Builder = apply { this.validations = validations }

        /**
         * ImmutableMap.copyOf and ImmutableList.copyOf throw NullPointerException on a null key,
         * value or element, and keep the source iteration order; a null collection stays null.
         */
        open fun build(): OrderItemValidationRules {
            return OrderItemValidationRules(
                regexErrorStringMap = regexErrorStringMap?.let { ImmutableMap.copyOf(it) },
                validations = validations?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Like the rule's builderWithDefaults, this starts from random stub values, including
         * randomly built rules.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Creates an instance filled with random, possibly null, values.
         */
        @JvmStatic
        fun stub() =
            OrderItemValidationRules(
                regexErrorStringMap = RandomUtil.nullableRandomMapOf(
                    { RandomUtil.randomString() },
                    { RandomUtil.randomString() }
                )?.let { ImmutableMap.copyOf(it) },
                validations = RandomUtil.nullableRandomListOf(OrderItemValidationRule::stub)?.let { ImmutableList.copyOf(it) }
            )
    }
}
