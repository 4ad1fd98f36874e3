/*
 * Holds the three optional fields of an information-page request as an immutable value, serialized
 * by Gson through the adapter named in the annotation. toBuilder and copy both start from the
 * current values and produce a new instance. The Builder setters change the builder and return it,
 * so calls can be chained before build. equals, hashCode, toString and the component functions
 * give the class data-class behaviour, and stub fills each field with either a random value or
 * null.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercash.CountryISO2
import com.uber.model.core.generated.finprod.ubercash.CurrencyCode
import com.uber.model.core.generated.finprod.ubercash.InformationType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetInformationPageRequest_GsonTypeAdapter::class)
open class GetInformationPageRequest(
    private val type: InformationType? = null,
    private val currencyCode: CurrencyCode? = null,
    private val countryISO2: CountryISO2? = null) {
    
    open fun type(): InformationType? {
        return type;
    }
    
    open fun currencyCode(): CurrencyCode? {
        return currencyCode;
    }
    
    open fun countryISO2(): CountryISO2? {
        return countryISO2;
    }
    
    /**
     * The builder starts from this instance's values, so you only need to set the fields you want
     * to change.
     */
    open fun toBuilder(): Builder {
        return Builder(type = type(), currencyCode = currencyCode(), countryISO2 = countryISO2());
    }
    
    operator fun component1(): InformationType? {
        return type();
    }
    
    operator fun component2(): CurrencyCode? {
        return currencyCode();
    }
    
    operator fun component3(): CountryISO2? {
        return countryISO2();
    }
    
    /**
     * Each parameter defaults to the current value. For example, copy(type = t) keeps currencyCode
     * and countryISO2 and returns a new instance.
     */
    fun copy(
        type: InformationType? = this.type(),
        currencyCode: CurrencyCode? = this.currencyCode(),
        countryISO2: CountryISO2? = this.countryISO2()): GetInformationPageRequest {
        return GetInformationPageRequest(type, currencyCode, countryISO2);
    }
    
    /**
     * Compares all three fields with ==, so two requests whose fields are all null are equal.
     * Subclass instances also pass the is check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        }
        if (other !is GetInformationPageRequest) {
            return false;
        }
        if (type() != other.type()) {
            return false;
        }
        if (currencyCode() != other.currencyCode()) {
            return false;
        }
        if (countryISO2() != other.countryISO2()) {
            return false;
        }
        return true;
    }
    
    override fun hashCode(): Int {
        // Combines the field hashes with a multiplier of 31 and treats null as 0. When every field
        // is null the result is 0. When only countryISO2 is set, the result equals that field's
        // hash.
        return ((type()?.hashCode() ?: 0) * 31 + (currencyCode()?.hashCode() ?: 0)) * 31 + (countryISO2()?.hashCode() ?: 0);
    }
    
    override fun toString(): String {
        return "GetInformationPageRequest(type=" + type() + ", currencyCode=" + currencyCode() + ", countryISO2=" + countryISO2() + ")";
    }
    
    open class Builder(
        private var type: InformationType? = null,
        private var currencyCode: CurrencyCode? = null,
        private var countryISO2: CountryISO2? = null) {
        
        open fun type(type: InformationType?): Builder {
            this.type = type;
            return this;
        }
        
        open fun currencyCode(currencyCode: CurrencyCode?): Builder {
            this.currencyCode = currencyCode;
            return this;
        }
        
        open fun countryISO2(countryISO2: CountryISO2?): Builder {
            this.countryISO2 = countryISO2;
            return this;
        }
        
        /**
         * Can be called more than once. Each call returns a new request built from the builder's
         * current fields, and later setter calls do not change requests already built.
         */
        open fun build(): GetInformationPageRequest {
            return GetInformationPageRequest(type = type, currencyCode = currencyCode, countryISO2 = countryISO2);
        }
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder();
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from the random stub values, unlike builder(), which starts with every field
            // null.
            return stub().toBuilder();
        }
        
        @JvmStatic
        fun stub(): GetInformationPageRequest {
            return GetInformationPageRequest(type = RandomUtil.nullableRandomMemberOf(InformationType::class.java), currencyCode = RandomUtil.nullableRandomStringTypedef(CurrencyCode.Companion::wrap), countryISO2 = RandomUtil.nullableRandomStringTypedef(CountryISO2.Companion::wrap));
        }
    }
}
