/*
 * Holds six optional package details (photo and shipping label specs, packaging type, user-entered
 * description and value, external order number) as an immutable value with a dedicated Gson
 * adapter. Instances are built directly or through the nested Builder. toBuilder copies an
 * instance into a Builder so it can be edited and rebuilt with build. Equality, hashing and text
 * form cover all six fields, and every field may be null. The companion gives an empty builder, a
 * stub filled through RandomUtil and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties this class to PackageSpec_GsonTypeAdapter for serialization.
 */
@GsonSerializable(PackageSpec_GsonTypeAdapter::class)
data class PackageSpec(
        @get:JvmName("photoSpec") val photoSpec: PackageIdentificationPhotoSpec? = null,
        @get:JvmName("shippingLabelSpec") val shippingLabelSpec: PackageIdentificationShippingLabelSpec? = null,
        @get:JvmName("packagingType") val packagingType: RiderItemPackagingType? = null,
        @get:JvmName("userEnteredDescription") val userEnteredDescription: String? = null,
        @get:JvmName("userEnteredValue") val userEnteredValue: CurrencyAmount? = null,
        @get:JvmName("externalOrderNumber") val externalOrderNumber: String? = null) {

    /**
     * Copies all six current values, so calling build on the result without changes yields an
     * instance equal to this one.
     */
    open fun toBuilder(): Builder {
        return Builder(photoSpec,
                shippingLabelSpec,
                packagingType,
                userEnteredDescription,
                userEnteredValue,
                externalOrderNumber)
    }

    /**
     * Mutable counterpart of PackageSpec, and each field starts as null unless given to the
     * constructor.
     */
    open class Builder constructor(
            private var photoSpec: PackageIdentificationPhotoSpec? = null,
            private var shippingLabelSpec: PackageIdentificationShippingLabelSpec? = null,
            private var packagingType: RiderItemPackagingType? = null,
            private var userEnteredDescription: String? = null,
            private var userEnteredValue: CurrencyAmount? = null,
            private var externalOrderNumber: String? = null) {

        /**
         * Each setter returns this same Builder for chaining, and passing null clears the field.
         */
        open fun photoSpec(photoSpec: PackageIdentificationPhotoSpec?): Builder {
            this.photoSpec = photoSpec
            return this
        }

        open fun shippingLabelSpec(shippingLabelSpec: PackageIdentificationShippingLabelSpec?): Builder {
            this.shippingLabelSpec = shippingLabelSpec
            return this
        }

        open fun packagingType(packagingType: RiderItemPackagingType?): Builder {
            this.packagingType = packagingType
            return this
        }

        open fun userEnteredDescription(userEnteredDescription: String?): Builder {
            this.userEnteredDescription = userEnteredDescription
            return this
        }

        open fun userEnteredValue(userEnteredValue: CurrencyAmount?): Builder {
            this.userEnteredValue = userEnteredValue
            return this
        }

        open fun externalOrderNumber(externalOrderNumber: String?): Builder {
            this.externalOrderNumber = externalOrderNumber
            return this
        }

        /**
         * Reads the fields at call time, so each call returns a new instance, and later setter
         * calls leave instances already built unchanged.
         */
        open fun build(): PackageSpec {
            return PackageSpec(photoSpec,
                    shippingLabelSpec,
                    packagingType,
                    userEnteredDescription,
                    userEnteredValue,
                    externalOrderNumber)
        }
    }

    /**
     * Compares all six fields in declaration order and stops at the first difference, treating two
     * nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageSpec) return false
        if (photoSpec != other.photoSpec) return false
        if (shippingLabelSpec != other.shippingLabelSpec) return false
        if (packagingType != other.packagingType) return false
        if (userEnteredDescription != other.userEnteredDescription) return false
        if (userEnteredValue != other.userEnteredValue) return false
        if (externalOrderNumber != other.externalOrderNumber) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31, and a null field adds 0, so an all-null spec hashes to
     * 0, matching equals.
     */
    override fun hashCode(): Int {
        var result = photoSpec?.hashCode() ?: 0
        result = result * 31 + (shippingLabelSpec?.hashCode() ?: 0)
        result = result * 31 + (packagingType?.hashCode() ?: 0)
        result = result * 31 + (userEnteredDescription?.hashCode() ?: 0)
        result = result * 31 + (userEnteredValue?.hashCode() ?: 0)
        result = result * 31 + (externalOrderNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * String concatenation prints a null field as "null".
     */
    override fun toString(): String {
        return "PackageSpec(photoSpec=" + photoSpec +
                ", shippingLabelSpec=" + shippingLabelSpec +
                ", packagingType=" + packagingType +
                ", userEnteredDescription=" + userEnteredDescription +
                ", userEnteredValue=" + userEnteredValue +
                ", externalOrderNumber=" + externalOrderNumber +
                ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Every field is null here, unlike builderWithDefaults.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a fresh stub, so the initial values can differ on every call.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PackageSpec {
            // Each field comes from a RandomUtil helper that receives the nested type's stub
            // factory, the enum class, or nothing for the strings.
            return PackageSpec(
                    photoSpec = RandomUtil.nullableOf(PackageIdentificationPhotoSpec.Companion::stub),
                    shippingLabelSpec = RandomUtil.nullableOf(PackageIdentificationShippingLabelSpec.Companion::stub),
                    packagingType = RandomUtil.nullableRandomMemberOf(RiderItemPackagingType::class.java),
                    userEnteredDescription = RandomUtil.nullableRandomString(),
                    userEnteredValue = RandomUtil.nullableOf(CurrencyAmount.Companion::stub),
                    externalOrderNumber = RandomUtil.nullableRandomString())
        }
    }
}
