/*
 * Holds four optional strings as an immutable value with Gson serialization, in the same
 * accessor-and-Builder pattern as the other result types. Equality, hashing, copying and
 * destructuring all read through the open accessors in constructor order.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ApplePay2FABundleData_GsonTypeAdapter::class)
open class ApplePay2FABundleData(
    private val data: String? = null,
    private val merchantID: String? = null,
    private val id: String? = null,
    private val network: String? = null
) {

    open fun data(): String? = data

    open fun merchantID(): String? = merchantID

    open fun id(): String? = id

    open fun network(): String? = network

    /**
     * Passes the four current values into a new Builder, so a round trip through build() gives an
     * equal instance.
     */
    open fun toBuilder(): Builder {
        return Builder(
            data = data(),
            merchantID = merchantID(),
            id = id(),
            network = network()
        )
    }

    operator fun component1(): String? = data()

    operator fun component2(): String? = merchantID()

    operator fun component3(): String? = id()

    operator fun component4(): String? = network()

    /**
     * Arguments default to the current values, so copy(id = x) keeps data, merchantID and network.
     */
    fun copy(
        data: String? = this.data(),
        merchantID: String? = this.merchantID(),
        id: String? = this.id(),
        network: String? = this.network()
    ): ApplePay2FABundleData {
        return ApplePay2FABundleData(data, merchantID, id, network)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass passes this check, and the comparison then looks only at the four strings
        // through their accessors.
        if (other !is ApplePay2FABundleData) return false
        if (data() != other.data()) return false
        if (merchantID() != other.merchantID()) return false
        if (id() != other.id()) return false
        if (network() != other.network()) return false
        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0 and each step multiplies by 31: data hash 1 with the rest null gives
        // ((1*31+0)*31+0)*31+0 = 29791.
        return (((data()?.hashCode() ?: 0) * 31 +
            (merchantID()?.hashCode() ?: 0)) * 31 +
            (id()?.hashCode() ?: 0)) * 31 +
            (network()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ApplePay2FABundleData(data=" + data() + ", merchantID=" + merchantID() + ", id=" + id() +
            ", network=" + network() + ")"
    }

    /**
     * Every field starts null, and setters chain by returning this Builder, so unset fields stay
     * null in the built object.
     */
    open class Builder(
            private var data: String? = null,
            private var merchantID: String? = null,
            private var id: String? = null,
            private var network: String? = null
    ) {

        open fun data(data: String?): Builder = apply { this.data = data }

        open fun merchantID(merchantID: String?): Builder = apply { this.merchantID = merchantID }

        open fun id(id: String?): Builder = apply { this.id = id }

        open fun network(network: String?): Builder = apply { this.network = network }

        /**
         * Each call builds a new instance from the current fields, so the builder stays reusable.
         */
        open fun build(): ApplePay2FABundleData {
              return ApplePay2FABundleData(
                  data = data,
                  merchantID = merchantID,
                  id = id,
                  network = network
              )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ApplePay2FABundleData {
            // Fills every field through RandomUtil.nullableRandomString, and builderWithDefaults
            // starts from these values instead of nulls.
            return ApplePay2FABundleData(
                data = RandomUtil.nullableRandomString(),
                merchantID = RandomUtil.nullableRandomString(),
                id = RandomUtil.nullableRandomString(),
                network = RandomUtil.nullableRandomString()
            )
        }
    }
}
