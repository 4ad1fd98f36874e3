/*
 * Holds one family policy record as an immutable data class of nine nullable properties, each
 * defaulting to null, so any subset can be given. Changes go through Builder: toBuilder copies
 * every property into a new Builder, each setter overwrites one field and returns the same Builder
 * for chaining, and build creates a new FamilyPolicy, leaving the source object untouched. The
 * companion offers an empty builder, a randomly filled stub, and a builder seeded from such a
 * stub.
 */
package com.uber.model.core.generated.rtapi.services.family

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FamilyPolicy_GsonTypeAdapter::class)
data class FamilyPolicy(
    @get:JvmName("policyUUID") val policyUUID: FamilyPolicyUUID? = null,
    @get:JvmName("familyGroupUUID") val familyGroupUUID: FamilyGroupUUID? = null,
    @get:JvmName("familyMemberUUID") val familyMemberUUID: FamilyMemberUUID? = null,
    @get:JvmName("familyPolicyType") val familyPolicyType: FamilyPolicyType? = null,
    @get:JvmName("amountPerOrder") val amountPerOrder: AmountE5? = null,
    @get:JvmName("amountPerMonth") val amountPerMonth: AmountE5? = null,
    @get:JvmName("numberOfOrdersPerMonth") val numberOfOrdersPerMonth: Int? = null,
    @get:JvmName("currencyCode") val currencyCode: String? = null,
    @get:JvmName("usageThisMonth") val usageThisMonth: AmountE5? = null
) {

    /**
     * Passes every property into the Builder constructor, so toBuilder().build() with no setter
     * calls gives an object equal to this one under data-class equality.
     */
    fun toBuilder(): Builder = com.uber.model.core.generated.rtapi.services.family.FamilyPolicy.Builder(
            policyUUID = policyUUID,
            familyGroupUUID = familyGroupUUID,
            familyMemberUUID = familyMemberUUID,
            familyPolicyType = familyPolicyType,
            amountPerOrder = amountPerOrder,
            amountPerMonth = amountPerMonth,
            numberOfOrdersPerMonth = numberOfOrdersPerMonth,
            currencyCode = currencyCode,
            usageThisMonth = usageThisMonth
    )

    /**
     * Fields are private vars, so they change only through the setters and are read only by build.
     * The same Builder can be reused, and every build call makes a new instance.
     */
    class Builder(
        private var policyUUID: FamilyPolicyUUID? = null,
        private var familyGroupUUID: FamilyGroupUUID? = null,
        private var familyMemberUUID: FamilyMemberUUID? = null,
        private var familyPolicyType: FamilyPolicyType? = null,
        private var amountPerOrder: AmountE5? = null,
        private var amountPerMonth: AmountE5? = null,
        private var numberOfOrdersPerMonth: Int? = null,
        private var currencyCode: String? = null,
        private var usageThisMonth: AmountE5? = null
    ) {

        // Null is accepted, so passing null clears a value set earlier or copied in by toBuilder.
        fun policyUUID(policyUUID: FamilyPolicyUUID?): Builder {
            this.policyUUID = policyUUID
            return this
        }


        fun familyGroupUUID(familyGroupUUID: FamilyGroupUUID?): Builder {
            this.familyGroupUUID = familyGroupUUID
            return this
        }


        fun familyMemberUUID(familyMemberUUID: FamilyMemberUUID?): Builder {
            this.familyMemberUUID = familyMemberUUID
            return this
        }


        fun familyPolicyType(familyPolicyType: FamilyPolicyType?): Builder {
            this.familyPolicyType = familyPolicyType
            return this
        }


        fun amountPerOrder(amountPerOrder: AmountE5?): Builder {
            this.amountPerOrder = amountPerOrder
            return this
        }


        fun amountPerMonth(amountPerMonth: AmountE5?): Builder {
            this.amountPerMonth = amountPerMonth
            return this
        }


        // No range check: zero, negative or null counts pass through to build unchanged.
        fun numberOfOrdersPerMonth(numberOfOrdersPerMonth: Int?): Builder {
            this.numberOfOrdersPerMonth = numberOfOrdersPerMonth
            return this
        }


        // Any string or null is stored; the code checks no currency format.
        fun currencyCode(currencyCode: String?): Builder {
            this.currencyCode = currencyCode
            return this
        }


        fun usageThisMonth(usageThisMonth: AmountE5?): Builder {
            this.usageThisMonth = usageThisMonth
            return this
        }

        // Reads the Builder's current values, so later setter calls change later builds but not a
        // FamilyPolicy already returned.
        fun build(): FamilyPolicy = com.uber.model.core.generated.rtapi.services.family.FamilyPolicy(
                policyUUID = policyUUID,
                familyGroupUUID = familyGroupUUID,
                familyMemberUUID = familyMemberUUID,
                familyPolicyType = familyPolicyType,
                amountPerOrder = amountPerOrder,
                amountPerMonth = amountPerMonth,
                numberOfOrdersPerMonth = numberOfOrdersPerMonth,
                currencyCode = currencyCode,
                usageThisMonth = usageThisMonth
        )
    }

    companion object {
        /**
         * Every field starts as null.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Calls stub() each time, so every returned Builder starts from fresh random values, not
         * fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each property comes from a RandomUtil helper: the three UUID types wrap a generated
         * string, the amounts wrap a generated Long with AmountE5.wrap, and familyPolicyType is
         * taken from FamilyPolicyType's constants.
         */
        @JvmStatic
        fun stub() = FamilyPolicy(
            policyUUID = RandomUtil.nullableRandomUuidTypedef(FamilyPolicyUUID.Companion::wrap),
            familyGroupUUID = RandomUtil.nullableRandomUuidTypedef(FamilyGroupUUID.Companion::wrap),
            familyMemberUUID = RandomUtil.nullableRandomUuidTypedef(FamilyMemberUUID.Companion::wrap),
            familyPolicyType = RandomUtil.nullableRandomMemberOf(FamilyPolicyType::class.java),
            amountPerOrder = RandomUtil.nullableRandomLongTypedef(AmountE5.Companion::wrap),
            amountPerMonth = RandomUtil.nullableRandomLongTypedef(AmountE5.Companion::wrap),
            numberOfOrdersPerMonth = RandomUtil.nullableRandomInt(),
            currencyCode = RandomUtil.nullableRandomString(),
            usageThisMonth = RandomUtil.nullableRandomLongTypedef(AmountE5.Companion::wrap)
        )
    }
}
