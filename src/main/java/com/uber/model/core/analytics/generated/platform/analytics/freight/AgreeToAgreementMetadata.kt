/*
 * Holds two required strings, agreementType and versionUUID, as an analytics event that flattens
 * itself into a string map. Instances come either from the constructor directly or from the
 * Builder, whose build() checks each field for null and, on a missing value, logs under the
 * "analytics_event_creation_failed" key and throws before any object exists. toBuilder() copies
 * both fields back into a Builder so a changed copy can be built. The companion's stub() fills
 * both fields from RandomUtil, and builderWithDefaults() chains stub() then toBuilder().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class AgreeToAgreementMetadata(
    @get:JvmName("agreementType") val agreementType: String,
    @get:JvmName("versionUUID") val versionUUID: String
) : BaseEvent() {

    class Builder(
        private var agreementType: String? = null,
        private var versionUUID: String? = null
    ) {

        fun agreementType(agreementType: String): Builder {
            this.agreementType = agreementType
            return this
        }

        fun versionUUID(versionUUID: String): Builder {
            this.versionUUID = versionUUID
            return this
        }

        fun build(): AgreeToAgreementMetadata {
            // Copying the field into a local lets the null check smart-cast it to String for the
            // constructor call.
            val agreementType = this.agreementType
            
            // Fields are checked in order, so when both are unset only the agreementType error is
            // logged and thrown.
            if (agreementType == null) {
                val exception = NullPointerException("agreementType is null!")
                Logger.forKey("analytics_event_creation_failed").error("agreementType is null!")
                throw exception
            }
            val versionUUID = this.versionUUID
            
            if (versionUUID == null) {
                val exception = NullPointerException("versionUUID is null!")
                Logger.forKey("analytics_event_creation_failed").error("versionUUID is null!")
                throw exception
            }
            return AgreeToAgreementMetadata(
                agreementType, 
                versionUUID            )
        }

    }

    fun toBuilder(): Builder {
        return Builder(agreementType, versionUUID)
    }

    public override fun schemaName(): String {
        // Returns the class's simple name, here "AgreeToAgreementMetadata", as the schema name.
        return javaClass.simpleName
    }

    public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Keys are the prefix joined directly to the field name with no separator, so prefix "a."
        // gives "a.agreementType"; both entries are always written because neither field can be
        // null.
        map.put((prefix + "agreementType"), agreementType)
        map.put((prefix + "versionUUID"), versionUUID)
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AgreeToAgreementMetadata {
            return AgreeToAgreementMetadata(RandomUtil.randomString(), RandomUtil.randomString())
        }

    }

}
