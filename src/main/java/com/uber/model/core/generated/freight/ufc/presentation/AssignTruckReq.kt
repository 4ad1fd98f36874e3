/*
 * Carries a Product and a Truck, both required, plus an optional SelectionMethod, as a value with
 * field-wise equality and hashing. The Builder gathers the fields, and build checks the two
 * required ones. toBuilder copies an instance's current fields into a new Builder, and
 * builderWithDefaults does the same for a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AssignTruckReq_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class AssignTruckReq(
    @get:JvmName("product") open val product: Product,
    @get:JvmName("truck") open val truck: Truck,
    @get:JvmName("selectionMethod") open val selectionMethod: SelectionMethod? = null
) {

    fun component1(): Product = product

    fun component2(): Truck = truck

    fun component3(): SelectionMethod? = selectionMethod

    fun copy(
        product: Product = this.product,
        truck: Truck = this.truck,
        selectionMethod: SelectionMethod? = this.selectionMethod
    ): AssignTruckReq =
        AssignTruckReq(product, truck, selectionMethod)

    /**
     * Checks identity, then type, then each field in declaration order, returning at the first
     * mismatch; a null selectionMethod equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssignTruckReq) return false
        if (product != other.product) return false
        if (truck != other.truck) return false
        return selectionMethod == other.selectionMethod
    }

    /**
     * Uses the same 31-based scheme in field order; for hashes 3 and 4 and a null selectionMethod
     * this gives (3*31+4)*31+0 = 97*31 = 3007.
     */
    override fun hashCode(): Int =
        (product.hashCode() * 31 + truck.hashCode()) * 31 + (selectionMethod?.hashCode() ?: 0)

    override fun toString(): String =
        "AssignTruckReq(product=$product, truck=$truck, selectionMethod=$selectionMethod)"

    open class Builder(
        private var product: Product? = null,
        private var truck: Truck? = null,
        private var selectionMethod: SelectionMethod? = null
    ) {

        open fun product(product: Product): Builder =
            apply { this.product = product }

        open fun truck(truck: Truck): Builder =
            apply { this.truck = truck }

        open fun selectionMethod(selectionMethod: SelectionMethod?): Builder =
            apply { this.selectionMethod = selectionMethod }

        /**
         * Fails with NullPointerException if product or truck is missing, checking product first,
         * while selectionMethod passes through as set or as null.
         */
        open fun build(): AssignTruckReq =
            AssignTruckReq(
                product = product ?: throw NullPointerException("product is null!"),
                truck = truck ?: throw NullPointerException("truck is null!"),
                selectionMethod = selectionMethod
            )
    }

    companion object {
        /**
         * Builds nested Product and Truck stubs and asks RandomUtil for the selection method,
         * whose type allows null.
         */
        @JvmStatic
        fun stub(): AssignTruckReq =
            AssignTruckReq(
                product = Product.stub(),
                truck = Truck.stub(),
                selectionMethod = RandomUtil.nullableRandomMemberOf(SelectionMethod::class.java)
            )

        @JvmStatic
        @kotlin.jvm.JvmName("builder")
        fun builder(): Builder =
            Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()
    }

    open fun toBuilder(): Builder =
        Builder(
            product = product,
            truck = truck,
            selectionMethod = selectionMethod
        )
}
