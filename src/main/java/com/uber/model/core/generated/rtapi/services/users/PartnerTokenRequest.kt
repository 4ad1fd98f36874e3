/*
 * Holds the request fields for obtaining a partner token as an immutable, Gson-serialized value
 * whose fields are all nullable and default to null. The nested Builder is a mutable copy used to
 * change fields and build a new instance. The companion provides an empty builder, a random stub,
 * and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.users

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PartnerTokenRequest_GsonTypeAdapter::class)
data class PartnerTokenRequest(
    @get:JvmName("deviceData") val deviceData: String? = null,
    @get:JvmName("identityType") val identityType: ServiceProvider? = null,
    @get:JvmName("consentCode") val consentCode: String? = null,
    @get:JvmName("territoryID") val territoryID: String? = null
) {
    /**
     * Arguments go by position in the Builder constructor's order. Three are String, so a
     * reordering could compile and still swap deviceData, consentCode and territoryID.
     */
    fun toBuilder(): Builder = Builder(deviceData, identityType, consentCode, territoryID)

    open class Builder
    constructor(
        private var deviceData: String? = null,
        private var identityType: ServiceProvider? = null,
        private var consentCode: String? = null,
        private var territoryID: String? = null
    ) {
        open fun deviceData(deviceData: String?): Builder = apply { this.deviceData = deviceData }

        open fun identityType(identityType: ServiceProvider?): Builder = apply { this.identityType = identityType }

        open fun consentCode(consentCode: String?): Builder = apply { this.consentCode = consentCode }

        open fun territoryID(territoryID: String?): Builder = apply { this.territoryID = territoryID }

        open fun build(): PartnerTokenRequest = PartnerTokenRequest(deviceData, identityType, consentCode, territoryID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PartnerTokenRequest = PartnerTokenRequest(
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomMemberOf(ServiceProvider::class.java),
            RandomUtil.nullableRandomString(),
            RandomUtil.nullableRandomString()
        )
    }
}
