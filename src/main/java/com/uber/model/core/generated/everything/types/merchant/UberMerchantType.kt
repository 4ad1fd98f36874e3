/*
 * Holds one optional MerchantType plus nine optional per-kind merchant parts, fixed at
 * construction and exposed through open getters. Instances come from the constructor, from stub()
 * with every field null, or from a mutable Builder whose build() passes its ten current values to
 * a new instance. Nothing requires exactly one kind to be set; any mix of nulls and values is
 * accepted.
 */
package com.uber.model.core.generated.everything.types.merchant

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UberMerchantType_GsonTypeAdapter::class)
open class UberMerchantType(
    private val type: MerchantType? = null,
    private val restaurant: RestaurantMerchant? = null,
    private val grocery: GroceryMerchant? = null,
    private val liquor: LiquorMerchant? = null,
    private val specialtyFood: SpecialtyFoodMerchant? = null,
    private val convenience: ConvenienceMerchant? = null,
    private val pharmacy: PharmacyMerchant? = null,
    private val florist: FloristMerchant? = null,
    private val petSupply: PetSupplyMerchant? = null,
    private val retail: RetailMerchant? = null
) {
    open fun type(): MerchantType? = type
    open fun restaurant(): RestaurantMerchant? = restaurant
    open fun grocery(): GroceryMerchant? = grocery
    open fun liquor(): LiquorMerchant? = liquor
    open fun specialtyFood(): SpecialtyFoodMerchant? = specialtyFood
    open fun convenience(): ConvenienceMerchant? = convenience
    open fun pharmacy(): PharmacyMerchant? = pharmacy
    open fun florist(): FloristMerchant? = florist
    open fun petSupply(): PetSupplyMerchant? = petSupply
    open fun retail(): RetailMerchant? = retail

    /**
     * All ten fields use ==. For these merchant classes as declared, with no equals of their own,
     * that compares identity. Two instances built from separate new RestaurantMerchant() objects
     * are therefore not equal, while two stubs are.
     */
    override fun equals(other: Any?): Boolean = other is UberMerchantType && type == other.type && restaurant == other.restaurant && grocery == other.grocery && liquor == other.liquor && specialtyFood == other.specialtyFood && convenience == other.convenience && pharmacy == other.pharmacy && florist == other.florist && petSupply == other.petSupply && retail == other.retail

    /**
     * Objects.hash hashes null as 0 and the other parts by their own hashCode, the identity hash
     * for these classes as declared, staying in step with equals.
     */
    override fun hashCode(): Int = java.util.Objects.hash(type, restaurant, grocery, liquor, specialtyFood, convenience, pharmacy, florist, petSupply, retail)

    override fun toString(): String = "UberMerchantType(type=$type, restaurant=$restaurant, grocery=$grocery, liquor=$liquor, specialtyFood=$specialtyFood, convenience=$convenience, pharmacy=$pharmacy, florist=$florist, petSupply=$petSupply, retail=$retail)"

    /**
     * The builder is mutable and not synchronised. Each setter returns this builder so calls
     * chain, and a later call for the same field replaces the earlier value.
     */
    open class Builder(
        private var type: MerchantType? = null,
        private var restaurant: RestaurantMerchant? = null,
        private var grocery: GroceryMerchant? = null,
        private var liquor: LiquorMerchant? = null,
        private var specialtyFood: SpecialtyFoodMerchant? = null,
        private var convenience: ConvenienceMerchant? = null,
        private var pharmacy: PharmacyMerchant? = null,
        private var florist: FloristMerchant? = null,
        private var petSupply: PetSupplyMerchant? = null,
        private var retail: RetailMerchant? = null
    ) {
        open fun type(type: MerchantType?) = apply { this.type = type }
        open fun restaurant(restaurant: RestaurantMerchant?) = apply { this.restaurant = restaurant }
        open fun grocery(grocery: GroceryMerchant?) = apply { this.grocery = grocery }
        open fun liquor(liquor: LiquorMerchant?) = apply { this.liquor = liquor }
        open fun specialtyFood(specialtyFood: SpecialtyFoodMerchant?) = apply { this.specialtyFood = specialtyFood }
        open fun convenience(convenience: ConvenienceMerchant?) = apply { this.convenience = convenience }
        open fun pharmacy(pharmacy: PharmacyMerchant?) = apply { this.pharmacy = pharmacy }
        open fun florist(florist: FloristMerchant?) = apply { this.florist = florist }
        open fun petSupply(petSupply: PetSupplyMerchant?) = apply { this.petSupply = petSupply }
        open fun retail(retail: RetailMerchant?) = apply { this.retail = retail }
        /**
         * Arguments go by position in constructor order; because all ten types differ, a
         * misordered pair fails to compile rather than swapping fields. build() can be called
         * repeatedly, each time making a new instance from the current values.
         */
        open fun build(): UberMerchantType = UberMerchantType(type, restaurant, grocery, liquor, specialtyFood, convenience, pharmacy, florist, petSupply, retail)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): UberMerchantType = UberMerchantType()
    }
}
