/*
 * Holds five optional strings as an immutable data class that is serialized through the Gson type
 * adapter named in its annotation. Instances come from the constructor, from the mutable Builder
 * and its build(), or from toBuilder(), which copies an existing value back into a Builder so some
 * fields can be changed. stub() fills every field through RandomUtil, and builderWithDefaults()
 * starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ACHPaymentData_GsonTypeAdapter::class)
data class ACHPaymentData(
    @get:JvmName("beneficiaryNameOnCheck") val beneficiaryNameOnCheck: String? = null,
    @get:JvmName("abaRouting") val abaRouting: String? = null,
    @get:JvmName("accountNumber") val accountNumber: String? = null,
    @get:JvmName("accountNumberRepeat") val accountNumberRepeat: String? = null,
    @get:JvmName("ein") val ein: String? = null
) {
    companion object {
        @JvmStatic
        fun builder() : Builder = Builder()
        @JvmStatic
        fun builderWithDefaults() : Builder = stub().toBuilder()
        @JvmStatic
        fun stub() : ACHPaymentData {
            return ACHPaymentData(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString())
        }
    }


    open class Builder (
        private var beneficiaryNameOnCheck: String? = null,
        private var abaRouting: String? = null,
        private var accountNumber: String? = null,
        private var accountNumberRepeat: String? = null,
        private var ein: String? = null) {
        /**
         * Each setter returns the same Builder through apply, so calls can be chained; passing
         * null clears that field.
         */
        fun beneficiaryNameOnCheck(beneficiaryNameOnCheck: String?) = this.apply { this.beneficiaryNameOnCheck = beneficiaryNameOnCheck }
        fun abaRouting(abaRouting: String?) = this.apply { this.abaRouting = abaRouting }
        fun accountNumber(accountNumber: String?) = this.apply { this.accountNumber = accountNumber }
        fun accountNumberRepeat(accountNumberRepeat: String?) = this.apply { this.accountNumberRepeat = accountNumberRepeat }
        fun ein(ein: String?) = this.apply { this.ein = ein }
        /**
         * Never throws, because every field may stay null; a field that was never set builds as
         * null.
         */
        fun build() : ACHPaymentData {
            return ACHPaymentData(
                beneficiaryNameOnCheck,
                abaRouting,
                accountNumber,
                accountNumberRepeat,
                ein)
        }
    }
    fun toBuilder() : Builder {
        return Builder(
            beneficiaryNameOnCheck,
            abaRouting,
            accountNumber,
            accountNumberRepeat,
            ein)
    }
     
}
