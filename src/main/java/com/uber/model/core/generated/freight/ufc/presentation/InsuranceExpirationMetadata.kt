// Accessors keep their Thrift-style names (insuranceExpirationDate()) while staying overridable.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.internal.RandomUtil

/**
 * Holds one optional insurance expiration TimeInstant as an immutable value, with Gson
 * serialization through the adapter named in the annotation. Changes go through toBuilder, which
 * seeds a Builder with the current date, or through copy; both return new instances and leave this
 * one untouched. stub builds a randomized instance for tests, and builderWithDefaults starts a
 * Builder from such a stub. equals and hashCode depend only on the date, so two instances with
 * equal dates, or both null, are interchangeable as map keys.
 */
@GsonSerializable(InsuranceExpirationMetadata_GsonTypeAdapter::class)
open class InsuranceExpirationMetadata(
    @get:JvmName("insuranceExpirationDate") open val insuranceExpirationDate: TimeInstant? = null
) {
    /**
     * The Builder receives the same TimeInstant reference; reassigning it on the builder does not
     * change this instance.
     */
    open fun toBuilder(): Builder = Builder(insuranceExpirationDate)
    
    operator fun component1(): TimeInstant? = insuranceExpirationDate
    
    /**
     * Omitting the argument keeps the current date, so copy() with no arguments yields an equal
     * but separate instance.
     */
    fun copy(insuranceExpirationDate: TimeInstant? = this.insuranceExpirationDate): InsuranceExpirationMetadata =
        InsuranceExpirationMetadata(insuranceExpirationDate)
    
    
    open class Builder(
        private var insuranceExpirationDate: TimeInstant? = null
    ) {
        // Null is accepted and clears the date; apply returns this same builder so calls can be
        // chained.
        open fun insuranceExpirationDate(insuranceExpirationDate: TimeInstant?): Builder = apply { this.insuranceExpirationDate = insuranceExpirationDate }
        // Never throws, because a missing date is a valid state.
        open fun build(): InsuranceExpirationMetadata {
                return InsuranceExpirationMetadata(
                    insuranceExpirationDate = insuranceExpirationDate
                )
        }
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = InsuranceExpirationMetadata(
            insuranceExpirationDate = RandomUtil.nullableOf { TimeInstant.stub() }
        )
    }
    
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is InsuranceExpirationMetadata) return false
        if (insuranceExpirationDate != o.insuranceExpirationDate) return false
        return true
    }
    
    
    override fun hashCode(): Int {
        // A null date hashes to 0, which matches equals treating two null dates as equal.
        return insuranceExpirationDate?.hashCode() ?: 0
    }
    
    
    override fun toString() = "InsuranceExpirationMetadata(insuranceExpirationDate=$insuranceExpirationDate)"
}
