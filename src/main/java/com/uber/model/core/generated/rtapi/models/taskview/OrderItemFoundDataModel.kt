/*
 * Models an immutable record of eight nullable fields, all null by default, that Gson reads and
 * writes through the adapter named in the annotation. Instances come from the constructor, from
 * copy(), or from Builder, whose setters fill mutable fields until build() makes a new object.
 * toBuilder() goes the other way, so an instance can be edited into a new one. equals, hashCode,
 * toString and the componentN functions are written by hand to act like a data class, and stub()
 * fills every field at random.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.basic.Decimal
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

// Accessors are exposed to Java as quantity(), barcode(), ... instead of getX().
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(OrderItemFoundDataModel_GsonTypeAdapter::class) open class OrderItemFoundDataModel(
    @get:JvmName("quantity") open val quantity: Double? = null,
    @get:JvmName("barcode") open val barcode: OrderVerifyBarcode? = null,
    @get:JvmName("priceableQuantity") open val priceableQuantity: Decimal? = null,
    @get:JvmName("fulfillmentFlowType") open val fulfillmentFlowType: OrderItemFulfillmentFlowType? = null,
    @get:JvmName("itemQuantity") open val itemQuantity: OrderItemQuantity? = null,
    @get:JvmName("categoryType") open val categoryType: String? = null,
    @get:JvmName("price") open val price: CurrencyAmount? = null,
    @get:JvmName("itemType") open val itemType: OrderItemType? = null
) {

    /**
     * Passes the fields by position, so their order must match Builder's constructor; later
     * changes through the returned builder never alter this instance.
     */
    open fun toBuilder(): Builder = Builder(quantity, barcode, priceableQuantity, fulfillmentFlowType, itemQuantity, categoryType, price, itemType)

    /**
     * These let callers destructure an instance in constructor order, e.g. val (quantity, barcode)
     * = model.
     */
    operator fun component1(): Double? = quantity
    operator fun component2(): OrderVerifyBarcode? = barcode
    operator fun component3(): Decimal? = priceableQuantity
    operator fun component4(): OrderItemFulfillmentFlowType? = fulfillmentFlowType
    operator fun component5(): OrderItemQuantity? = itemQuantity
    operator fun component6(): String? = categoryType
    operator fun component7(): CurrencyAmount? = price
    operator fun component8(): OrderItemType? = itemType

    /**
     * Each argument defaults to this instance's value, so copy(price = p) returns a new object
     * that differs only in price; passing null explicitly clears a field.
     */
    fun copy(
        quantity: Double? = this.quantity,
        barcode: OrderVerifyBarcode? = this.barcode,
        priceableQuantity: Decimal? = this.priceableQuantity,
        fulfillmentFlowType: OrderItemFulfillmentFlowType? = this.fulfillmentFlowType,
        itemQuantity: OrderItemQuantity? = this.itemQuantity,
        categoryType: String? = this.categoryType,
        price: CurrencyAmount? = this.price,
        itemType: OrderItemType? = this.itemType
    ): OrderItemFoundDataModel = OrderItemFoundDataModel(quantity, barcode, priceableQuantity, fulfillmentFlowType, itemQuantity, categoryType, price, itemType)

    /**
     * Two instances are equal only when all eight fields are equal; the checks run in declaration
     * order and stop at the first difference, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItemFoundDataModel) return false
        // Compared as objects, not with floating point semantics.
        if ((quantity as Any?) != other.quantity) return false
        if (barcode != other.barcode) return false
        if (priceableQuantity != other.priceableQuantity) return false
        if (fulfillmentFlowType != other.fulfillmentFlowType) return false
        if (itemQuantity != other.itemQuantity) return false
        if (categoryType != other.categoryType) return false
        if (price != other.price) return false
        return itemType == other.itemType
    }

    /**
     * Folds the field hashes from left to right with a factor of 31, and a null field adds 0, so
     * an all-null instance hashes to 0. It covers the same fields as equals so that equal objects
     * hash alike, and the two must change together.
     */
    override fun hashCode(): Int =
        (((((((quantity?.hashCode() ?: 0) * 31
            + (barcode?.hashCode() ?: 0)) * 31
            + (priceableQuantity?.hashCode() ?: 0)) * 31
            + (fulfillmentFlowType?.hashCode() ?: 0)) * 31
            + (itemQuantity?.hashCode() ?: 0)) * 31
            + (categoryType?.hashCode() ?: 0)) * 31
            + (price?.hashCode() ?: 0)) * 31 + (itemType?.hashCode() ?: 0)

    override fun toString(): String =
        "OrderItemFoundDataModel(quantity=$quantity, barcode=$barcode, priceableQuantity=$priceableQuantity, fulfillmentFlowType=$fulfillmentFlowType, itemQuantity=$itemQuantity, categoryType=$categoryType, price=$price, itemType=$itemType)"

    /**
     * The constructor parameters follow the class's field order so toBuilder() can pass them by
     * position. Each setter changes this builder and returns it for chaining, and build() can be
     * called again and again, each time giving a new instance with the values set so far.
     */
    open class Builder(private var quantity: Double? = null, private var barcode: OrderVerifyBarcode? = null, private var priceableQuantity: Decimal? = null, private var fulfillmentFlowType: OrderItemFulfillmentFlowType? = null, private var itemQuantity: OrderItemQuantity? = null, private var categoryType: String? = null, private var price: CurrencyAmount? = null, private var itemType: OrderItemType? = null) {
        open fun quantity(quantity: Double?): Builder = apply { this.quantity = quantity }
        open fun barcode(barcode: OrderVerifyBarcode?): Builder = apply { this.barcode = barcode }
        open fun priceableQuantity(priceableQuantity: Decimal?): Builder = apply { this.priceableQuantity = priceableQuantity }
        open fun fulfillmentFlowType(fulfillmentFlowType: OrderItemFulfillmentFlowType?): Builder = apply { this.fulfillmentFlowType = fulfillmentFlowType }
        open fun itemQuantity(itemQuantity: OrderItemQuantity?): Builder = apply { this.itemQuantity = itemQuantity }
        open fun categoryType(categoryType: String?): Builder = apply { this.categoryType = categoryType }
        open fun price(price: CurrencyAmount?): Builder = apply { this.price = price }
        open fun itemType(itemType: OrderItemType?): Builder = apply { this.itemType = itemType }
        open fun build(): OrderItemFoundDataModel = OrderItemFoundDataModel(quantity, barcode, priceableQuantity, fulfillmentFlowType, itemQuantity, categoryType, price, itemType)
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from a random stub instead of from nulls, so any field not set afterwards keeps
         * its random value.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Fills each field from its own RandomUtil call, and nested models from their own stub().
         */
        @JvmStatic fun stub(): OrderItemFoundDataModel = OrderItemFoundDataModel(
            quantity = RandomUtil.nullableRandomDouble(),
            barcode = RandomUtil.nullableOf { OrderVerifyBarcode.stub() },
            priceableQuantity = RandomUtil.nullableOf { Decimal.stub() },
            fulfillmentFlowType = RandomUtil.nullableRandomMemberOf(OrderItemFulfillmentFlowType::class.java),
            itemQuantity = RandomUtil.nullableOf { OrderItemQuantity.stub() },
            categoryType = RandomUtil.nullableRandomString(),
            price = RandomUtil.nullableOf { CurrencyAmount.stub() },
            itemType = RandomUtil.nullableRandomMemberOf(OrderItemType::class.java))
    }
}
