/*
 * Holds an immutable pair of optional values, sourceList and operator. An instance can be created
 * directly, through Builder, or as an empty stub. Value equality, hashing and toString all cover
 * exactly these two fields.
 */
package com.uber.model.core.generated.bindings.model

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ReducedDoubleListDoubleBinding_GsonTypeAdapter::class)
open class ReducedDoubleListDoubleBinding(
    private val sourceList: DoubleListBinding? = null,
    private val operator: ReducedDoubleListDoubleBindingOperator? = null
) {
    open fun sourceList(): DoubleListBinding? = sourceList
    open fun operator(): ReducedDoubleListDoubleBindingOperator? = operator

    /**
     * Uses is rather than an exact class check, so an instance of a subclass with equal fields
     * also compares equal.
     */
    override fun equals(other: Any?): Boolean = other is ReducedDoubleListDoubleBinding && sourceList == other.sourceList && operator == other.operator

    /**
     * Objects.hash hashes an array of the two fields, so a stub with both fields null hashes to
     * 961.
     */
    override fun hashCode(): Int = java.util.Objects.hash(sourceList, operator)

    override fun toString(): String = "ReducedDoubleListDoubleBinding(sourceList=$sourceList, operator=$operator)"

    open class Builder(
        private var sourceList: DoubleListBinding? = null,
        private var operator: ReducedDoubleListDoubleBindingOperator? = null
    ) {
        open fun sourceList(sourceList: DoubleListBinding?) = apply { this.sourceList = sourceList }
        open fun operator(operator: ReducedDoubleListDoubleBindingOperator?) = apply { this.operator = operator }
        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several instances.
         */
        open fun build(): ReducedDoubleListDoubleBinding = ReducedDoubleListDoubleBinding(sourceList, operator)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ReducedDoubleListDoubleBinding = ReducedDoubleListDoubleBinding()
    }
}
