/*
 * Holds the analytics payload for a cancellation policy card, whose single field is a required
 * policy banner string. Builder.build checks that the banner was set, logging and throwing if not,
 * while stub and builderWithDefaults supply a random banner through RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class CancellationPolicyCardMetadata(
    @get:JvmName("policyBanner") val policyBanner: String
) : BaseEvent()  {



    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CancellationPolicyCardMetadata =
            CancellationPolicyCardMetadata(policyBanner = RandomUtil.randomString())
    }

    open class Builder(
        private var policyBanner: String? = null
    ) {
        open fun policyBanner(policyBanner: String): Builder = apply { this.policyBanner = policyBanner }

        open fun build(): CancellationPolicyCardMetadata {
            val policyBanner = this.policyBanner
            // The Builder field is nullable even though the setter is not, so an unset banner is
            // caught here, logged under analytics_event_creation_failed and thrown as a
            // NullPointerException.
            if (policyBanner == null) {
                val e = NullPointerException("policyBanner is null!")
                Logger.tag("analytics_event_creation_failed").error("policyBanner is null!")
                throw e
            }
            return CancellationPolicyCardMetadata(
                policyBanner = policyBanner
            )
        }
    }

    fun toBuilder(): Builder =
        Builder(
            policyBanner = policyBanner
        )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The banner is non-null, so this key is always written; with prefix p. it lands under
        // p.policyBanner.
        map["${prefix}policyBanner"] = policyBanner
    }

    override fun schemaName(): String = javaClass.simpleName
}
