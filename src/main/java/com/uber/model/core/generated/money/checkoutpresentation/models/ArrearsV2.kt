/*
 * Holds one arrears record as five nullable, immutable values: an arrears UUID, a decimal currency
 * amount, collection constraints, an arrears context and a localized amount string. Instances come
 * from the constructor, the chaining Builder, toBuilder(), copy() or the companion's stub(), which
 * fills fields randomly. Every other member reads fields through the open accessors, so a subclass
 * that overrides an accessor changes equality, hashing, copying, destructuring and the reference
 * key together. The annotations tag the type as the "arrears_v2" rich object reference and bind a
 * Gson type adapter for serialization.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Referenceable
import com.uber.jenga.models.richobjectreferences.RichObjectReferenceType
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.rtapi.models.paymentcollection.DecimalCurrencyAmount
import com.uber.model.core.internal.RandomUtil

@RichObjectReferenceType("arrears_v2")
@GsonSerializable(ArrearsV2_GsonTypeAdapter::class)
open class ArrearsV2(private val arrearsUuid: UUID? = null, private val currencyAmount: DecimalCurrencyAmount? = null, private val collectionConstraints: CollectionConstraints? = null, private val arrearsContext: ArrearsContext? = null, private val localizedCurrencyAmount: String? = null) : Referenceable.Keyed {
    open fun arrearsUuid(): UUID? = arrearsUuid

    open fun currencyAmount(): DecimalCurrencyAmount? = currencyAmount

    open fun collectionConstraints(): CollectionConstraints? = collectionConstraints

    open fun arrearsContext(): ArrearsContext? = arrearsContext

    open fun localizedCurrencyAmount(): String? = localizedCurrencyAmount

    // The arrears UUID is the only reference key; none when it is absent.
    override val objectReferenceKeys: List<String>
        get() {
            // Goes through the open accessor, so an overriding subclass controls the key.
            val listOf = listOfNotNull(arrearsUuid()?.toString())
            return listOf;
        }

    /**
     * Mutable counterpart of ArrearsV2; passing null to a setter clears that field, and every
     * setter returns this same builder so calls chain.
     */
    class Builder(private var arrearsUuid: UUID? = null, private var currencyAmount: DecimalCurrencyAmount? = null, private var collectionConstraints: CollectionConstraints? = null, private var arrearsContext: ArrearsContext? = null, private var localizedCurrencyAmount: String? = null) {
        open fun arrearsUuid(arrearsUuid: UUID?): Builder {
            val builder = this;
            builder.arrearsUuid = arrearsUuid;
            return builder;
        }

        open fun currencyAmount(currencyAmount: DecimalCurrencyAmount?): Builder {
            val builder = this;
            builder.currencyAmount = currencyAmount;
            return builder;
        }

        open fun collectionConstraints(collectionConstraints: CollectionConstraints?): Builder {
            val builder = this;
            builder.collectionConstraints = collectionConstraints;
            return builder;
        }

        open fun arrearsContext(arrearsContext: ArrearsContext?): Builder {
            val builder = this;
            builder.arrearsContext = arrearsContext;
            return builder;
        }

        open fun localizedCurrencyAmount(localizedCurrencyAmount: String?): Builder {
            val builder = this;
            builder.localizedCurrencyAmount = localizedCurrencyAmount;
            return builder;
        }

        /**
         * Copies the current field references into a new instance, so later setter calls on this
         * builder leave already built objects unchanged.
         */
        open fun build(): ArrearsV2 {
            return ArrearsV2(this.arrearsUuid, this.currencyAmount, this.collectionConstraints, this.arrearsContext, this.localizedCurrencyAmount);
        }
    }


    /**
     * Seeds a builder with this object's values, letting callers change some fields without
     * touching the original.
     */
    open fun toBuilder(): Builder {
        return Builder(arrearsUuid(), currencyAmount(), collectionConstraints(), arrearsContext(), localizedCurrencyAmount());
    }

    /**
     * component1 to component5 follow constructor order, so val (uuid, amount) = arrears
     * destructures the first two fields.
     */
    operator fun component1(): UUID? = arrearsUuid()

    operator fun component2(): DecimalCurrencyAmount? = currencyAmount()

    operator fun component3(): CollectionConstraints? = collectionConstraints()

    operator fun component4(): ArrearsContext? = arrearsContext()

    operator fun component5(): String? = localizedCurrencyAmount()

    /**
     * Each parameter defaults to the current value, so copy(localizedCurrencyAmount = null)
     * changes only that field.
     */
    fun copy(arrearsUuid: UUID? = arrearsUuid(), currencyAmount: DecimalCurrencyAmount? = currencyAmount(), collectionConstraints: CollectionConstraints? = collectionConstraints(), arrearsContext: ArrearsContext? = arrearsContext(), localizedCurrencyAmount: String? = localizedCurrencyAmount()): ArrearsV2 {
        return ArrearsV2(arrearsUuid, currencyAmount, collectionConstraints, arrearsContext, localizedCurrencyAmount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An is-check rather than a class comparison lets a subclass instance equal a plain
        // ArrearsV2 whose five fields match.
        if (other !is ArrearsV2) {
            return false
        }
        if (arrearsUuid() != other.arrearsUuid()) {
            return false
        }
        if (currencyAmount() != other.currencyAmount()) {
            return false
        }
        if (collectionConstraints() != other.collectionConstraints()) {
            return false
        }
        if (arrearsContext() != other.arrearsContext()) {
            return false
        }
        if (localizedCurrencyAmount() != other.localizedCurrencyAmount()) {
            return false
        }
        return true
    }

    /**
     * Folds the five field hashes in declaration order with multiplier 31, a null counting as 0;
     * with only localizedCurrencyAmount = "a" set, the result is 97, the hash of "a".
     */
    override fun hashCode(): Int {
        return ((((arrearsUuid()?.hashCode() ?: 0) * 31
                + (currencyAmount()?.hashCode() ?: 0)) * 31
                + (collectionConstraints()?.hashCode() ?: 0)) * 31
                + (arrearsContext()?.hashCode() ?: 0)) * 31 +
                (localizedCurrencyAmount()?.hashCode() ?: 0)
    }

    /**
     * A null field prints as null, e.g. ArrearsV2(arrearsUuid=null, currencyAmount=null, ...).
     */
    override fun toString(): String {
        return "ArrearsV2(arrearsUuid=" + arrearsUuid() + ", currencyAmount=" + currencyAmount() +
                ", collectionConstraints=" + collectionConstraints() + ", arrearsContext=" + arrearsContext() +
                ", localizedCurrencyAmount=" + localizedCurrencyAmount() + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Every field starts as null.
            return Builder();
        }

        /**
         * Starts from a stub, so any field not set afterwards keeps a random, possibly null, value
         * rather than null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return ArrearsV2.Companion.stub().toBuilder();
        }

        // Instance filled with random, possibly null, values.
        @JvmStatic
        fun stub(): ArrearsV2 {
            // Nested fields come from their own companions' stub() factories, and the UUID is
            // wrapped via UUID.Companion::wrap.
            return ArrearsV2(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap), RandomUtil.nullableOf(DecimalCurrencyAmount.Companion::stub), RandomUtil.nullableOf(CollectionConstraints.Companion::stub), RandomUtil.nullableOf(ArrearsContext.Companion::stub), RandomUtil.nullableRandomString());
        }
    }
}
