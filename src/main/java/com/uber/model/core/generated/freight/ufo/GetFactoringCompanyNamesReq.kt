/*
 * Wraps one optional carrier UUID string as a request value object, with a Builder for
 * step-by-step construction and a random stub() for defaults. toBuilder() moves the field into a
 * new Builder, build() passes it back unchanged, and equals and hashCode depend only on that
 * string.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetFactoringCompanyNamesReq_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class GetFactoringCompanyNamesReq(@get:JvmName("carrierUUID") open val carrierUUID: String? = null) {
    open fun toBuilder(): Builder = Builder(carrierUUID)

    operator fun component1(): String? = carrierUUID

    fun copy(carrierUUID: String? = this.carrierUUID): GetFactoringCompanyNamesReq = GetFactoringCompanyNamesReq(carrierUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFactoringCompanyNamesReq) return false
        if (carrierUUID != other.carrierUUID) return false
        return true
    }

    /**
     * Two instances whose UUIDs are both null are equal and both hash to 0.
     */
    override fun hashCode(): Int = carrierUUID?.hashCode() ?: 0

    override fun toString(): String = "GetFactoringCompanyNamesReq(carrierUUID=$carrierUUID)"

    open class Builder(private var carrierUUID: String? = null) {
        open fun carrierUUID(carrierUUID: String?): Builder = apply { this.carrierUUID = carrierUUID }
        open fun build(): GetFactoringCompanyNamesReq = GetFactoringCompanyNamesReq(
            carrierUUID = carrierUUID,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetFactoringCompanyNamesReq = GetFactoringCompanyNamesReq(
            carrierUUID = RandomUtil.nullableRandomString(),
        )
    }
}
